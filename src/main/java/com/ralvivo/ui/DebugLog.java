package com.ralvivo.ui;

import android.content.Context;
import android.util.Log;

public class DebugLog {

	public static void log(Context context, String msg) {
		Log.i("oppoprint",msg);
	}
}
