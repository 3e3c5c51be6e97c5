/*
 * Callback that receives a single string value.
 */
package com.ralvivo.y;

public interface TakeValueListener {
	void doCallBack(String value);

}
