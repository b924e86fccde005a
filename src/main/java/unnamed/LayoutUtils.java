/*
 * Inspects the children of a LinearLayoutManager for running layout transitions and checks whether
 * they tile the layout axis without gaps. needsFullRelayout combines both checks. It is true only
 * when some child is animating and the children are either not contiguous or number at most one.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Arrays;
import java.util.Comparator;

public final class LayoutUtils
{
    /**
     * Zero margins used for children whose layout params carry no margins.
     */
    public static final ViewGroup.MarginLayoutParams DEFAULT_MARGINS;
    public LinearLayoutManager layoutManager;

    public LayoutUtils(final LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Recursive: true if this group or any descendant has a LayoutTransition that is changing
     * layout; a view that is not a ViewGroup gives false.
     */
    public static boolean isViewAnimating(final View view) {
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup)view;
            final LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
            if (layoutTransition != null && layoutTransition.isChangingLayout()) {
                return true;
            }
            for (int childCount = viewGroup.getChildCount(), i = 0; i < childCount; ++i) {
                if (isViewAnimating(viewGroup.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    // Collects each child's start/end edge (margins included) along the orientation axis,
    // sorts them and checks that they follow each other without gaps.
    public final boolean isChildrenContiguous() {
        final int childCount = this.layoutManager.getChildCount();
        // With no children the layout counts as contiguous.
        if (childCount == 0) {
            return true;
        }
        final boolean horizontal = this.layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL;
        final int[][] array = new int[childCount][2];
        for (int i = 0; i < childCount; ++i) {
            final View child = this.layoutManager.getChildAt(i);
            if (child == null) {
                throw new IllegalStateException("null view contained in the view hierarchy");
            }
            final ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            ViewGroup.MarginLayoutParams margins;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                margins = (ViewGroup.MarginLayoutParams)layoutParams;
            }
            else {
                margins = LayoutUtils.DEFAULT_MARGINS;
            }
            // Example, vertical: top 100 with topMargin 8 gives a start of 92; bottom 200 with
            // bottomMargin 8 gives an end of 208.
            array[i][0] = (horizontal ? (child.getLeft() - margins.leftMargin) : (child.getTop() - margins.topMargin));
            array[i][1] = (horizontal ? (child.getRight() + margins.rightMargin) : (child.getBottom() + margins.bottomMargin));
        }
        Arrays.sort(array, new Comparator<int[]>() {
            @Override
            public int compare(final int[] array, final int[] array2) {
                return array[0] - array2[0];
            }
        });
        for (int j = 1; j < childCount; ++j) {
            // Neighbours in sorted order must meet exactly; any gap or overlap returns false.
            if (array[j - 1][1] != array[j][0]) {
                return false;
            }
        }
        // Example: spans [-20,80] and [80,180] give a first size of 100; the first start -20 is at
        // most 0 and the last end 180 is at least 100, so the result is true.
        final int firstChildSize = array[0][1] - array[0][0];
        return array[0][0] <= 0 && array[childCount - 1][1] >= firstChildSize;
    }

    public final boolean hasAnimatingChild() {
        for (int childCount = this.layoutManager.getChildCount(), i = 0; i < childCount; ++i) {
            if (isViewAnimating(this.layoutManager.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    public boolean needsFullRelayout() {
        // Example: a single animating child returns true even though one child is always
        // contiguous.
        return (!this.isChildrenContiguous() || this.layoutManager.getChildCount() <= 1) && this.hasAnimatingChild();
    }

    static {
        (DEFAULT_MARGINS = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)).setMargins(0, 0, 0, 0);
    }
}
