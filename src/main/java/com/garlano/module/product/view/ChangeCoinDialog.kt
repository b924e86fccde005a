/*
 * Shows one voucher-exchange dialog in one of four modes chosen by the factory methods: a
 * confirmation that spends coins, a success or failure result, or a server error. The factories
 * set fields directly. onCreateView binds the views and calls updateView to fill text and button
 * labels for the mode, and onClick routes each button by mode. Confirming calls VoucherExchanger;
 * its callback dismisses this dialog and shows a new result or error instance on the host
 * activity's fragment manager, so each step of the flow is a separate dialog. Fields survive
 * recreation through onSaveInstanceState and onCreate, except the host, which is re-read from
 * activity.
 */
package com.garlano.module.product.view

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.garlano.R
import com.garlano.module.product2.view.ProductDetailActivity
import com.garlano.module.shop.view.ShopActivity
import com.garlano.ui.base.BaseActivity
import com.garlano.user.view.UserActivity
import unnamed.ConnectivityHelper
import unnamed.DeepLinkRouter
import unnamed.PriceFormatter
import unnamed.TrackingEvents
import unnamed.TrackingUtils
import unnamed.UserSessionCache
import unnamed.VoucherExchanger

class ChangeCoinDialog : DialogFragment(), View.OnClickListener {

    private var infoText: TextView? = null
    private var loadingText: TextView? = null
    private var buttonLayout: LinearLayout? = null
    private var coinExchanger: VoucherExchanger? = null
    /**
     * Status strings from the exchange callback that pick the SUCCESS or ERROR result dialog; any
     * other non-null status opens no new dialog.
     */
    private val successTag = "success"
    private val failTag = "fail"

    /**
     * Host given by the factories, used for the connectivity check, toasts, tracking fallback
     * context, navigation and the fragment manager that shows the follow-up dialog.
     */
    private var baseActivity: BaseActivity? = null
    private var dialogType: DialogType? = null
    private var voucherType: String? = null
    private var shopName: String? = null
    private var message: String? = null
    private var voucherValue: Int = 0
    private var adminId: Int = 0
    private var shopId: Int = 0
    private var coinRequired: Float = 0.toFloat()
    /**
     * Set when an exchange request starts and not cleared in this class, so only one request can
     * be sent per instance.
     */
    private var exchangePending = false

    /**
     * CONFIRM asks before exchanging, SUCCESS and ERROR show the exchange result with two actions,
     * and ERROR_SERVER shows only a message with the button row hidden.
     */
    enum class DialogType {
        CONFIRM,
        ERROR,
        ERROR_SERVER,
        SUCCESS
    }

    private var closeButton: ImageView? = null
    private var rightButton: TextView? = null
    private var leftButton: TextView? = null

    companion object {

        /**
         * Builds the confirmation dialog; this is the only factory that sets adminId, which is
         * passed to the exchange request.
         */
        fun newConfirmInstance(activity: BaseActivity, voucherValue: Int, coinRequired: Float, adminId: Int, shopName: String, shopId: Int, typeVoucher: String): ChangeCoinDialog {
            val changeCoinDialog = ChangeCoinDialog()
            changeCoinDialog.baseActivity = activity
            changeCoinDialog.dialogType = DialogType.CONFIRM
            changeCoinDialog.voucherType = typeVoucher
            changeCoinDialog.voucherValue = voucherValue
            changeCoinDialog.coinRequired = coinRequired
            changeCoinDialog.shopName = shopName
            changeCoinDialog.adminId = adminId
            changeCoinDialog.shopId = shopId
            return changeCoinDialog
        }

        /**
         * Builds a SUCCESS or ERROR result dialog and carries the voucher data forward so its
         * buttons can open the shop or the voucher wallet; message is HTML shown as the body.
         */
        fun newResultInstance(activity: BaseActivity?, typeDialog: DialogType, voucherValue: Int, coinRequired: Float, shopName: String?, shopId: Int, typeVoucher: String?, message: String?): ChangeCoinDialog {
            val changeCoinDialog = ChangeCoinDialog()
            changeCoinDialog.baseActivity = activity
            changeCoinDialog.dialogType = typeDialog
            changeCoinDialog.voucherType = typeVoucher
            changeCoinDialog.voucherValue = voucherValue
            changeCoinDialog.coinRequired = coinRequired
            changeCoinDialog.shopName = shopName
            changeCoinDialog.message = message
            changeCoinDialog.shopId = shopId
            return changeCoinDialog
        }

        /**
         * Builds an ERROR_SERVER dialog that only shows the message; all voucher fields keep their
         * defaults.
         */
        fun newErrorInstance(activity: BaseActivity?, message: String?): ChangeCoinDialog {
            val changeCoinDialog = ChangeCoinDialog()
            changeCoinDialog.baseActivity = activity
            changeCoinDialog.dialogType = DialogType.ERROR_SERVER
            changeCoinDialog.message = message
            return changeCoinDialog
        }

    }

    /**
     * Must run after onCreateView has found the views; every view access is null-safe and is
     * skipped if a view is missing, and a null dialogType leaves the layout as inflated.
     */
    private fun updateView() {
        when (dialogType) {
            DialogType.CONFIRM -> {
                infoText?.let {
                    // Math.round turns coinRequired 49.6 into 50, giving a bold "50 xu"; the
                    // voucher value goes through PriceFormatter with a đ suffix, and the shop name
                    // is bold and blue before the HTML is parsed.
                    val confirmString = String.format(getString(R.string.change_coin_confirm), "<b>" + Math.round(coinRequired) + " xu" + "</b>", "<b>" + PriceFormatter.formatLong(voucherValue.toLong()) + " đ" + "</b>", "<b>" + "<font color='#0066cc'>" + shopName + "</font>" + "</b>")
                    it.text = Html.fromHtml(confirmString)
                }
                // The left button is the main action in every mode: exchange now here, and go to
                // the shop or confirm in SUCCESS.
                leftButton?.text = resources.getString(R.string.change_coin_now)
                rightButton?.text = resources.getString(R.string.change_coin_later)

            }
            DialogType.SUCCESS -> {
                // Both buttons switch to wrap_content width with padding_8 on each side so the
                // success labels fit; the casts expect LinearLayout parameters.
                var params: LinearLayout.LayoutParams? = leftButton?.layoutParams as LinearLayout.LayoutParams
                params?.width = LinearLayout.LayoutParams.WRAP_CONTENT
                leftButton?.layoutParams = params
                leftButton?.setPadding(resources.getDimensionPixelSize(R.dimen.padding_8),
                        0,
                        resources.getDimensionPixelSize(R.dimen.padding_8),
                        0)

                params = rightButton?.layoutParams as LinearLayout.LayoutParams
                params?.width = LinearLayout.LayoutParams.WRAP_CONTENT
                rightButton?.setPadding(resources.getDimensionPixelSize(R.dimen.padding_8),
                        0,
                        resources.getDimensionPixelSize(R.dimen.padding_8),
                        0)
                rightButton?.layoutParams = params
                // Unlike the error branches, message is parsed here without a null check.
                infoText?.text = Html.fromHtml(message)

                // On a product detail page the left button leads to the shop; from any other host
                // it only closes.
                leftButton?.text = resources.getString(if (baseActivity is ProductDetailActivity) R.string.change_coin_go_shop else R.string.change_coin_ok)
                rightButton?.text = resources.getString(R.string.change_coin_my_voucher)

            }
            DialogType.ERROR -> {
                message?.let {
                    infoText?.text = Html.fromHtml(it)
                }
                leftButton?.text = resources.getString(R.string.change_coin_ok)
                rightButton?.text = resources.getString(R.string.change_coin_get_coin)
            }
            DialogType.ERROR_SERVER -> {
                message?.let {
                    infoText?.text = Html.fromHtml(it)
                }
                // Hides the button row, so this mode offers neither the left nor the right action.
                buttonLayout?.visibility = View.GONE
            }
            else -> {}
        }
    }

    /**
     * Routes clicks by view id, then by dialogType; modes without a branch ignore the tap.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_close -> dismiss()
            R.id.btn_left_dialog -> {
                when (dialogType) {
                    DialogType.CONFIRM -> {
                        // Ignores repeat taps once a request has been sent.
                        if (exchangePending) return
                        if (ConnectivityHelper.isAnyNetworkConnected(baseActivity)) {
                            exchangePending = true
                            // The loading text stays visible until one of the callbacks hides it.
                            loadingText?.visibility = View.VISIBLE
                            // The event starts as a started click and becomes completed or failed
                            // in the callback, then is sent with the fragment context or, if that
                            // is gone, the host activity.
                            val trackingEvent = TrackingEvents.TrackingEvent().apply {
                                eventType = TrackingEvents.Status.Click.started()

                            }
                            coinExchanger?.exchangeVoucher(voucherValue, adminId, object : VoucherExchanger.ExchangeCallback {
                                override fun onSuccess(status: String?, message: String?) {
                                    loadingText?.visibility = View.GONE
                                    // A null status sends no tracking and opens no dialog, but
                                    // this dialog is still dismissed below.
                                    status?.let {
                                        trackingEvent.eventResult = TrackingEvents.Status.Click.completed()
                                        (context ?: baseActivity)?.let { ctx -> TrackingUtils.AnalyticsHub.getInstance(ctx).trackEventAsync(trackingEvent) }
                                        // The result dialog goes on the host activity's manager so
                                        // it stays up after this one is dismissed.
                                        val fragmentManager = baseActivity?.supportFragmentManager
                                        if (status == successTag) {
                                            fragmentManager?.run {
                                                newResultInstance(baseActivity, DialogType.SUCCESS, voucherValue, coinRequired, shopName, shopId, voucherType, message).show(this, ChangeCoinDialog::class.java.simpleName)
                                            }
                                        } else if (status == failTag) {
                                            fragmentManager?.run {
                                                newResultInstance(baseActivity, DialogType.ERROR, voucherValue, coinRequired, shopName, shopId, voucherType, message).show(this, ChangeCoinDialog::class.java.simpleName)
                                            }
                                        }
                                    }

                                    // Dismissing after queueing the result replaces the
                                    // confirmation instead of stacking on it.
                                    dismiss()
                                }

                                override fun onFailure(error: String?) {
                                    trackingEvent.eventResult = TrackingEvents.Status.Click.failed()
                                    (context ?: baseActivity)?.let { ctx -> TrackingUtils.AnalyticsHub.getInstance(ctx).trackEventAsync(trackingEvent) }
                                    loadingText?.visibility = View.GONE
                                    dismiss()
                                    // An empty error text is shown as a no-connection toast; any
                                    // other value, null included, opens an ERROR_SERVER dialog
                                    // with that text.
                                    if (error == "") {
                                        Toast.makeText(baseActivity, R.string.not_connect_internet, Toast.LENGTH_LONG).show()
                                    } else {
                                        baseActivity?.supportFragmentManager?.run {
                                            newErrorInstance(baseActivity, error).show(this, ChangeCoinDialog::class.java.simpleName)

                                        }
                                    }
                                }

                            })

                        } else {
                            // With no network the request is not sent and the dialog stays open,
                            // so the user can tap again.
                            Toast.makeText(baseActivity, R.string.not_connect_internet, Toast.LENGTH_LONG).show()
                        }
                    }
                    DialogType.SUCCESS -> {
                        // Only from a product detail page does the left button open the shop,
                        // passing shopId under the key that ShopActivity supplies.
                        if (baseActivity is ProductDetailActivity) {
                            val intent = Intent(activity, ShopActivity::class.java)
                            intent.putExtra(ShopActivity.getShopIdExtraKey(), shopId)
                            startActivity(intent)
                        }
                        dismiss()
                    }
                    DialogType.ERROR -> dismiss()
                    else -> {}
                }
            }
            R.id.btn_right_dialog -> {
                when (dialogType) {
                    DialogType.CONFIRM -> dismiss()
                    DialogType.SUCCESS -> {
                        // If the user is not logged in, the tap does nothing and the dialog stays
                        // open.
                        if (UserSessionCache.isLoggedIn()) {
                            val bundle = Bundle()
                            // The voucher type set by the factory is handed to the wallet screen
                            // under "type".
                            bundle.putString("type", voucherType)
                            DeepLinkRouter.openFragment(baseActivity, "WalletVoucherFragmentV2", UserActivity::class.java, bundle)
                            dismiss()
                        }

                    }
                    DialogType.ERROR -> {
                        val bundle = Bundle()
                        // Opens a fixed event page in a web view so the user can get more coins;
                        // the same address is passed both in the bundle and as an argument.
                        bundle.putString("WEBVIEW_URL_KEY",
                                "https://www.events.example/anniversary/")
                        bundle.putInt("LOAD_TYPE", 0)
                        baseActivity?.let {
                            DeepLinkRouter.openWebViewFragment(it, bundle, "https://www.events.example/anniversary/")
                        }
                        dismiss()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Makes the window transparent, top-aligned and untitled, creates the exchanger, binds the
     * views, wires all three buttons to onClick and fills them through updateView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_change_coin, container, true)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.TOP)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Created for each view; if no context is attached it stays null and the exchange call is
        // skipped.
        coinExchanger = context?.run {
            VoucherExchanger(this)
        }
        closeButton = view.findViewById(R.id.btn_close)
        leftButton = view.findViewById(R.id.btn_left_dialog)
        rightButton = view.findViewById(R.id.btn_right_dialog)
        infoText = view.findViewById(R.id.txt_info)
        loadingText = view.findViewById(R.id.txt_loading)
        buttonLayout = view.findViewById(R.id.ll_btn)
        closeButton?.setOnClickListener(this)
        leftButton?.setOnClickListener(this)
        rightButton?.setOnClickListener(this)
        updateView()
        return view
    }

    /**
     * Restores the fields saved by onSaveInstanceState after recreation; the host is taken again
     * from activity and is null if that is not a BaseActivity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            baseActivity = activity as? BaseActivity
            // A missing saved name leaves dialogType null, so updateView and onClick then do
            // nothing.
            dialogType = it.getString("dialogType")?.let { name -> DialogType.valueOf(name) }
            voucherType = it.getString("voucherType")
            shopName = it.getString("shopName")
            message = it.getString("message")
            voucherValue = it.getInt("voucherValue")
            adminId = it.getInt("adminId")
            shopId = it.getInt("shopId")
            coinRequired = it.getFloat("coinRequired")
        }
    }

    /**
     * Saves every factory-set field except the host activity; exchangePending is not saved, so a
     * recreated confirm dialog accepts a new tap.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("dialogType", dialogType?.name)
        outState.putString("voucherType", voucherType)
        outState.putString("shopName", shopName)
        outState.putString("message", message)
        outState.putInt("voucherValue", voucherValue)
        outState.putInt("adminId", adminId)
        outState.putInt("shopId", shopId)
        outState.putFloat("coinRequired", coinRequired)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

    }

}
