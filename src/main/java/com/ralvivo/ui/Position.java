package com.ralvivo.ui;

/**
 * Horizontal placement passed to ImageUtil.drawNumber, relative to its x argument.
 */
public enum Position {
	CENTER, RIGHT
}
