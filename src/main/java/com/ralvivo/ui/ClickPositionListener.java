package com.ralvivo.ui;

public interface ClickPositionListener {
	public void onClick(int x,int y);
}
