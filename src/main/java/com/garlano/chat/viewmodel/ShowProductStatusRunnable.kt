/*
 * When run, reveals a product message's status row only if it is INVISIBLE; a GONE row stays
 * hidden.
 */
package com.garlano.chat.viewmodel

import android.view.View

class ShowProductStatusRunnable(private val holder: ChatDetailAdapter.ProductsViewHolder) :
    Runnable {
    override fun run() {
        if (holder.binding.llMessageStatus.visibility == View.INVISIBLE) holder.binding.llMessageStatus.visibility =
            View.VISIBLE
    }
}
