package com.ralvivo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ExtendButtonViewTest {

	private final int[] calls = new int[1];
	private final Callback count = new Callback() {
		@Override
		public void doCallBack() {
			calls[0]++;
		}
	};

	private static Bitmap bmp() {
		return Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
	}

	private ExtendButtonView view() {
		return new ExtendButtonView(RuntimeEnvironment.getApplication(), bmp(), count, 10, 10, 200, 100, true);
	}

	private static void tap(ExtendButtonView v, float x, float y) {
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void tapOnShownButtonRunsCallback() {
		ExtendButtonView v = view();
		// 25,15 lies on the button and 5,5 lies off it, so only one tap counts.
		tap(v, 25, 15);
		tap(v, 5, 5);
		assertEquals(1, calls[0]);
		v.hide();
		tap(v, 25, 15);
		assertEquals(1, calls[0]);
		v.show();
		tap(v, 25, 15);
		assertEquals(2, calls[0]);
	}

	@Test
	public void moveReachesPointAfterItsTimeAndStopHoldsIt() {
		ExtendButtonView v = view();
		v.runActionMove(new Positon(120, 60), 1000, count);
		idle(500);
		v.stopMoveAction();
		float x = v.getX();
		// Halfway through a 1000 ms move, x is near the midpoint of 70, with 2 px slack for frame
		// timing.
		assertEquals(70, x, 2);
		idle(3000);
		assertEquals(x, v.getX(), 0);
		// The callback waits for the end: 500 ms remain after resume, so 400 ms is too short and
		// 600 ms is enough.
		assertEquals(0, calls[0]);
		v.resumeMoveAction();
		idle(400);
		assertEquals(0, calls[0]);
		idle(200);
		assertEquals(120, v.getX(), 0);
		assertEquals(60, v.getY(), 0);
		assertEquals(1, calls[0]);
	}

	@Test
	public void animationPlaysOnceOrRepeats() {
		Bitmap[] frames = {bmp(), bmp()};
		ExtendButtonView once = view();
		ExtendButtonView loop = view();
		once.runAcitonAnimation(frames, false);
		loop.runAcitonAnimation(frames, true);
		idle(1000);
		// Ten 100 ms steps over two frames: play-once stays on the last frame, and repeat has
		// wrapped back to the first.
		assertSame(frames[1], once.button.bitmap);
		assertSame(frames[0], loop.button.bitmap);
	}
}
