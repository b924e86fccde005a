package unnamed;

import android.view.View;

/**
 * The scrolling view a ScrollSpring bounces: whether it stands at its top or bottom end.
 */
public interface ScrollTarget {
    boolean isAtTop();

    boolean isAtBottom();

    View getView();
}
