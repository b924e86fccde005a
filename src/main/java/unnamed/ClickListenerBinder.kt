package unnamed

import android.view.View

/**
 * A non-null listener is wrapped in ThrottledClickListener; null clears the current listener.
 */
fun View.setDebouncedClickListener(onClickListener: View.OnClickListener?) {
    if (onClickListener != null) {
        setOnClickListener(ThrottledClickListener(onClickListener))
    } else setOnClickListener(null)
}
