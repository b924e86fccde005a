/*
 * newInstance stores the rule id and type as arguments. onViewCreated hands them to
 * VoucherUtilService's request builder, and each result reaches showRule on the main thread, where
 * it fills the sheet's two text views.
 */
package com.garlano.user.view

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garlano.R
import com.garlano.user.dataservice.proxy.VoucherUtilService
import com.garlano.user.model.CashBackUtilRuleData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.MainThreadExecutor
import unnamed.SendoObserver

/**
 * The conditions of a utility voucher (WalletVoucherUtilFragment's condition link): loads the rule article named by
 * the voucher's zendesk id from the rule service of its type and shows its title and text.
 */
class WalletVoucherConditionBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.wallet_voucher_condition_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request runs each time the view is created, so a sheet rebuilt after a configuration
        // change fetches again. Missing arguments reach the builder as null.
        VoucherUtilService.instance.newRequestBuilder()
            .setRuleId(arguments?.getString(KEY_ZENDESK_ID))
            .setRuleType(arguments?.getString(KEY_TYPE))
            .fetch(object : SendoObserver<CashBackUtilRuleData>() {
                override fun onNext(result: CashBackUtilRuleData) {
                    // Views are touched only through MainThreadExecutor.post, whatever thread
                    // delivers onNext.
                    MainThreadExecutor.post { showRule(result.article) }
                }
            })
    }

    private fun showRule(article: CashBackUtilRuleData.Article?) {
        // A sheet whose view is gone by the time the result arrives drops the result.
        val root = view ?: return
        root.findViewById<TextView>(R.id.tvTitle).text = article?.title.orEmpty()
        // A missing article or body shows empty text. The body is read as HTML in legacy mode, so
        // its tags become styling rather than literal text.
        root.findViewById<TextView>(R.id.tvContent).text = Html.fromHtml(article?.body.orEmpty(), Html.FROM_HTML_MODE_LEGACY)
    }

    companion object {
        private const val KEY_ZENDESK_ID = "zendesk_id"
        private const val KEY_TYPE = "type"

        fun newInstance(zendeskId: String, type: String) = WalletVoucherConditionBottomSheet().apply {
            arguments = Bundle().apply {
                putString(KEY_ZENDESK_ID, zendeskId)
                putString(KEY_TYPE, type)
            }
        }
    }
}
