/*
 * Shows the vouchers of a widget's first item in a horizontal list. `setupList` creates the
 * adapter and wires it to the `rvVouchers` view, doing each only once. `bindWidget` passes data to
 * the adapter only after the adapter exists, so vouchers bound before `setupList` runs are
 * dropped.
 */
package com.garlano.module.home.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.Widget
import unnamed.VoucherAdapter

/**
 * Home widget showing a horizontal list of vouchers.
 */
class WidgetVoucher : PortalViewItemHome {
    var voucherList: RecyclerView? = null
    var voucherAdapter: VoucherAdapter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun bindWidget(widget: Widget?) {
        // The data is used only if it has a non-empty item list and the adapter exists; otherwise
        // the call does nothing and any vouchers already shown stay.
        if (widget?.getData() != null && widget.getData()?.items != null &&
            widget.getData()?.items?.isNullOrEmpty() == false && voucherAdapter != null
        ) {
            // Only the first item's vouchers are shown; any other items are ignored.
            voucherAdapter?.setVouchers(widget.getData()?.items?.get(0)?.getVouchers())
        }
    }

    override fun setupList() {
        if (voucherAdapter == null) {
            voucherAdapter = VoucherAdapter(context, VoucherAdapter.Layout.HORIZONTAL)
        }

        // The view is looked up and given its layout manager and adapter only once, so repeated
        // calls keep the same list.
        if (voucherList == null) {
            voucherList = findViewById(R.id.rvVouchers)
            voucherList?.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            voucherList?.adapter = voucherAdapter
        }
    }
}
