/*
 * Steers a ViewDragHelper drag of one child inside a DraggableView. tryCaptureView admits only the
 * stored dragged view, and the two clamp methods either accept the proposed position or pin it.
 * onViewPositionChanged reports each move back to the DraggableView, and onViewReleased uses the
 * release velocity to choose a settling call.
 */
package unnamed;

import android.view.View;

import vn.uiza.views.draggablepanel.DraggableView;

public class DraggablePanelCallback extends ViewDragHelper.Callback {

    public DraggableView draggableView;
    public View draggedView;

    public DraggablePanelCallback(DraggableView draggableView, View draggedView) {
        this.draggableView = draggableView;
        this.draggedView = draggedView;
    }

    /**
     * A magnitude of 1500 or more decides directly: -2000 calls i() and 1800 calls j(). A slower
     * value such as 300 falls through to y() then z() to pick i() or j(), with E() as the last
     * resort.
     */
    public final void settleVertically(float yVel) {
        if (yVel < 0 && yVel <= -1500.0F) {
            draggableView.i();
        } else if (yVel > 0 && yVel >= 1500.0F) {
            draggableView.j();
        } else {
            if (draggableView.y()) {
                draggableView.i();
            } else if (draggableView.z()) {
                draggableView.j();
            } else {
                draggableView.E();
            }
        }
    }

    /**
     * Same scheme with a 1000 threshold: -1200 calls D() and 1200 calls E(), while a slower
     * release such as 400 calls D() only when s() holds.
     */
    public final void settleHorizontally(float xVel) {
        if (xVel < 0 && xVel <= -1000.0F) {
            draggableView.D();
        } else if (xVel > 0 && xVel >= 1000.0F) {
            draggableView.E();
        } else {
            if (draggableView.s()) {
                draggableView.D();
            } else {
                draggableView.E();
            }
        }
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        // Returning the current left keeps the view horizontally still. The proposed left is taken
        // only when x() holds and the step exceeds 5, or when t() holds and u() does not.
        int result = draggedView.getLeft();

        if ((draggableView.x() && Math.abs(dx) > 5)
                || (draggableView.t() && !draggableView.u())) {
            result = left;
        }

        return result;
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        // By default the top is pinned at parent height minus getDraggedViewHeightPlusMarginTop().
        int result = draggableView.getHeight() - draggableView.getDraggedViewHeightPlusMarginTop();

        if ((draggableView.x() && Math.abs(dy) >= 15)
                || !draggableView.x() && !draggableView.t()) {
            // When allowed, top is clamped to a band: with height 1000, height-plus-margin 300,
            // padding bottom 20 and padding top 0, the band is 0 to 680, so 750 becomes 680 and
            // -10 becomes 0.
            final int topBound = draggableView.getPaddingTop();
            final int bottomBound = draggableView.getHeight()
                    - draggableView.getDraggedViewHeightPlusMarginTop()
                    - draggedView.getPaddingBottom();
            result = Math.min(Math.max(top, topBound), bottomBound);
        }

        return result;
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        // J receives the raw new position first; t() then selects either the single call e() or
        // the sequence K, d, c, f, g, b in that order.
        draggableView.J(left, top, dx, dy);

        if (draggableView.t()) {
            draggableView.e();
        } else {
            draggableView.K();
            draggableView.d();
            draggableView.c();
            draggableView.f();
            draggableView.g();
            draggableView.b();
        }
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // Any other child is refused, so only the stored view can ever be dragged.
        return child.equals(draggedView);
    }

    @Override
    public void onViewReleased(View releasedChild, float xVel, float yVel) {
        super.onViewReleased(releasedChild, xVel, yVel);

        // When t() holds and u() does not, vertical settling is used; every other state settles
        // horizontally.
        if (draggableView.t() && !draggableView.u()) {
            settleVertically(xVel);
        } else {
            settleHorizontally(yVel);
        }
    }
}
