/*
 * Relative layout with no added layout or drawing behaviour; only the two-argument constructor
 * stores its context in the private field, which otherwise stays null.
 */
package com.garlano.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class ChatSupportLayout : RelativeLayout {
    private var context: Context? = null

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.context = context
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}
}
