package com.ralvivo.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws buttons in the order they were added and sends taps to the topmost visible one.
 */
public class MyCanvasView extends View {

	int canvasWidth;
	int canvasHeight;
	private final List<MyImageButton> buttons = new ArrayList<MyImageButton>();

	public MyCanvasView(Context context) {
		super(context);
	}

	public void setWH(int w, int h) {
		canvasWidth = w;
		canvasHeight = h;
	}

	public void addImageButton(MyImageButton button) {
		button.view = this;
		buttons.add(button);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (MyImageButton b : buttons) {
			if (b.visiable)
				ImageUtil.DrawBitmap(b.bitmap, b.x, b.y, canvas, null);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			float ex = event.getX();
			float ey = event.getY();
			// Walks backwards so the button drawn last, which sits on top, gets the tap.
			for (int i = buttons.size() - 1; i >= 0; i--) {
				MyImageButton b = buttons.get(i);
				if (b.visiable && ex >= b.x && ex < b.x + b.width && ey >= b.y && ey < b.y + b.height) {
					if (b.listener != null)
						b.listener.onclick();
					// A hit consumes the down event even with no listener, so buttons beneath
					// never see it.
					return true;
				}
			}
		}
		return super.onTouchEvent(event);
	}
}
