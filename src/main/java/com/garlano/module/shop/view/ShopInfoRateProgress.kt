/*
 * Shows a five-row star-rating breakdown as a compound LinearLayout that inflates its rows into
 * itself. All three constructors lead to initView, and setProgress then fills every bar and count
 * label in one call from the inflated hierarchy.
 */
package com.garlano.module.shop.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.garlano.R
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import unnamed.TextFormatter

class ShopInfoRateProgress : LinearLayout {

    private var rootView: View? = null
    private var _viewCache = mutableMapOf<Int, View>()
    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // The null check keeps the layout from being inflated twice into this view.
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.shop_info_rate_progress, this, true)
        }
    }

    fun setProgress(rate1: Int, rate2: Int, rate3: Int, rate4: Int, rate5: Int, max: Int) {
        rootView?.apply {
            // Every bar gets the same max before any progress is set, because ProgressBar clamps
            // progress to its current max. For example, with max 250 and rate5 of 240, setting
            // progress first against the default max of 100 would leave bar 5 at 100.
            findViewById<ProgressBar>(R.id.progress5)?.max = max
            findViewById<ProgressBar>(R.id.progress4)?.max = max
            findViewById<ProgressBar>(R.id.progress3)?.max = max
            findViewById<ProgressBar>(R.id.progress2)?.max = max
            findViewById<ProgressBar>(R.id.progress1)?.max = max

            findViewById<ProgressBar>(R.id.progress5)?.progress = rate5
            findViewById<ProgressBar>(R.id.progress4)?.progress = rate4
            findViewById<ProgressBar>(R.id.progress3)?.progress = rate3
            findViewById<ProgressBar>(R.id.progress2)?.progress = rate2
            findViewById<ProgressBar>(R.id.progress1)?.progress = rate1

            // The labels show each count through TextFormatter.formatCount, while the bars use the
            // raw value.
            findViewById<SddsSendoTextView>(R.id.tvTotalRate1)?.text = TextFormatter.formatCount(rate1)
            findViewById<SddsSendoTextView>(R.id.tvTotalRate2)?.text = TextFormatter.formatCount(rate2)
            findViewById<SddsSendoTextView>(R.id.tvTotalRate3)?.text = TextFormatter.formatCount(rate3)
            findViewById<SddsSendoTextView>(R.id.tvTotalRate4)?.text = TextFormatter.formatCount(rate4)
            findViewById<SddsSendoTextView>(R.id.tvTotalRate5)?.text = TextFormatter.formatCount(rate5)
        }
    }
}
