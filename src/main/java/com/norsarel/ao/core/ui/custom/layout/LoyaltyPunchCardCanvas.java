/*
 * Draws a loyalty punch card into an offscreen bitmap: a background color, an optional
 * center-cropped image and a centered row of numbered circles. The first filledCount circles are
 * "punched": a hole is cleared to transparent at a small random offset over a slightly larger
 * outline circle. setPunchState supplies the counts and sizes the center array that
 * computeCircleCenters fills on each draw. drawPunchCircles then reads that array together with
 * the shared spacing field. Paints and radii are set up once in the constructor, and the holes
 * move on every redraw because offsets are drawn fresh each time.
 */
package com.norsarel.ao.core.ui.custom.layout;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;

import java.util.Random;

import com.norsarel.ao.core.R;
import colors.ColorsManager;

public class LoyaltyPunchCardCanvas extends View {

    protected ColorsManager colorManager;

    private Paint circlePaint, ringPaint, clearPaint, shadowPaint, labelPaint;
    private int outerRadius, innerRadius;
    private int punchCount, filledCount;
    private int circleCenterY;
    private int[] circleCenterXs;
    private int spacing;
    private Bitmap backgroundImage;

    public LoyaltyPunchCardCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Injection must precede the paint setup, since every paint below reads its color from
        // colorManager.
        EngageDaggerManager.getInjector().inject(this);

        final Resources res = getResources();

        final float dM = res.getDisplayMetrics().density;
        // Radii are 14 and 13 dp, so a 1 dp ring shows around each circle; at density 2 they are
        // 28 and 26 px.
        outerRadius = (int) (14 * dM);
        innerRadius = (int) (13 * dM);

        // Decoding may yield null; onDraw checks for that before drawing the image.
        backgroundImage = BitmapFactory.decodeResource(res, R.drawable.punch_card_background);

        circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(
                colorManager.getColor(
                        R.color.punch_card_circle));

        ringPaint = new Paint();
        ringPaint.setStyle(Paint.Style.FILL);
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(
                colorManager.getColor(
                        R.color.punch_card_circle_ring));

        clearPaint = new Paint();
        clearPaint.setStyle(Paint.Style.FILL);
        clearPaint.setAntiAlias(true);
        clearPaint.setColor(android.graphics.Color.TRANSPARENT);
        // CLEAR erases the pixels it covers to transparent, which is what turns a circle into a
        // hole in the offscreen bitmap.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        shadowPaint = new Paint();
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(
                colorManager.getColor(
                        R.color.punch_card_punch_outline));

        labelPaint = new Paint();
        labelPaint.setTypeface(Typeface.DEFAULT);
        labelPaint.setTextSize(16 * dM);
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(
                colorManager.getColor(
                        R.color.punch_card_text));
    }

    /**
     * Spacing is always sized as if 10 circles shared the width, whatever punchCount is, and the
     * row is centered on width/2. Example: width 1080 and outerRadius 28 give spacing
     * (1080-560)/11 = 47 and a step of 103; with punchCount 5 the first center is 540 - 2*103 =
     * 334, then 437, 540, 643 and 746. circleCenterY is three radii up from the bottom.
     */
    private void computeCircleCenters() {
        int width = getWidth();
        float center = width / 2f;
        circleCenterY = getHeight() - (3 * outerRadius);
        spacing = (int) ((width - (2f * ((float) outerRadius) * 10f)) / ((float) (10 + 1)));
        int between = outerRadius * 2 + spacing;
        int circleCenterX = ((int) (center + ((1 - punchCount) / 2f) * between));
        circleCenterXs[0] = circleCenterX;
        // Relies on circleCenterXs having punchCount slots, which setPunchState guarantees.
        for (int i = 1; i < punchCount; ++i) {
            circleCenterX += between;
            circleCenterXs[i] = circleCenterX;
        }
    }

    private void drawPunchCircles(Canvas canvas) {
        final Random randomGenerator = new Random();
        // nextInt needs wiggle*2 > 0, so a card too narrow for a 3 px spacing still wiggles by 1.
        int wiggle = Math.max(1, spacing / 3);
        // Ascent is negative, so half of descent plus ascent is an upward offset; subtracting it
        // below places the text's visual middle on the circle center.
        int labelVerticalOffset = (int) ((labelPaint.descent() + labelPaint.ascent()) / 2f);
        for (int i = 0; i < punchCount; ++i) {
            int circleCenterX = circleCenterXs[i];
            canvas.drawCircle(circleCenterX, circleCenterY, outerRadius, ringPaint);
            canvas.drawCircle(circleCenterX, circleCenterY, innerRadius, circlePaint);
            String label = String.valueOf(i + 1);
            // Shifting left by half the measured width centers the number horizontally.
            float labelHorizontalOffset = labelPaint.measureText(label);
            canvas.drawText(
                    label,
                    circleCenterX - ((int) (labelHorizontalOffset / 2f)),
                    circleCenterY - labelVerticalOffset,
                    labelPaint);
            // Offsets fall in [-wiggle, wiggle-1]; with spacing 47, wiggle is 15 and each hole
            // moves between -15 and 14 px on each axis.
            if (i < filledCount) {
                int xO = randomGenerator.nextInt(wiggle * 2) - wiggle;
                int yO = randomGenerator.nextInt(wiggle * 2) - wiggle;
                // The outline circle, one pixel larger, is drawn before the clear, so a thin ring
                // of it survives around the hole; in the reverse order the outline would fill the
                // hole.
                canvas.drawCircle(
                        circleCenterX + xO,
                        circleCenterY + yO,
                        outerRadius + 1,
                        shadowPaint);
                canvas.drawCircle(
                        circleCenterX + xO,
                        circleCenterY + yO,
                        outerRadius,
                        clearPaint);
            }
        }
    }

    /**
     * Scales by the larger of the two ratios so the image covers the whole target, centers it, and
     * crops the overflow. Example: 200x100 into 400x400 gives scales 2 and 4, so 4 is used; the
     * 800x400 image sits at left -200, top 0. A new bitmap is created on every call.
     */
    private Bitmap scaleCenterCrop(Bitmap source, int targetWidth, int targetHeight) {
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();

        float xScale = (float) targetWidth / sourceWidth;
        float yScale = (float) targetHeight / sourceHeight;
        float scale = Math.max(xScale, yScale);

        float scaledWidth = scale * sourceWidth;
        float scaledHeight = scale * sourceHeight;

        float left = (targetWidth - scaledWidth) / 2;
        float top = (targetHeight - scaledHeight) / 2;
        RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);

        Bitmap dest = Bitmap.createBitmap(targetWidth, targetHeight, source.getConfig());
        Canvas canvas = new Canvas(dest);
        canvas.drawBitmap(source, null, targetRect, null);

        return dest;
    }

    /**
     * The center array is reallocated for the new count. Nothing is invalidated here, so the new
     * state appears on the next draw, and a negative punchCount throws NegativeArraySizeException.
     */
    public void setPunchState(int filledCount, int punchCount) {
        this.filledCount = filledCount;
        this.circleCenterXs = new int[punchCount];
        this.punchCount = punchCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Create a new 'canvas' to draw to, so we don't trash the existing one
        final int w = getWidth(), h = getHeight();
        // Drawing into a separate bitmap keeps the CLEAR holes transparent within this card,
        // instead of clearing pixels on the view's own canvas.
        final Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        final Canvas cv = new Canvas(b);

        // The solid color is laid down first, so it shows wherever the image is missing or
        // transparent.
        cv.drawColor(colorManager.getColor(R.color.punch_card_background));

        if (backgroundImage != null) {
            cv.drawBitmap(
                    scaleCenterCrop(backgroundImage, w, h),
                    0f,
                    0f,
                    null);
        }

        // With no punches, both steps are skipped; computeCircleCenters would otherwise write slot
        // 0 of an empty array.
        if (punchCount > 0) {
            computeCircleCenters();
            drawPunchCircles(cv);
        }

        // The finished card, including its transparent holes, is composited onto the view's canvas
        // in one step.
        canvas.drawBitmap(b, 0f, 0f, null);
    }

    public void setBackgroundImage(Bitmap backgroundImage) {
        this.backgroundImage = backgroundImage;
        // A layout pass and a redraw are both requested, so the new image is cropped to the
        // current size on the next onDraw.
        requestLayout();
        invalidate();
    }
}
