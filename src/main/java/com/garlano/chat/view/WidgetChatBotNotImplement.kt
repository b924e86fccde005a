/*
 * An empty LinearLayout that adds no behaviour and only forwards the two standard view
 * constructors.
 */
package com.garlano.chat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class WidgetChatBotNotImplement : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
