/*
 * Shows a quick-filter chip that switches between two overlaid label-and-icon pairs, one for the
 * unselected look and one for the selected look, plus an optional event image. The layout is
 * inflated into the view itself, and each setter reaches the child views through itemView. In
 * setState, the event image's visibility decides which pair is shown. That visibility also decides
 * whether setImageEvent loads anything, so setIsEvent must run before both.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.core.view.isGone
import androidx.core.view.isVisible

import kotlinx.android.synthetic.main.sdds_quick_filter_selection.view.*

import unnamed.DimensionUtils
import unnamed.DrawableResources2
import unnamed.ImageLoader
import com.garlano.sdds_component.R.layout as Layout

class SddsQuickFilterSelectionLabelAndIcon : FrameLayout {

    companion object {
        const val SELECT_STATE = 1
        const val UNSELECT_STATE = 0
    }

    private var itemView: View? = null
    private var state: Int? = UNSELECT_STATE

    var title: String? = ""
        set(value) {
            field = value
            // Both labels get the same text, so changing state keeps the wording. In the selected
            // state with an event image, setState clears the selected label, and only this setter
            // writes it again.
            itemView?.tvTitle?.text = value
            itemView?.tvTitleSelect?.text = value
        }

    var originTitle: String? = ""
        set(value) {
            // A null assignment is stored as an empty string, so reads return a string rather than
            // null.
            field = value ?: ""
        }

    constructor(context: Context?) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context?, attrs: AttributeSet?) {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        // With attachToRoot set to true, inflate returns the parent, so itemView is this view. If
        // no inflater is found, itemView stays null and every later call does nothing.
        itemView = inflater?.inflate(Layout.sdds_quick_filter_selection, this, true)
    }

    fun setImage(@DrawableRes image: Int?) {
        // A null resource leaves the current image in place.
        image?.also {
            itemView?.ivImage?.setImageResource(it)
        }
    }


    fun setImageEvent(imgUrl: String) {
        if (itemView?.ivEvent?.isVisible == true) {
            itemView?.ivEvent?.let {
                ImageLoader.loadUrl(
                    this.context,
                    it,
                    imgUrl
                )
            }
        }
    }

    fun setIsEvent(isEvent: Boolean = false) {
        val visibility = if (isEvent) View.VISIBLE else View.GONE
        itemView?.ivEvent?.visibility = visibility
    }

    fun setState(state: Int) {
        this.state = state
        when (state) {
            UNSELECT_STATE -> {
                itemView?.llView?.setBackgroundResource(DrawableResources2.border_grey)
                // With an event image showing, the unselected pair is made invisible but keeps its
                // space, so the event image is the only visible content.
                val isEventGone = itemView?.ivEvent?.isGone == true
                if (isEventGone) {
                    itemView?.tvTitle?.visibility = View.VISIBLE
                    itemView?.ivImage?.visibility = View.VISIBLE
                } else {
                    itemView?.tvTitle?.visibility = View.INVISIBLE
                    itemView?.ivImage?.visibility = View.INVISIBLE
                }
                itemView?.tvTitleSelect?.visibility = View.INVISIBLE
                itemView?.ivImageSelect?.visibility = View.INVISIBLE
            }
            SELECT_STATE -> {
                itemView?.llView?.setBackgroundResource(DrawableResources2.border_red)
                itemView?.tvTitle?.visibility = View.INVISIBLE
                itemView?.ivImage?.visibility = View.INVISIBLE
                val isEventGone = itemView?.ivEvent?.isGone == true
                if (isEventGone) {
                    itemView?.tvTitleSelect?.visibility = View.VISIBLE
                    itemView?.ivImageSelect?.visibility = View.VISIBLE
                } else {
                    // When selected with an event image, the selected pair is removed from the
                    // layout and its text is emptied.
                    itemView?.tvTitleSelect?.text = ""
                    itemView?.tvTitleSelect?.visibility = View.GONE
                    itemView?.ivImageSelect?.visibility = View.GONE
                }
            }
            else -> {
            }
        }
    }

    fun setMinWidth(minWidth: Float = 0f) {
        // The minimum width is set on llView, not on this FrameLayout, after the value is
        // converted by DimensionUtils.dpToPxInt.
        itemView?.llView?.minimumWidth = DimensionUtils.dpToPxInt(context, minWidth)
    }
}
