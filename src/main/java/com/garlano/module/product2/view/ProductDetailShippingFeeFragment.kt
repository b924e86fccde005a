/*
 * Shows a full-screen dialog where the user picks a delivery region from a spinner and a carrier
 * from a fee list, then passes both to the product page's shipping section. onCreateView reads the
 * bundle, picks a starting carrier from the product's shipping estimate or the saved session, and
 * calls initViews. initViews creates a ShippingFeeLoader and asks it for shop regions (for the
 * shop TVC carrier) or for cities. setupRegionSpinner fills the spinner, and each spinner choice
 * requests fees that loadShipFee turns into a carrier list. The adapter reports the chosen carrier
 * through onCarrierSelected, and confirm copies the region and carrier to the activity only when
 * both are set.
 */
package com.garlano.module.product2.view

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.core.models.Carrier
import com.garlano.core.models.Region
import com.garlano.model.ProductDetail
import com.garlano.model.product.ShippingFeeResponseV2
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.base.BaseDialogFragment
import com.garlano.ui.customview.EmptyView
import androidx.databinding.DataBindingUtil
import unnamed.CarrierSelectListener
import unnamed.PriceFormatter
import unnamed.ProductDetailShippingFeeFragmentV2Binding
import unnamed.Session
import unnamed.ShippingFeeAdapter
import unnamed.ShippingFeeLoader
import unnamed.StringUtils2
import unnamed.TrackingEvents
import unnamed.ViewIds

class ProductDetailShippingFeeFragment : BaseDialogFragment(), CarrierSelectListener {

    private var binding: ProductDetailShippingFeeFragmentV2Binding? = null
    /**
     * Set only by create, not restored from the bundle; confirm writes the chosen region and
     * carrier into its productShippingSection.
     */
    private var activity: ProductDetailActivity? = null

    private var presenter: ShippingFeeLoader? = null

    private var regionNames: MutableList<String> = ArrayList()
    private var rootView: View? = null
    private var citySpinner: Spinner? = null
    private var shippingFeeList: RecyclerView? = null

    private var noLocationView: EmptyView? = null
    private var confirmButton: TextView? = null
    private var shippingInfoLayout: LinearLayout? = null
    private var freeShipLayout: LinearLayout? = null
    private var chooseShippingLayout: LinearLayout? = null
    /**
     * Amount for the support-shipping banner; the banner is shown only when it is above zero.
     */
    private var supportShippingFee: Long = 0
    private var productDetail: ProductDetail? = null

    /**
     * -1 means there is no region to restore; readArguments fills it and restoreRegionSelection
     * matches it against region ids.
     */
    private var currentRegionId = -1
    private var currentRegionAddress      = ""
    private var selectedRegion: Region? = null
    private var selectedCarrier: Carrier? = null
    private var currentCarrierId = -1
    private var layoutManager: LinearLayoutManager? = null
    private var shopTvcSupported: Boolean = false
    /**
     * Becomes true once a spinner row is chosen or restored; while it is false, a shop TVC carrier
     * with a known address gets the TVC message in updateEmptyState.
     */
    private var regionSelected: Boolean = false

    companion object {

        /**
         * The bundle becomes the fragment arguments, which readArguments parses later, while the
         * other values are assigned straight to fields.
         */
        fun create(
            bundle: Bundle?,
            activity: ProductDetailActivity?,
            productDetail: ProductDetail?,
            supportShipping: Long
        ): ProductDetailShippingFeeFragment {
            val fragment = ProductDetailShippingFeeFragment()
            fragment.arguments = bundle
            fragment.activity = activity
            fragment.productDetail = productDetail
            fragment.supportShippingFee = supportShipping
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = dialog?.window
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Style is set in onCreate so it is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (context as? BaseActivity)?.trackScreen(TrackingEvents.AppConfigHolder.config.shippingFeeScreen)
        val localInflater = LayoutInflater.from(getActivity())
        binding = DataBindingUtil.inflate(localInflater, R.layout.product_detail_shipping_fee_fragment_v2, container, false) as ProductDetailShippingFeeFragmentV2Binding?
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        readArguments()
        binding?.productDetail = productDetail
        rootView = binding?.root
        selectedRegion = Session.loadShippingInfo()?.region
        // Null when productDetail is null, and then neither branch runs and selectedCarrier stays
        // null. For example, an estimate list of two carriers picks the first one, and an empty
        // list falls back to the carrier saved in Session.
        val isShippingCarier : Boolean? = productDetail?.let { product -> product?.shippingEstimate?.let { !it.isEmpty() } }
        if (isShippingCarier == true) {
            selectedCarrier  = productDetail?.shippingEstimate?.get(0)
        } else if(isShippingCarier == false){
            selectedCarrier = Session.loadShippingInfo()?.carrier
        }
        // The match ignores case, and a null carrierCode never matches, so shopTvcSupported stays
        // false.
        if(selectedCarrier?.carrierCode.equals("ecom_shipping_shop_tvc", true)) {
            shopTvcSupported = true
        }
        // A carrier without any delivery data is treated as not chosen
        if(StringUtils2.isEmpty(selectedCarrier?.dateDelivery) && selectedCarrier?.deliveryFeeDiscount == 0L && selectedCarrier?.carrierId == 0 && StringUtils2.isEmpty(selectedCarrier?.carrierLogoUrl)) {
            selectedCarrier = null
        }
        initViews(rootView)

        return rootView
    }
    override fun onStart() {
        // Full screen is requested before super.onStart runs.
        setFullScreen(true)
        super.onStart()
    }

    fun initViews(view: View?) {
        view ?: return
        presenter = ShippingFeeLoader(this)
        citySpinner = view.findViewById<View>(R.id.spnListCity) as? Spinner
        shippingFeeList = view.findViewById<View>(R.id.lvShippingFee) as? RecyclerView
        noLocationView = view.findViewById<View>(R.id.flNoLocation) as? EmptyView
        confirmButton = view.findViewById<View>(R.id.tvShippingConfirm) as? TextView
        shippingInfoLayout = view.findViewById<View>(R.id.llChooseShippingInfo) as? LinearLayout
        freeShipLayout = view.findViewById<View>(R.id.llFreeShip) as? LinearLayout
        chooseShippingLayout = view.findViewById<View>(R.id.llChooseShipping) as? LinearLayout


        val imgClose = view.findViewById<ImageView>(ViewIds.imgClose)

        imgClose?.setOnClickListener { dismiss() }
        confirmButton?.setOnClickListener {
            // Both a region and a carrier are required; otherwise a toast asks the user to choose.
            // If the activity or its shipping section is null, nothing is written and the dialog
            // stays open.
            if (selectedRegion != null && selectedCarrier != null) {
                activity?.productShippingSection?.let { section ->
                    section.setCarrier(selectedCarrier)
                    section.setRegion(selectedRegion)
                    section.updateShippingFeeView()
                    dismiss()
                }
            } else {
                Toast.makeText(activity, resources.getString(R.string.product_detail_notify_choose_shipping), Toast.LENGTH_SHORT)
                    .show()
            }
        }


        // The formatted price plus " Đ" is wrapped in a font tag, put into the support_shipping
        // string, and rendered through Html.fromHtml so only the amount is colored.
        if (supportShippingFee > 0) {
            view.findViewById<View>(R.id.tvSupportShip).setVisibility(View.VISIBLE)
            val supportShippingContent =
                resources
                    .getString(R.string.support_shipping)
                    .format("<font color=#8dc73f>" + PriceFormatter.formatLong(supportShippingFee) + " Đ" + "</font>")
            val textView = view.findViewById<View>(R.id.tvSupportShip) as? TextView
            textView?.text = Html.fromHtml(supportShippingContent)
        }

        // The TVC carrier loads regions scoped to this product and shop, with 0 standing in for a
        // missing id; every other carrier loads the general city list.
        if (shopTvcSupported) {
            presenter?.loadShippingRegions(
                null,
                productDetail?.productId ?: 0,
                productDetail?.shopInfo?.shopId ?: 0
            )
        } else {
            presenter?.loadCities(null)
        }
    }

    /**
     * Appends each region name, with "" for null, to the shared regionNames list and returns that
     * same list, so names line up with regions by index.
     */
    fun buildRegionNames(regions: List<Region>?): List<String> {
        (regions ?: arrayListOf()).forEach { r ->
            regionNames.add(r.regionName ?: "")
        }
        return regionNames
    }

    /**
     * Spinner position 0 is the placeholder row. The TVC message wins while no region has been
     * selected yet; position 0 gets the no-region prompt; any other row hides the empty view and
     * shows the shipping and free-ship layouts.
     */
    fun updateEmptyState(position: Int) {
        shippingInfoLayout?.visibility = View.GONE
        freeShipLayout?.visibility = View.GONE

        if (shopTvcSupported && !StringUtils2.isEmpty(currentRegionAddress) && !regionSelected) {
            noLocationView?.showMessageAndDetail(
                context?.resources?.getString(R.string.shop_support_city_tvc, currentRegionAddress) ?: "",
                context?.resources?.getString(R.string.shop_support_city_tvc_detail),
                R.drawable.ic_diachi_white
            )
        } else if (position == 0) {
            noLocationView?.showMessageAndDetail(
                context?.resources?.getString(R.string.product_detail_title_no_region) ?: "",
                context?.resources?.getString(R.string.product_detail_title_choose_delivery),
                R.drawable.ic_diachi_white
            )
        } else {
            shippingInfoLayout?.visibility = View.VISIBLE
            freeShipLayout?.visibility = View.VISIBLE
            noLocationView?.visibility = View.GONE
        }
    }

    fun setupRegionSpinner(regions: MutableList<Region>?) {
        // The placeholder region has id 0 and is inserted at index 0, so spinner position i maps
        // to regions[i]. With null regions nothing is inserted and the spinner gets an empty list.
        val spinRegion = arrayOf(Region())
        spinRegion[0].regionId = 0
        spinRegion[0].regionName = resources.getString(R.string.product_detail_title_chosse_place)
        regions?.add(0, spinRegion[0])

        val adapter = getActivity()?.let {
            ArrayAdapter(
                it, android.R.layout.simple_spinner_item, buildRegionNames(regions)
            )
        }
        adapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        citySpinner?.adapter = adapter
        citySpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Choosing the placeholder keeps any earlier selectedRegion.
                if (regions != null && position != 0) {
                    spinRegion[0] = regions[position]
                    selectedRegion = regions[position]
                }
                updateEmptyState(position)
                // The flag is set after updateEmptyState, so that call still sees the value from
                // before this selection.
                regionSelected = true

                // Fees are requested for every choice, including the placeholder, which sends
                // region id 0. A quantitySelect of 0 is sent as 1; null and other values pass
                // through unchanged, so 3 stays 3.
                productDetail?.let { product ->
                    presenter?.loadShippingFeeWithGrab(
                        product.adminId,
                        product.price,
                        product.warehouseRegionId,
                        regions?.get(position)?.regionId ?: 0,
                        product.weight,
                        if (product.quantitySelect != null && product.quantitySelect == 0) {
                            1
                        } else {
                            product.quantitySelect
                        },
                        product.categoryId,
                        product.verifyGroup?.isShippingGrab
                    )
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }
        // Runs after the listener is attached, so a restored selection goes through the same fee
        // request.
        restoreRegionSelection(regions)
        confirmButton?.visibility = View.VISIBLE
    }

    fun restoreRegionSelection(regions: List<Region>?) {
        regions?.let {
            val size = it.size
            for (i in 0 until size) {
                // The first region whose id equals currentRegionId is selected, and the search
                // stops there.
                if (currentRegionId != -1 && currentRegionId == it[i].regionId) {
                    regionSelected = true
                    citySpinner?.setSelection(i)
                    break
                }
            }
        }
    }

    /**
     * Collects the carriers of all delivery kinds into one flat list for the adapter.
     */
    fun loadShipFee(shippingFees: ShippingFeeResponseV2?) {
        val carriers = mutableListOf<Carrier>()
        shippingFees?.deliveryKinds?.forEach {
            it.carriers?.let {carrierItem ->
                carriers.addAll(
                    carrierItem
                )
            }
        }
        // The choice depends on how many delivery kinds there are, not how many carriers. With
        // none, or with a null response, the list and the confirm button are hidden.
        if(shippingFees?.deliveryKinds?.size ?: 0  > 0) {
            // COD support is true only when isCod equals 1, and currentCarrierId from the
            // arguments is passed through to the adapter.
            val shippingFeeAdapter =
                ShippingFeeAdapter(
                    currentCarrierId,
                    carriers,
                    context,
                    this@ProductDetailShippingFeeFragment,
                    if (shippingFees != null) shippingFees.isCod == 1 else false
                )
            layoutManager = object : LinearLayoutManager(context) {
                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                    // Layout errors are ignored
                    try {
                        super.onLayoutChildren(recycler, state)
                    } catch (e: Exception) {

                    }
                }
            }

            shippingFeeList?.adapter = shippingFeeAdapter
            shippingFeeList?.layoutManager = layoutManager
            shippingFeeList?.visibility = View.VISIBLE
            confirmButton?.visibility = View.VISIBLE
        } else {
            shippingFeeList?.visibility = View.GONE
            confirmButton?.visibility = View.GONE
        }

    }

    /**
     * Only stores the carrier; it reaches the product page when confirm is pressed.
     */
    override fun onCarrierSelected(carrier: Carrier?) {
        selectedCarrier = carrier
    }

    fun readArguments() {
        val arguments = arguments
        // A null bundle leaves all three fields at their initial values.
        arguments?.let {
            currentCarrierId = it.getInt("currentCarrierID", -1)
            currentRegionId = it.getInt("currentRegionID", 1)
            currentRegionAddress = it.getString("currentRegionAddress", "")
        }
    }

    /**
     * Returns null until onCreateView has inflated the binding.
     */
    fun getEmptyView(): EmptyView? {
        return binding?.emptyView
    }
}
