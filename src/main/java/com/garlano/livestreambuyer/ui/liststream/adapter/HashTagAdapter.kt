/*
 * Binds HashTag items as tags and highlights the one whose adapter position equals
 * selectedPosition. That tag gets the selected background, its own text color and its
 * selectedIcon, and every other tag gets the plain background, another color and its icon.
 */
package com.garlano.livestreambuyer.ui.liststream.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import unnamed.DrawableResources9 as DrawableResources
import unnamed.HashTag
import unnamed.IdResources
import unnamed.ImageLoader

class HashTagAdapter protected constructor() : BaseQuickAdapter<HashTag, BaseViewHolder>(0) {
    /**
     * Position of the highlighted tag; the default of 0 highlights the first tag. Assigning it
     * does not rebind anything, so a row only changes style the next time convert runs for it.
     */
    var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: HashTag?) {
        // A null item or a null name shows an empty string.
        helper.setText(IdResources.txtTagName, item?.name ?: "")
        // The comparison uses the holder's position at bind time, so the style follows whatever
        // selectedPosition was then.
        if (selectedPosition == helper.adapterPosition) {
            helper.setBackgroundRes(IdResources.parentBackgroundTag, DrawableResources.b_bg_item_hash_tag_selected)
            helper.getView<TextView>(IdResources.txtTagName)?.setTextColor(Color.parseColor("#ee2624"))
            (helper.getView<View>(IdResources.imgTag) as ImageView).let {
                ImageLoader.loadUrl(helper.itemView.context, it, item?.selectedIcon)
            }


        } else {
            helper.setBackgroundRes(IdResources.parentBackgroundTag, DrawableResources.b_bg_item_hash_tag)
            helper.getView<TextView>(IdResources.txtTagName)?.setTextColor(Color.parseColor("#6f787e"))
            (helper.getView<View>(IdResources.imgTag) as ImageView).let {
                ImageLoader.loadUrl(helper.itemView.context, it, item?.icon)
            }
        }
    }

    companion object
}
