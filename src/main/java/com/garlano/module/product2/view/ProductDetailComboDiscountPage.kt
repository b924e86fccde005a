/*
 * Shows a product's combo discount offer and lets the user pick attributes and see the combined
 * price before adding to the cart. onCreate reads the cart flags, onCreateView inflates the layout
 * once and runs initView to parse the product and discount JSON and set up the view model and
 * adapter, and onViewCreated subscribes to the view model's live data. The fragment keeps
 * productDetail, baseDetail and discountData as shared state, and the observers and the attribute
 * bottom sheet update them. Price updates run in a loop: the selected base price in titleText and
 * the quantity go to calculatePrices, and the total and savings streams write the results back
 * into the layout.
 */
package com.garlano.module.product2.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.common.dataservice.proxy.ProductService
import com.garlano.model.ProductDetail
import com.garlano.model.ProductDetailDiscountData
import com.garlano.module.productV3.view.ProductDetailAttributeBottomSheetDialogFragmentV3
import com.garlano.sdds_component.sddsComponent.SddsNavToolbarItem
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.base.BaseStartActivity
import unnamed.AnalyticsEvent
import unnamed.AnalyticsHub
import unnamed.AppPreferences
import unnamed.copy
import unnamed.AttributeListeners
import androidx.databinding.DataBindingUtil
import unnamed.ComboDiscountAdapter
import unnamed.ComboViewModel
import unnamed.CustomToast2
import unnamed.DimensionUtils
import unnamed.Logger4
import unnamed.ProductDetailBinding2
import unnamed.TrackingEvents
import unnamed.toHtml

class ProductDetailComboDiscountPage : BaseFragment() {
    /**
     * Cached so that a return from the back stack gets the same view, with its bindings, instead
     * of a new inflation and a second initView.
     */
    private var rootView: View? = null
    private var binding: ProductDetailBinding2? = null
    private var viewModel: ComboViewModel? = null
    private var adapter: ComboDiscountAdapter? = null
    private lateinit var cartNavToolbarItem: SddsNavToolbarItem

    private var productDetail: ProductDetail? = null
    private var baseDetail: ProductDetail? = null
    private var discountData: ProductDetailDiscountData? = null
    /**
     * Read in onCreate, so both are set before initView and onViewCreated use them.
     */
    private var fromCart: Boolean = false
    private var cartItemPos: Int = 0
    /**
     * Guards observers bound to the fragment itself rather than the view lifecycle; they outlive
     * the view, so binding them again would register duplicates.
     */
    private var observersBound: Boolean = false

    private fun initView() {
        val displayProductDetail = arguments?.getString("PRODUCT_DETAILS") ?: ""
        productDetail = LoganSquare.parse(displayProductDetail, ProductDetail::class.java)
        baseDetail = productDetail?.copy()
        binding?.emptyView?.visibility = View.VISIBLE
        binding?.recyclerView?.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (_: IndexOutOfBoundsException) {
                    // Layout errors caused by stale item positions are ignored
                }
            }
        }
        // Scoped to this fragment, so the same view model is returned when the view is recreated.
        viewModel = ViewModelProvider(this, ComboViewModel.Factory(ProductService.instance, context)).get(ComboViewModel::class.java)
        viewModel?.cartItemPos = cartItemPos
        adapter = ComboDiscountAdapter(requireContext(), viewModel, null)
        binding?.recyclerView?.adapter = adapter
        binding?.setViewModel(viewModel)
        binding?.setProductDetail(productDetail)
        val displayDiscount = arguments?.getString("PRODUCT_DETAIL_DISCOUNT") ?: ""
        discountData = LoganSquare.parse(displayDiscount, ProductDetailDiscountData::class.java)
        // Combo discount entries are cleared from the discount list
        discountData?.data?.forEachIndexed { index, item ->
            if (item?.type == "combo_discount") {
                // Entries are nulled in place rather than removed, so the list keeps its size and
                // indices; for example [A, combo, B] becomes [A, null, B] before it is forwarded
                // to the bottom sheet.
                discountData?.data?.set(index, null)
            }
        }
    }

    /**
     * Copies the current selection onto a freshly loaded detail: for each old attribute it finds
     * the new attribute with the same attributeId and marks the sub-attribute with the same
     * optionId as selected. For example, if old attribute 5 has option 12 selected, option 12
     * under new attribute 5 gets isSelect = true. Attributes with no match are skipped, other
     * options are left unchanged, and nothing happens while productDetail is null.
     */
    private fun syncSelectedAttributes(newDetail: ProductDetail?) {
        val original = productDetail ?: return
        original.attributeList?.forEach { oldAttr ->
            val newAttr = newDetail?.attributeList?.find { it?.attributeId == oldAttr?.attributeId }
            val selectedSub = oldAttr?.subAttributeList?.find { it.isSelect == true }
            if (selectedSub != null) {
                newAttr?.subAttributeList?.find { it.optionId == selectedSub.optionId }?.isSelect = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromCart = arguments?.getBoolean("FROM_CART", false) ?: false
        cartItemPos = arguments?.getInt("CART_ITEM_POS", 0) ?: 0

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The toolbar setup runs before the cached-view return, so the title and cart item are
        // restored every time the view is shown again; cartNavToolbarItem is replaced each time as
        // well.
        setNavigationState(4, true)
        setToolbarLabel(context?.resources?.getString(R.string.product_detail_combo_discount))
        cartNavToolbarItem = SddsNavToolbarItem(context, R.drawable.ic_sdds_cart_24, { openCartScreen() })
        setToolbarViews(cartNavToolbarItem)
        if (rootView != null) {
            return rootView!!
        }
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.product_detail_combo_discount_page, container, false) as ProductDetailBinding2?
        rootView = binding?.root
        initView()
        return rootView
    }

    override fun onResume() {
        super.onResume()
        baseActivity?.toggleAppBarVisibility(true)

        // The badge is refreshed from the stored cart total on every resume, since the cart may
        // have changed on another screen.
        viewModel?.updateCartBadge(AppPreferences.getInstance().getInt("CART_TOTAL"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateAttributeLabel()

        // Bound to viewLifecycleOwner and placed before the once-only guard, so it is registered
        // again for every new view.
        viewModel?.quantityLabel?.observe(viewLifecycleOwner, Observer {
            updateCartBadge(it)
        })

        // The view is reused from the back stack, so the loads and the fragment-bound observers
        // below are set up only once.
        if (observersBound) return
        observersBound = true
        viewModel?.loadComboDiscount(productDetail?.productId ?: 0)
        viewModel?.inComboMode = fromCart

        // Load variants chỉ khi combo mode (từ cart)
        if (viewModel?.inComboMode == true) {
            viewModel?.loadVariants(productDetail?.productId ?: 0, false)
            // Only in cart mode, after the variants load, the selection is carried over and the
            // new attribute list and variants are merged into productDetail.
            viewModel?.productDetailLive?.observe(this, Observer { newDetail ->
                if (newDetail == null) return@Observer
                // Must run before the assignment below, because it reads the old attributeList
                // from productDetail.
                syncSelectedAttributes(newDetail)

                productDetail?.attributeList = newDetail.attributeList
                productDetail?.variants = newDetail.variants
                binding?.productDetail = productDetail

            })
        }

        viewModel?.comboLiveData?.observe(this, Observer {
            // The empty view is hidden on any emission, even when the data is null.
            binding?.emptyView?.visibility = View.GONE
            if (it?.data != null) {
                binding?.headerBottom?.text = it.data?.title.toHtml()
                adapter?.setData(it.data?.detailsCombo?.subProducts, productDetail)
            }
        })

        viewModel?.selectedIndices?.observe(this, Observer { list ->
            val minCount = list.size

            if (minCount == 0) {
                binding?.topSection?.visibility = View.GONE
            } else {
                binding?.topSection?.visibility = View.VISIBLE
            }

            // The base price is parsed from the displayed title by removing thousand dots and the
            // currency sign; for example, "150.000đ" becomes 150000, and with a quantity of 2 the
            // result is 300000, passed as a string. Cart mode uses quantity, otherwise
            // quantitySelect.
            val basePrice = binding?.titleText?.text?.toString()?.replace(".", "")?.replace("đ", "")?.toLong()
            val quantity = if (fromCart) productDetail?.quantity ?: 0 else productDetail?.quantitySelect ?: 0
            val totalPrice = basePrice?.times(quantity)
            // In cart mode the view model also receives baseDetail, the copy taken at load time.
            if (fromCart)
                viewModel?.calculatePrices(totalPrice?.toString(), baseDetail)
            else
                viewModel?.calculatePrices(totalPrice?.toString())
        })

        // Both the total and savings texts get the currency suffix from resources.
        viewModel?.totalPriceLive?.observe(this, Observer { totalText ->
            binding?.soldText?.text = totalText + "" + context?.resources?.getString(R.string.vnd)
        })

        viewModel?.savingsLive?.observe(this, Observer { savingsText ->
            binding?.ratingText?.text = "(Tiết kiệm $savingsText" + "" + context?.resources?.getString(R.string.vnd) + ")"
        })

        // Runs only on a true emission. It opens the attribute bottom sheet with the current
        // product, the filtered discount data, action type 0 and the combo flag.
        viewModel?.checkoutEnabledLive?.observe(this, Observer { enabled ->
            if (enabled != true) return@Observer
            val pd = productDetail
            var isFromCombo = true
            val bottomSheet = ProductDetailAttributeBottomSheetDialogFragmentV3()
            val bundle = Bundle().apply {
                putString("PRODUCT_DETAIL", LoganSquare.serialize(pd))
                discountData?.let {
                    putString("PRODUCT_DETAIL_DISCOUNT", LoganSquare.serialize(it))
                }
                putInt("ACTION_TYPE", 0)
                putBoolean("IS_FROM_COMBO_DISCOUNT", isFromCombo)
            }
            bottomSheet.arguments = bundle
            // When the sheet reports a change, the returned product replaces productDetail and the
            // label is rebuilt. The attribute text goes into titleText, which the selectedIndices
            // observer later parses as the base price. Exceptions from the price calculation here
            // are ignored.
            bottomSheet.setDismissListener(object : AttributeListeners.AttributeChangedListener {
                override fun onAttributeChanged(productDetail: ProductDetail, isSelectControl: Boolean, attribute: String?) {
                    this@ProductDetailComboDiscountPage.productDetail = productDetail
                    this@ProductDetailComboDiscountPage.binding?.productDetail = this@ProductDetailComboDiscountPage.productDetail

                    updateAttributeLabel()
                    this@ProductDetailComboDiscountPage.binding?.titleText?.text = attribute
                    try {
                        if (fromCart)
                            this@ProductDetailComboDiscountPage.viewModel?.calculatePrices(attribute, baseDetail)
                        else
                            this@ProductDetailComboDiscountPage.viewModel?.calculatePrices(attribute)
                    } catch (_: Exception) {
                    }

                }

            })
            (binding?.root?.context as? BaseStartActivity)?.supportFragmentManager?.let {
                // The sheet is shown only when the root view's context is a BaseStartActivity.
                bottomSheet.show(it, bottomSheet.tag)
            }
            val event = TrackingEvents.TrackingEvent()
            event.eventName = TrackingEvents.ShopEvents.EVENT_NAME;
            event.eventValue = TrackingEvents.ShopEvents.eventValue;
            // Logs an attribute click through the analytics hub.
            AnalyticsHub.getInstance(requireContext()).trackProductDetailsExtra(AnalyticsEvent("attribute", "click"))
        })

        // Each cart message from the view model becomes a toast; see showAddToCartToast for the
        // cases.
        viewModel?.cartMessageLive?.observe(this, Observer {
            showAddToCartToast(it)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    private fun updateCartBadge(count: String?) {
        Logger4.logError("totalCountCombo", count.toString())
        cartNavToolbarItem.setBadgeNumberNormal(count)
    }

    /**
     * Chooses the toast from itemName. A non-empty name gives the success message, offset 118dp.
     * An empty string gives the addCartSub message, offset 88dp. Null gives the addCartAttribute
     * message, offset 118dp when any index is selected and 88dp otherwise, which matches when
     * topSection is visible. Nothing is shown once the fragment is detached.
     */
    private fun showAddToCartToast(itemName: String?) {
        val context = context ?: return

        when {
            !itemName.isNullOrEmpty() -> {
                CustomToast2.create(
                        context,
                        String.format(context.resources?.getString(R.string.addCartSuccess) ?: "", itemName),
                        R.drawable.ic_circle_check_24,
                        DimensionUtils.dpToPxInt(context, 118f)
                ).show()
            }

            itemName != null && itemName.isEmpty() -> {
                CustomToast2.create(
                        context,
                        String.format(context.resources?.getString(R.string.addCartSub) ?: "", itemName),
                        R.drawable.ic_sdds_info_24,
                        DimensionUtils.dpToPxInt(context, 88f)
                ).show()
            }

            else -> {
                // Any value that is not an ArrayList counts as 0 selected.
                val minCount = (viewModel?.selectedIndices?.value as? ArrayList<*>)?.size ?: 0
                val bottomOffset = if (minCount > 0)
                    DimensionUtils.dpToPxInt(context, 118f)
                else
                    DimensionUtils.dpToPxInt(context, 88f)

                CustomToast2.create(
                        context,
                        String.format(context.resources?.getString(R.string.addCartAttribute) ?: "", itemName),
                        R.drawable.ic_sdds_info_24,
                        bottomOffset
                ).show()
            }
        }
    }

    /**
     * If the title from the view model equals the default attribute title string, that string is
     * shown on the button, the price text is hidden and the button is enabled. Otherwise the
     * button reads "Sửa", the title appears in priceText and, in cart mode, the button is disabled
     * with its click listener removed.
     */
    fun updateAttributeLabel() {
        // Lấy text từ ViewModel
        val fullText = viewModel?.buildVariantTitle(productDetail)

        binding?.smallLabelButton?.let { SddsSmallBtnLabel.setStyleDefault(it, 4) }
        if (fullText == context?.resources?.getString(R.string.product_detail_attributev2_tilte)) {
            binding?.smallLabelButton?.text = context?.resources?.getString(R.string.product_detail_attributev2_tilte)
            binding?.priceText?.visibility = View.GONE
            binding?.smallLabelButton?.isEnabled = true

        } else {
            binding?.smallLabelButton?.text = "Sửa"
            binding?.priceText?.visibility = View.VISIBLE
            binding?.priceText?.text = fullText
            if (fromCart) {
                binding?.smallLabelButton?.let {
                    SddsSmallBtnLabel.setStyleDisable(it, 6)
                    it.setOnClickListener(null)
                    it.isEnabled = false
                }
            }
        }

    }

    /**
     * Navigates through goToHelpScreen, then sends the tracking event asynchronously only when
     * baseActivity is present.
     */
    fun openCartScreen() {
        baseActivity?.navigator?.goToHelpScreen(baseActivity)
        val event = TrackingEvents.TrackingEvent()
        event.eventName = TrackingEvents.EventKeys2.eventName
        event.eventValue = TrackingEvents.EventKeys2.eventValue
        AnalyticsHub.getInstance(baseActivity ?: return).trackEventAsync(event)
    }
}
