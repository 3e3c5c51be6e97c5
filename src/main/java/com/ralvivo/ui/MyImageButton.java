package com.ralvivo.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

public class MyImageButton {

	/**
	 * About one frame at 60 Hz; position comes from elapsed time, so late steps do not slow the
	 * move.
	 */
	private static final int FRAME_MS = 16;
	private static final int ANIMATION_FRAME_MS = 100;

	public float x;
	public float y;
	Bitmap bitmap;
	int width;
	int height;
	boolean visiable = true;
	ClickListn listener;
	View view;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private float fromX, fromY, toX, toY;
	private int moveTime;
	private long moveStart;
	private long moveElapsed;
	private boolean moving;
	private boolean movePaused;
	private Callback moveCallback;
	private Bitmap[] frames;
	private int frameIndex;
	private boolean frameRepeat;

	private final Runnable moveStep = new Runnable() {
		@Override
		public void run() {
			// Time run before any pause plus time since the latest start or resume.
			long t = moveElapsed + SystemClock.uptimeMillis() - moveStart;
			// A moveTime of 0 or less finishes at once, which also avoids dividing by it below.
			if (t >= moveTime) {
				x = toX;
				y = toY;
				moving = false;
				redraw();
				if (moveCallback != null)
					moveCallback.doCallBack();
				return;
			}
			// Linear: from 10 to 120 over 1000 ms gives 10 + 110 * 500 / 1000 = 65 at 500 ms.
			x = fromX + (toX - fromX) * t / moveTime;
			y = fromY + (toY - fromY) * t / moveTime;
			redraw();
			handler.postDelayed(this, FRAME_MS);
		}
	};

	private final Runnable frameStep = new Runnable() {
		@Override
		public void run() {
			frameIndex++;
			// Without repeat, the last frame stays and nothing more is posted.
			if (frameIndex >= frames.length) {
				if (!frameRepeat)
					return;
				frameIndex = 0;
			}
			setBitmap(frames[frameIndex]);
			handler.postDelayed(this, ANIMATION_FRAME_MS);
		}
	};

	public MyImageButton(Context context, String assetPath, float x, float y) {
		this(context, ImageUtil.getImageFromAssetsFile(context, assetPath), x, y, true);
	}

	public MyImageButton(Context context, Bitmap bitmap, float x, float y, boolean visible) {
		this.x = x;
		this.y = y;
		this.visiable = visible;
		setBitmap(bitmap);
	}

	public void setOnClickListen(ClickListn listener) {
		this.listener = listener;
	}

	public void actionMove(Positon p, int timeMs, Callback cb) {
		// Cancels a move in flight so two steppers never run together; its callback is then never
		// called.
		handler.removeCallbacks(moveStep);
		fromX = x;
		fromY = y;
		toX = p.x;
		toY = p.y;
		moveTime = timeMs;
		moveCallback = cb;
		moveElapsed = 0;
		moveStart = SystemClock.uptimeMillis();
		moving = true;
		movePaused = false;
		handler.post(moveStep);
	}

	public void stopMoveAciton() {
		if (!moving || movePaused)
			return;
		handler.removeCallbacks(moveStep);
		// Banks the time run so far, so that resume continues from the same point.
		moveElapsed += SystemClock.uptimeMillis() - moveStart;
		movePaused = true;
	}

	public void resumeMoveAciton() {
		if (!moving || !movePaused)
			return;
		movePaused = false;
		moveStart = SystemClock.uptimeMillis();
		handler.post(moveStep);
	}

	public void animationAction(Bitmap[] frames, boolean repeat) {
		handler.removeCallbacks(frameStep);
		// Null or empty frames only stop the current animation.
		if (frames == null || frames.length == 0)
			return;
		this.frames = frames;
		frameRepeat = repeat;
		frameIndex = 0;
		setBitmap(frames[0]);
		handler.postDelayed(frameStep, ANIMATION_FRAME_MS);
	}

	public void changeImage(Bitmap bitmap) {
		setBitmap(bitmap);
	}

	public void setVisiable(boolean visiable) {
		this.visiable = visiable;
		redraw();
	}

	public void setPositionX(int x) {
		this.x = x;
		redraw();
	}

	public void setPositionY(int y) {
		this.y = y;
		redraw();
	}

	private void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		// Size follows the current image, so hit testing in MyCanvasView matches it; a null bitmap
		// gives 0.
		width = ImageUtil.getBitmapWidth(bitmap);
		height = ImageUtil.getBitmapHight(bitmap);
		redraw();
	}

	private void redraw() {
		// Until addImageButton sets view, changes are only stored.
		if (view != null)
			view.invalidate();
	}
}
