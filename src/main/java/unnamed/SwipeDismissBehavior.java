/*
 * Moves and shrinks a view in a RelativeLayout as a swipe progresses, working on the view's own
 * layout params. updateScale resizes the view from its original size and the scale factors,
 * updatePosition lays it out so its right edge follows scaledX while its top stays put, and the
 * bound checks compare its position with fractions of the parent's width.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

public class SwipeDismissBehavior extends ViewTransformer {
    public final RelativeLayout.LayoutParams layoutParams;

    public SwipeDismissBehavior(View view, View swipeView) {
        super(view, swipeView);
        // The view must sit inside a RelativeLayout; other layout params fail this cast.
        this.layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
    }

    @Override
    public void updatePosition(float towardsDegree) {
        int newRight = scaledX(towardsDegree);
        // Width and height come from the params that updateScale sets, so the laid-out box matches
        // the latest scale.
        int newLeft = newRight - layoutParams.width;
        int newTop = getView().getTop();
        int newBottom = newTop + layoutParams.height;
        getView().layout(newLeft, newTop, newRight, newBottom);
    }

    @Override
    public void updateScale(float towardsDegree) {
        // E.g. with an X scale factor of 2 and towardsDegree 1, ratio is 0.5 and the width halves;
        // towardsDegree 0 keeps the original size.
        float ratio = 1 - (towardsDegree / getXScaleFactor());
        layoutParams.width  = (int) (getOriginalWidth() * ratio);
        layoutParams.height = (int) (getOriginalHeight() * (1 - (towardsDegree / getYScaleFactor())));
        getView().setLayoutParams(layoutParams);
    }

    @Override
    public int getMinHeightPlusMargin() {
        // Original height times (1 - 1/factor) plus the bottom margin: 400 px tall with factor 2
        // gives 200 plus the margin.
        return (int) (getOriginalHeight() * (1.0F - 1.0F / getYScaleFactor()) + getMarginBottom());
    }

    @Override
    public int getMinWidthPlusMargin() {
        return (int) (getOriginalWidth() * (1.0F - 1.0F / getXScaleFactor()) + getMarginRight());
    }

    @Override
    public boolean isNextToLeftBound() {
        // Near the left bound when the left edge minus the right margin is under 5 percent of the
        // parent's width; the right-bound check below uses 75 percent.
        return getView().getLeft() - getMarginRight() < getParentView().getWidth() * 0.05d;
    }

    @Override
    public boolean isNextToRightBound() {
        return getView().getLeft() - getMarginRight() > getParentView().getWidth() * 0.75d;
    }

    @Override
    public boolean isViewAtBottom() {
        // Exact equality, so a view one pixel off does not count as at the bottom.
        return getView().getBottom() + getMarginBottom() == getParentView().getHeight();
    }

    @Override
    public boolean isViewAtRight() {
        return getView().getRight() + getMarginRight() == getParentView().getWidth();
    }

    public final int scaledX(float towardsLeft) {
        // E.g. width 300, right margin 20 and towardsLeft 1 give 280.
        return (int) (getOriginalWidth() - getMarginRight() * towardsLeft);
    }
}
