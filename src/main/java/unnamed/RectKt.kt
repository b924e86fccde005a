package unnamed

import android.graphics.Rect

fun Rect.intersects(rect: Rect): Boolean {
    return intersects(rect.left, rect.top, rect.right, rect.bottom)
}

fun Rect.isAdjacent(rect: Rect): Boolean {
    // True when any edge lies on the opposite edge of the other rect and the
    // rects overlap along that edge.
    val overlapsVertically = top < rect.bottom && rect.top < bottom
    val overlapsHorizontally = left < rect.right && rect.left < right
    return ((right == rect.left || left == rect.right) && overlapsVertically) ||
        ((top == rect.bottom || bottom == rect.top) && overlapsHorizontally)
}
