/*
 * Draws a full circle in a track colour with a pie slice in a progress colour and a white border
 * on top. init reads an optional radius from XML and sets the colours and angles. onMeasure
 * derives the radius when none was given and builds arcBounds, which onDraw reads, so a measure
 * pass must come before drawing. setCircleEndAngle changes the slice and requests a redraw.
 */
package com.garlano.list_order.presentation.custom_ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ColorResources3;
import unnamed.R;

public class CircleView extends View {

    public Paint fillPaint;
    public Paint strokePaint;
    public RectF arcBounds;

    public int radius;
    public int progressColor;
    public int strokeColor;

    public int startAngle;
    public int endAngle;
    public int trackColor;

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attr) {
        if (attr != null) {
            final TypedArray attributes = context.obtainStyledAttributes(attr, R.styleable.circleview);
            // A radius of 0 means none was set in XML, and onMeasure then derives it from the
            // measured size.
            radius = attributes.getInteger(R.styleable.circleview_cRadius, 0);
            attributes.recycle();
            // Colours and angles are only set when attributes exist; with null attributes they
            // stay 0.
            trackColor = context.getResources().getColor(ColorResources3.color_grey_25);
            progressColor = context.getResources().getColor(ColorResources3.color_red_500);
            strokeColor = context.getResources().getColor(ColorResources3.white);
            startAngle = 0;
            endAngle = 100;
        }

        // enable anti-alias
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2f);
        strokePaint.setColor(strokeColor);
    }

    /**
     * UNSPECIFIED gives height 0, and AT_MOST uses the diameter, limited to the allowed
     * size.
     */
    public final int measureHeight(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(radius * 2, specSize);
        } else if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        }
        return result;
    }

    /**
     * Unlike measureHeight, AT_MOST takes the full available width rather than the diameter;
     * UNSPECIFIED gives 0.
     */
    public final int measureWidth(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if ((specMode == MeasureSpec.AT_MOST) || (specMode == MeasureSpec.EXACTLY)) {
            result = specSize;
        }
        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Shifting by half the 2px stroke width keeps the border from being clipped at the top and
        // left edges.
        canvas.translate(1f, 1f);

        // draw track of circle progress bar
        fillPaint.setColor(trackColor);
        canvas.drawArc(arcBounds, 0, 360, true, fillPaint);
        // draw filled circle, use startAngle & endAngle
        fillPaint.setColor(progressColor);
        // Canvas.drawArc takes a sweep, so endAngle is the arc length in degrees, clockwise from
        // startAngle; the defaults draw 100 degrees starting at the 3 o'clock position.
        canvas.drawArc(arcBounds, startAngle, endAngle, true, fillPaint);
        // draw the border of filled arc
        canvas.drawArc(arcBounds, startAngle, endAngle, true, strokePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // calculate circle radius if it not set in XML
        int measureWidth = measureWidth(widthMeasureSpec);
        // The derived radius is stored in the field, so later measure passes reuse it. Example:
        // with width EXACTLY 200 and height AT_MOST 150, radius becomes 100, then measureHeight
        // gives min(200, 150) = 150, so radius drops to 75.
        if (this.radius == 0) {
            this.radius = measureWidth / 2;
            int measureHeight = measureHeight(heightMeasureSpec);
            if (measureHeight / 2 < this.radius) {
                this.radius = measureHeight / 2;
            }
        }

        // calculate the surrounding rectangle for the view
        int drawRadius = radius * 2 - 2;
        arcBounds = new RectF(0f, 0f, drawRadius, drawRadius);

        setMeasuredDimension(measureWidth, measureHeight(heightMeasureSpec));
    }

    public void setCircleEndAngle(int endAngle) {
        this.endAngle = endAngle;
        // Only a redraw is requested, since the measured size does not depend on the angle.
        invalidate();
    }
}
