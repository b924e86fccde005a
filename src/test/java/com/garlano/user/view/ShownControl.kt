package com.garlano.user.view

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertTrue

/** What a user must tap shows: it is shown, has a size inside its window, and holds a word or a picture. */
fun assertShownForATap(what: String, view: View) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val place = Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    val window = view.rootView
    assertTrue("$what is not shown", view.isShown)
    assertTrue("$what has no size: ${view.width} x ${view.height} px", view.width > 0 && view.height > 0)
    assertTrue("$what at $place lies outside the ${window.width} x ${window.height} px window",
        Rect(0, 0, window.width, window.height).contains(place))
    assertTrue("$what shows no word or picture", holdsWordOrPicture(view))
}

private fun holdsWordOrPicture(view: View): Boolean = view.isShown && when (view) {
    is TextView -> view.text.isNotBlank()
    is ImageView -> view.drawable != null
    is ViewGroup -> (0 until view.childCount).any { holdsWordOrPicture(view.getChildAt(it)) }
    else -> false
}
