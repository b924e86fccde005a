/*
 * Pairs a fixed url with a mutable int type.
 */
package unnamed

class UrlHolder(val url: String, var type: Int) {
    companion object
}
