package unnamed

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * Slides a header (the voucher filter bar) away while the list scrolls down and back when it
 * scrolls up: reports the header's offset, and onHide/onShow once the header is fully out or in.
 */
abstract class HidingScrollListener(context: Context, private var filterHeight: Int) : RecyclerView.OnScrollListener() {

    private var offset = 0
    private var controlsVisible = true
    private val threshold = (4 * context.resources.displayMetrics.density).toInt()

    fun setFilterHeight(height: Int) {
        filterHeight = height
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        offset = (offset + dy).coerceIn(0, filterHeight.coerceAtLeast(0))
        onScrolled(offset)
        if (controlsVisible && offset >= filterHeight && dy > threshold) {
            controlsVisible = false
            onHide()
        } else if (!controlsVisible && (offset == 0 || dy < -threshold)) {
            controlsVisible = true
            onShow()
        }
    }

    abstract fun onShow()

    abstract fun onHide()

    abstract fun onScrolled(offset: Int)
}
