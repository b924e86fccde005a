/*
 * Bottom navigation item that inflates its icon, title and badge layout into itself and updates
 * those child views on demand. Each setter looks up its child by id on every call and does nothing
 * if that view is missing or the layout was never inflated. The companion repeats setTitle and
 * setBadge in static form, taking the item as an argument.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import unnamed.ImageLoader
import com.garlano.sdds_component.R.layout as Layout
import unnamed.DrawableIds2
import com.garlano.sdds_component.R.style as TextStyleRes
import unnamed.ViewIds2

class SddsBottomItem : RelativeLayout {
    /**
     * Because inflate attaches the layout to this view, it returns this item itself. itemView
     * stays null only when no LayoutInflater was obtained.
     */
    private var itemView: View? = null
    private var active = true

    private val topMargin = 2
    private var startMargin = 5
    private var endMargin = 5

    constructor(context: Context) : super(context) {
        inflateLayout(context, null)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout(context, attrs)
    }

    fun setIcon(resource: Int) {
        itemView?.findViewById<SddsImageView>(ViewIds2.ivIcon)?.apply {
            // Only this one resource is loaded through ImageLoader with the application context.
            // Every other id is set directly on the image view.
            if (resource == DrawableIds2.ic_new_home_gif) {
                ImageLoader.loadResource(context.applicationContext, this, resource)
            } else {
                this.setImageResource(resource)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateLayout(context, attrs)
    }

    fun setTitle(title: String?) {
        itemView?.findViewById<SddsSendoTextView>(ViewIds2.tvTitle)?.text = title
    }

    fun setIsActive(state: Boolean) {
        // true selects the caption error style and false the caption sub style. Only the title's
        // text appearance changes.
        if (state) {
            itemView?.findViewById<SddsSendoTextView>(ViewIds2.tvTitle)?.setStyleTextView(TextStyleRes.caption_11_reg_error)
        } else {
            itemView?.findViewById<SddsSendoTextView>(ViewIds2.tvTitle)?.setStyleTextView(TextStyleRes.caption_11_reg_sub)
        }
    }


    fun inflateLayout(context: Context, attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        itemView = inflater?.inflate(Layout.sdds_bottom_item, this, true)
    }

    /**
     * Returns null when the layout has no view with the badge id or was not inflated.
     */
    fun getBadgeView(): SddsBadgeNumberNormal? {
        return itemView?.findViewById(ViewIds2.tvBadge)
    }

    fun setBadge(badge: String?) {
        itemView?.findViewById<SddsBadgeNumberNormal>(ViewIds2.tvBadge)?.apply {
            this.text = badge
        }
    }

    companion object UpdateListener  {
        @JvmStatic
        fun setTitle(item: SddsBottomItem, title: String?){
            item.setTitle(title)
        }

        @JvmStatic
        fun setBadge(item: SddsBottomItem, badge: String?) {
            item.setBadge(badge)
        }

    }
}
