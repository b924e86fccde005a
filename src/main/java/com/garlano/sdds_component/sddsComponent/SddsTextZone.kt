/*
 * Shows an HTML-formatted message banner: an empty title hides the whole view, and the style picks
 * a green message look for 0 or an orange warning look for any other value. Inflation happens in
 * initView except in edit mode. The title and style setters look up the title view on every call,
 * so they change no text or colour when nothing was inflated. The companion gives Java callers
 * static setters and maps a null title to an empty one.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import unnamed.ColorResources8
import com.garlano.sdds_component.R.layout as Layout
import com.garlano.sdds_component.R.style as TextStyleRes
import unnamed.ViewIds6

class SddsTextZone : LinearLayout {
    var mView: View? = null

    companion object {
        @JvmStatic
        fun setTitle(view: SddsTextZone, value: String?) {
            // Mapping null to empty means a null passed here hides the view.
            view.title = value?:""
        }

        @JvmStatic
        fun setStyle(view: SddsTextZone, value: Int?) {
            view.style = value
        }
    }
    /**
     * Only an empty string hides the view; a null set directly keeps it visible with empty text.
     */
    var title: String? =""
        set(value) {
            field = value
            setmTitle(value)
        }
    private fun setmTitle(value: String?) {
        // The text is formatted through Html.fromHtml, so markup in the title is rendered rather
        // than shown literally.
        if(value?.isEmpty()==true){
            this.visibility=View.GONE
        }else{
            this.visibility=View.VISIBLE
        }
        mView?.findViewById<SddsSendoTextView>(ViewIds6.title)?.text = (Html.fromHtml(value?:""))
    }
    var style: Int? = 0
        set(value) {
            field = value
            setBackground(value)
        }


    private fun setBackground(type: Int?) {
        // Example: both null and 1 fall to the orange warning branch.
        when (type) {
            0 -> {
                mView?.setBackgroundColor(ContextCompat.getColor(context, ColorResources8.color_green_50))
                mView?.findViewById<SddsSendoTextView>(ViewIds6.title)?.setStyleTextView(TextStyleRes.body_14_reg_message)
            }

            else -> {
                mView?.setBackgroundColor(ContextCompat.getColor(context, ColorResources8.color_orange_50))
                mView?.findViewById<SddsSendoTextView>(ViewIds6.title)?.setStyleTextView(TextStyleRes.body_14_reg_warning)
            }
        }
    }

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView(context, attrs)
    }

    fun initView(context: Context, attrs: AttributeSet?) {
        // Skipped in the layout editor, which leaves mView null so the setters change only
        // visibility.
        if (!isInEditMode) {
            var mInflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)
            mView = mInflater?.inflate(Layout.sdds_text_zone, this, true)
            // The green background matches the default style of 0 before any setter runs.
            mView?.setBackgroundColor(ContextCompat.getColor(context, ColorResources8.color_green_50))
        }
    }
}
