/*
 * Contract exposing an optional summary, a settable primary LiveStream, its streams and expansion.
 */
package unnamed

interface CartSelector {
    val summary: FeedEntity?
    fun hasItems(): Boolean
    fun setExpanded(expanded: Boolean)
    var primaryItem: LiveStream?
    val items: List<LiveStream>?
}
