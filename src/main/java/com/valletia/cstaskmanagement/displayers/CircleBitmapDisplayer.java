/*
 * display wraps each loaded bitmap in a new CircleDrawable built with the stroke colour and width.
 * The drawable recomputes the circle and the shader's matrix whenever its bounds change, and draw
 * then paints the image circle followed by the ring. Bounds must be set before drawing; until then
 * the radius is 0.
 */
package com.valletia.cstaskmanagement.displayers;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * Shows a loaded image cropped to a circle (centre crop) with a ring of the given colour and width
 * around it.
 */
public class CircleBitmapDisplayer implements BitmapDisplayer {

    private final int mStrokeColor;
    private final float mStrokeWidth;

    public CircleBitmapDisplayer(int strokeColor, float strokeWidth) {
        mStrokeColor = strokeColor;
        mStrokeWidth = strokeWidth;
    }

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        // A fresh drawable per call gives each view its own bounds and matrix; loadedFrom is not
        // used.
        imageAware.setImageDrawable(new CircleDrawable(bitmap, mStrokeColor, mStrokeWidth));
    }

    /**
     * Draws the bitmap inside the largest circle that fits the bounds, and the stroke on its edge.
     */
    private static class CircleDrawable extends Drawable {

        private final Bitmap mBitmap;
        private final BitmapShader mShader;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float mStrokeWidth;
        private final RectF mRect = new RectF();
        /**
         * Half the shorter side of the bounds, set in onBoundsChange; 0 until bounds are first
         * set.
         */
        private float mRadius;

        CircleDrawable(Bitmap bitmap, int strokeColor, float strokeWidth) {
            mBitmap = bitmap;
            mStrokeWidth = strokeWidth;
            // CLAMP repeats edge pixels beyond the bitmap, but the scale set in onBoundsChange
            // makes the bitmap cover the whole circle.
            mShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            mPaint.setShader(mShader);
            mStrokePaint.setStyle(Paint.Style.STROKE);
            mStrokePaint.setColor(strokeColor);
            mStrokePaint.setStrokeWidth(strokeWidth);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            // For bounds 200 by 100, size is 100, the radius 50, and mRect is a 100 by 100 square
            // on the bounds' centre.
            float size = Math.min(bounds.width(), bounds.height());
            mRadius = size / 2f;
            mRect.set(bounds.exactCenterX() - mRadius, bounds.exactCenterY() - mRadius,
                    bounds.exactCenterX() + mRadius, bounds.exactCenterY() + mRadius);

            // Scale the bitmap so its shorter side fills the circle, centred.
            Matrix matrix = new Matrix();
            // For a 400 by 300 bitmap and size 100, scale is 1/3, giving about 133 by 100;
            // centring crops about 17 px from each side.
            float scale = size / Math.min(mBitmap.getWidth(), mBitmap.getHeight());
            matrix.setScale(scale, scale);
            matrix.postTranslate(mRect.centerX() - mBitmap.getWidth() * scale / 2f,
                    mRect.centerY() - mBitmap.getHeight() * scale / 2f);
            mShader.setLocalMatrix(matrix);
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.drawCircle(mRect.centerX(), mRect.centerY(), mRadius, mPaint);
            if (mStrokeWidth > 0) {
                // Drawing at the radius minus half the width keeps the ring inside the edge:
                // radius 50 and width 4 draw at 48, covering 46 to 50.
                canvas.drawCircle(mRect.centerX(), mRect.centerY(), mRadius - mStrokeWidth / 2f, mStrokePaint);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            // The intrinsic size is the bitmap's, not the circle's; the circle then fits the
            // shorter side of whatever bounds result.
            return mBitmap.getWidth();
        }

        @Override
        public int getIntrinsicHeight() {
            return mBitmap.getHeight();
        }

        @Override
        public int getOpacity() {
            // The area outside the circle is left transparent.
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
            mStrokePaint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            // Only the image paint takes the filter, so the ring keeps its colour.
            mPaint.setColorFilter(colorFilter);
            invalidateSelf();
        }
    }
}
