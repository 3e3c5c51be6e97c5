/*
 * Two init variants taking a Context, pause and resume hooks, and events sent by id or by value.
 */
package com.ralvivo.y;

import android.content.Context;

public interface UmentSDKInterface {
	void init(Context contex);

	void appinit(Context contex);

	void onPause();

	void onResume();

	void onEvent(String callbackId);

	void onEventValue(String value);
}
