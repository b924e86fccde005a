package unnamed

/**
 * The stream the viewer picked, kept for the whole process: a deep link or the list sets it, and the
 * stream screens read it.
 */
class LiveStreamSelection : CartSelector {
    override var summary: FeedEntity? = null
    private var expanded: Boolean = false
    override var primaryItem: LiveStream? = null
    override val items: List<LiveStream>?
        get() = primaryItem?.let { listOf(it) }

    override fun hasItems(): Boolean = primaryItem != null

    override fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }
}
