/*
 * Shows a small colored zone holding an icon and an HTML-formatted title, with three looks picked
 * by an integer style. Setting title or style goes through property setters that find child views
 * by id in the inflated layout, so both take effect only once inflateLayout has filled rootView.
 * The title setter also switches the whole view between visible and gone. The style setter changes
 * the background, text style, icon and icon tint together, and the companion functions expose both
 * properties as static calls.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import unnamed.ColorResources8
import unnamed.DrawableResources2
import com.garlano.sdds_component.R.layout as Layout
import com.garlano.sdds_component.R.style as TextStyleRes
import unnamed.ViewIds6

class SddsTextZoneSm : LinearLayout {

    /**
     * Root of the inflated layout. It stays null when inflation is skipped in edit mode or no
     * LayoutInflater is found, and every later lookup then does nothing.
     */
    private var rootView: View? = null

    var ivImage: ImageView? = null

    /**
     * The initial empty string is never passed through the setter, so a new view stays visible
     * until a title is assigned.
     */
    var title: String? = ""
        set(value) {
            field = value
            setmTitle(value)
        }

    /**
     * Each assignment runs setBackground, even when the value is unchanged. The default 0 matches
     * the success background set during inflation, but the icon, tint and text style stay as the
     * layout has them until the first assignment.
     */
    var style: Int = 0
        set(value) {
            field = value
            setBackground(value)
        }

    constructor(context: Context) : super(context) {
        inflateLayout(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout(context, attrs)
    }

    private fun setBackground(value: Int) {
        // Only 0 (success), 1 (warning) and 2 (sub) change anything, so style = 5 leaves the
        // current look as it was. Styles 1 and 2 share the alert icon and differ in background,
        // text style and tint.
        when (value) {
            0 -> {
                rootView?.background = ContextCompat.getDrawable(context, DrawableResources2.sdds_text_zone_sm_success)
                rootView?.findViewById<SddsSendoTextView>(ViewIds6.title)?.setStyleTextView(TextStyleRes.body_12_reg_success)
                rootView?.findViewById<ImageView>(ViewIds6.ivImage)?.setImageDrawable(ContextCompat.getDrawable(context, DrawableResources2.ic_sdds_circle_checked_solid))
                rootView?.findViewById<ImageView>(ViewIds6.ivImage)?.setColorFilter(ContextCompat.getColor(context, ColorResources8.color_text_message))
            }
            1 -> {
                rootView?.background = ContextCompat.getDrawable(context, DrawableResources2.sdds_text_zone_sm_warning)
                rootView?.findViewById<SddsSendoTextView>(ViewIds6.title)?.setStyleTextView(TextStyleRes.body_12_reg_warning)
                rootView?.findViewById<ImageView>(ViewIds6.ivImage)?.setImageDrawable(ContextCompat.getDrawable(context, DrawableResources2.ic_sdds_alert_circle_solid))
                rootView?.findViewById<ImageView>(ViewIds6.ivImage)?.setColorFilter(ContextCompat.getColor(context, ColorResources8.color_orange_500))
            }
            2 -> {
                rootView?.background = ContextCompat.getDrawable(context, DrawableResources2.sdds_text_zone_sm_sub)
                rootView?.findViewById<SddsSendoTextView>(ViewIds6.title)?.setStyleTextView(TextStyleRes.body_12_reg_sub)
                rootView?.findViewById<ImageView>(ViewIds6.ivImage)?.setImageDrawable(ContextCompat.getDrawable(context, DrawableResources2.ic_sdds_alert_circle_solid))
                rootView?.findViewById<ImageView>(ViewIds6.ivImage)?.setColorFilter(ContextCompat.getColor(context, ColorResources8.color_grey_500))
            }
        }
    }

    private fun setmTitle(value: String?) {
        // Only an empty title hides the zone; a null title keeps it visible.
        visibility = if (value != null && value.isEmpty()) View.GONE else View.VISIBLE
        val tvTitle = rootView?.findViewById<SddsSendoTextView>(ViewIds6.title)
        // A null title is shown as empty text, and the zone stays visible.
        tvTitle?.text = Html.fromHtml(value ?: "")
    }

    fun inflateLayout(context: Context, attrs: AttributeSet?) {
        if (!isInEditMode) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
            rootView = inflater?.inflate(Layout.sdds_text_zone_sm, this, true)
            rootView?.background = ContextCompat.getDrawable(context, DrawableResources2.sdds_text_zone_sm_success)
            ivImage = rootView?.findViewById(ViewIds6.ivImage)
        }
    }

    companion object {
        @JvmStatic
        fun setTitle(view: SddsTextZone, value: String?) {
            view.title = value
        }

        @JvmStatic
        fun setStyle(view: SddsTextZoneSm, value: Int?) {
            // A null style falls back to 0, the success look.
            view.style = value ?: 0
        }
    }
}
