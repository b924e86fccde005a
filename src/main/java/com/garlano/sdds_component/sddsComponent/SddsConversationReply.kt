/*
 * A conversation-reply row with a small avatar name view, a shop icon, name, time and title. It
 * inflates its layout into itself, and each setter looks its child up by id on every call, doing
 * nothing if inflation produced no root. setName caps long names, and the avatar area shows either
 * a loaded image or the name view depending on the image string. The companion functions forward
 * to the instance setters as static entry points.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.garlano.sdds_component.R.layout as Layout
import unnamed.ViewIds6

class SddsConversationReply : RelativeLayout {
    private var rootView: View? = null

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        inflateLayout(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context, attrs
    ) {
        inflateLayout(context, attrs)
    }

    constructor(context: Context) : super(context) {
        inflateLayout(context, null)
    }


    /**
     * If the system service is not a LayoutInflater, rootView stays null and every setter below
     * has no effect.
     */
    private fun inflateLayout(context: Context, attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        rootView = inflater?.inflate(Layout.sdds_conversation_reply, this, true)
    }

    /**
     * Non-numeric text falls back to 0 through the catch, so "7x" gives 0 while "7" gives 7; null
     * skips parsing and passes null on.
     */
    fun setBackground(ic: String?) {
        val ici = try {
            ic?.toInt()
        } catch (ex: Exception) {
            0
        }
        rootView?.findViewById<SddsAvatarNameSm>(ViewIds6.avatarName)?.setBackround(ici)
    }

    fun setAvatarName(avatarText: String?) {
        rootView?.findViewById<SddsAvatarNameSm>(ViewIds6.avatarName)?.setText(avatarText)
    }

    /**
     * Only a string containing avatar_user selects the name view, with the image GONE; null and
     * every other value go to setImageUrl, with the name view made INVISIBLE rather than GONE.
     */
    fun setAvatarImage(avatarImage: String?) {
        if (avatarImage.orEmpty().contains("avatar_user")) {
            rootView?.findViewById<SddsAvatarImage>(ViewIds6.avatarImage)?.visibility = GONE
            rootView?.findViewById<SddsAvatarNameSm>(ViewIds6.avatarName)?.visibility = VISIBLE
        } else {
            rootView?.findViewById<SddsAvatarImage>(ViewIds6.avatarImage)?.setImageUrl(avatarImage)
            rootView?.findViewById<SddsAvatarImage>(ViewIds6.avatarImage)?.visibility = VISIBLE
            rootView?.findViewById<SddsAvatarNameSm>(ViewIds6.avatarName)?.visibility = INVISIBLE
        }
    }

    /**
     * The callback reaches the image loader only in the load branch; for avatar_user it is not
     * invoked.
     */
    fun setAvatarImage(avatarImage: String?, callback: SddsAvatarImage.LoadCallback?) {
        if (avatarImage.orEmpty().contains("avatar_user")) {
            rootView?.findViewById<SddsAvatarImage>(ViewIds6.avatarImage)?.visibility = GONE
            rootView?.findViewById<SddsAvatarNameSm>(ViewIds6.avatarName)?.visibility = VISIBLE
        } else {
            rootView?.findViewById<SddsAvatarImage>(ViewIds6.avatarImage)?.setImageUrl(avatarImage, callback)
            rootView?.findViewById<SddsAvatarImage>(ViewIds6.avatarImage)?.visibility = VISIBLE
            rootView?.findViewById<SddsAvatarNameSm>(ViewIds6.avatarName)?.visibility = INVISIBLE
        }
    }

    /**
     * Only true shows the shop icon; false and null both remove it with GONE.
     */
    fun setIsShop(isShop: Boolean?) {
        rootView?.findViewById<ImageView>(ViewIds6.ivShop)?.visibility = if (isShop == true) VISIBLE else GONE
    }

    fun setTime(time: String?) {
        rootView?.findViewById<SddsSendoTextView>(ViewIds6.tvTime)?.text = time
    }

    fun setName(name: String?) {
        // Names over 20 characters keep the first 20 plus "...", so a 25-character name shows 23
        // characters; 20 or fewer show unchanged and null shows an empty string.
        rootView?.findViewById<SddsSendoTextView>(ViewIds6.tvName)?.text =
            if (name != null && name.length > 20) {
                name.substring(0, 20) + "..."
            } else {
                name ?: ""
            }
    }

    fun setTitle(title: String?) {
        rootView?.findViewById<SddsSendoTextView>(ViewIds6.tvTitle)?.text = title
    }

    companion object {
        @JvmStatic
        fun setAvatarImage(view: SddsConversationReply, avatarImage: String?) {
            view.setAvatarImage(avatarImage)
        }

        @JvmStatic
        fun setAvatarName(view: SddsConversationReply, avatarText: String?) {
            view.setAvatarName(avatarText)
        }

        @JvmStatic
        fun setBackground(view: SddsConversationReply, ic: String?) {
            view.setBackground(ic)
        }

        @JvmStatic
        fun setIsShop(view: SddsConversationReply, isShop: Boolean?) {
            view.setIsShop(isShop)
        }

        @JvmStatic
        fun setName(view: SddsConversationReply, name: String?) {
            view.setName(name)
        }

        @JvmStatic
        fun setTime(view: SddsConversationReply, time: String?) {
            view.setTime(time)
        }

        @JvmStatic
        fun setTitle(view: SddsConversationReply, title: String?) {
            view.setTitle(title)
        }
    }
}
