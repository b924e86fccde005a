package unnamed

import android.view.View

/**
 * The stream screens' view shorthands (report screen, voucher sheet): a click that drops a second tap
 * coming too soon after the first (SafeClickListener), and showing or removing a view.
 */
fun View.setSafeOnClickListener(onClick: (View) -> Unit) = setSafeClickListener(onClick)

fun View.setSafeClick(onClick: (View) -> Unit) = setSafeClickListener(onClick)

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}
