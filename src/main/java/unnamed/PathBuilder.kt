/*
 * Receives path commands: a move to a point and two kinds of curve segment.
 */
package unnamed

interface PathBuilder {
    fun moveTo(x: Float, y: Float)
    fun curveTo(cp1x: Float, cp1y: Float, cp2y: Float)
    fun cubicTo(p1: Float, p2: Float, p3: Float, p4: Float)
}
