/*
 * A larger variant of SddsStepperHorizontalSm that, after the superclass is built, resizes the
 * flPlus, flMinus and tvQuantity views to a square height_40 size. It also gives ivPlus and
 * ivMinus padding_12 on every side. initViews must run after super, since those views come from
 * the superclass.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.garlano.sdds_component.R.dimen as DimenResourceIds

@Suppress("MemberVisibilityCanBePrivate", "unused")
class SddsStepperHorizontalBig : SddsStepperHorizontalSm {

    private val viewCache = mutableMapOf<Int, View>()

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initViews()
    }

    constructor(context: Context, attributeSet: AttributeSet, styleAttributeSet: Int) : super(
        context,
        attributeSet,
        styleAttributeSet
    ) {
        initViews()
    }

    private fun initViews() {
        setHeight(flPlus, flMinus, tvQuantity)
        setPadding(ivPlus, ivMinus)
    }

    private fun setHeight(vararg view: View?) {
        view.forEach {
            // Each view passed here must have LinearLayout.LayoutParams.
            val params = it?.layoutParams as LinearLayout.LayoutParams

            // getDimension returns pixels as a float and toInt truncates them. Using height_40 for
            // both sides makes each view square.
            params.height = context.resources.getDimension(DimenResourceIds.height_40).toInt()
            params.width = context.resources.getDimension(DimenResourceIds.height_40).toInt()

            it.layoutParams = params
        }
    }

    private fun setPadding(vararg view: View?) {
        view.forEach {
            val padding = context.resources.getDimension(DimenResourceIds.padding_12).toInt()
            // Null views are skipped.
            it?.setPadding(padding, padding, padding, padding)
        }
    }
}
