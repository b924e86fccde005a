package com.garlano.module

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Asserts that a user sees [view]: shown, with a size inside its window, and not see-through up its parents. */
fun <T : View> assertSeen(what: String, view: T): T {
    assertTrue("$what is not shown", view.isShown)
    assertTrue("$what is ${view.width} x ${view.height}", view.width > 0 && view.height > 0)
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val window = view.rootView
    assertTrue("$what at ${at.toList()} lies outside the ${window.width} x ${window.height} px window",
        at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= window.width && at[1] + view.height <= window.height)
    var up: View? = view
    while (up != null) {
        assertTrue("$what is see-through: ${up.javaClass.simpleName} ${up.id} has alpha ${up.alpha}", up.alpha > 0f)
        up = up.parent as? View
    }
    return view
}

/**
 * What a user needs of a control before tapping it: seen ([assertSeen]), and showing a word or a
 * picture (its own or a shown child's).
 */
fun assertSeenControl(view: View, what: String = nameOf(view)) {
    assertSeen(what, view)
    assertTrue("$what shows no word or picture", showsWordOrPicture(view))
    assertUncovered(what, view)
}

/**
 * Asserts that nothing drawn after [view] lies on it: no shown view in a later sibling's tree, up its
 * parents, that overlaps it and shows a word, picture or background, or takes taps.
 */
fun <T : View> assertUncovered(what: String, view: T): T {
    coverOf(view)?.let { throw AssertionError("$what at ${windowRect(view)} is covered by ${nameOf(it)} at ${windowRect(it)}") }
    return view
}

/** Asserts that something drawn after [view] lies on it, as [assertUncovered] looks for it. */
fun assertCovered(what: String, view: View) {
    assertTrue("$what at ${windowRect(view)} is not covered", coverOf(view) != null)
}

/** Asserts that [part] lies inside [outer] in their window. */
fun assertInside(what: String, part: View, outer: View) {
    assertTrue("$what at ${windowRect(part)} runs out of ${nameOf(outer)} at ${windowRect(outer)}", windowRect(outer).contains(windowRect(part)))
}

/** A finger's drag across [view], from [from] to [to] of its width at its middle height: down, moves, up. */
fun drag(view: View, from: Float, to: Float) {
    val start = SystemClock.uptimeMillis()
    fun send(action: Int, at: Float, after: Long) =
        MotionEvent.obtain(start, start + after, action, at * view.width, view.height / 2f, 0).let {
            view.dispatchTouchEvent(it)
            it.recycle()
        }
    send(MotionEvent.ACTION_DOWN, from, 0)
    (1..10).forEach { send(MotionEvent.ACTION_MOVE, from + (to - from) * it / 10, it * 16L) }
    send(MotionEvent.ACTION_UP, to, 176)
    shadowOf(Looper.getMainLooper()).idle()
}

private fun coverOf(view: View): View? {
    val area = windowRect(view)
    var child: View = view
    var parent = view.parent as? ViewGroup
    while (parent != null) {
        val index = parent.indexOfChild(child)
        for (i in 0 until parent.childCount) {
            val sibling = parent.getChildAt(i)
            val later = sibling.z > child.z || (sibling.z == child.z && i > index)
            if (sibling === child || !later) continue
            coverIn(sibling, area)?.let { return it }
        }
        child = parent
        parent = parent.parent as? ViewGroup
    }
    return null
}

/** Asserts that the shown views [a] and [b] do not overlap in their window. */
fun assertApart(what: String, a: View, b: View) {
    assertTrue("$what: ${nameOf(a)} at ${windowRect(a)} overlaps ${nameOf(b)} at ${windowRect(b)}",
        !Rect.intersects(windowRect(a), windowRect(b)))
}

private fun windowRect(view: View): Rect {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
}

private fun coverIn(view: View, area: Rect): View? {
    if (!view.isShown || view.width <= 0 || view.height <= 0 || view.alpha == 0f) return null
    if (!Rect.intersects(windowRect(view), area)) return null
    val background = view.background
    val paints = background != null && !(background is ColorDrawable && background.alpha == 0)
    if (paints || view.isClickable || (view !is ViewGroup && showsWordOrPicture(view))) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) coverIn(view.getChildAt(i), area)?.let { return it }
    return null
}

private fun nameOf(view: View): String =
    if (view.id == View.NO_ID) view.toString() else view.resources.getResourceEntryName(view.id)

private fun showsWordOrPicture(view: View): Boolean = when {
    view is TextView && view.text.isNotBlank() -> true
    view is ImageView && view.drawable != null -> true
    view is ViewGroup -> (0 until view.childCount).map { view.getChildAt(it) }
        .any { it.isShown && it.width > 0 && it.height > 0 && showsWordOrPicture(it) }
    else -> false
}
