/*
 * Compound LinearLayout that inflates its profile layout into itself when it is built, then fills
 * the description and title text views, looking each one up by id on every setter call. The
 * companion's static methods simply forward to the instance setters.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import unnamed.R

class SddsUserProfileVariantBold01 : LinearLayout {
    /**
     * Holds the result of inflating with attachToRoot set to true, which is this view itself. It
     * stays null if no LayoutInflater is obtained, and then every setter does nothing.
     */
    private var rootView: View? = null

    constructor(context: Context) : super(context) {
        initViews(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        initViews(context, attrs)
    }

    //region setDesc
    fun setDesc(value: String?) {
        if (value.isNullOrEmpty()) {
            return
        }
        rootView?.findViewById<SddsSendoTextView>(R.id.tvDesc)?.text = value
    }
    //endregion

    //region setTitle
    fun setTitle(value: String?) {
        val titleDisplay = when (value?.length ?: 0 > 20) {
            true -> {
                value?.substring(0, 20) + "..."
            }

            else -> {
                value ?: ""
            }
        }

        // This check runs after the display text is built, so a null or empty title returns
        // without touching the current text.
        if (value.isNullOrEmpty()) {
            return
        }
        rootView?.findViewById<SddsSendoTextView>(R.id.tvTitle)?.text = titleDisplay
    }
    //endregion

    //region initViews
    private fun initViews(context: Context, attrs: AttributeSet?) {
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        rootView = li?.inflate(R.layout.sdds_user_profile_variant_bold_01, this, true)
    }
    //endregion

    companion object {
        @JvmStatic
        fun setDesc(view: SddsUserProfileVariantBold01, desc: String?) {
            view.setDesc(desc)
        }

        @JvmStatic
        fun setTilte(view: SddsUserProfileVariantBold01, title: String?) {
            view.setTitle(title)
        }
    }
}
