/*
 * Dialog that lists birthday vouchers fetched through EventService. onCreateView reads type, shop
 * id and shop name from the arguments, builds the VoucherBirthdayAdapter from them and wires the
 * close button. onViewCreated then starts the fetch, whose callbacks fill the adapter or update
 * the loading text, so the views must exist before loadVouchers runs.
 */
package com.garlano.module.product.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.common.dataservice.proxy.EventService
import com.garlano.model.VoucherBirthday
import com.garlano.model.VoucherBirthdayRes
import unnamed.ApiSubscriber
import unnamed.VoucherBirthdayAdapter

class RedeemVoucherDialog : DialogFragment(), View.OnClickListener {

    /**
     * Read from TYPE_KEY; passed both as the fetch's admin id and to the adapter.
     */
    private var voucherType = 0

    private var shopId = 0
    private var shopName: String? = null
    private var recyclerView: RecyclerView? = null
    private var voucherAdapter: VoucherBirthdayAdapter? = null
    private var loadingText: TextView? = null


    /**
     * Errors replace the loading text with the load-failed message; a null voucher list leaves
     * the loading text showing, so the dialog stays in its loading state.
     */
    private fun loadVouchers() {
        EventService.getInstance().voucherBirthdayFetcher.setAdminId(voucherType)
                .observe(object : ApiSubscriber<VoucherBirthdayRes>() {
                    override fun onError(e: Throwable) {
                        loadingText?.setText(R.string.request_fail_str)
                    }

                    override fun onNext(voucherBirthdayRes: VoucherBirthdayRes) {
                        // The list is copied with toMutableList before it reaches the adapter, and
                        // the loading text is hidden whenever the list is non-null, even if it is
                        // empty.
                        if (voucherBirthdayRes.vouchers != null) {
                            voucherAdapter?.setVouchers(voucherBirthdayRes.vouchers?.toMutableList() ?: ArrayList<VoucherBirthday>())
                            loadingText?.visibility = View.GONE
                        }
                    }
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title dialog style is applied only from API 21 up; older devices keep the default
        // style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requestFeature must be called before the window's content is added.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val inflate = LayoutInflater.from(activity).inflate(R.layout.redeem_voucher_dialog, container, false)
        recyclerView = inflate.findViewById(R.id.rvListVoucher)
        loadingText = inflate.findViewById(R.id.txt_loading)
        // Missing keys fall back to 0 and a null shop name, which the adapter receives as an empty
        // string.
        if (arguments != null) {
            voucherType = arguments?.getInt(TYPE_KEY)
                    ?: 0
            shopId = arguments?.getInt(SHOP_ID_KEY) ?: 0
            shopName = arguments?.getString(SHOP_NAME_KEY)
        }
        voucherAdapter = VoucherBirthdayAdapter(context, voucherType, shopId, shopName ?: "")
        val linearLayoutManager = LinearLayoutManager(context)
        recyclerView?.layoutManager = linearLayoutManager
        recyclerView?.adapter = voucherAdapter
        val btnClose = inflate.findViewById<ImageView>(R.id.btn_close)
        // The view argument is ignored, so any tap on the button closes the dialog.
        btnClose.setOnClickListener(::dismissDialog)
        return inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch starts only once the adapter and loading text from onCreateView exist.
        loadVouchers()
    }

    private fun dismissDialog(view: View) {
        dismiss()
    }

    override fun onClick(v: View) {

    }

    companion object {
        val TYPE_KEY = "type"
        val SHOP_NAME_KEY = "shop_name"
        val SHOP_ID_KEY = "shop_id"
        /**
         * Returns a dialog with no arguments, so type and shop id stay 0 unless the caller sets
         * arguments with the keys above.
         */
        fun newInstance(): RedeemVoucherDialog {
            return RedeemVoucherDialog()
        }


    }
}
