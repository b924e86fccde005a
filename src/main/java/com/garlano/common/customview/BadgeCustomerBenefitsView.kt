/*
 * Keeps a fixed table of customer-benefit badges in three SparseArrays that share the integer keys
 * 1 to 5, so one key gives a badge's colour, label and drawable. Every constructor fills the
 * table, so it is ready however the view is created.
 */
package com.garlano.common.customview

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.RelativeLayout
import com.garlano.R

class BadgeCustomerBenefitsView: RelativeLayout {

    /**
     * Colours are kept as hex strings. A key outside 1 to 5 finds no entry in any of the three
     * arrays.
     */
    val colors = SparseArray<String>()
    val labels = SparseArray<String>()
    val icons = SparseArray<Int>()

    constructor(context: Context) : super(context) {
        populateBadges()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        populateBadges()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        populateBadges()
    }

    fun populateBadges() {
        // Clearing first drops any entries added since construction, so a repeated call leaves
        // exactly the five built-in badges.
        colors.clear()
        labels.clear()
        icons.clear()

        colors.put(1, "#e5101d")
        labels.put(1, "48h đổi trả")
        icons.put(1, R.drawable.ic_return_48h)

        colors.put(2, "#fde200")
        labels.put(2, "7 ngày đổi trả")
        icons.put(2, R.drawable.ic_return_7day)

        colors.put(3, "#f2a01f")
        labels.put(3, "Hoàn tiền điểm sen")
        icons.put(3, R.drawable.ic_refund_lotus_scores)

        colors.put(4, "#f26522")
        labels.put(4, "Miễn phí đổi trả")
        icons.put(4, R.drawable.ic_return_free)

        colors.put(5, "#39CEE6")
        labels.put(5, "Trả góp 0%")
        icons.put(5, R.drawable.ic_pay)
    }

}
