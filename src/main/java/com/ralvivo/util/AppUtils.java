package com.ralvivo.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class AppUtils {

	/**
	 * The app icon.
	 */
	public static Drawable getBitmap(Context context) {
		// Returns a Drawable, the application icon from the package manager, not a Bitmap.
		return context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
	}
}
