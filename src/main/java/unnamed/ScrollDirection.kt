/*
 * Scroll state: stopped, or moving up or down.
 */
package unnamed

enum class ScrollDirection {
    STOP,
    UP,
    DOWN
}
