/*
 * A FrameLayout chip that inflates its layout, hides both icon views at start, and shows a text
 * label. setState switches the background of the inner LinearLayout between the unselected
 * drawable (state 0) and the selected drawable (state 1). The text, state and icon setters each
 * look up their child through contentView and do nothing if inflation gave no view. This happens
 * when the context is null or yields no LayoutInflater.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import unnamed.DrawableResources
import com.garlano.sdds_component.R.layout as Layout
import unnamed.ViewIds

class SddsChipMaster : FrameLayout {

    private var contentView: View? = null
    /**
     * Records the last value passed to setState; nothing in this class reads it back.
     */
    private var state: Int? = 0
    private var chipContent: String? = ""
    private val viewCache = mutableMapOf<Int, View>()

    companion object {}

    /**
     * The context may be null here; init then finds no inflater and contentView stays null.
     */
    constructor(context: Context?) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    fun init(context: Context?) {
        val inflater =
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        contentView = inflater?.inflate(
            Layout.sdds_chip_master,
            this, true
        )

        // Hide icons
        hideIcons()
    }

    fun hideIcons() {
        hideLeftIcon()
        hideRightIcon()
    }

    fun setChipContent(content: String?) {
        chipContent = content
        contentView?.findViewById<SddsSendoTextView>(ViewIds.tvContent)?.text = content

    }


    fun setState(state: Int) {
        this.state = state
        // Only 0 and 1 change the background. For example, setState(2) is recorded, but the
        // background stays as it was.
        if (state == 0) {
            contentView?.findViewById<LinearLayout>(ViewIds.llView)?.setBackgroundResource(
                DrawableResources.bg_chip_master_unselect
            )

        } else if (state == 1) {
            contentView?.findViewById<LinearLayout>(ViewIds.llView)?.setBackgroundResource(
                DrawableResources.bg_chip_master_select
            )

        }
    }

    fun hideLeftIcon() {
        contentView?.findViewById<ImageView>(ViewIds.ivLeft)?.visibility = View.GONE
    }

    fun hideRightIcon() {
        contentView?.findViewById<ImageView>(ViewIds.ivRight)?.visibility = View.GONE
    }

    fun setIconLeft(image: Int?) {
        // A null id leaves the current image. Setting an image does not change visibility, so an
        // icon hidden by init stays hidden.
        image?.let {
            contentView?.findViewById<ImageView>(ViewIds.ivLeft)?.setImageResource(it)
        }
    }

    fun setIconRight(image: Int?) {
        image?.let {
            contentView?.findViewById<ImageView>(ViewIds.ivRight)?.setImageResource(it)
        }
    }

}
