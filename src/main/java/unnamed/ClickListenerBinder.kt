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

/**
 * The same throttled click for callers that name the view first: a second tap that comes too soon
 * after the first is dropped, so a double tap opens one screen, not two.
 */
object ClickListenerBinder {
    @JvmStatic
    fun setSafeOnClickListener(view: View?, onClick: (View) -> Unit) {
        view?.setDebouncedClickListener(View.OnClickListener { onClick(it) })
    }

    @JvmStatic
    fun bind(view: View?, onClick: (View) -> Unit) = setSafeOnClickListener(view, onClick)

    @JvmStatic
    fun bindClick(view: View?, onClick: (View) -> Unit) = setSafeOnClickListener(view, onClick)
}
