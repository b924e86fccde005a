package com.garlano.user.order.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.garlano.R
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.model.PostResponse
import unnamed.ImageLoader
import unnamed.PriceFormatter
import unnamed.StringResourceIds
import unnamed.Subscriber

/**
 * The buyer's return/refund request for one order: why (reason) and the details, sent as a new
 * claim (is_insert) or as a change to the claim of claim_id. The order's first product image and
 * its total are shown for reference. The listener hears of a claim the server took.
 */
class OrderCreateClaimDialog : DialogFragment() {

    interface ClaimListener {
        fun onClaimSubmitted()
    }

    // Told which attached claim photo the buyer removed (its position in the photo list).
    interface ImageRemoveListener {
        fun onRemove(position: Int)
    }

    private var claimListener: ClaimListener? = null
    private var reasonEdit: EditText? = null
    private var detailEdit: EditText? = null
    private var sendButton: TextView? = null

    fun setClaimListener(listener: ClaimListener?): OrderCreateClaimDialog {
        claimListener = listener
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.order_create_claim_dialog, container, false)
        val args = arguments ?: Bundle()
        view.findViewById<TextView>(R.id.tvClaimTitle).text = args.getString("title") ?: getString(StringResourceIds.claim_title)
        ImageLoader.loadModel(context, view.findViewById<ImageView>(R.id.ivClaimOrder), args.getString("image_order"))
        view.findViewById<TextView>(R.id.tvClaimGrandTotal).text = PriceFormatter.formatFloat(args.getFloat("grand_total", 0f)) + "đ"
        reasonEdit = view.findViewById<EditText>(R.id.edtClaimReason).apply { setText(args.getString("reason") ?: "") }
        detailEdit = view.findViewById<EditText>(R.id.edtClaimDetail).apply { setText(args.getString("detail") ?: "") }
        sendButton = view.findViewById<TextView>(R.id.btnSendClaim).apply { setOnClickListener { submitClaim() } }
        return view
    }

    private fun submitClaim() {
        val args = arguments ?: Bundle()
        val detail = detailEdit?.text?.toString()?.trim() ?: ""
        // The details are the one thing the shop needs to judge the claim, so none is sent without them.
        if (detail.isEmpty()) {
            Toast.makeText(context, StringResourceIds.order_claim_require_input_detail, Toast.LENGTH_SHORT).show()
            return
        }
        val fields = HashMap<String, Any>()
        fields["increment_id"] = args.getString("increment_id") ?: ""
        if (!args.getBoolean("is_insert", true)) {
            fields["claim_id"] = args.getInt("claim_id", 0)
        }
        fields["reason"] = reasonEdit?.text?.toString()?.trim() ?: ""
        fields["detail"] = detail
        args.getString("request")?.let { fields["request"] = it }
        args.getStringArray("attachment")?.let { fields["attachment"] = it.toList() }
        sendButton?.isEnabled = false
        UserService.instance.updateWalletParams(object : Subscriber<PostResponse>() {
            override fun onNext(result: PostResponse) {
                claimListener?.onClaimSubmitted()
                dismissAllowingStateLoss()
            }

            override fun onError(e: Throwable) {
                sendButton?.isEnabled = true
                context?.let { Toast.makeText(it, e.message ?: "", Toast.LENGTH_SHORT).show() }
            }
        }, fields)
    }

    companion object {
        fun newInstance(bundle: Bundle): OrderCreateClaimDialog {
            val dialog = OrderCreateClaimDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
