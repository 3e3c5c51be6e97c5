package com.ralvivo.ui;

/**
 * Target point for actionMove, in the same coordinates as MyImageButton x and y.
 */
public class Positon {

	public float x;
	public float y;

	public Positon(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
