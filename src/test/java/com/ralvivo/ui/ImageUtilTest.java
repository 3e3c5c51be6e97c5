package com.ralvivo.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageUtilTest {

	private static int[] drawnColumns(int number, Position po) {
		// A 100 px strip gives 10 px per digit: 42 spans 20 columns and 123 spans 30.
		Bitmap strip = Bitmap.createBitmap(100, 5, Bitmap.Config.ARGB_8888);
		strip.eraseColor(Color.RED);
		Bitmap out = Bitmap.createBitmap(200, 5, Bitmap.Config.ARGB_8888);
		ImageUtil.drawNumber(strip, number, new Canvas(out), 100, 0, po);
		int first = -1, last = -1;
		for (int px = 0; px < 200; px++) {
			// Untouched pixels read 0, so any drawn digit shows up as nonzero.
			if (out.getPixel(px, 2) != 0) {
				if (first < 0)
					first = px;
				last = px;
			}
		}
		return new int[] {first, last};
	}

	@Test
	public void scalesAndCrops() {
		Bitmap src = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
		Bitmap scaled = ImageUtil.imgMatix(src, 80, 10);
		Bitmap cropped = ImageUtil.createBitmap(src, 5, 5, 10, 4);
		assertEquals(80, scaled.getWidth());
		assertEquals(10, scaled.getHeight());
		assertEquals(10, cropped.getWidth());
		assertEquals(4, cropped.getHeight());
	}

	@Test
	public void drawNumberRightAlignsOnXOrCentersOnIt() {
		// CENTER puts the 30 columns of 123 evenly around x 100, at columns 85 to 114.
		assertArrayEquals(new int[] {90, 109}, drawnColumns(42, Position.RIGHT));
		assertArrayEquals(new int[] {85, 114}, drawnColumns(123, Position.CENTER));
	}

	@Test
	public void nullBitmapsGiveNullOrZero() {
		assertNull(ImageUtil.imgMatix(null, 1, 1));
		assertNull(ImageUtil.imgMatixBili(null, 1, 1));
		assertNull(ImageUtil.imgMatixBili(null, 1));
		assertNull(ImageUtil.createBitmap(null, 0, 0, 1, 1));
		assertNull(ImageUtil.createBitmap(null, null));
		assertEquals(0, ImageUtil.getBitmapWidth(null));
		assertEquals(0, ImageUtil.getBitmapHight(null));
		Bitmap out = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		// Null bitmaps draw nothing and must not throw, so the pixel stays 0.
		ImageUtil.drawNumber(null, 7, new Canvas(out), 0, 0, Position.CENTER);
		ImageUtil.DrawBitmap(null, 0, 0, new Canvas(out), null);
		ImageUtil.OnReleaseImage(null);
		assertEquals(0, out.getPixel(1, 1));
	}
}
