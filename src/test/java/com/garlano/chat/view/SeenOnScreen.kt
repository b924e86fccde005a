package com.garlano.chat.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** Shown, with a size, inside its window: where a user can find it to tap. */
internal fun View.seenInWindow(): Boolean {
    val at = IntArray(2).also { getLocationInWindow(it) }
    return isShown && width > 0 && height > 0 && at[0] >= 0 && at[1] >= 0 &&
        at[0] + width <= rootView.width && at[1] + height <= rootView.height
}

/** It tells what it is: a picture, a word, or else a background. */
internal fun View.holdsWordOrPicture(): Boolean = when (this) {
    is ImageView -> drawable != null
    is TextView -> text.isNotBlank()
    else -> background != null
}
