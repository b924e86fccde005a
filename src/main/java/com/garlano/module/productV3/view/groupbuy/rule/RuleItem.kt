/*
 * A LinearLayout row that inflates the group-buy rule item layout into itself through data binding
 * in every constructor, then shows whatever Rule is passed to setRuleInfo.
 */
package com.garlano.module.productV3.view.groupbuy.rule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.garlano.R
import com.garlano.group_buy.model.Rule
import androidx.databinding.DataBindingUtil
import unnamed.DisplayUtils2
import unnamed.ItemRuleGroupBuyBinding

class RuleItem : LinearLayout {
    var binding: ItemRuleGroupBuyBinding? = null
    constructor(context: Context) : super(context) {
        initBinding(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initBinding(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ){
        initBinding(context, attrs)
    }

    /**
     * Replaces the row's layout params with full width, wrapped height and only a bottom margin;
     * dp is converted to pixels and truncated, so 16dp at density 2.0 gives 32 pixels.
     */
    fun setMargin(dp: Float) {
        val layoutParams: ViewGroup.MarginLayoutParams = ConstraintLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            0, 0, 0, DisplayUtils2.dpToPxFloat(context, dp).toInt()
        )
        setLayoutParams(layoutParams)
    }

    fun initBinding(context: Context, attrs: AttributeSet?) {
        // attachToRoot is true, so the inflated layout becomes a child of this row.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_rule_group_buy, this, true) as ItemRuleGroupBuyBinding?
    }

    fun setRuleInfo(rule: Rule):Unit {
        binding?.setRule(rule)
    }
}
