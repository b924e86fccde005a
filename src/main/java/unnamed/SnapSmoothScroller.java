/*
 * Smooth scroller that brings a target view into view horizontally by the snap preference and adds
 * a fixed vertical offset, animating both with a decelerate curve. Speed comes from millisPerPixel
 * through calculateTimeForScrolling. Every position gets the same direction: the vector stored by
 * setTargetVector.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SnapSmoothScroller extends LinearSmoothScroller {
    public int cachedSnapPreference;
    public int customSnapPreference;
    public int distanceOffset;
    public float millisPerPixel;
    public boolean reverseDirection;
    public PointF targetVector;
    public boolean useCustomSnap;

    public SnapSmoothScroller(Context context) {
        super(context);
        this.millisPerPixel = 1.0f;
        this.distanceOffset = 100;
        this.useCustomSnap = false;
        this.reverseDirection = false;
        this.customSnapPreference = 0;
        this.cachedSnapPreference = 0;
        this.targetVector = new PointF();
    }

    @Override
    public void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        int dy;
        int dx = calculateDxToMakeVisible(targetView, getSnapPreference());
        // The offset opposes the vector's y: with y > 0 and an offset of 100, dy is -100. With dx
        // 300, the straight-line distance is (int) sqrt(90000 + 10000) = 316.
        if (this.targetVector.y > 0.0f) {
            dy = -this.distanceOffset;
        } else {
            dy = this.distanceOffset;
        }
        int totalDistance = (int) Math.sqrt((dx * dx) + (dy * dy));
        int time = calculateTimeForDeceleration(totalDistance);
        if (time > 0) {
            action.update(-dx, -dy, time, new DecelerateInterpolator(2.0f));
        }
    }

    public void setDistanceOffset(int distanceOffset) {
        this.distanceOffset = distanceOffset;
    }

    public void setMillisPerPixel(float millisPerPixel) {
        this.millisPerPixel = millisPerPixel;
    }

    /**
     * The custom preference wins only when useCustomSnap is set; otherwise the base class's
     * horizontal preference is used.
     */
    public final int getSnapPreference() {
        if (this.useCustomSnap) {
            return this.customSnapPreference;
        }
        return getHorizontalSnapPreference();
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return this.targetVector;
    }

    public void setTargetVector(PointF point) {
        this.targetVector = point;
    }

    @Override
    public int calculateTimeForScrolling(int dx) {
        // Divides the distance by millisPerPixel and rounds up: 316 px at 1.0 gives 316 ms, and at
        // 0.5 gives 632 ms.
        return (int) Math.ceil(Math.abs(dx) / this.millisPerPixel);
    }
}
