/*
 * Runs the pay-later guide screen for one product. onCreate injects dependencies, creates the view
 * model and cart toolbar item, and sets a light status bar. Once the window is attached, the
 * toolbar is configured and, 100 ms later, loadContent inflates the page and asks
 * PayLaterViewModel for partners using the product id, price and partner string from the intent
 * extras. The observed partner state picks the layout: one partner is rendered inline through the
 * delegated PayLaterRegistrar or opened as a web page, and several partners become tappable rows
 * that open a detail or web fragment. showFragment and onBackPressed share currentFragmentManager,
 * so a back press pops fragments added to the back stack before it closes the activity.
 */
package com.garlano.module.paylater

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garlano.R
import com.garlano.sdds_component.sddsComponent.SddsNavToolbarItem
import com.garlano.ui.base.BaseStartActivity
import com.garlano.ui.customview.EmptyView
import com.garlano.ui.customview.SendoImageView
import dagger.android.AndroidInjection
import androidx.databinding.DataBindingUtil
import unnamed.StringUtils3 as IntParser
import unnamed.ItemRowPartnerBinding
import unnamed.PartnerPaymentsState
import unnamed.PayLaterLegacyBinding
import unnamed.PayLaterRegistrar
import unnamed.PayLaterSectionRenderer
import unnamed.PayLaterViewModel
import unnamed.SharedPrefsManager
import unnamed.formatBadgeCount
import unnamed.gone
import unnamed.visible

/**
 * PayLaterRegistrar calls (registerPayLater, renderPartnerPayment, renderSteps,
 * trackImpressionEvent) are forwarded to a PayLaterSectionRenderer created with the activity;
 * loadContent calls registerPayLater with the binding before any render call.
 */
class PayLaterGuideActivity : BaseStartActivity(), PayLaterRegistrar by PayLaterSectionRenderer() {
    /**
     * Stays null until the delayed loadContent runs, so every use goes through safe calls.
     */
    private var binding: PayLaterLegacyBinding? = null
    /**
     * Created directly in onCreate, not injected.
     */
    lateinit var viewModel: PayLaterViewModel
    /**
     * Assigned in onCreate before updateCartBadgeItem first reads it; the same instance is handed
     * to setListImageRight, so badge updates show on the toolbar.
     */
    private lateinit var cartNavToolbarItem: SddsNavToolbarItem
    /**
     * Taken from the binding in loadContent; before that, hideEmptyState and showEmptyState do
     * nothing.
     */
    private var emptyView: EmptyView? = null

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are ready before the base
        // class's onCreate uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = PayLaterViewModel()
        // Tapping the cart opens the cart screen through the navigator, with a null extra.
        cartNavToolbarItem =
            SddsNavToolbarItem(this, R.drawable.ic_sdds_cart_24) { getNavigator().goToCartScreen(this, null) }
        // Reads the badge here in onCreate, and again each time the activity resumes.
        updateCartBadgeItem()
        setLightStatusBar()
    }

    override fun onResume() {
        super.onResume()
        updateCartBadgeItem()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A missing title extra leaves the toolbar title empty.
        val pageTitle = intent.getStringExtra("page_title") ?: ""

        setToolbarColor(8)
        setToolbarTextView(pageTitle)
        // A new home item is built on each attach, while the cart item is reused so it keeps its
        // badge.
        setListImageRight(
            SddsNavToolbarItem(this, R.drawable.ic_sdds_home_24, ::goToHome),
            cartNavToolbarItem
        )
        toggleAppBarVisibility(true)
        // Inflate the page content shortly after the window is attached
        Handler(Looper.getMainLooper()).postDelayed({ loadContent() }, 100)
    }

    /**
     * A null fragment, or an activity that is no longer alive, returns without doing anything.
     * Only an explicit false skips the back stack; true and null both take the tagged back-stack
     * branch.
     */
    fun showFragment(fragment: Fragment?, isBack: Boolean? = true) {
        fragment ?: return
        if (isActivityAlive(this)) {
            // Falls back to supportFragmentManager when none has been set.
            if (currentFragmentManager == null) {
                currentFragmentManager = supportFragmentManager
            }
            val tag = fragment.javaClass.name
            val transaction = currentFragmentManager?.beginTransaction()
            // Plain commit with no back stack entry, so a back press will not return to the
            // previous content; commit throws if the activity state was already saved.
            if (isBack == false) {
                transaction?.replace(R.id.p_fragmentContainer, fragment)
                transaction?.commit()
            } else {
                // The class name is both the tag and the back stack name, so showing the same
                // fragment class twice stacks two entries with one name.
                transaction?.replace(R.id.p_fragmentContainer, fragment, tag)
                transaction?.addToBackStack(tag)
                transaction?.commitAllowingStateLoss()
            }
        }
    }

    private fun setLightStatusBar() {
        // The light status bar flag exists only from API 23, and assigning systemUiVisibility
        // replaces any other flags set on the decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decor = window.decorView
            decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadContent() {
        val inflater = LayoutInflater.from(this)
        // attachToRoot is true, so the page is added to fragment_container right away, not to the
        // p_fragmentContainer that showFragment replaces.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.activity_pay_later_payment,
            findViewById<ViewGroup>(R.id.fragment_container),
            true
        )

        registerPayLater(this, binding = binding)
        emptyView = binding?.emptyView
        val params: Bundle? = intent.extras
        // Bundle.getLong returns 0 for a missing key, so the 0L fallbacks below matter only when
        // there are no extras at all.
        val productID: Long? = params?.getLong("product_id")
        val pricePartner: Long? = params?.getLong("product_price")
        val partners = params?.getString("partners") ?: ""
        viewModel.loadPartners(productID ?: 0L, pricePartner ?: 0L, partners)

        // Bound to the activity lifecycle, so updates arrive only while it is at least started and
        // stop at destroy.
        viewModel.partnersState().observe(this) { kt ->
            when (kt) {
                is PartnerPaymentsState.Empty -> {
                    showEmptyState()
                }

                is PartnerPaymentsState.Success -> {
                    // An empty Success list changes no layout but still reaches hideEmptyState
                    // below.
                    if (kt.value.isNotEmpty()) {
                        if (kt.value.size == 1) {
                            binding?.contentLayout?.let { it.gone() }
                            val partner = kt.value.first()
                            trackImpressionEvent(partner.partnerCode)
                            // Only a definite true renders the guide inline; false or null opens
                            // the partner's info URL in the web fragment.
                            if (IntParser.isEmptyUrl(partner.partnerInfoUrl) == true) {
                                binding?.scrollView?.let { it.visible() }
                                renderPartnerPayment(partner)
                                renderSteps(
                                    kt.value[0].stepList ?: emptyList(),
                                    partner.partnerCode
                                )
                            } else {
                                val params = Bundle().apply {
                                    putString("url", partner.partnerInfoUrl)
                                }
                                // isBack = false, so the web page is not on the back stack and
                                // back closes the activity.
                                showFragment(PayLaterGuideWebviewFragment.newInstance(params), isBack = false)
                            }
                        } else {
                            // Several partners: the inline scroll view is hidden and one row per
                            // partner goes into contentLayout.
                            binding?.scrollView?.let { it.gone() }
                            binding?.contentLayout?.let { it.visible() }
                            kt.value.forEach { partner ->
                                val inflater = LayoutInflater.from(this)
                                // attachToRoot is false, and the row is added to contentLayout
                                // explicitly below.
                                val view =
                                    DataBindingUtil.inflate<ItemRowPartnerBinding>(
                                        inflater,
                                        R.layout.item_row_partner,
                                        binding?.contentLayout,
                                        false
                                    )
                                // Load icon
                                view.icHeader.let { img ->
                                    SendoImageView.setImageUrl(img, partner.partnerIcon)
                                }
                                view.tvPartnerName.text = partner.partnerName
                                // Each row uses the default isBack, so its detail or web fragment
                                // goes on the back stack and back returns to the list.
                                view.root.setOnClickListener {
                                    if (IntParser.isEmptyUrl(partner.partnerInfoUrl) == true) {
                                        val params = Bundle().apply {
                                            putParcelable("PayLaterData", partner)
                                        }
                                        this@PayLaterGuideActivity.showFragment(
                                            PayLaterGuideFragment.newInstance(
                                                params
                                            )
                                        )
                                    } else {
                                        val params = Bundle().apply {
                                            putString("url", partner.partnerInfoUrl)
                                            // Every partner's web page gets this same fixed title.
                                            putString("title", "Muadee")
                                        }

                                        this@PayLaterGuideActivity.showFragment(
                                            PayLaterGuideWebviewFragment.newInstance(
                                                params
                                            )
                                        )
                                    }
                                }
                                binding?.contentLayout?.addView(view.root)

                            }
                        }
                    }
                    // Runs for every Success, whichever layout branch was taken.
                    this.hideEmptyState()
                }

                is PartnerPaymentsState.Error -> {
                    println("error")
                }

                else -> {
                    println("something when wrong")
                }
            }
        }

    }

    override fun onBackPressed() {
        // Pops one fragment per back press while entries remain; a null manager counts as zero and
        // the activity handles the press.
        if ((currentFragmentManager?.backStackEntryCount ?: 0) >= 1) {
            currentFragmentManager?.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    private fun hideEmptyState() {
        emptyView?.hideAll()
    }

    private fun showEmptyState() {
        emptyView?.showLoading()
    }


    private fun updateCartBadgeItem() {
        try {
            // Reads the cart total from shared preferences; any exception is printed and leaves
            // the badge unchanged.
            val totalProduct = SharedPrefsManager.getInstance().getInt("CART_TOTAL")
            cartNavToolbarItem.setBadgeNumberNormal(formatBadgeCount(totalProduct))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
