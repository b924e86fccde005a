/*
 * Shows a review entry: an avatar picture or a name badge, the reviewer name, time, title text,
 * star rating and a rating caption, all inside one inflated layout. Each constructor inflates the
 * layout into this view and keeps the result in contentView. Every setter then looks up its child
 * by id through contentView and changes it, so a setter does nothing if contentView is null or the
 * child is missing. The companion repeats the setters as static methods that take the view as
 * their first argument.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.garlano.sdds_component.R.layout as Layout
import unnamed.ViewIds

class SddsConversationReview : RelativeLayout {

    /**
     * Holds what inflateLayout returned. With attachToRoot true the inflater returns the root,
     * which is this view. It is null only if the inflater service could not be cast to
     * LayoutInflater.
     */
    var contentView: View? = null

    constructor(context: Context) : super(context) {
        inflateLayout(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        inflateLayout(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateLayout(context, attrs)
    }

    /**
     * A null rating becomes 0f, so null shows zero stars and 4 shows 4f. invalidate asks the bar
     * to redraw with the new value. This method is private, so outside code reaches it through the
     * companion's setRating(view, Int?).
     */
    private fun setRating(rating: Int?) {
        contentView?.findViewById<CustomRatingBar>(ViewIds.crbRating)?.rating = rating?.toFloat() ?: 0f
        contentView?.findViewById<CustomRatingBar>(ViewIds.crbRating)?.invalidate()
    }

    /**
     * A url containing "avatar_user" is not loaded: the image is hidden with GONE and the name
     * badge is shown instead. Any other url, including null, goes to setImageUrl, and the badge is
     * set INVISIBLE, which keeps its layout space, unlike GONE.
     */
    fun setAvatarImage(url: String?) {
        if (url?.contains("avatar_user") == true) {
            contentView?.findViewById<SddsAvatarImage>(ViewIds.avatarImage)?.visibility = View.GONE
            contentView?.findViewById<SddsAvatarNameBig>(ViewIds.avatarName)?.visibility = View.VISIBLE
        } else {
            contentView?.findViewById<SddsAvatarImage>(ViewIds.avatarImage)?.setImageUrl(url = url)
            contentView?.findViewById<SddsAvatarImage>(ViewIds.avatarImage)?.visibility = View.VISIBLE
            contentView?.findViewById<SddsAvatarNameBig>(ViewIds.avatarName)?.visibility =
                View.INVISIBLE
        }

    }

    /**
     * A numeric string is parsed, so "3" gives 3. Text that fails to parse gives 0. A null value
     * skips parsing and passes null on to setBackround.
     */
    fun setBackground(backgroundColor: String?) {
        val backgroundId = try {
            backgroundColor?.toInt()
        } catch (e: Exception) {
            0
        }
        contentView?.findViewById<SddsAvatarNameBig>(ViewIds.avatarName)?.setBackround(backgroundId)
    }

    fun setTitle(title: String?) {
        contentView?.findViewById<SddsSendoTextView>(ViewIds.tvTitle)?.text = title
        // Only an exact empty string hides the title. A null title is not equal to "", so its text
        // is cleared but the view stays visible.
        if (title.equals("")) {
            contentView?.findViewById<SddsSendoTextView>(ViewIds.tvTitle)?.visibility = View.GONE
        } else {
            contentView?.findViewById<SddsSendoTextView>(ViewIds.tvTitle)?.visibility = View.VISIBLE
        }
    }

    fun setTitleRating(title: String?) {
        contentView?.findViewById<SddsSendoTextView>(ViewIds.tvTitleStarRating)?.text = title
        // Uses the same visibility rule as setTitle, applied to the rating caption.
        if (title.equals("")) {
            contentView?.findViewById<SddsSendoTextView>(ViewIds.tvTitleStarRating)?.visibility =
                View.GONE
        } else {
            contentView?.findViewById<SddsSendoTextView>(ViewIds.tvTitleStarRating)?.visibility =
                View.VISIBLE
        }
    }

    fun setAvatarImage(url: String?, callback: SddsAvatarImage.LoadCallback?){
        if (url?.contains("avatar_user") == true) {
            contentView?.findViewById<SddsAvatarImage>(ViewIds.avatarImage)?.visibility = View.GONE
            contentView?.findViewById<SddsAvatarNameBig>(ViewIds.avatarName)?.visibility = View.VISIBLE
        } else {
            // The branching matches the one-argument overload. In the "avatar_user" branch nothing
            // loads, so the callback is never handed to the image.
            contentView?.findViewById<SddsAvatarImage>(ViewIds.avatarImage)?.setImageUrl(url = url, callback = callback)
            contentView?.findViewById<SddsAvatarImage>(ViewIds.avatarImage)?.visibility = View.VISIBLE
            contentView?.findViewById<SddsAvatarNameBig>(ViewIds.avatarName)?.visibility =
                View.INVISIBLE
        }
    }





    /**
     * Called from every constructor. Inflating with attachToRoot true adds the layout's children
     * under this RelativeLayout, so findViewById on contentView can find them.
     */
    fun inflateLayout(context: Context, attrs: AttributeSet?) {
        contentView =
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)?.inflate(
                Layout.sdds_conversation_review,
                this,
                true
            )
    }

    fun setAvatarName(name: String?) {
        contentView?.findViewById<SddsAvatarNameBig>(ViewIds.avatarName)?.text = name
    }

    fun setMaxline(maxLine: Int?) {
        // A null value falls back to 0 lines.
        contentView?.findViewById<SddsSendoTextView>(ViewIds.tvTitle)?.maxLines = maxLine ?: 0
    }

    fun setName(name: String?) {
        contentView?.findViewById<SddsSendoTextView>(ViewIds.tvName)?.text = name
    }

    fun setTime(time: String?) {
        contentView?.findViewById<SddsSendoTextView>(ViewIds.tvTime)?.text = time
    }

    companion object {

        @JvmStatic
        fun setAvatarImage(view: SddsConversationReview, avatarImage: String?) {
            view.setAvatarImage(avatarImage)
        }

        //SddsAvatarName
        @JvmStatic
        fun setAvatarName(view: SddsConversationReview, avatarName: String?) {
            view.setAvatarName(avatarName)
        }

        //SddsBackGround
        @JvmStatic
        fun setBackground(view: SddsConversationReview, background: String?) {
            view.setBackground(background)
        }

        //SddsMaxline
        @JvmStatic
        fun setMaxline(view: SddsConversationReview, maxLine: Int?) {
            view.setMaxline(maxLine)
        }

        //SddsName
        @JvmStatic
        fun setName(view: SddsConversationReview, name: String?) {
            view.setName(name)
        }

        //SddsRating
        @JvmStatic
        fun setRating(view: SddsConversationReview, rating: Int?) {
            view.setRating(rating)
        }

        //SddsTitleRating
        @JvmStatic
        fun setRating(view: SddsConversationReview, title: String?) {
            // This overload takes a String and sets the rating caption, not the stars. Kotlin
            // chooses it over the Int? overload by the type of the argument.
            view.setTitleRating(title)
        }

        //SddsTime
        @JvmStatic
        fun setTime(view: SddsConversationReview, time: String?) {
            view.setTime(time)
        }

        //SddsTitle
        @JvmStatic
        fun setTitle(view: SddsConversationReview, title: String?) {
            view.setTitle(title)
        }

    }

}
