/*
 * A conversation-question row that inflates its layout into itself and fills avatar, name, time
 * and title through setters. Each setter finds its child by id on every call and does nothing if
 * inflation gave no root. The avatar area shows either a loaded image or a name view, chosen by
 * the image string. The companion functions are static forwards to the instance setters for
 * callers that need a static entry point.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.garlano.sdds_component.R.layout as Layout
import unnamed.ViewIds6

class SddsConversationQuestion : RelativeLayout {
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
        rootView = inflater?.inflate(Layout.sdds_conversation_question, this, true)
    }

    /**
     * Parses the string as an Int for the avatar name view: "12" gives 12, "abc" throws and gives
     * 0, and null skips parsing and is passed on as null.
     */
    fun setBackground(ic: String?) {
        val ici = try {
            ic?.toInt()
        } catch (ex: Exception) {
            0
        }
        rootView?.findViewById<SddsAvatarNameBig>(ViewIds6.avatarName)?.setBackround(ici)
    }

    fun setAvatarName(avatarText: String?) {
        rootView?.findViewById<SddsAvatarNameBig>(ViewIds6.avatarName)?.setText(avatarText)
    }

    /**
     * A string containing avatar_user hides the image with GONE and shows the name view; any other
     * value, null included, is loaded as the image and the name view becomes INVISIBLE, so it
     * still takes up its space.
     */
    fun setAvatarImage(avatarImage: String?) {
        if (avatarImage.orEmpty().contains("avatar_user")) {
            rootView?.findViewById<SddsAvatarImage>(ViewIds6.avatarImage)?.visibility = GONE
            rootView?.findViewById<SddsAvatarNameBig>(ViewIds6.avatarName)?.visibility = VISIBLE
        } else {
            rootView?.findViewById<SddsAvatarImage>(ViewIds6.avatarImage)?.setImageUrl(avatarImage)
            rootView?.findViewById<SddsAvatarImage>(ViewIds6.avatarImage)?.visibility = VISIBLE
            rootView?.findViewById<SddsAvatarNameBig>(ViewIds6.avatarName)?.visibility = INVISIBLE
        }
    }

    /**
     * Same choice as above, but the callback goes to the image load; in the avatar_user branch
     * nothing loads, so it is never called.
     */
    fun setAvatarImage(avatarImage: String?, callback: SddsAvatarImage.LoadCallback?) {
        if (avatarImage.orEmpty().contains("avatar_user")) {
            rootView?.findViewById<SddsAvatarImage>(ViewIds6.avatarImage)?.visibility = GONE
            rootView?.findViewById<SddsAvatarNameBig>(ViewIds6.avatarName)?.visibility = VISIBLE
        } else {
            rootView?.findViewById<SddsAvatarImage>(ViewIds6.avatarImage)?.setImageUrl(avatarImage, callback)
            rootView?.findViewById<SddsAvatarImage>(ViewIds6.avatarImage)?.visibility = VISIBLE
            rootView?.findViewById<SddsAvatarNameBig>(ViewIds6.avatarName)?.visibility = INVISIBLE
        }
    }

    fun setTime(time: String?) {
        rootView?.findViewById<SddsSendoTextView>(ViewIds6.tvTime)?.text = time
    }

    fun setName(name: String?) {
        rootView?.findViewById<SddsSendoTextView>(ViewIds6.tvName)?.text = name
    }

    fun setTitle(title: String?) {
        rootView?.findViewById<SddsSendoTextView>(ViewIds6.tvTitle)?.text = title
    }

    /**
     * A null value sets maxLines to 0.
     */
    fun setMaxline(maxline: Int?) {
        rootView?.findViewById<SddsSendoTextView>(ViewIds6.tvTitle)?.maxLines = maxline?: 0
    }

    /**
     * Each function only forwards to the instance method of the same name on the given view.
     */
    companion object {
        @JvmStatic
        fun setAvatarImage(view: SddsConversationQuestion, avatarImage: String?) {
            view.setAvatarImage(avatarImage)
        }

        @JvmStatic
        fun setAvatarName(view: SddsConversationQuestion, avatarText: String?) {
            view.setAvatarName(avatarText)
        }

        @JvmStatic
        fun setBackground(view: SddsConversationQuestion, ic: String?) {
            view.setBackground(ic)
        }

        @JvmStatic
        fun setMaxline(view: SddsConversationQuestion, maxline: Int?) {
            view.setMaxline(maxline)
        }

        @JvmStatic
        fun setName(view: SddsConversationQuestion, name: String?) {
            view.setName(name)
        }

        @JvmStatic
        fun setTime(view: SddsConversationQuestion, time: String?) {
            view.setTime(time)
        }

        @JvmStatic
        fun setTitle(view: SddsConversationQuestion, title: String?) {
            view.setTitle(title)
        }
    }
}
