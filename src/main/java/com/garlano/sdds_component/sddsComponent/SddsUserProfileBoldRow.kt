/*
 * Fills a user profile row with an avatar, a title, a description and an online status, each
 * through a setter that finds its target child by id in the inflated layout. The avatar image and
 * the avatar name share one slot: whichever of the two setters last gets a non-blank value is
 * shown, and the other is hidden. Title and description are passed on to an inner bold profile
 * view. Values that StringUtils3.isBlank reports as blank are ignored, so the view keeps its
 * previous content instead of clearing it. The companion functions expose each setter as a static
 * call.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import unnamed.DrawableResources2
import com.garlano.sdds_component.R.layout as Layout
import unnamed.StringUtils3
import unnamed.ViewIds6

class SddsUserProfileBoldRow : RelativeLayout {

    private var rootView: View? = null

    constructor(context: Context) : super(context) {
        inflateLayout(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout(context, attrs)
    }

    /**
     * For example, calling setAvatarName with a name and then setAvatarImage with a URL leaves the
     * image shown and the name hidden.
     */
    fun setAvatarImage(value: String?) {
        if (StringUtils3.isBlank(value).not()) {
            val imgAvatar = rootView?.findViewById<SddsAvatarImage>(ViewIds6.imgAvatar)
            imgAvatar?.setImageUrl(value)
            imgAvatar?.visibility = View.VISIBLE
            rootView?.findViewById<SddsAvatarNameBig>(ViewIds6.textAvatar)?.visibility = View.GONE
        }
    }

    fun setAvatarName(value: String?) {
        if (StringUtils3.isBlank(value).not()) {
            val txtAvatar = rootView?.findViewById<SddsAvatarNameBig>(ViewIds6.textAvatar)
            txtAvatar?.text = value
            txtAvatar?.visibility = View.VISIBLE
            rootView?.findViewById<SddsAvatarImage>(ViewIds6.imgAvatar)?.visibility = View.GONE
        }
    }

    fun setDesc(value: String?) {
        if (StringUtils3.isBlank(value).not()) {
            rootView?.findViewById<SddsUserProfileVariantBold01>(ViewIds6.info)?.setDesc(value)
        }
    }

    fun setStatus(value: Boolean?) {
        // Both null and false pick the offline icon; only true shows the online one.
        if (value == true){
            rootView?.findViewById<ImageView>(ViewIds6.imgStatus)?.setImageResource(DrawableResources2.sdds_chat_online_icon)
        }else{
            rootView?.findViewById<ImageView>(ViewIds6.imgStatus)?.setImageResource(DrawableResources2.chat_offline_icon)
        }
    }

    fun setTitle(value: String?) {
        if (StringUtils3.isBlank(value).not()) {
            rootView?.findViewById<SddsUserProfileVariantBold01>(ViewIds6.info)?.setTitle(value)
        }
    }

    /**
     * rootView stays null if the inflater service is not a LayoutInflater, and every setter then
     * does nothing.
     */
    fun inflateLayout(context: Context, attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        rootView = inflater?.inflate(Layout.sdds_user_profile_bold_row, this, true)
    }

    companion object {
        @JvmStatic
        fun setTitle(view: SddsUserProfileBoldRow, title: String?) {
            view.setTitle(title)
        }

        @JvmStatic
        fun setDesc(view: SddsUserProfileBoldRow, desc: String?) {
            view.setDesc(desc)
        }

        @JvmStatic
        fun setStatus(view: SddsUserProfileBoldRow, status: Boolean?) {
            view.setStatus(status)
        }

        @JvmStatic
        fun setAvatarImage(view: SddsUserProfileBoldRow, value: String?) {
            view.setAvatarImage(value)
        }

        @JvmStatic
        fun setAvatarName(view: SddsUserProfileBoldRow, value: String?) {
            view.setAvatarName(value)
        }
    }
}
