/*
 * Draws a rating as a row of vector stars. Setters store a value and call invalidate. onMeasure
 * asks for 12dp per star. onDraw picks the normal or pressed colours, then for each star rebuilds
 * the shared starPath through makeStar. It paints that path three times: as background, clipped as
 * fill, and as an optional outline. drawableStateChanged triggers a redraw, so pressing and
 * releasing switches the colours.
 */
package com.garlano.sdds_component.sddsComponent;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of five stars showing a rating from 0 to 5: each star is filled with the fill colour up to
 * its share of the rating (a rating of 3.5 fills three stars and half of the fourth), the rest of
 * it shows the star background colour, and every star is outlined with the border colour.
 */
public class CustomRatingBar extends View {
    private final int numberOfStars = 5;
    private float rating = 0f;
    private int fillColor = Color.parseColor("#FFFFC107");
    private int starBackgroundColor = Color.parseColor("#FFE0E0E0");
    /**
     * While a border colour is transparent, onDraw skips the outline stroke entirely.
     */
    private int borderColor = Color.TRANSPARENT;
    private int pressedFillColor = Color.parseColor("#FFFFC107");
    private int pressedBorderColor = Color.TRANSPARENT;
    private boolean changeColorTouch = true;
    /**
     * The paints and the single path are reused for every star on every draw instead of being
     * allocated in onDraw.
     */
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();

    public CustomRatingBar(Context context) {
        this(context, null);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setStyle(Paint.Style.FILL);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public float getRating() {
        return rating;
    }

    /** Keeps the rating between 0 and 5 and redraws. */
    public void setRating(float value) {
        // A value of 7 becomes 5 and -1 becomes 0, which keeps each star's share in onDraw between
        // 0 and 1.
        rating = Math.max(0f, Math.min(value, numberOfStars));
        invalidate();
    }

    public void setFillColor(int color) {
        fillColor = color;
        invalidate();
    }

    public void setStarBackgroundColor(int color) {
        starBackgroundColor = color;
        invalidate();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    /** Fill used while the bar is pressed (when colour change on touch is on). */
    public void setPressedFillColor(int color) {
        pressedFillColor = color;
        invalidate();
    }

    public void setPressedBorderColor(int color) {
        pressedBorderColor = color;
        invalidate();
    }

    /** Whether a press switches the stars to the pressed colours. */
    public void setChangeColorTouch(boolean changeColorTouch) {
        this.changeColorTouch = changeColorTouch;
        invalidate();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Needed so a change in the pressed state redraws with the pressed colours.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 this is 24px, so the bar asks for 120 by 24; resolveSize still honours the
        // parent's limits.
        int starSize = (int) (12 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(starSize * numberOfStars, widthMeasureSpec),
                resolveSize(starSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Stars are square cells of the smaller of the height and a fifth of the width, drawn from
        // the left. A 200 by 30 view gives 30px stars filling 150px.
        float size = Math.min(getHeight(), getWidth() / (float) numberOfStars);
        if (size <= 0f) {
            return;
        }
        boolean pressed = changeColorTouch && isPressed();
        int fill = pressed ? pressedFillColor : fillColor;
        int border = pressed ? pressedBorderColor : borderColor;
        for (int i = 0; i < numberOfStars; i++) {
            float left = i * size;
            makeStar(left, size);
            // Each star's share of the rating: for a rating of 3.5, star 0 gets 1, star 3 gets 0.5
            // and star 4 gets 0 (from -0.5).
            float part = Math.max(0f, Math.min(rating - i, 1f));
            fillPaint.setColor(starBackgroundColor);
            canvas.drawPath(starPath, fillPaint);
            if (part > 0f) {
                canvas.save();
                // Fills only the left fraction of the star's cell, so a partial star fills from
                // left to right.
                canvas.clipRect(left, 0f, left + size * part, size);
                fillPaint.setColor(fill);
                canvas.drawPath(starPath, fillPaint);
                // Restoring drops the clip, so the border and the next stars draw unclipped.
                canvas.restore();
            }
            if (border != Color.TRANSPARENT) {
                borderPaint.setColor(border);
                canvas.drawPath(starPath, borderPaint);
            }
        }
    }

    /**
     * Traces ten points 36 degrees apart, alternating the outer radius and an inner radius at 0.4
     * of it. It starts at -90 degrees, the top point, because y grows downward. The path is reset
     * first since it is shared across stars.
     */
    private void makeStar(float left, float size) {
        starPath.reset();
        float cx = left + size / 2;
        float cy = size / 2;
        float outer = size / 2;
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            float r = k % 2 == 0 ? outer : inner;
            double angle = Math.toRadians(k * 36 - 90);
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}
