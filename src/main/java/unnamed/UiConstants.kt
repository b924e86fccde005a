package unnamed

/**
 * Layout constants of the legacy category screen: the child-category panel slides in from the
 * right edge and stops this many dp from the left (the parent column stays visible beside it),
 * taking this long.
 */
object UiConstants {
    object CategoryPanel {
        @JvmStatic
        fun getChildPanelOffset(): Float = 90f

        @JvmStatic
        fun getAnimationDuration(): Long = 300L
    }
}
