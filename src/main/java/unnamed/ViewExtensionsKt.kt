/*
 * Click-listener extensions that wrap handlers in SafeClickListener; setOnClickListenerSafe with
 * null clears the view's listener instead.
 */
package unnamed

import android.view.View

fun View.setSafeClickListener(
    onSafeCLick: (View) -> Unit,
) {
    setOnClickListener(
        SafeClickListener(
            onSafeCLick = { onSafeCLick(it) }
        )
    )
}

fun View.setOnClickListenerSafe(onClickListener: View.OnClickListener?) {
    if (onClickListener != null) {
        setOnClickListener(SafeClickListener(onClickListener) {})
    } else {
        setOnClickListener(null)
    }
}
