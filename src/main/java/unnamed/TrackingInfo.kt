/*
 * Holds a link's name, url and note, and counts its clicks.
 */
package unnamed

class TrackingInfo {
    var name: String? = null
    var url: String? = null
    var clicks: Int = 0
    var note: String? = null

    fun incrementClicks() {
        clicks++
    }
}
