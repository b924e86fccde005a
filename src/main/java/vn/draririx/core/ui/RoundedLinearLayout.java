/*
 * LinearLayout that clips its children to the padded area with a separate radius for each corner.
 * onSizeChanged first tells registered size listeners, then rebuilds clipPath from the new size,
 * padding and radii. dispatchDraw clips the canvas to that path before drawing children. The
 * radius setters only store values, so new radii show after the next size change.
 */
package vn.draririx.core.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RoundedLinearLayout extends LinearLayout {
    /**
     * Listeners are called in the order added; null entries are skipped.
     */
    public final ArrayList<SizeChangeListener> sizeListeners = new ArrayList<>();

    public interface SizeChangeListener {
        void onLayoutSizeChanged(int w, int h, int oldw, int oldh);
    }

    public final Path clipPath = new Path();
    public float topLeftRadius = 0;
    public float topRightRadius = 0;
    public float bottomLeftRadius = 0;
    public float bottomRightRadius = 0;

    public RoundedLinearLayout(Context context) {
        super(context);

        initLayer();
    }

    @TargetApi(11)
    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initLayer();
        readAttributes(context, attrs);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initLayer();
        readAttributes(context, attrs);
    }

    public final void readAttributes (Context context, AttributeSet attrs) {

    }

    public void initLayer() {
        // A software layer keeps clipPath working where a hardware-accelerated canvas does not
        // support path clipping.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void dispatchDraw (Canvas canvas) {
        // Before the first onSizeChanged the path is empty, so nothing drawn here would show.
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
    }

    @Override
    public void onSizeChanged (int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        for (SizeChangeListener listener : sizeListeners) {
            if (listener != null) {
                listener.onLayoutSizeChanged(w, h, oldw, oldh);
            }
        }

        clipPath.reset();

        // Example: w 200, h 100 and padding 10 on every side give left 10, top 10, right 190,
        // bottom 90, midX 100 and midY 50.
        float left   = getPaddingLeft();
        float top    = getPaddingTop();
        // right and bottom are edge positions, not sizes, so the middle is taken between the
        // padded edges.
        float right  = w - getPaddingRight();
        float bottom = h - getPaddingBottom();
        float midX   = (left + right) / 2;
        float midY   = (top + bottom) / 2;

        // Each quadrant rounds all four of its own corners, but the polygon added below covers the
        // inner ones, so in the union only the outer corner of each quadrant stays rounded.
        if (topLeftRadius > 0) {
            clipPath.addRoundRect(new RectF(left, top, midX, midY), topLeftRadius, topLeftRadius, Path.Direction.CW);
        } else {
            clipPath.addRect(left, top, midX, midY, Path.Direction.CW);
        }

        if (topRightRadius > 0) {
            clipPath.addRoundRect(new RectF(midX, top, right, midY), topRightRadius, topRightRadius, Path.Direction.CW);
        } else {
            clipPath.addRect(midX, top, right, midY, Path.Direction.CW);
        }

        if (bottomLeftRadius > 0) {
            clipPath.addRoundRect(new RectF(left, midY, midX, bottom), bottomLeftRadius, bottomLeftRadius, Path.Direction.CW);
        } else {
            clipPath.addRect(left, midY, midX, bottom, Path.Direction.CW);
        }

        if (bottomRightRadius > 0) {
            clipPath.addRoundRect(new RectF(midX, midY, right, bottom), bottomRightRadius, bottomRightRadius, Path.Direction.CW);
        } else {
            clipPath.addRect(midX, midY, right, bottom, Path.Direction.CW);
        }

        // This octagon cuts each corner by its radius, e.g. a top-left radius of 12 in the example
        // above runs from (22,10) to (10,22). It fills the gaps the quadrant shapes leave at their
        // inner corners while staying inside the outer rounded arcs.
        clipPath.moveTo(left + topLeftRadius, top);
        clipPath.lineTo(right - topRightRadius, top);
        clipPath.lineTo(right, top + topRightRadius);
        clipPath.lineTo(right, bottom - bottomRightRadius);
        clipPath.lineTo(right - bottomRightRadius, bottom);
        clipPath.lineTo(left + bottomLeftRadius, bottom);
        clipPath.lineTo(left, bottom - bottomLeftRadius);
        clipPath.lineTo(left, top + topLeftRadius);
        clipPath.lineTo(left + topLeftRadius, top);
    }

    public void setRoundRadius(float cornerRadius) {
        // Chained assignment gives all four corners the same value.
        topLeftRadius = topRightRadius = bottomLeftRadius = bottomRightRadius = cornerRadius;
    }

    public void setRoundRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        this.topLeftRadius     = topLeftRadius;
        this.topRightRadius    = topRightRadius;
        this.bottomLeftRadius  = bottomLeftRadius;
        this.bottomRightRadius = bottomRightRadius;
    }
}
