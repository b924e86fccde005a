/*
 * Shows a placeholder group-buy row: the inflated layout holds three shimmer views, which
 * stopShimmer halts together, and setMargin places the row in its parent with equal top and bottom
 * margins.
 */
package com.garlano.module.productV3.view.groupbuy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.garlano.R
import androidx.databinding.DataBindingUtil
import unnamed.ItemGroupBuyLoadingBinding
import unnamed.dpToPxFloat

class ItemGroupBuyLoadingView : ConstraintLayout {
    var binding: ItemGroupBuyLoadingBinding? = null

    constructor(context: Context) : super(context) {
        inflate(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        inflate(context, attrs)
    }

    /**
     * Each constructor calls this, so binding is set as soon as the view exists; attrs is accepted
     * but not read, and attaching to this makes the layout the view's child.
     */
    fun inflate(context: Context, attrs: AttributeSet?) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_group_buy_loading, this, true)
    }

    fun stopShimmer(){
       binding?.apply {
           shimmerView1.stopShimmer()
           shimmerView2.stopShimmer()
           shimmerView3.stopShimmer()
       }
        // Evaluates pending data-binding changes on the views now rather than on the next frame.
        binding?.executePendingBindings()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun setMargin(topMargin: Float) {
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, context.dpToPxFloat(topMargin).toInt(), 0, context.dpToPxFloat(topMargin).toInt())
        }
        this.layoutParams = layoutParams
    }
}
