package unnamed

import android.graphics.Rect

fun Rect.intersects(rect: Rect): Boolean {
    return intersects(rect.left, rect.top, rect.right, rect.bottom)
}

fun Rect.isAdjacent(rect: Rect): Boolean {
    // True when any edge lies on the opposite edge of the other rect, without checking that the
    // rects overlap along that edge.
    return (right == rect.left || top == rect.bottom || left == rect.right || bottom == rect.top)
}
