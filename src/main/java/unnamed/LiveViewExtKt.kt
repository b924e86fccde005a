package unnamed

import android.view.View

/**
 * The report screen's click that drops a second tap coming too soon after the first (SafeClickListener).
 */
fun View.setSafeOnClickListener(onClick: (View) -> Unit) = setSafeClickListener(onClick)
