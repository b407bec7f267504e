package com.android.mediapp.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

public class DecodeUtil {

	/**
	 * The largest power-of-two sample size that keeps the decoded image at least width wide.
	 */
	public static int computeSampleSize(String path, int width) {
		// A height of 0 makes the height test always pass, so only width limits the result.
		return computeSampleSize(path, width, 0);
	}

	/**
	 * The largest power-of-two sample size that keeps the decoded image at least width x height.
	 */
	public static int computeSampleSize(String path, int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Reads only the file's dimensions into options and allocates no pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sampleSize = 1;
		// Example: 3000 wide, width 700. 3000/2 is at least 700, so 2; 3000/4 is 750, so 4; 3000/8
		// is 375, so stop at 4. width must be above 0, or the test never fails.
		while (options.outWidth / (sampleSize * 2) >= width
				&& options.outHeight / (sampleSize * 2) >= height) {
			sampleSize *= 2;
		}
		return sampleSize;
	}

	/**
	 * Scales the source to cover width x height and crops it to that size around its centre. A
	 * smaller source is enlarged only when scaleUp is true.
	 */
	public static Bitmap transform(Matrix scaler, Bitmap source, int width,
			int height, boolean scaleUp) {
		// Takes the larger ratio so the scaled image covers both sides. For a 400x200 source and a
		// 100x100 target the ratios are 0.25 and 0.5, giving 200x100.
		float scale = Math.max((float) width / source.getWidth(),
				(float) height / source.getHeight());
		// Without scaleUp a smaller source keeps its size, so it can end up under the target.
		if (scale > 1F && !scaleUp)
			scale = 1F;
		scaler.setScale(scale, scale);
		Bitmap scaled = Bitmap.createBitmap(source, 0, 0, source.getWidth(),
				source.getHeight(), scaler, true);
		// Clamps the crop for that smaller case. In the example the crop is 100x100 from x = 50, y
		// = 0.
		int cropWidth = Math.min(width, scaled.getWidth());
		int cropHeight = Math.min(height, scaled.getHeight());
		return Bitmap.createBitmap(scaled, (scaled.getWidth() - cropWidth) / 2,
				(scaled.getHeight() - cropHeight) / 2, cropWidth, cropHeight);
	}
}
