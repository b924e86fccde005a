/*
 * Displays one onboarding entry: setOnBoardingItemInfo hands the OnBoardingItemInfo to the
 * binding, builds the title text from its description lines and loads its image center-cropped
 * with rounded corners, and setMargin positions the entry in its parent.
 */
package com.garlano.module.productV3.view.groupbuy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.garlano.R
import com.garlano.group_buy.model.OnBoardingItemInfo
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import androidx.databinding.DataBindingUtil
import unnamed.DeviceInfo2
import unnamed.ImageLoader
import unnamed.OnBoardingItemBinding
import com.bumptech.glide.request.RequestOptions
import unnamed.RoundedCornersTransform
import unnamed.dpToPxFloat

class ItemOnBoarding : ConstraintLayout {
    var binding: OnBoardingItemBinding? = null
    var info: OnBoardingItemInfo? = null

    constructor(context: Context) : super(context) {
        inflate(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        inflate(context, attrs)
    }

    fun inflate(context: Context, attrs: AttributeSet?) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_on_boarding, this, true)
    }

    /**
     * Each side is converted from dp to pixels on its own and defaults to 0; the new params set
     * width to MATCH_PARENT and height to WRAP_CONTENT, replacing any earlier ones.
     */
    fun setMargin(top: Float = 0f, left: Float = 0f, right: Float = 0f, bottom: Float = 0f) {
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(context.dpToPxFloat(left).toInt(), context.dpToPxFloat(top).toInt(),
                context.dpToPxFloat(right).toInt(), context.dpToPxFloat(bottom).toInt())
        }
        this.layoutParams = params
    }

    fun setOnBoardingItemInfo(info: OnBoardingItemInfo) {
        binding?.apply {
            item = info
            var description = ""
            // Lines are joined with a blank line between them and none after the last, so "A" and
            // "B" become A, an empty line, then B; a null description leaves the title empty.
            info.description?.forEachIndexed { index, s ->
                var mS = s
                description += if (info.description?.size == index + 1) {
                    mS
                } else {
                    mS = "$s\n\n"
                    mS
                }
            }
            title.text = description
            // The image loads through DeviceInfo2.context rather than this view's own context.
            ImageLoader.loadImage(DeviceInfo2.context, image, info.image, RequestOptions().transforms(
                CenterCrop(), RoundedCornersTransform(24)))
        }
    }
}
