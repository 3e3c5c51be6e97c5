package com.ralvivo.ui;

/**
 * @category 功能 只是单纯接口 无具体实现
 *
 */
public interface Callback {
	public void doCallBack();
}
