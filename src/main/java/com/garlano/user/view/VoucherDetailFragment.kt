/*
 * Shows the details of one voucher passed in the fragment arguments. onCreate reads the voucher,
 * the button label and the back-after-action flag, and takes the router's pending callback.
 * onCreateView inflates the binding and makes the toolbar back button send a tracking event before
 * going back. onViewCreated colours the screen by voucher type, chooses the button label and
 * whether it is enabled, then renders the terms. If the voucher's condition names one of the two
 * help hosts and it has a terms id, the terms article is fetched asynchronously; otherwise, or if
 * that fetch fails, the voucher description is shown.
 */
package com.garlano.user.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garlano.core.models.BaseVoucher
import com.garlano.sdds_component.sddsComponent.SddsBigBtnLabel
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.base.BaseUIActivity
import com.garlano.ui.customview.NavigationToolbarLayout
import com.garlano.user.dataservice.proxy.VoucherUtilService
import com.garlano.user.model.CashBackUtilRuleData
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.AnalyticsTracker
import com.garlano.common.SendoApp
import unnamed.BindingInflater
import unnamed.CategoryFragmentRouter
import unnamed.DetailVoucherFragmentBinding
import unnamed.DimensionUtils
import unnamed.R
import unnamed.StringUtils
import unnamed.Subscriber
import unnamed.TrackingEvents

class VoucherDetailFragment(val isHomeActivity: Boolean = false) : BaseFragment() {

    companion object {
        private var actionCallback: (() -> Unit)? = null

        fun newInstance() = VoucherDetailFragment()

        /**
         * Read once per instance in onCreate, so the fragment keeps whatever callback the router
         * holds at that moment.
         */
        private fun callbackFromRouter(): (() -> Unit)? = CategoryFragmentRouter.callback

        fun registerCallback(callback: (() -> Unit)?) {
            actionCallback = callback
        }
    }

    var rootView: View? = null

    lateinit var binding: DetailVoucherFragmentBinding

    private var voucher: BaseVoucher? = null
    /**
     * Run by the action button on every click; null means a click does nothing unless
     * backAfterAction also closes the activity.
     */
    private var screenCallback: (() -> Unit)? = null
    /**
     * A non-empty value from the arguments overrides the label that would otherwise be chosen from
     * the voucher type.
     */
    var actionButtonText: String? = null
    var backAfterAction = false

    /**
     * Sets the viewport to the device width, scales images down to the container width and fixes
     * text at 14px, so both the description and the fetched terms article render the same way.
     */
    private val htmlHeader = "<head><meta name=\"viewport\" content=\"width=device-width\"><style>@font-face {font-family: 'roboto';src: url('file:///android_asset/fonts/Roboto-Regular.ttf');} img{display: inline; height: auto; max-width: 100%;} * {font-size: 14px;}</style></head>"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys "VOUCHER", "ACTION_BUTTON_TEXT" and "IS_BACK_AFTER_ACTION"; without arguments the
        // voucher stays null and every type-based branch below takes its default case.
        if (arguments != null) {
            voucher = arguments?.getParcelable("VOUCHER")
            actionButtonText = arguments?.getString("ACTION_BUTTON_TEXT")
            backAfterAction = arguments?.getBoolean("IS_BACK_AFTER_ACTION") ?: false
        }
        // The action that the opener handed to the router with this screen (DeepLinkRouter.showFragmentActivity).
        screenCallback = callbackFromRouter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as? BaseUIActivity)?.let {
            it.navigationToolbar?.let { nav ->
                nav.appBarLayout?.y = 0f
                // The back event is tracked first, while the voucher is still available, and only
                // then is the activity's normal back handling run.
                nav.setOnBackPressListener(object : NavigationToolbarLayout.BackPressListener {
                    override fun onBackPressClick() {
                        trackBackInteraction()
                        activity?.onBackPressed()
                    }
                })
            }
        }
        setNavigationState(31, true)
        setToolbarTag("Chi tiết")
        binding = BindingInflater.inflate(inflater, R.layout.detail_voucher_fragment, container, false)
        // The view is taken from the binding inflated in this call.
        rootView = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Follow-shop vouchers show the product list without its footer; all other types, and a
        // null voucher, show it.
        val isFollowShop = voucher?.voucherType == "follow_shop"
        if (isFollowShop) {
            binding.productList.setHasFooter(false)
        } else {
            binding.productList.setHasFooter(true)
        }
        // A missing deeplink is passed as an empty string rather than null.
        binding.productList.setOnTvListProductClick {
            (activity as? BaseActivity)?.appNavigator?.openDeepLink(context, voucher?.action?.deeplink.orEmpty())
        }
        // Unknown voucher types keep the default toolbar and background colors
        when (voucher?.voucherType) {
            "shipping" -> {
                setToolbarLogo(ContextCompat.getColor(requireContext(), R.color.color_cyan_500))
                binding.background.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_cyan_500))
            }
            "cashback_pc3", "cashback_og", "cashback_sendo" -> {
                setToolbarLogo(ContextCompat.getColor(requireContext(), R.color.color_blue_600))
                binding.background.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_blue_600))
            }
            "shop", "sendo_pc3", "offer", "sendo", "sendo_og", "follow_shop" -> {
                setToolbarLogo(ContextCompat.getColor(requireContext(), R.color.color_orange_400))
                binding.background.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_orange_400))
            }
        }
        // Label priority: the label from the arguments, then a label chosen by voucher type. For
        // the pc3 types and the else branch, a non-blank cta_link switches the label to copy-code.
        binding.btnAction.text = if (actionButtonText.isNullOrEmpty()) {
            when (voucher?.voucherType) {
                "shop", "offer" -> getString(R.string.enter_shop)
                "follow_shop" -> getString(R.string.save_code)
                "sendo_pc3", "cashback_pc3" -> {
                    if (StringUtils.hasText(voucher?.cta_link)) {
                        getString(R.string.copy_code)
                    } else {
                        getString(R.string.dung_ngay)
                    }
                }
                else -> {
                    if (StringUtils.hasText(voucher?.cta_link)) {
                        getString(R.string.copy_code)
                    } else {
                        getString(R.string.shop_now)
                    }
                }
            }
        } else actionButtonText
        // The callback runs before finish, so it still runs while the activity is alive.
        binding.btnAction.setOnClickListener {
            screenCallback?.invoke()
            if (backAfterAction) {
                activity?.finish()
            }
        }

        // startAt and endAt are in seconds and become milliseconds here. For example, startAt
        // 1700000000 becomes 1700000000000 ms. A null value becomes 0, which formats as the epoch
        // in the device time zone.
        binding.effectiveTime.text = if (voucher?.timeEffective.isNullOrEmpty()) {
            val fromTime = (voucher?.startAt ?: 0) * 1000L
            val endTime = (voucher?.endAt ?: 0) * 1000L
            "${formatTime(fromTime)} đến ${formatTime(endTime)}"
        } else {
            voucher?.timeEffective
        }
        val fromTime = (voucher?.startAt ?: 0) * 1000L
        val endTime = (voucher?.endAt ?: 0) * 1000L
        // Both bounds are inclusive. With endAt null, endTime is 0, which is before now, so the
        // button is disabled.
        if ((fromTime <= System.currentTimeMillis()) and (endTime >= System.currentTimeMillis())) {
            binding.btnAction.isEnabled = true
            SddsBigBtnLabel.setStyleDefault(binding.btnAction, 1)
        } else {
            binding.btnAction.isEnabled = false
            SddsBigBtnLabel.setStyleDisable(binding.btnAction, 3)
        }
        // For follow-shop vouchers the saved-wallet state overrides the validity-window result
        // above. An already saved voucher is disabled and relabelled; otherwise the button is
        // enabled even outside the window.
        if (voucher?.voucherType == "follow_shop") {
            if (voucher?.isSavedWallet == true) {
                binding.btnAction.isEnabled = false
                SddsBigBtnLabel.setStyleDisable(binding.btnAction, 3)
                binding.btnAction.text = getString(R.string.saved)
            } else {
                binding.btnAction.isEnabled = true
                SddsBigBtnLabel.setStyleDefault(binding.btnAction, 1)
            }
        }
        // Built eagerly but loaded only when the description is non-empty, either below or in the
        // fetch error handler.
        val html = "<html> " +
                htmlHeader +
                " <body style=\"font-family: roboto;color:#6f787e;font-size:14px;line-height:18px\"> " +
                (voucher?.description) +
                " </body></html>"

        // A null condition counts as not a terms link.
        val isTncLink = voucher?.condition?.let {
            it.contains("help.garlano.vn") || it.contains("help.evrevex.vn")
        } ?: false
        // All three conditions are needed to fetch the terms article from the rule id and host; in
        // this branch the description is shown only if the request fails.
        if (voucher?.condition.isNullOrEmpty().not() && isTncLink && voucher?.terms_id.isNullOrEmpty().not()) {
            binding.webView.setTranslationY(-DimensionUtils.dpToPx(context ?: SendoApp.appContext, 6f))
            VoucherUtilService.instance.newRequestBuilder()
                .setRuleId(voucher?.terms_id)
                .setRuleType(voucher?.terms_host)
                .fetch(object : Subscriber<CashBackUtilRuleData>() {
                    override fun onError(e: Throwable) {
                        if (voucher?.description.isNullOrEmpty().not()) {
                            binding.htmlContainer.visibility = View.VISIBLE
                            // Same fallback as the non-fetch path below: show the description if
                            // present, otherwise hide the container.
                            binding.webView.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
                            binding.webView.setTranslationY(-DimensionUtils.dpToPx(context ?: SendoApp.appContext, 6f))
                        } else {
                            binding.htmlContainer.visibility = View.GONE
                        }
                    }

                    override fun onNext(categoryVoucher: CashBackUtilRuleData) {
                        binding.htmlContainer.visibility = View.VISIBLE
                        val html = "<html> " +
                                htmlHeader +
                                " <body style=\"font-family: roboto;color:#6f787e;font-size:14px;line-height:18px\"> " +
                                categoryVoucher.article?.body?.replace(Regex("<p>(\u00A0)*</p>"), "") +
                                " </body></html>"
                        binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
                    }
                })
            // The voucher is bound before returning, so the rest of the screen fills in while the
            // article request is still pending; the early return keeps the code below from also
            // loading the description.
            binding.bindVoucher(voucher)
            return
        }
        if (voucher?.description.isNullOrEmpty().not()) {
            binding.htmlContainer.visibility = View.VISIBLE
            binding.webView.loadDataWithBaseURL("", html, "text/html", "utf-8", "")
            binding.webView.setTranslationY(-DimensionUtils.dpToPx(context ?: SendoApp.appContext, 6f))
        } else {
            binding.htmlContainer.visibility = View.GONE
        }

        binding.bindVoucher(voucher)
    }

    fun formatTime(timeMilisecond: Long): String {
        // 24-hour time, then day/month/year, using the default locale and time zone.
        val sdf = SimpleDateFormat("HH:mm dd/MM/yyyy")
        return sdf.format(Date(timeMilisecond))
    }

    private fun trackBackInteraction() {
        val trackingEvent = TrackingEvents.Event()
        trackingEvent.eventName = "sendo_voucher_wallet_detail_interaction"
        // Reported under the grouped name from getVoucherType, not the raw voucher type.
        trackingEvent.params["voucher_type"] = getVoucherType()
        trackingEvent.params["voucher_code"] = voucher?.voucherCode.orEmpty()
        trackingEvent.params["button"] = "back"
        AnalyticsTracker.getInstance(context).trackEventAsync(trackingEvent)
    }

    private fun getVoucherType(): String {
        // Maps raw types to analytics groups. For example, "cashback_pc3" becomes "dgs",
        // "shipping" becomes "sendo", and any unlisted type or a null voucher becomes "shop".
        return when (voucher?.voucherType) {
            "cashback_pc3", "sendo_pc3" -> "dgs"
            "cashback_og", "shipping", "type",
            "sendo", "sendo_og", "cashback_sendo" -> "sendo"
            else -> "shop"
        }
    }
}
