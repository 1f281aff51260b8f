/*
 * Draws a center-cropped image inside a circular clip. onSizeChanged rebuilds the circle path
 * whenever the view's size changes, and onDraw applies that path before the image view paints, so
 * the clip always matches the latest size.
 */
package com.norsarel.ao.core.ui.custom.widget.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image cropped to fill the view and clipped to the largest circle that fits it.
 */
public class CenterCropCircularImageView extends AppCompatImageView {

    private final Path clip = new Path();

    public CenterCropCircularImageView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public CenterCropCircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clip.reset();
        // The radius is half the shorter side, so a 200 by 120 view gets a circle of radius 60
        // centred at (100, 60).
        clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        // Restoring to the saved count removes the clip, so nothing drawn after the image is cut
        // to the circle.
        canvas.restoreToCount(save);
    }
}
