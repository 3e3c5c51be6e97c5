/*
 * Callback that receives a single string value.
 */
package com.ralvivo.y;

public interface ReturnCallback {
	void uiCallBack(String value);
}
