package com.ralvivo.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored string values, kept in one SharedPreferences file.
 */
public class SPUtil {
	private static final String FILE_NAME = "ralvivo_config";

	public static String getValue(Context context, String key, String defaultValue) {
		return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
	}

	public static void putValue(Context context, String key, String value) {
		SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
		editor.putString(key, value);
		// apply writes in the background, but a read right after already sees the new value in
		// memory.
		editor.apply();
	}
}
