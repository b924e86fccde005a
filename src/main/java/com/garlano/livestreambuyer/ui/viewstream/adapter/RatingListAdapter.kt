/*
 * Shows rating options as horizontal chips using the second string of each Pair2. Rows whose
 * adapter position is in selectedPositions get the red text and the selected background.
 * onBindViewHolder then adds an 8dp outer margin to the first and last rows.
 */
package com.garlano.livestreambuyer.ui.viewstream.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import unnamed.DeviceInfo
import unnamed.DimensionUtils
import unnamed.DrawableResources9
import unnamed.IdResources
import unnamed.LayoutIds
import unnamed.Pair2

class RatingListAdapter(ratingList: MutableList<Pair2<String, String>>) : BaseQuickAdapter<Pair2<String, String>, BaseViewHolder>(LayoutIds.b_item_string_rating, ratingList) {

    /**
     * Nothing in this class changes the list. convert only reads it, so a change appears only
     * after the affected positions are rebound.
     */
    val selectedPositions = mutableListOf<Int>()

    override fun convert(helper: BaseViewHolder, item: Pair2<String, String>?) {
        helper.setText(IdResources.txtRatingBarItem, item?.second)
        val view = helper.getView<TextView>(IdResources.txtRatingBarItem)
        // Selection is matched by adapter position, not by item, so reordering the data moves the
        // highlight with the position.
        when (helper.adapterPosition) {
            in selectedPositions -> {
                view?.setTextColor(Color.parseColor("#ee2624"))
                view?.setBackgroundResource(DrawableResources9.b_bg_rating_item_selected)
            }
            else -> {
                view?.setTextColor(Color.parseColor("#6f787e"))
                view?.setBackgroundResource(DrawableResources9.b_bg_rating_item)
            }
        }
    }

    /**
     * Adds a horizontal margin after the last item and before the first one
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val customParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        val margin = DimensionUtils.dpToPxInt(DeviceInfo.getContext(), 8f)
        // Margins are reset first because holders are recycled. A holder that was last keeps its
        // end margin without this reset.
        customParams.setMargins(0,0,0,0)
        when {
            // The last-row check runs first. With one item, position 0 equals itemCount-1, so it
            // gets only the right margin.
            position == itemCount-1 -> {
                customParams.setMargins(0,0,margin,0)
            }
            position == 0 -> {
                customParams.setMargins(margin, 0, 0,0)
            }
        }
    }

    companion object
}
