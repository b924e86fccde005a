/*
 * Places children in rows that wrap at the content width, in child order, skipping GONE children.
 * onMeasure walks the children once and fills each row until the next child, with its margins,
 * would pass the content width. It records the row count and the height of each row. onLayout
 * repeats the same walk over the measured sizes to place each child, so both methods must keep the
 * same wrap rule. getTotaLine and getHeight2Round read what the last onMeasure stored, so they are
 * stale until a measure pass has run.
 */
package com.garlano.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and starts a new line when the next child does not fit
 * (filter chips, tags). Children take FlowLayout.LayoutParams, whose margins space them.
 */
public class FlowLayout extends ViewGroup {

    /**
     * Row count and row heights, margins included, written by onMeasure and read by the getters
     * and by TagView.
     */
    private int totalLine = 0;
    private final java.util.List<Integer> lineHeights = new java.util.ArrayList<>();

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Number of lines of the last measure. */
    public int getTotaLine() {
        return totalLine;
    }

    /** Height of the first two lines of the last measure, with the padding (a filter row folded to two lines). */
    public int getHeight2Round() {
        int height = getPaddingTop() + getPaddingBottom();
        // The loop stops after two rows or at the end of the list, so with no rows only the
        // padding is returned. Example: rows of 40 and 56 with 8 padding top and bottom give 112.
        for (int i = 0; i < Math.min(2, lineHeights.size()); i++) height += lineHeights.get(i);
        return height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Under an UNSPECIFIED width no child ever wraps, so every child lands on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        int lines = 0;
        // Cleared on each pass so that heights from an earlier measure, with other children or
        // another width, do not carry over.
        lineHeights.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Used width and height are passed as 0, so each child may take the whole spec;
            // children are not shrunk to fit the space left on a row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The first visible child opens row 1. A later child opens a new row when it would
            // overflow, even if it alone is wider than the content, and then it sits on a row by
            // itself. Example: content width 300, row at 250, child of 80 gives 330 > 300, so row
            // 2 starts at width 80.
            if (lines == 0 || lineWidth + childWidth > maxWidth) {
                // Stores the height of the row just closed; the last row is stored after the loop.
                if (lines > 0) lineHeights.add(lineHeight);
                height += lineHeight;
                lines++;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // Closes the last row. With no visible children lineHeight is 0 and no row is recorded, so
        // the height is only the padding.
        height += lineHeight;
        if (lines > 0) lineHeights.add(lineHeight);
        totalLine = lines;
        // resolveSize gives the spec size under EXACTLY, the used width capped by the spec under
        // AT_MOST, and the used width under UNSPECIFIED.
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Wraps only when the row already holds a child, so an over-wide child starts at the
            // left and overflows rather than leaving an empty row above it.
            if (x + childWidth > maxRight && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            // Margins offset the child inside its slot, and x then advances by the full width
            // including margins.
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only FlowLayout.LayoutParams pass, because onMeasure and onLayout cast to them; other
        // params are converted by generateLayoutParams.
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Margins are kept when the source params carry them; plain params keep only width and
        // height.
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    public static class LayoutParams extends MarginLayoutParams {

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
