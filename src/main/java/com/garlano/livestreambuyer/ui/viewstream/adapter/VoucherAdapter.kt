/*
 * Binds each Voucher2 to a b_voucher_item row with the full code, a slice of the code, value,
 * validity dates and minimum order. The save button's label and enabled state come from the
 * remaining uses and isShow. Taps on the button go to the adapter's child click listener.
 */
package com.garlano.livestreambuyer.ui.viewstream.adapter

import android.widget.Button
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import unnamed.formatDateTime
import unnamed.IdResources
import unnamed.LayoutIds
import unnamed.NumberFormatter2
import unnamed.StringResourceIds6
import unnamed.Voucher2

class VoucherAdapter(dataList: MutableList<Voucher2>) : BaseQuickAdapter<Voucher2, BaseViewHolder>(LayoutIds.b_voucher_item,
	dataList) {
	override fun convert(helper: BaseViewHolder, voucher: Voucher2?) {
		helper.setText(IdResources.txtCodeVoucherFull, voucher?.code ?: "")
			.setText(IdResources.txtCodeVoucher, voucher?.code?.take(10)?.drop(5) ?: "")
			.setText(IdResources.txtVoucherValue,
				mContext.getString(StringResourceIds6.b_string_voucher_value_new, NumberFormatter2.formatInteger(voucher?.voucherValue)))
			.setText(IdResources.txtVoucherDate,
				mContext.getString(StringResourceIds6.b_string_voucher_due_date,
					voucher?.approvedDate.formatDateTime() ?: "",
					voucher?.expireDate.formatDateTime() ?: ""))
			.setText(IdResources.txtMinOrderValue,
				mContext.getString(StringResourceIds6.b_string_min_order_value, NumberFormatter2.formatInteger(voucher?.minOrderAmount)))
		// Remaining uses are numOfUse minus numOfUsed, with nulls taken as 0. For example, 3 and 3
		// leave 0, so the button shows out-of-use and is disabled. A null voucher also lands here.
		if ((voucher?.numOfUse ?: 0) - (voucher?.numOfUsed ?: 0) <= 0) {
			helper.getView<Button>(IdResources.btnSaveVoucher)?.let {
				it.text = mContext.getString(StringResourceIds6.b_string_btn_save_voucher_out_of_use)
				it.isEnabled = false
			}
		}
		else if (voucher?.isShow != 0) {
			helper.getView<Button>(IdResources.btnSaveVoucher)?.let {
				it.text = mContext.getString(StringResourceIds6.b_string_save_voucher)
				it.isEnabled = true
			}
		}
		else {
			helper.getView<Button>(IdResources.btnSaveVoucher)?.let {
				it.text = mContext.getString(StringResourceIds6.b_string__btn_save_voucher_success)
				it.isEnabled = false
			}
		}
		// The listener is added in every state. A disabled button does not deliver clicks.
		helper.addOnClickListener(IdResources.btnSaveVoucher)
	}
}
