package com.garlano.module

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertTrue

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
