package com.ralvivo;

public class McUIManager {

	private static McUIManager instance;
	/**
	 * True while a DialogLibaoView is up; dismissing that dialog sets it back to false.
	 */
	public boolean dialogLibaoShow;

	public static McUIManager getInstance() {
		if (instance == null) instance = new McUIManager();
		return instance;
	}
}
