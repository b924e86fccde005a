// Stand-in for net.cachapa.expandablelayout.ExpandableLayout (ExpandableLayout library), which no registry serves: a frame that shows or hides its content on toggle.
package net.cachapa.expandablelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Starts collapsed, as the library's default does. */
    var isExpanded: Boolean = false
        private set

    init {
        visibility = GONE
    }

    fun toggle() {
        isExpanded = !isExpanded
        visibility = if (isExpanded) VISIBLE else GONE
    }
}
