package com.ralvivo.ui;

public interface ClickListn {
	public void onclick();
}
