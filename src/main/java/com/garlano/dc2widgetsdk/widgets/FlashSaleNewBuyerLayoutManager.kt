/*
 * Horizontal, non-reversed linear layout for the new-buyer product list that always allows
 * sideways scrolling.
 */
package com.garlano.dc2widgetsdk.widgets

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class FlashSaleNewBuyerLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    override fun canScrollHorizontally(): Boolean = true
}
