/*
 * Two outcomes of an exit request: the exit goes ahead or is cancelled.
 */
package com.ralvivo.y;

/**
 * 退出监听
 */

public interface ExitListener {
	void onExit();
	void onCancel();
	

}
