/*
 * Drawable that fills its bounds with the white background paint, then draws in the indicator
 * colour a strip along the bottom edge with a triangle rising from its centre. The indicator
 * colour starts as the category colour for null, falling back to a fixed RGB colour when that
 * can't be parsed. TabIndicatorLayout.setColor later changes indicatorPaint directly.
 */
package com.lorrifen.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.lorrifen.R;
import com.lorrifen.core.ui.CategoryColor;

import kotlin.jvm.internal.Intrinsics;

public final class TriangleTabIndicatorBackground extends Drawable {
    public final Path path = new Path();
    public final Paint backgroundPaint;
    public final Paint indicatorPaint;
    /**
     * Strip height in pixels, read once from the indicator_height dimension; the triangle's size
     * derives from it.
     */
    public final float indicatorHeight;

    public TriangleTabIndicatorBackground(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Paint background = new Paint();
        background.setStyle(Paint.Style.FILL_AND_STROKE);
        background.setAntiAlias(true);
        this.backgroundPaint = background;
        Paint indicator = new Paint();
        indicator.setStyle(Paint.Style.FILL_AND_STROKE);
        indicator.setAntiAlias(true);
        this.indicatorPaint = indicator;
        this.backgroundPaint.setColor(context.getColor(R.color.white));
        // The hex for a null category serves as the default indicator colour.
        String colorHex = CategoryColor.colorForCategory(null);
        int color;
        try {
            color = Color.parseColor(colorHex);
        } catch (Exception e) {
            color = Color.rgb(8, 109, 161);
        }
        indicator.setColor(color);
        this.indicatorHeight = context.getResources().getDimension(R.dimen.indicator_height);
    }

    /** Fills the bounds and draws a strip along the bottom edge with an upward-pointing triangle at its centre. */
    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Path path = this.path;
        path.reset();
        float width = getBounds().width();
        float centerX = 0.5f * width;
        float height = getBounds().height();
        float stripHeight = this.indicatorHeight;
        // Example: a 4 px strip gives an 8 px tall triangle with a half-base of 12, so its base
        // spans 24 px centred on the width.
        float triangleHeight = 2.0f * stripHeight;
        float halfBase = 1.5f * triangleHeight;
        // The path runs along the bottom, up the right side, left to the triangle, over its apex
        // and on to the left edge, where close returns it to the start.
        path.moveTo(0.0f, height);
        path.lineTo(width, height);
        path.lineTo(width, height - stripHeight);
        path.lineTo(centerX - halfBase, height - stripHeight);
        path.lineTo(centerX, (height - stripHeight) - triangleHeight);
        path.lineTo(centerX + halfBase, height - stripHeight);
        path.lineTo(0.0f, height - stripHeight);
        path.close();
        canvas.drawRect(getBounds(), this.backgroundPaint);
        canvas.drawPath(path, this.indicatorPaint);
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
