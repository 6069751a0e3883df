/*
 * Draws three bars centred in its bounds. Every size is turned from dp into pixels by the display
 * density once, in the constructor.
 */
package com.valletia.cstaskmanagement.slidingdrawable;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The drawer toggle icon: three horizontal lines drawn in the stroke colour (white unless set),
 * sized 24dp like the standard action bar icons.
 */
public class DrawerArrowDrawable extends Drawable {

    private static final float SIZE_DP = 24f;
    private static final float BAR_LENGTH_DP = 18f;
    private static final float BAR_THICKNESS_DP = 2f;
    private static final float BAR_GAP_DP = 3f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mSize;
    private final float mBarLength;
    private final float mBarGap;

    public DrawerArrowDrawable(Resources resources) {
        float density = resources.getDisplayMetrics().density;
        // At density 2.0 this gives a 48 px icon, 36 px bars, a 6 px gap and a 4 px stroke.
        mSize = Math.round(SIZE_DP * density);
        mBarLength = BAR_LENGTH_DP * density;
        mBarGap = BAR_GAP_DP * density;

        mPaint.setStyle(Paint.Style.STROKE);
        // A square cap reaches half the stroke width past each end, so a bar covers its length
        // plus one stroke width.
        mPaint.setStrokeCap(Paint.Cap.SQUARE);
        mPaint.setStrokeWidth(BAR_THICKNESS_DP * density);
        mPaint.setColor(Color.WHITE);
    }

    public void setStrokeColor(int color) {
        mPaint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float centerX = bounds.exactCenterX();
        float centerY = bounds.exactCenterY();
        float left = centerX - mBarLength / 2f;
        float right = centerX + mBarLength / 2f;
        // The bars are one gap apart, edge to edge.
        float offset = mPaint.getStrokeWidth() + mBarGap;

        // Lines are stroked about their centre, so with a 4 px stroke and a 6 px gap the offset of
        // 10 px leaves 6 px between bar edges.
        canvas.drawLine(left, centerY - offset, right, centerY - offset, mPaint);
        canvas.drawLine(left, centerY, right, centerY, mPaint);
        canvas.drawLine(left, centerY + offset, right, centerY + offset, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Redraws only when the alpha really changes.
        if (alpha != mPaint.getAlpha()) {
            mPaint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Anti-aliased edges and a settable alpha leave pixels partly transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return mSize;
    }

    @Override
    public int getIntrinsicHeight() {
        return mSize;
    }
}
