/*
 * Moves one image from the bottom centre of its parent to the top edge along a random cubic Bézier
 * curve, fading it as it goes. The constructor builds and measures the curve once. Each
 * advanceRect call then moves along it, samples the point with PathMeasure and returns the
 * rectangle to draw into, or null once the end is passed. updateAlpha lowers the alpha of this
 * bubble's own Paint after every move.
 */
package com.quaberia.ace.widget.parise;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;

public class Bubble {

	private Bitmap bitmap;
	/**
	 * Its random field supplies every random draw in the constructor.
	 */
	final VoteSurface owner;
	private int bitmapWidth;
	private int bitmapHeight;
	private int width;
	private int height;
	private Paint paint;
	private Rect srcRect, dstRect;
	private final float acceleration = 0.15f;
	private final float maxSpeed = 15;
	public float speed;
	public int length;
	public PathMeasure pathMeasure;
	public Path path;
	private int startX = 300;
	private int startY = 0;
	public int distance;
	private int endX;
	private int control1X;
	private int control1Y;
	private int control2X;
	private int control2Y;
	private int endY;
	private float[] pos = new float[2];
	private int step;
	private int slowSteps = 15;
	private int alpha = 255;
	private final int alphaStep = 12;

	public Bubble(VoteSurface owner, int parentWidth, int parentHeight, Bitmap bitmap) {
		this.owner = owner;
		this.bitmap = bitmap;
		bitmapWidth = bitmap.getWidth();
		bitmapHeight = bitmap.getHeight();
		width = bitmapWidth;
		height = bitmapHeight;
		startX = parentWidth / 2 - width / 2;
		startY = parentHeight - height / 4;
		endY = 0;
		distance = 0;
		// Each nextInt bound must be positive, so parentWidth must be at least 4 and larger than
		// the bitmap width. For a 1080x1920 parent and a 120x120 bitmap, the curve starts at (480,
		// 1890) and ends at an x of 270..539 with y 0.
		endX = owner.random.nextInt(parentWidth / 4) + parentWidth / 4;
		control1X = owner.random.nextInt(parentWidth - width) + width / 2;
		control1Y = owner.random.nextInt(parentHeight / 2) + parentHeight / 2;
		control2X = owner.random.nextInt(parentWidth - width) + width / 2;
		control2Y = owner.random.nextInt(parentHeight / 2) + parentHeight / 4;
		// 这个是原图片大小的矩形
		srcRect = new Rect(0, 0, bitmapWidth, bitmapHeight);
		// 定义要缩放的目标矩形,以Path的点为中心
		dstRect = new Rect(0, 0, width / 2, height / 2);

		paint = new Paint();
		paint.setAntiAlias(true);

		path = new Path();
		pathMeasure = new PathMeasure();

		path.moveTo(startX, startY);
		path.cubicTo(control1X, control1Y, control2X, control2Y, endX, endY);

		pathMeasure.setPath(path, false);
		length = (int) pathMeasure.getLength();
		// nextInt(1) is always 0, so every bubble starts at speed 1.
		speed = owner.random.nextInt(1) + 1;
	}


	public Bitmap getBitmap() {
		return bitmap;
	}

	public Paint getPaint() {
		return paint;
	}

	public Rect getSrcRect() {
		return srcRect;
	}

	@Deprecated
	public float[] advancePosition() {
		distance += speed;
		speed += acceleration;
		if (distance > length) {
			distance = length;
			return null;
		}
		pathMeasure.getPosTan(distance, pos, null);
		step++;
		updateAlpha();
		return pos;
	}

	private int updateAlpha() {
		int remainLength = length - distance;
		// Once more than a third of the path is behind, alpha falls by 12 a frame, from 255 to 0
		// in 22 frames.
		if (remainLength < length * 2 / 3) {
			alpha -= alphaStep;
			if (alpha < 0) {
				alpha = 0;
			}
			paint.setAlpha(alpha);
		} else if (remainLength <= 10) {
			alpha = 0;
			paint.setAlpha(alpha);
		}
		return 0;
	}

	public Rect advanceRect() {
		distance += speed;
		// For the first 15 frames speed is reset to 8 after moving. After that it grows by 0.15 a
		// frame until it passes 15.
		if (step < slowSteps) {
			speed = 8;
		} else if (speed <= maxSpeed) {
			speed += acceleration;
		}
		if (distance > length) {
			distance = length;
			return null;
		}
		pathMeasure.getPosTan(distance, pos, null);
		if (step < slowSteps) {
			// The rectangle grows from nothing over the first frames. Its bottom stays on the path
			// point and it stays centred on it.
			float scale = ((float) step / (float) slowSteps);
			dstRect.left = (int) (pos[0] - width / 3 * scale);
			dstRect.right = (int) (pos[0] + width / 3 * scale);
			dstRect.top = (int) (pos[1] - (height * 0.7) * scale);
			dstRect.bottom = (int) (pos[1]);
		} else {
			dstRect.left = (int) (pos[0] - width / 3);
			dstRect.right = (int) (pos[0] + width / 3);
			dstRect.top = (int) (pos[1] - (height * 0.7));
			dstRect.bottom = (int) (pos[1]);
		}
		step++;
		updateAlpha();
		return dstRect;
	}

	public int getAlpha() {
		return alpha;
	}

	public int getStep() {
		return step;
	}

}
