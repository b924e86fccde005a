/*
 * Circular chat avatar that shows either a loaded image or the initials of a name, plus a small
 * status dot. Construction inflates the layout into this view and keeps the image, initials and
 * status children. The setters then switch their visibility. The full setAvatar first shows
 * initials or the default image and sets the dot, then, for a usable URL, switches to the image
 * and falls back to the initials if loading fails.
 */
package com.garlano.chat.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.garlano.sdds_component.sddsComponent.SddsAvatarNameSm
import java.util.Locale
import unnamed.DateUtils
import unnamed.DrawableIds6
import unnamed.DrawableResourceIds
import unnamed.ImageLoader
import unnamed.ImageUrls
import unnamed.LayoutIds
import unnamed.StyleResources as TextStyleRes
import unnamed.ViewIds
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.RequestOptions
import unnamed.CircleCropTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException

class SendoChatAvatar : RelativeLayout {


    var mContext: Context = context

    var mAvatarImage: ImageView? = null
    var mAvatarText: SddsAvatarNameSm? = null
    var mStatus: View? = null
    private var rootLayout: RelativeLayout? = null
    private val viewCache = mutableMapOf<Int, View?>()

    constructor(context: Context) : super(context) {
        mContext = context
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mContext = context
        initViews()
    }

    /**
     * Takes the first letter of each of the first two whitespace-separated words and uppercases
     * them, so "  anna maria lee " gives "AM". For a single word, substring on the empty last name
     * throws, and the catch returns only the first letter: "anna" gives "A". Null returns an empty
     * string. In this class it is called only with non-blank names.
     */
    fun getInitials(fullname: String?): String {
        var initials = ""
        if (fullname == null) {
            return initials
        }
        val fullName = fullname.trim()
        try {
            val delim = "\\s+".toRegex()
            val strings: List<String> = fullName.split(delim)
            val firstName = strings[0]
            val lastName = if (strings.size > 1) strings[1] else ""
            initials = firstName.trim().substring(0, 1) + lastName.trim()
                .substring(0, 1)
            initials = initials.uppercase(Locale.getDefault())
        } catch (e: Exception) {
            initials = fullName.substring(0, 1).uppercase(Locale.getDefault())
        }

        return initials
    }

    fun initViews() {
        // This guard makes the layout inflate only once. With attachToRoot set to true, inflate
        // returns this view itself, so rootLayout becomes this and the lookups find the inflated
        // children.
        if (rootLayout == null) {
            val inflater = LayoutInflater.from(context)
            val v = inflater.inflate(LayoutIds.sendo_chat_avatar, this, true)
            if (v is RelativeLayout) {
                rootLayout = v
                mAvatarImage = rootLayout?.findViewById(ViewIds.avatar_image)
                mAvatarText = rootLayout?.findViewById(ViewIds.avatar_text)
                mAvatarText?.setStyleTextView(TextStyleRes.title_16_med_invert)
                mStatus = rootLayout?.findViewById(ViewIds.status)
            }
        }
    }

    fun setAvatar(url: String?, name: String?, shopId: Int) {
        setAvatar(url, name, shopId, false, 0L)
    }

    fun setAvatarText(name: String?, shopId: Int) {
        // A null or blank name shows the bundled default avatar, circle-cropped. Otherwise the
        // initials replace the image, and shopId is passed to the name view's setBackround.
        if (TextUtils.isEmpty(name?.trim())) {
            mAvatarImage?.visibility = View.VISIBLE
            mAvatarText?.visibility = View.GONE
            mAvatarImage?.let {
                ImageLoader.loadResource(
                    mContext,
                    it,
                    DrawableResourceIds.sdds_avatar_image, RequestOptions()
                        .transform(CenterCrop(), CircleCropTransformation(context))
                )
            }
        } else {
            mAvatarText?.visibility = View.VISIBLE
            mAvatarImage?.visibility = View.GONE
            mAvatarText?.text = getInitials(name)
            mAvatarText?.setBackround(shopId)
        }
    }

    fun setStatus(name: String?, shopId: Int, status: Boolean?, lassAccessTime: Long) {
        setStatus(status, lassAccessTime)
        // The initials are redrawn only while they are showing, so this refresh does not hide a
        // loaded image.
        if (mAvatarText?.visibility == View.VISIBLE) {
            setAvatarText(name, shopId)
        }
    }

    fun setAvatar(url: String?, name: String?, shopId: Int, status: Boolean?, lassAccessTime: Long) {
        // The initials are set first so they are already filled in if the image load below fails
        // and the listener reveals them.
        setAvatarText(name, shopId)
        setStatus(status, lassAccessTime)
        // An empty URL, the literal string "null" and both scheme variants of the default user
        // icon skip loading. In those cases the view keeps what setAvatarText chose.
        if (!TextUtils.isEmpty(url) && url != "null"
            && url != "https://static.example/images/apps/icon_user_default.png"
            && url != "http://static.example/images/apps/icon_user_default.png"
        ) {
            mAvatarText?.visibility = View.GONE
            mAvatarImage?.visibility = View.VISIBLE
            mAvatarImage?.let {
                ImageLoader.loadUrl(
                    mContext,
                    it,
                    ImageUrls.normalizeImageUrl(url),
                    RequestOptions().error(DrawableResourceIds.sdds_avatar_image).transform(CenterCrop(), CircleCropTransformation(context)),
                    object : RequestListener<Drawable> {
                        // load failed: fall back to the initials
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // When the name is blank, the initials stay hidden. Returning false
                            // lets Glide put the error drawable from the options on the image
                            // view.
                            if (!TextUtils.isEmpty(name?.trim())) {
                                mAvatarImage?.visibility = View.GONE
                                mAvatarText?.visibility = View.VISIBLE
                            }
                            return false
                        }
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide set the loaded drawable on the image view
                            // as usual.
                            return false
                        }

                    }
                )
            }
        }
    }

    fun setStatus(status: Boolean?, lassAccessTime: Long) {
        // A null status is handled like false. The access time is compared in seconds: with now at
        // 10000 and last access at 7000, the gap of 3000 is under 3600, so the dot turns yellow,
        // while a gap of 4000 hides it. A last access later than now gives a negative gap, which
        // also shows yellow.
        if (status == true) {
            mStatus?.visibility = VISIBLE
            mStatus?.setBackgroundResource(DrawableIds6.bg_rec_radius_6_green)
        } else if (lassAccessTime > 0) {
            val oneHourSec: Long = 60 * 60 // 1 hour
            val timeResult = (DateUtils.formatter.currentTimeMillis() / 1000) - lassAccessTime
            when {
                timeResult < oneHourSec -> {
                    mStatus?.visibility = VISIBLE
                    mStatus?.setBackgroundResource(DrawableIds6.bg_rec_radius_6_yellow)
                }
                else -> {
                    mStatus?.visibility = GONE
                }
            }
        } else {
            mStatus?.visibility = GONE
        }
    }

   fun setAvatar(url: String?) {
       // This image-only variant hides the dot and the initials. It loads the URL without the
       // filtering or normalizing done by the full setAvatar and shows the default avatar as a
       // placeholder.
       mStatus?.visibility = GONE
       mAvatarImage?.visibility = View.VISIBLE
       mAvatarText?.visibility = View.GONE
       mAvatarImage?.let {
           ImageLoader.loadUrl(
               mContext,
               it,
               url,
               RequestOptions().placeholder(DrawableResourceIds.sdds_avatar_image)?.transform(CenterCrop(), CircleCropTransformation(context))
           )
       }
    }

    companion object {

    }
}
