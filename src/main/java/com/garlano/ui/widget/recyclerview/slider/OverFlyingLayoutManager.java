/*
 * A RecyclerView layout manager that places items from a single float scroll position. Item i sits
 * at i times itemInterval minus scrollOffset (its negative in reverse layout), measured from a
 * start offset that centers one child. Because the interval is the child size minus flyDistance,
 * neighbouring items overlap. onLayoutChildren measures position 0 to derive sizes, bounds and the
 * interval, then fillLayout attaches a window of indexes around the current one. That window wraps
 * onto adapter positions when circularScroll is set. Each child is scaled by its distance from the
 * center and rotated about the Y or X axis, and its z-order comes from the order in which it is
 * added. A requested position or restored state is held pending until the next layout and cleared
 * in onLayoutCompleted.
 */
package com.garlano.ui.widget.recyclerview.slider;

import android.content.Context;
import android.graphics.PointF;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LayoutManager that layouts the children over each other and scales them.
 */
public class OverFlyingLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * Set by scrollToPosition or a restored state and turned into scrollOffset in
     * onLayoutChildren. onLayoutCompleted resets it to NO_POSITION, which is -1.
     */
    public int pendingPosition = -1;
    /**
     * A copy of a restored state that the next onLayoutChildren applies. onLayoutCompleted then
     * clears it.
     */
    public SavedState pendingState = null;

    /**
     * The scroll position in pixels along the scroll axis. When circularScroll is on, it is not
     * clamped and can grow past any item count.
     */
    public float scrollOffset;

    /**
     * startOffset centers one child on the scroll axis and crossOffset centers it on the cross
     * axis. Both are recomputed on every onLayoutChildren.
     */
    public int startOffset, crossOffset;

    /**
     * The distance between neighbouring items. Many calculations divide by it, so it only holds a
     * usable value after onLayoutChildren has run.
     */
    public float itemInterval;
    /**
     * reverseLayout is the direction actually in effect. It is derived from shouldReverseLayout
     * and the RTL layout direction, or taken from a restored state.
     */
    public boolean continuousScroll = true, reverseLayout = false;
    /**
     * The direction requested through setReverseLayout, before any RTL flip.
     */
    private boolean shouldReverseLayout = false;

    /**
     * The scale an item reaches at half the total space away from the centered position.
     */
    public float scaleFactor = 0.75f;
    /**
     * The rotation in degrees at one itemInterval from the start offset. computeRotation scales it
     * linearly.
     */
    public float maxRotation = 8f;
    public boolean stackFromEnd, recycleOnDetach;
    /**
     * The decorated size of position 0. childWidth is along the scroll axis and childHeight along
     * the cross axis, so in vertical mode childWidth holds the measured height.
     */
    public int childWidth, childHeight;
    /**
     * The overlap between neighbours. For example, a 600 px child gives an interval of 600 - 385 =
     * 215.
     */
    public int flyDistance = 385;
    /**
     * When set, positions past either end wrap modulo the item count, and scrollBy does not clamp.
     */
    public boolean circularScroll = true;
    /**
     * How many indexes fillLayout considers before and after the current one. They are derived
     * from the start and end bounds.
     */
    public int maxViewsBefore, maxViewsAfter;
    public int orientation;
    public OrientationHelper orientationHelper;
    /**
     * When set, scrollBy casts each scroll delta to a whole number of pixels.
     */
    public boolean roundScroll = false;
    /**
     * When set, this value acts as a count of items that fillLayout lays out around the current
     * index, with no bounds check.
     */
    public int centerPosition = RecyclerView.NO_POSITION;

    /**
     * Create OverFlyingLayoutManager
     *
     * @param orientation the layoutManager orientation
     * @param reverseLayout true if layout direction is right to left. false otherwise.
     *
     */
    public OverFlyingLayoutManager(int orientation, boolean reverseLayout) {
        // The orientation field starts at 0, which equals RecyclerView.HORIZONTAL, so a horizontal
        // call returns early and the helper is created lazily by ensureLayoutState.
        // setStackFromEnd(true) changes the false default and requests a layout.
        setOrientation(orientation);
        setReverseLayout(reverseLayout);
        setStackFromEnd(true);
        setRoundScroll(true);
    }

    /**
     * Create OverFlyingLayoutManager
     *
     * @param context An instance of {@link Context}
     *
     */
    public OverFlyingLayoutManager(Context context) {
        // The context is not used. This gives a horizontal manager that is not reversed.
        this(RecyclerView.HORIZONTAL, false);
    }

    /**
     * The offset is measured from startOffset along the scroll axis. In vertical mode the
     * cross-axis size childHeight becomes the horizontal extent. The scale and rotation are
     * applied after positioning.
     */
    public final void layoutItem(View child, float offset) {
        int left = getChildOffsetX(child, offset);
        int top = getChildOffsetY(child, offset);
        if (orientation == RecyclerView.VERTICAL) {
            layoutDecorated(child, left + crossOffset, top + startOffset, left + crossOffset + childHeight, top + startOffset + childWidth);
        } else {
            layoutDecorated(child, left + startOffset, top + crossOffset, left + startOffset + childWidth, top + crossOffset + childHeight);
        }
        applyItemTransform(child, offset);
    }

    /**
     * Returns the offset of the item from the start offset along the scroll axis.
     *
     * @param child the child view
     * @return offset of item
     */
    public float getItemOffset(View child) {
        // Reverses layoutItem along the scroll axis by recovering the offset from the child's
        // current left or top. scrollBy uses it to shift attached children.
        if (orientation == RecyclerView.VERTICAL) {
            return child.getTop() - startOffset;
        } else {
            return child.getLeft() - startOffset;
        }
    }

    /**
     * Hook called during layout after the item interval is computed.
     */
    public void onPrepareLayout() {

    }

    /**
     * Reset view transform
     *
     * @param child the child view
     */
    public final void resetViewTransform(View child) {
        // Clears the rotation, scale and alpha that a recycled view may carry before layoutItem
        // applies fresh values. Alpha is not set anywhere else in this class.
        child.setRotation(0);
        child.setRotationY(0);
        child.setRotationX(0);
        child.setScaleX(1);
        child.setScaleY(1);
        child.setAlpha(1);
    }

    /**
     * Returns the z-depth of the given view. The greater the z depth the closer to the user it will appear.
     *
     * @param child  the child view
     * @param offset the offset from the view to the center
     * @return the z depth
     */
    public float getItemDepth(View child, float offset) {
        // Larger scale gives greater depth, so the items nearest the center rank highest when
        // fillLayout orders by depth.
        return child.getScaleX() * 5;
    }

    /**
     * Returns the distance between neighbouring items along the scroll axis.
     *
     * @return the item interval in pixels
     */
    public float getMinFlyOffset() {
        // For example, a childWidth of 600 gives 215. A child narrower than flyDistance gives a
        // negative interval.
        return childWidth - flyDistance;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == RecyclerView.VERTICAL;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return getScrollExtent();
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return getScrollOffset();
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return getScrollRange();
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getScrollExtent();
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return getScrollOffset();
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return getScrollRange();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (getChildCount() == 0) return null;
        // The direction is -1 when the target comes before the first attached child's position,
        // and the sign flips in reverse layout. The result is then divided by the scroll scale.
        float direction = (targetPosition < getPosition(getChildAt(0))) != reverseLayout ? -1f : 1f;
        direction /= getScrollScale();
        if (orientation == RecyclerView.HORIZONTAL) {
            return new PointF(direction, 0);
        } else {
            return new PointF(0, direction);
        }
    }

    public int getOrientation() {
        return orientation;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    /**
     * Must run before getStartBound, getEndBound or computeScale use the helper. setOrientation
     * nulls it, so it is rebuilt here for the new axis.
     */
    public void ensureLayoutState() {
        if (orientationHelper == null) {
            orientationHelper = OrientationHelper.createOrientationHelper(this, orientation);
        }
    }

    public int getChildOffsetX(View child, float offset) {
        return orientation == RecyclerView.VERTICAL ? 0 : (int) offset;
    }

    public int getChildOffsetY(View child, float offset) {
        return orientation == RecyclerView.VERTICAL ? (int) offset : 0;
    }

    /**
     * Linear and not clamped. With an interval of 215 and maxRotation 8, an offset of 215 gives -8
     * degrees and an offset of -430 gives 16 degrees.
     */
    public final float computeRotation(float offset) {
        return -maxRotation / itemInterval * offset;
    }

    /**
     * Returns the layout space on the cross axis.
     *
     * @return the cross axis space of the layout
     */
    public int getLayoutSpace() {
        // The padded space on the cross axis, used to center children on that axis.
        return orientation == RecyclerView.HORIZONTAL ? getHeight() - getPaddingTop() - getPaddingBottom() : getWidth() - getPaddingLeft() - getPaddingRight();
    }

    /**
     * The offset below which an item lies wholly before the start, one child size beyond the start
     * padding and start offset.
     */
    public float getStartBound() {
        return -childWidth - orientationHelper.getStartAfterPadding() - startOffset;
    }

    /**
     * The offset above which an item starts past the end of the total space.
     */
    public float getEndBound() {
        return orientationHelper.getTotalSpace() - startOffset;
    }

    /**
     * Returns the scale factor of the scroll calculations.
     *
     * @return the scroll scale factor
     */
    public float getScrollScale() {
        return 1.0F;
    }

    /**
     * The index of the item nearest the scroll position. For example, 330 / 215 = 1.53 rounds to
     * 2. It is negative in reverse layout.
     */
    public final int getScrollIndex() {
        return Math.round(scrollOffset / itemInterval);
    }

    /**
     * For example, 5 items with an interval of 215 give 860. scrollBy applies this only when
     * circularScroll is off.
     */
    public final float getMaxScroll() {
        return !reverseLayout ? (getItemCount() - 1) * itemInterval : 0;
    }

    public final float getMinScroll() {
        return !reverseLayout ? 0 : -(getItemCount() - 1) * itemInterval;
    }

    /**
     * Sets whether children are stacked by their depth rather than by adapter position.
     *
     * @param stackFromEnd true to stack children by depth
     */
    public void setStackFromEnd(boolean stackFromEnd) {
        // Throws if called while a layout or scroll is running. Setting the same value does not
        // trigger a new layout.
        assertNotInLayoutOrScroll(null);
        if (this.stackFromEnd == stackFromEnd) {
            return;
        }
        this.stackFromEnd = stackFromEnd;
        requestLayout();
    }

    /**
     * startOffset is added back because computeScale measures distance from the centered position.
     * Elevation is zeroed on API 21 and higher, so overlap order comes only from the child order.
     * Vertical mode uses the negated rotation about the X axis.
     */
    public void applyItemTransform(View child, float offset) {
        float scale = computeScale(offset + startOffset);
        child.setScaleX(scale);
        child.setScaleY(scale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            child.setElevation(0);
        }
        float rotation = computeRotation(offset);
        if (getOrientation() == RecyclerView.HORIZONTAL) {
            child.setRotationY(rotation);
        } else {
            child.setRotationX(-rotation);
        }
    }

    /**
     * Returns the scale at the given offset
     *
     * @param itemOffset the offset
     * @return the scale
     */
    public final float computeScale(float itemOffset) {
        // applyItemTransform passes offset + startOffset, so an item at offset 0 gets a scale of
        // about 1. Scale falls linearly with distance and is not clamped. With scaleFactor 0.75, a
        // distance of orientationHelper.getTotalSpace() / 2 gives 0.75.
        float currentLinearOffset = Math.abs(
                itemOffset -
                        (orientationHelper.getTotalSpace() - childWidth) / 2f);
        float scale = (currentLinearOffset * (scaleFactor - 1) /
                (orientationHelper.getTotalSpace() / 2f) + 1);
        return scale;
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        removeAllViews();
        scrollOffset = 0;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        if (recycleOnDetach) {
            removeAndRecycleAllViews(recycler);
            recycler.clear();
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items, every view is recycled and the scroll position is reset, so a later
        // layout starts from 0.
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            scrollOffset = 0;
            return;
        }
        // The helper must exist before measuring, and the direction must be resolved before
        // pending state or offsets use it.
        ensureLayoutState();
        resolveShouldLayoutReverse();
        // Position 0 serves as the template size for every item.
        View v = recycler.getViewForPosition(0);
        measureChildWithMargins(v, 0, 0);
        childWidth = orientationHelper.getDecoratedMeasurement(v);
        childHeight = orientationHelper.getDecoratedMeasurementInOther(v);
        // For example, a total space of 1080 and a childWidth of 600 give a startOffset of 240.
        startOffset = (int) ((orientationHelper.getTotalSpace() - childWidth) / 2f);
        crossOffset = (int) ((getLayoutSpace() - childHeight) / 2f);

        itemInterval = getMinFlyOffset();
        // The hook runs after itemInterval is set and before the view-count bounds are derived
        // from it.
        onPrepareLayout();
        // With 1080 px, a 600 px child, no padding and an interval of 215, the start bound is
        // -840, giving 3 + 1 = 4, and the end bound is 840, also giving 4.
        maxViewsBefore = (int) Math.abs(getStartBound() / itemInterval) + 1;
        maxViewsAfter = (int) Math.abs(getEndBound() / itemInterval) + 1;

        // determine current position and scroll offset
        if (pendingState != null) {
            reverseLayout = pendingState.reverseLayout;
            pendingPosition = pendingState.position;
            scrollOffset = pendingState.scrollOffset;
        }
        if (pendingPosition != RecyclerView.NO_POSITION) {
            // A pending position wins over any saved offset and places that item at the start
            // offset.
            scrollOffset = pendingPosition * (reverseLayout ? -itemInterval : itemInterval);
        }
        detachAndScrapAttachedViews(recycler);
        fillLayout(recycler);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        // Pending requests are dropped only once a layout has finished, so a layout that never
        // completes keeps them.
        super.onLayoutCompleted(state);
        pendingState = null;
        pendingPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof SavedState) {
            // The state is copied and applied on the next layout.
            pendingState = new SavedState((SavedState) state);
            requestLayout();
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // A restored state that has not been laid out yet is saved again as it is.
        if (pendingState != null) {
            return new SavedState(pendingState);
        }
        SavedState state = new SavedState();
        state.position = pendingPosition;
        state.scrollOffset = scrollOffset;
        state.reverseLayout = reverseLayout;
        return state;
    }

    public final boolean hasCenterPosition() {
        return centerPosition != RecyclerView.NO_POSITION;
    }

    /**
     * True when an item at this offset would sit wholly outside the visible span.
     */
    public final boolean isOutOfBounds(float itemOffset) {
        return itemOffset > getEndBound()
                || itemOffset < getStartBound();
    }

    /**
     * For example, position 3 with an interval of 215 gives 645, or -645 in reverse layout.
     */
    public final float getItemScrollPosition(int position) {
        return position * (reverseLayout ? -itemInterval : itemInterval);
    }

    /**
     * Maps the offset into one loop of the items. With 5 items and an interval of 215, the loop is
     * 1075. Java's % keeps the sign of its left operand, so a forward offset of -300 becomes 1075
     * - 300 = 775. A reverse offset of 300 becomes -1075 + 300 = -775.
     */
    public final float getNormalizedScrollOffset() {
        if (reverseLayout) {
            if (circularScroll) {
                if (this.scrollOffset <= 0) {
                    return this.scrollOffset % (itemInterval * getItemCount());
                } else {
                    return -itemInterval * getItemCount() + this
                            .scrollOffset % (itemInterval * getItemCount());
                }
            } else {
                return this.scrollOffset;
            }
        } else {
            if (circularScroll) {
                if (this.scrollOffset >= 0) {
                    return this.scrollOffset % (itemInterval * getItemCount());
                } else {
                    return itemInterval * getItemCount() + this
                            .scrollOffset % (itemInterval * getItemCount());
                }
            } else {
                return this.scrollOffset;
            }
        }
    }

    /**
     * Reverse layout puts items at negative offsets, so the index is negated to get the current
     * position. All attached views are scrapped and the window is rebuilt.
     */
    public final void fillLayout(RecyclerView.Recycler recycler) {
        int currentPosition = 0;
        float previousDepth = Float.MIN_VALUE;
        detachAndScrapAttachedViews(recycler);
        if (reverseLayout) {
            currentPosition = -getScrollIndex();
        } else {
            currentPosition = getScrollIndex();
        }
        int minBound = currentPosition - maxViewsBefore;
        int maxBound = currentPosition + maxViewsAfter;
        // With a count of 4 and a current index of 10, the window is 9 to 12. With a count of 5,
        // it is 8 to 12, centered on 10.
        if (hasCenterPosition()) {
            if (centerPosition % 2 == 0) {
                // Even number
                minBound = currentPosition - centerPosition / 2 + 1;
                maxBound = currentPosition + centerPosition / 2 + 1;
            } else {
                // Odd number
                minBound = currentPosition - (centerPosition - 1) / 2;
                maxBound = currentPosition + (centerPosition - 1) / 2 + 1;
            }
        }
        int itemCount = getItemCount();
        // Without wrapping, the window is kept within 0 to itemCount. When the start is clamped
        // and a count is set, the window becomes the first count items.
        if (!circularScroll) {
            if (minBound < 0) {
                minBound = 0;
                if (hasCenterPosition()) {
                    maxBound = centerPosition;
                }
            }
            if (maxBound > itemCount) {
                maxBound = itemCount;
            }
        }
        for (int i = minBound; i < maxBound; i++) {
            if (hasCenterPosition() || !isOutOfBounds(getItemScrollPosition(i) - scrollOffset)) {
                int realPosition;
                // With 5 items, 7 maps to 2, -1 maps to 4 and -5 maps to 0.
                if (i >= itemCount) {
                    realPosition = i % itemCount;
                } else if (i < 0) {
                    realPosition = ((-i) % itemCount == 0 ? itemCount : (-i) % itemCount);
                    realPosition = itemCount - realPosition;
                } else {
                    realPosition = i;
                }
                // This is reused as the depth when stackFromEnd is off.
                currentPosition = realPosition;
                View child = recycler.getViewForPosition(realPosition);
                measureChildWithMargins(child, 0, 0);
                resetViewTransform(child);
                float itemOffset = getItemScrollPosition(i) - scrollOffset;
                layoutItem(child, itemOffset);
                float depth = 0;
                // A child is appended, which draws it on top, when its depth exceeds that of the
                // previous child. Otherwise it goes to index 0, beneath the rest. With scale-based
                // depth rising toward the center and falling after it, the center item ends up on
                // top.
                if (stackFromEnd) {
                    depth = getItemDepth(child, itemOffset);
                } else {
                    depth = currentPosition;
                }
                if (depth > previousDepth) {
                    addView(child);
                } else {
                    addView(child, 0);
                }
                previousDepth = depth;
            }
        }
    }

    public final void resolveShouldLayoutReverse() {
        // In a horizontal RTL layout, the requested direction is inverted.
        if (orientation == RecyclerView.HORIZONTAL && getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            reverseLayout = !shouldReverseLayout;
        } else {
            reverseLayout = shouldReverseLayout;
        }
    }

    /**
     * Gives the adapter position nearest the center. With 5 items, forward index -1 gives (5 - 1)
     * % 5 = 4. Reverse index 2 gives 3 and reverse index -2 gives 2. Without wrapping, the
     * absolute value is returned.
     */
    public int getWrappedScrollIndex() {
        int index = getScrollIndex();
        if (!circularScroll) {
            return Math.abs(index);
        }
        if (getItemCount() == 0) {
            return index;
        }

        if (!reverseLayout) {
            if (index >= 0) {
                return index % getItemCount();
            } else {
                return (getItemCount() + index % getItemCount()) % getItemCount();
            }
        } else {
            if (index > 0) {
                return (getItemCount() - index % getItemCount()) % getItemCount();
            } else {
                return -index % getItemCount();
            }
        }
    }

    /**
     * For scrollbars, each item counts as one unit when continuousScroll is off, and as
     * itemInterval pixels otherwise.
     */
    public final int getScrollExtent() {
        if (getChildCount() == 0) {
            return 0;
        }
        if (!continuousScroll) {
            return 1;
        }
        return (int) itemInterval;
    }

    public final int getScrollOffset() {
        if (getChildCount() == 0) {
            return 0;
        }
        if (!continuousScroll) {
            // The reverse case mirrors the index so that the first item reads as the end of the
            // range.
            return !reverseLayout ? getWrappedScrollIndex() : getItemCount() - getWrappedScrollIndex() - 1;
        }
        float normalizedScrollOffset = getNormalizedScrollOffset();
        // In reverse, the non-positive normalized offset is shifted into the forward range. With 5
        // items and an interval of 215, -215 becomes 860 - 215 = 645.
        return !reverseLayout ? (int) normalizedScrollOffset : (int) ((getItemCount() - 1) * itemInterval + normalizedScrollOffset);
    }

    public final int getScrollRange() {
        if (getChildCount() == 0) {
            return 0;
        }
        if (!continuousScroll) {
            // Counts items when continuousScroll is off and pixels otherwise, matching
            // getScrollExtent.
            return getItemCount();
        }
        return (int) (getItemCount() * itemInterval);
    }

    /**
     * Returns the amount actually consumed, which is less than requested at an edge when
     * circularScroll is off. For example, at offset 800 with a maximum of 860, a request of 100
     * consumes 60. At offset 20 with a minimum of 0, a request of -50 gives -50 - (-30) = -20.
     */
    public final int scrollBy(int amount, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || amount == 0) {
            return 0;
        }
        ensureLayoutState();
        float scrollValue = amount / getScrollScale();
        if (Math.abs(scrollValue) < 0.00000001f) {
            return 0;
        }
        float newOffset = scrollOffset + scrollValue;
        if (!circularScroll && newOffset < getMinScroll()) {
            amount = (int) (amount - (newOffset - getMinScroll()) * getScrollScale());
        } else if (!circularScroll && newOffset > getMaxScroll()) {
            amount = (int) ((getMaxScroll() - scrollOffset) * getScrollScale());
        }
        float dx;
        // Casting to int drops any fractional part of the delta.
        if (roundScroll) {
            dx = (int) (amount / getScrollScale());
        } else {
            dx = amount / getScrollScale();
        }
        scrollOffset = scrollOffset + dx;
        // Attached children are shifted first. fillLayout then scraps them and re-adds the window
        // for the new offset, bringing in items that have scrolled into view.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float itemOffset = getItemOffset(child) - dx;
            layoutItem(child, itemOffset);
        }
        fillLayout(recycler);
        return amount;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (orientation == RecyclerView.VERTICAL) {
            return 0;
        }
        return scrollBy(dx, recycler, state);
    }

    @Override
    public void scrollToPosition(int position) {
        // The offset uses the current interval. The next layout recomputes it from pendingPosition
        // anyway.
        pendingPosition = position;
        scrollOffset = position * (reverseLayout ? -itemInterval : itemInterval);
        requestLayout();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (orientation == RecyclerView.HORIZONTAL) {
            return 0;
        }
        return scrollBy(dy, recycler, state);
    }

    public void setOrientation(int orientation) {
        // Any value other than HORIZONTAL or VERTICAL throws.
        if (orientation != RecyclerView.HORIZONTAL && orientation != RecyclerView.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        assertNotInLayoutOrScroll(null);
        if (orientation == this.orientation) {
            return;
        }
        this.orientation = orientation;
        // Dropping the helper forces ensureLayoutState to build one for the new axis.
        orientationHelper = null;
        removeAllViews();
    }

    public void setReverseLayout(boolean reverseLayout) {
        assertNotInLayoutOrScroll(null);
        // Compares against the requested value. The effective value is set directly, but the next
        // layout may flip it for RTL.
        if (reverseLayout == this.shouldReverseLayout) {
            return;
        }
        this.shouldReverseLayout = reverseLayout;
        this.reverseLayout = reverseLayout;
        removeAllViews();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The scroller takes its direction from computeScrollVectorForPosition.
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext());
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    public void setRoundScroll(boolean round) {
        this.roundScroll = round;
    }

    /**
     * Stores the position, the scroll offset and the direction, with the direction written to the
     * parcel as 1 or 0.
     */
    public static class SavedState implements Parcelable {

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        public int position;
        public float scrollOffset;
        public boolean reverseLayout;

        public SavedState() {
        }

        /**
         * Fields are read in the same order that writeToParcel writes them.
         */
        public SavedState(Parcel in) {
            position = in.readInt();
            scrollOffset = in.readFloat();
            reverseLayout = in.readInt() == 1;
        }

        public SavedState(SavedState other) {
            position = other.position;
            scrollOffset = other.scrollOffset;
            reverseLayout = other.reverseLayout;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(position);
            dest.writeFloat(scrollOffset);
            dest.writeInt(reverseLayout ? 1 : 0);
        }
    }
}
