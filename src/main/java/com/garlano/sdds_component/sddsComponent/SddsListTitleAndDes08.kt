/*
 * Builds a list row that marks read or unread state through the title weight and a dot icon, and
 * shows an HTML description, a time, optional addition text and an optional remote image. The
 * layout is inflated into the view once, and every setter finds its child views by id on each
 * call. Most of the logic sits in the static companion functions. setTemplateID picks which image
 * and text views show for a template id, and setDescription, setAdditionInfo and setAdditionImage
 * fill those views. setAdditionImage reads whether the addition info text is gone, so its result
 * depends on the order of these calls.
 */
package com.garlano.sdds_component.sddsComponent

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.load.resource.bitmap.CenterCrop as CenterCrop
import unnamed.DimensionIds2
import unnamed.DrawableResources2
import unnamed.HtmlTextHelper
import unnamed.ImageLoader
import com.garlano.sdds_component.R.layout as Layout
import unnamed.RequestOptionsBuilder
import unnamed.RoundedCornersTransform
import unnamed.ViewIds6

class SddsListTitleAndDes08 : RelativeLayout {

    /**
     * Set once by initView to the inflated root; the instance setters do nothing while it is null.
     */
    private var rootView: View? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    fun initView() {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(Layout.sdds_list_title_and_des08, this, true)
        }
    }

    /**
     * A read row hides the icon and uses a normal title. An unread row shows the dot icon and a
     * bold title. Both branches set the icon's visibility, so calling this again with the other
     * value fully switches the row.
     */
    fun setRead(isRead: Boolean) {
        if (isRead) {
            rootView?.findViewById<ImageView>(ViewIds6.ivIcon)?.isGone = true
            rootView?.findViewById<SddsSendoTextView>(ViewIds6.tvTitle)
                ?.setTypeface(rootView?.findViewById(ViewIds6.tvTitle), Typeface.NORMAL)
        } else {
            rootView?.findViewById<ImageView>(ViewIds6.ivIcon)?.isVisible = true
            rootView?.findViewById<ImageView>(ViewIds6.ivIcon)
                ?.setImageResource(DrawableResources2.ic_basic_icon_24_dot)
            rootView?.findViewById<SddsSendoTextView>(ViewIds6.tvTitle)
                ?.setTypeface(rootView?.findViewById(ViewIds6.tvTitle), Typeface.BOLD)
        }
    }

    fun setDescription(text: String) {
        rootView?.findViewById<SddsSendoTextView>(ViewIds6.tvDesc)
            ?.setText(text)
    }

    fun setTime(text: String) {
        rootView?.findViewById<SddsSendoTextView>(ViewIds6.tvTime)?.text = text
    }

    fun setTitle(text: String) {
        rootView?.findViewById<SddsSendoTextView>(ViewIds6.tvTitle)?.text = text
    }

    companion object {
        @JvmStatic
        fun setTitle(view: SddsListTitleAndDes08, title: String) {
            view.setTitle(title)
        }

        @JvmStatic
        fun setDescription(view: SddsListTitleAndDes08, description: String?, id: String?) {
            // Visibility changes only in the empty case, which hides the description;
            // setTemplateID decides it otherwise.
            if (!description.isNullOrEmpty()) {
                view.findViewById<SddsSendoTextView>(ViewIds6.tvDesc)
                    ?.text = HtmlCompat.fromHtml(HtmlTextHelper.formatHtml(description), HtmlCompat.FROM_HTML_MODE_LEGACY)
                // For template4 and template6 the same formatted description also fills the
                // addition info text. setTemplateID keeps that text visible and hides the
                // description itself for those ids.
                if (id == "template4" || id == "template6") {
                    view.findViewById<SddsSendoTextView>(ViewIds6.tvAdditionInfo)!!
                        .text = HtmlCompat.fromHtml(HtmlTextHelper.formatHtml(description), HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            } else {
                view.findViewById<SddsSendoTextView>(ViewIds6.tvDesc)!!.isGone = true
            }
        }

        @JvmStatic
        fun setTime(view: SddsListTitleAndDes08, time: String) {
            view.setTime(time)
        }

        @JvmStatic
        fun setRead(view: SddsListTitleAndDes08, isRead: Boolean) {
            view.setRead(isRead)
        }

        @JvmStatic
        @SuppressLint("CheckResult")
        fun setAdditionImage(mView: SddsListTitleAndDes08, additionImage: String?) {
            // With no image, the description may use up to 10 lines and both image views are
            // hidden.
            if (additionImage.isNullOrEmpty()) {
                mView.findViewById<SddsSendoTextView>(ViewIds6.tvDesc)!!.maxLines = 10
                mView.findViewById<SddsImageView>(ViewIds6.ivDescription)?.isGone = true
                mView.findViewById<SddsImageView>(ViewIds6.ivAddition)?.isGone = true
            } else {
                // Without addition info the image sits beside the description instead
                val imgView = if (mView.findViewById<SddsSendoTextView>(ViewIds6.tvAdditionInfo)!!.isGone) {
                    // The description is limited to 4 lines when the image is placed beside it.
                    mView.findViewById<SddsSendoTextView>(ViewIds6.tvDesc)!!.maxLines = 4
                    mView.findViewById<SddsImageView>(ViewIds6.ivDescription)!!
                } else {
                    mView.findViewById<SddsImageView>(ViewIds6.ivAddition)!!
                }

                // Shown explicitly, because the empty branch or setTemplateID may have hidden this
                // view earlier.
                imgView.isVisible = true
                // The image is cropped to fill the view, then its corners are rounded by the
                // height_4 dimension truncated to whole pixels, or by 0 if resources are
                // unavailable. The same placeholder shows while loading and on error.
                val options = RequestOptionsBuilder()
                    .transforms(CenterCrop(),
                        RoundedCornersTransform(imgView.context?.resources?.getDimension(DimensionIds2.height_4)?.toInt() ?: 0))
                    .placeholderResource(DrawableResources2.img_place_holder_1)
                    .errorResource(DrawableResources2.img_place_holder_1)
                imgView.let {
                    ImageLoader.loadUrl(it.context, it, additionImage, options)
                }
            }
        }

        @JvmStatic
        fun setAdditionInfo(mView: SddsListTitleAndDes08, AddinionInfo: String?) {
            // Null or empty hides the text. Any other value is formatted and rendered as
            // legacy-mode HTML without changing visibility.
            if (AddinionInfo.isNullOrEmpty()) {
                mView.findViewById<SddsSendoTextView>(ViewIds6.tvAdditionInfo)?.isGone = true
            } else
                mView.findViewById<SddsSendoTextView>(ViewIds6.tvAdditionInfo)
                    ?.text = HtmlCompat.fromHtml(HtmlTextHelper.formatHtml(AddinionInfo), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        @JvmStatic
        fun setTemplateID(mView: SddsListTitleAndDes08, id: String?, image: String?) {
            // For template4, template6, template1 and template2, the addition image is shown, the
            // description image is hidden, and the given URL is loaded into the addition image.
            // Any other id, including null, hides both image views.
            when (id) {
                "template4", "template6" -> {
                    mView.findViewById<SddsImageView>(ViewIds6.ivAddition)!!.isVisible = true
                    mView.findViewById<SddsImageView>(ViewIds6.ivDescription)!!.isGone = true
                    ImageLoader.loadUrl(mView.findViewById<SddsImageView>(ViewIds6.ivAddition)!!.context, mView.findViewById<SddsImageView>(
                        ViewIds6.ivAddition)!!, image)
                }
                "template1", "template2" -> {
                    mView.findViewById<SddsImageView>(ViewIds6.ivAddition)!!.isVisible = true
                    mView.findViewById<SddsImageView>(ViewIds6.ivDescription)!!.isGone = true
                    ImageLoader.loadUrl(mView.findViewById<SddsImageView>(ViewIds6.ivAddition)!!.context, mView.findViewById<SddsImageView>(
                        ViewIds6.ivAddition)!!, image)
                }
                else -> {
                    mView.findViewById<SddsImageView>(ViewIds6.ivAddition)!!.isGone = true
                    mView.findViewById<SddsImageView>(ViewIds6.ivDescription)!!.isGone = true
                }
            }
            // Only template4 and template6 hide the description, because setDescription copies it
            // into the addition info text for those ids.
            if (id == "template4" || id == "template6") {
                mView.findViewById<SddsSendoTextView>(ViewIds6.tvDesc)!!.isVisible = false
            } else {
                mView.findViewById<SddsSendoTextView>(ViewIds6.tvDesc)!!.isVisible = true
            }
            // template5 hides the addition info text. Every other id, including null, shows it, so
            // calling this after setAdditionInfo undoes that function's hide of an empty value.
            when (id) {
                "template5" -> mView.findViewById<TextView>(ViewIds6.tvAdditionInfo)?.isVisible = false
                else -> mView.findViewById<TextView>(ViewIds6.tvAdditionInfo)?.isVisible = true
            }
        }
    }
}
