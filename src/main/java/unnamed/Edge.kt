/*
 * Lists four sides, in the order bottom, top, left, right.
 */
package unnamed

enum class Edge {
    BOTTOM,
    TOP,
    LEFT,
    RIGHT
}
