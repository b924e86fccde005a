/*
 * Displays a single text message in the chat list. setMessage builds NoticeViewHolder on its first
 * call, which looks up the text view and the block views once, and then sets the text.
 * getTextViewBlock and getViewBlock return null until setMessage has run.
 */
package com.garlano.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import unnamed.ViewIds13

class WidgetNoticeChangePerson : LinearLayout {
    constructor(context: Context): super(context) {

    }

    constructor(context: Context, attr: AttributeSet) : super(context,attr) {

    }

    private var holder: NoticeViewHolder? = null
    fun getTextViewBlock() = holder?.contentText
    fun getViewBlock() = holder?.blockLayout

    /**
     * A null txt leaves the text view empty.
     */
    fun setMessage(txt: String?) {
        if(holder == null) holder = NoticeViewHolder()
        if(holder == null) return

        holder!!.messageText?.text = txt
    }

    inner class NoticeViewHolder {
        val messageText = findViewById<SddsSendoTextView?>(ViewIds13.tvTextMessage)
        var blockLayout: RelativeLayout = findViewById<RelativeLayout>(ViewIds13.layout_block)
        var contentText: TextView = findViewById<TextView>(ViewIds13.tv_content)
    }
}
