package unnamed;

import android.view.View;

/**
 * Interface definition for a callback to be invoked when the focus state of
 * a view changed.
 */
public interface FocusChangeListener {
    /**
     * Called when the focus state of a view has changed.
     *
     * @param v        The view whose state has changed.
     * @param hasFocus The new focus state of v.
     */
    void onFocusChange(View v, boolean hasFocus);
}
