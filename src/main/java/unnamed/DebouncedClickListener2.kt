/*
 * Click listener that sends each click to onSingleClick or onDoubleClick, depending on the gap
 * since the previous click.
 */
package unnamed

import android.view.View

internal abstract class DebouncedOnClickListener2 : View.OnClickListener {

	private var lastClickTime: Long = 0

	override fun onClick(v: View?) {
		val currentTime = System.currentTimeMillis()
		// Clicks at 1000 and 1250 ms are 250 ms apart, which is under 300, so the second goes to
		// onDoubleClick.
		if (currentTime - lastClickTime < DOUBLE_CLICK_INTERVAL) {
			onDoubleClick(v)
		} else {
			onSingleClick(v)
		}

		lastClickTime = currentTime
	}

	abstract fun onSingleClick(v: View?)
	abstract fun onDoubleClick(v: View?)

	companion object {
		private const val DOUBLE_CLICK_INTERVAL = 300L
	}
}
