/*
 * Lets the user drag and pinch-zoom the image in the photo edit screen while keeping the crop
 * frame covered. ACTION_DOWN copies the view's image matrix into matrix and savedMatrix and caches
 * translation bounds from the activity's clip size, bitmap size and top offset. Moves rebuild
 * matrix from savedMatrix, and each event ends by writing matrix back to the view. Lifting a
 * second finger either resets the scale to 1 or clamps the translation with bounds recomputed for
 * the new scale.
 */
package com.quaberia.ace.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class PhotoEditTouchListener implements View.OnTouchListener {
	final PhotoEditActivity activity;
	/**
	 * matrix is the working transform written to the view after each event; savedMatrix is the
	 * gesture-start snapshot that drag and zoom are applied to, so motion is measured from the
	 * start rather than accumulated.
	 */
	private Matrix matrix;
	private Matrix savedMatrix;
	// 动作标志：无
	private static final int MODE_NONE = 0;
	// 动作标志：拖动
	private static final int MODE_DRAG = 1;
	// 动作标志：缩放
	private static final int MODE_ZOOM = 2;
	// 当前动作标志
	private int mode;
	// 记录开始时候的坐标点
	private PointF startPoint;
	// 记录手势两指开始按下的距离
	private float oldDist;
	// 记录手势两指的中点
	private PointF mid;

	/**
	 *缓存Matrix的值
	 */
	private float[] matrixValues;

	/**
	 * 记录图片边框的位置
	 */
	private float[] boundValues;

	public PhotoEditTouchListener(PhotoEditActivity activity) {
		this.activity = activity;
		matrix = new Matrix();
		savedMatrix = new Matrix();
		startPoint = new PointF();
		mid = new PointF();
		matrixValues = new float[9];
		boundValues = new float[2];

		mode = MODE_NONE;
	}

	// 计算两点之间的距离
	private float spacing(MotionEvent event) {
		// Reads pointers 0 and 1, so it needs at least two touches; it is only called for
		// pointer-down and zoom moves.
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	// 计算两点的中点
	private void midPoint(PointF point, MotionEvent event) {
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction() & MotionEvent.ACTION_MASK) { // 去掉触点索引，只保留动作类型
		// Example bounds at scale 1: clip 600x600, top offset 100, bitmap 800x900 give
		// boundValues[0] = -200 and boundValues[1] = 700 - 900 = -200, so the left edge may sit
		// between 0 and -200 and the top between 100 and -200.
		case MotionEvent.ACTION_DOWN:
			// 记录下Matrix
			matrix.set(activity.mImageView.getImageMatrix());
			savedMatrix.set(matrix);
			// 取得Matrix的的值
			matrix.getValues(matrixValues);
			// 缓存X方向的缩放比例
			float scale = matrixValues[Matrix.MSCALE_X];
			// 缓存图片左上角最小能向右移动的距离
			boundValues[0] = activity.mClipWidth - activity.mBitmapWidth * scale;
			// 图片宽度小于裁剪框时，强制为0
			if (boundValues[0] > 0) {
				boundValues[0] = 0;
			}

			// 缓存图片左上角最小能向下移动的距离（不能超过正方形选框让剪出底边）
			boundValues[1] = (activity.mClipHeight + activity.mTopOffset) - scale
					* activity.mBitmapHeight;
			// 记录下触点坐标
			startPoint.set(event.getX(), event.getY());
			// 拖动事件
			mode = MODE_DRAG;
			break;

		case MotionEvent.ACTION_UP:
			// 设置为无事件
			mode = MODE_NONE;
			break;

		case MotionEvent.ACTION_POINTER_DOWN:
			// 计算两指距离
			oldDist = spacing(event);
			// A spacing of 10 px or less leaves the mode unchanged, since dividing by a tiny
			// oldDist would make the zoom ratio jump.
			if (oldDist > 10f) {
				savedMatrix.set(matrix);
				midPoint(mid, event);
				mode = MODE_ZOOM;
			}
			break;

		case MotionEvent.ACTION_MOVE:
			if (mode == MODE_DRAG) {
				boolean isOverEdge = false;
				// Restarting from savedMatrix applies the total finger offset since ACTION_DOWN.
				matrix.set(savedMatrix);
				// 设置拖动后的图片位置
				matrix.postTranslate(event.getX() - startPoint.x, event.getY()
						- startPoint.y);
				matrix.getValues(matrixValues);

				float transX = matrixValues[Matrix.MTRANS_X];
				float transY = matrixValues[Matrix.MTRANS_Y];

				// 水平方向边界检测
				if (transX > 0) {
					// 超出左侧边界
					transX = 0;
					isOverEdge = true;
				} else if (transX < boundValues[0]) {
					// 超出右侧边界
					transX = boundValues[0];
					isOverEdge = true;
				}
				// 垂直方向边界检测
				if (transY > activity.mTopOffset) {
					// 超出上侧边界
					transY = activity.mTopOffset;
					isOverEdge = true;
				} else if (transY < boundValues[1]) {
					// 超出下侧边界
					transY = boundValues[1];
					isOverEdge = true;
				}

				if (isOverEdge) {
					// On a clamp, the matrix is rebuilt as a uniform scale from MSCALE_X plus the
					// clamped translation; for example, transX 30 becomes 0.
					matrix.setScale(matrixValues[Matrix.MSCALE_X], matrixValues[Matrix.MSCALE_X]);
					matrix.postTranslate(transX, transY);
				}

			} else if (mode == MODE_ZOOM) {
				// 两点触点后
				float newDist = spacing(event);
				if (newDist > 10f) {
					matrix.set(savedMatrix);
					// Example: oldDist 200 and newDist 300 give a 1.5 zoom around the starting
					// midpoint; bounds are not checked while zooming.
					float tScale = (newDist / oldDist);
					// 进行缩放
					matrix.postScale(tScale, tScale, mid.x, mid.y);
				}
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// The view holds the last matrix set during the move, so its scale is the zoom the
			// user ended on.
			Matrix mIvMatrix = activity.mImageView.getImageMatrix();
			float[] values = new float[9];
			mIvMatrix.getValues(values);
			float s = values[Matrix.MSCALE_X];
			// A scale below 1 resets to scale 1, shifted down by mTopOffset.
			if (s < 1.0) {
				matrix.setScale(1.0f, 1.0f);
				matrix.postTranslate(0, activity.mTopOffset);
			} else {
				float tx = values[Matrix.MTRANS_X];
				float ty = values[Matrix.MTRANS_Y];

				boolean isOverEdge = false;
				// 缓存X方向的缩放比例
				scale = values[Matrix.MSCALE_X];
				// 缓存图片左上角最小能向右移动的距离
				boundValues[0] = activity.mClipWidth - activity.mBitmapWidth * scale;
				// 图片宽度小于裁剪框时，强制为0
				if (boundValues[0] > 0) {
					boundValues[0] = 0;
				}

				// 缓存图片左上角最小能向下移动的距离（不能超过正方形选框让剪出底边）
				boundValues[1] = (activity.mClipHeight + activity.mTopOffset) - scale
						* activity.mBitmapHeight;
				// 水平方向边界检测
				if (tx > 0) {
					// 超出左侧边界
					tx = 0;
					isOverEdge = true;
				} else if (tx < boundValues[0]) {
					// 超出右侧边界
					tx = boundValues[0];
					isOverEdge = true;
				}
				// 垂直方向边界检测
				if (ty > activity.mTopOffset) {
					// 超出上侧边界
					ty = activity.mTopOffset;
					isOverEdge = true;
				} else if (ty < boundValues[1]) {
					// 超出下侧边界
					ty = boundValues[1];
					isOverEdge = true;
				}

				if (isOverEdge) {
					matrix.setScale(values[Matrix.MSCALE_X], values[Matrix.MSCALE_X]);
					matrix.postTranslate(tx, ty);
				}
			}

			// With the mode reset, one-finger moves do nothing until a new ACTION_DOWN.
			mode = MODE_NONE;
			break;

		}

		activity.mImageView.setImageMatrix(matrix);
		// Returning true keeps this listener receiving the rest of the gesture.
		return true;
	}
}
