/*
 * Loads an image file off the UI thread for the photo edit screen, rotates it by its stored
 * orientation and scales it to the target width or height. onPreExecute shows a non-cancelable
 * progress dialog, doInBackground runs decodeBitmap, and onPostExecute passes the result to
 * showResult. showResult dismisses the dialog, then either finishes the activity when the result
 * is null or writes the bitmap, its size, the top offset and the clip height into the activity's
 * fields, which PhotoEditTouchListener later reads.
 */
package com.quaberia.ace.ui.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;

import com.quaberia.ace.R;
import com.quaberia.libs.common.ImageUtils;
import com.quaberia.libs.common.ToastUtils;

class BitmapLoadTask extends AsyncTask<String, Integer, Bitmap> {
	final PhotoEditActivity activity;
	private ProgressDialog progressDialog = null;
	/**
	 * Kept as float so the divisions in decodeBitmap give a fractional scale rather than integer
	 * division.
	 */
	private float targetWidth, targetHeight;

	public BitmapLoadTask(PhotoEditActivity activity, int width, int height) {
		this.activity = activity;
		this.targetWidth = width;
		this.targetHeight = height;
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return decodeBitmap(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		showResult(result);
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage("Loading");
		progressDialog.setCancelable(false);
		progressDialog.show();
	}

	/**
	 * 读取、旋转并缩放bitmap
	 */
	protected Bitmap decodeBitmap(final String... params) {
		// Only the first argument is used; a null path returns null, which showResult treats as an
		// unusable image.
		final String imagePath = params[0];
		if (imagePath == null) {
			return null;
		}

		Bitmap bm;
		// 设置按比例加载图片以防OutOfMemory异常
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight without
		// allocating pixels.
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imagePath, opts);
		int scale = 1;
		// The smaller ratio keeps each side at or above its 480 or 800 limit.
		if (opts.outWidth > 480
				|| opts.outHeight > 800) {
			// Example: 1920x2560 gives widthRatio 4 and heightRatio 3, so scale is 3.
			final int widthRatio = opts.outWidth
					/ 480;
			final int heightRatio = opts.outHeight
					/ 800;
			scale = widthRatio < heightRatio ? widthRatio : heightRatio;
		}

		// 读取失败直接返回
		bm = ImageUtils.decodeSampledBitmap(imagePath, scale);
		if (bm == null) {
			return null;
		}

		int curBitmapWidth = bm.getWidth();
		int curBitmapHeight = bm.getHeight();

		// 正确的旋转图片
		final int degree = ImageUtils.readPictureDegree(imagePath);
		Bitmap tmpBitmap = null;
		Matrix matrix = new Matrix();
		// A 0 or 360 degree reading leaves the matrix unrotated; any other angle rotates it and
		// swaps the width and height used for scaling below.
		if (degree == 0 || degree == 360) {
		} else {
			matrix.postRotate(degree);
			curBitmapWidth = bm.getHeight();
			curBitmapHeight = bm.getWidth();
		}

		float vScale;
		// Images at least HwScale times taller than wide fit the target width, others the target
		// height.
		if (curBitmapWidth * activity.HwScale <= curBitmapHeight) {
			// 图片高宽比较大的缩放比例
			vScale = this.targetWidth / curBitmapWidth;
		} else {
			// Example: target height 800 and a bitmap height of 1600 give vScale 0.5.
			vScale = this.targetHeight / curBitmapHeight;
		}
		matrix.postScale(vScale, vScale);
		try {
			// 正确显示旋转后的图片并进行缩放
			tmpBitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(),
					bm.getHeight(), matrix, true);
			// createBitmap can return the source itself, so the source is recycled only when a new
			// bitmap was made.
			if (tmpBitmap != bm) {
				// 释放原始图片
				bm.recycle();

			}
		} catch (OutOfMemoryError e) {
		}
		// If createBitmap throws OutOfMemoryError, tmpBitmap stays null and showResult reports
		// failure.
		return tmpBitmap;
	}

	/**
	 * 展示读取bitmap的结果
	 *
	 */
	protected void showResult(final Bitmap bm) {
		// Null here covers a null path, a failed decode or an out-of-memory failure.
		if (bm == null) {
			ToastUtils.showToast("您选择的图片不符合要求。");
			progressDialog.dismiss();
			activity.finish();
		} else {
			activity.mBitmap = bm;

			activity.mBitmapWidth = bm.getWidth();
			activity.mBitmapHeight = bm.getHeight();

			activity.mImageView.setImageBitmap(bm);
			View rectangleView = activity.findViewById(R.id.photo_edit_square);
			// The square frame's top becomes the vertical offset that the image and its drag
			// bounds are measured against.
			activity.mTopOffset = rectangleView.getTop();

			// 宽度不小于高度时，下移到选框顶部对齐
			if (activity.mBitmapWidth >= activity.mBitmapHeight) {
				Matrix mIvMatrix = activity.mImageView.getImageMatrix();
				mIvMatrix.postTranslate(0, activity.mTopOffset);
				activity.mImageView.setImageMatrix(mIvMatrix);
			}

			progressDialog.dismiss();

			// In this mode a bitmap shorter than the frame shrinks the frame to mClipWidth by the
			// bitmap height, so the clip height never exceeds the image; otherwise the clip height
			// is the frame height.
			if (activity.isGetDisplayCard) {
				if (activity.mBitmapHeight < rectangleView.getHeight()) {
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
							activity.mClipWidth, activity.mBitmapHeight);
					rectangleView.setLayoutParams(params);
					activity.mClipHeight = activity.mBitmapHeight;
				} else {
					activity.mClipHeight = rectangleView.getHeight();
				}
				activity.mTopOffset = rectangleView.getTop();
			}
		}
	}
}
