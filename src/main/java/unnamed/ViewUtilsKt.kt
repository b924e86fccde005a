/*
 * View helpers for debounced clicks and density-based dp-to-pixel conversion.
 */
package unnamed

import android.view.View

fun View.setDebouncedClickListener(delay: Long = 1000, action: () -> Unit) {
    setOnClickListener(
        DebouncedClickListener(
            delay,
            action
        ))
}
fun View.dpToPx(dips: Float): Int {
    val density = this.context.resources.displayMetrics.density
    // Adding 0.5 rounds to nearest: 10dp at density 2.625 gives 26.75, which becomes 26.
    return (dips * density + 0.5f).toInt()
}
