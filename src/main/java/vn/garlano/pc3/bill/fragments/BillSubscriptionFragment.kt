/*
 * Shows one bill-subscription card. newInstance puts a BillSubscriptionData into the arguments
 * bundle; onCreateView reads it back and fills the title, description, formatted amount and icon,
 * and it wires the payment view to an in-app deep link. After recreation the data comes from the
 * saved-state bundle instead, so onSaveInstanceState must keep writing it under the same key that
 * newInstance and onCreateView use.
 */
package vn.garlano.pc3.bill.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.garlano.ui.base.BaseActivity

import java.text.DecimalFormat

import unnamed.AppNavigator
import unnamed.DeepLinkUtils
import unnamed.ImageLoader
import unnamed.R
import unnamed.ViewIds2

import vn.garlano.pc3.bill.models.BillSubscriptionData

class BillSubscriptionFragment : Fragment() {

    /**
     * This is assigned only in onCreateView, so every other use of it has to come after the view
     * is created.
     */
    lateinit var billSubscriptionData: BillSubscriptionData

    /**
     * Navigation happens only when the host is a BaseActivity; under any other host the click does
     * nothing. The clicked view is not used.
     */
    private fun onPaymentClick(itemView: View) {
        val activity = activity
        if (activity is BaseActivity) {
            val deepLinkUrl = DeepLinkUtils.getDeepLinkUrl("/tien-ich/thanh-toan-hoa-don/?ref=home_widget")
            activity.getNavigator().goToUrlInApp(deepLinkUrl, activity)
        }
    }

    /**
     * Groups the thousands and appends the đ sign. A null amount makes DecimalFormat throw
     * IllegalArgumentException, which leaves the default "0đ". For example, under a locale that
     * groups with commas, 100000 formats as "100,000", which the replace turns into "100.000đ".
     */
    fun formatAmount(amount: Int?): String {
        // Format thành string dạng 100.000đ
        val decimalFormat = DecimalFormat("#,###")
        var formatted = "0đ"
        try {
            formatted = decimalFormat.format(amount) + "đ"
            formatted = formatted.replace(',', '.')
        } catch (e: IllegalArgumentException) {
            // do nothing
        }

        return formatted
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val mainView = inflater.inflate(R.layout.fragment_bill_subscription, container, false)

        // A recreated fragment reads its copy from saved state. A fresh one needs its arguments
        // set, as newInstance does, or the !! throws.
        billSubscriptionData = if (savedInstanceState != null) {
            savedInstanceState.getParcelable(BILL_SUBSCRIPTION_DATA)
        } else {
            arguments!!.getParcelable(BILL_SUBSCRIPTION_DATA)
        }

        mainView.findViewById<TextView>(ViewIds2.fragment_bill_subscription_title).apply {
            text = billSubscriptionData.title
        }

        mainView.findViewById<TextView>(ViewIds2.fragment_bill_subscription_description).apply {
            // Replace non-breaking spaces with normal spaces
            var description = billSubscriptionData.description ?: ""
            text = description.replace("\u00A0", " ")
        }

        mainView.findViewById<TextView>(ViewIds2.fragment_bill_subscription_amount).apply {
            text = formatAmount(billSubscriptionData.totalAmount)
        }

        // The icon is loaded only while a context is attached; otherwise the ImageView stays as it
        // was inflated.
        context?.let { context ->
            mainView.findViewById<ImageView>(ViewIds2.fragment_bill_subscription_icon).apply {
                ImageLoader.helper.loadUrl(context, this, billSubscriptionData.iconUrl)
            }
        }

        mainView.findViewById<View>(ViewIds2.fragment_bill_subscription_payment).apply {
            setOnClickListener(::onPaymentClick)
        }

        return mainView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(BILL_SUBSCRIPTION_DATA, billSubscriptionData)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        private const val BILL_SUBSCRIPTION_DATA = "bill_subscription_data"

        /**
         * Parcels the data into the new fragment's arguments, which is where onCreateView reads it
         * on first creation.
         */
        fun newInstance(billSubscriptionData: BillSubscriptionData): BillSubscriptionFragment {
            return BillSubscriptionFragment().apply {
                arguments = Bundle().apply { putParcelable(BILL_SUBSCRIPTION_DATA, billSubscriptionData) }
            }
        }
    }
}
