package com.ralvivo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.ralvivo.McUIManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogLibaoViewTest {

	@Test
	public void showFillsScreenAndDismissClearsFlag() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		View content = new View(activity);
		// Set beforehand so that the test can see dismiss clear it.
		McUIManager.getInstance().dialogLibaoShow = true;
		DialogLibaoView dialog = new DialogLibaoView(content);
		dialog.show();
		// Lets queued main-thread work run before the window is read.
		shadowOf(Looper.getMainLooper()).idle();
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		assertTrue(content.isAttachedToWindow());
		// The window must match the full display size in pixels.
		assertEquals(dm.widthPixels, lp.width);
		assertEquals(dm.heightPixels, lp.height);
		dialog.dismiss();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(McUIManager.getInstance().dialogLibaoShow);
	}
}
