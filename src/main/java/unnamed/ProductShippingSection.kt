/*
 * Runs the shipping block of a product detail screen. It picks a destination region, asks
 * ShippingFeeLoader for fees, and draws the carrier, fee, delivery note, region name and campaign
 * banner into ProductShippingBinding. setShippingAddresses stores the default address and calls
 * loadCities. setRegions stores the region list and runs searchRegion, which calls selectRegion;
 * selectRegion sets selectedRegion and requests a fee. setCarriers stores a carrier list on
 * productDetail and redraws through updateShippingFeeView. The public fields are state shared
 * between these calls, and productDetail is changed in place (warehouseRegionId, shippingEstimate,
 * campaign).
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import com.garlano.R
import com.garlano.core.models.Carrier
import com.garlano.core.models.Region
import com.garlano.model.Campaign
import com.garlano.model.ProductDetail
import com.garlano.module.product2.view.ProductDetailActivity
import com.garlano.module.product2.view.ProductDetailShippingFeeFragment
import com.garlano.user.model.ShippingAddress
import unnamed.TrackingEvents.ShopEvents
import unnamed.TrackingEvents.TrackingEvent
import java.util.Locale

/**
 * Handles its own clicks, but only after bindClickListener attaches it to layoutShipping.
 */
class ProductShippingSection(
    private val binding: ProductShippingBinding,
    private val context: Context?,
    private val productDetail: ProductDetail?,
    private val shippingCityViewModel: ShippingFeeLoader?
): BaseProductViewController<ProductShippingBinding>(binding, productDetail?.isLoadData), View.OnClickListener {

    companion object {
    }

    /**
     * Default address kept by setShippingAddresses; while its city name is non-empty, selectRegion
     * uses it ahead of every other source.
     */
    var shippingAddress: ShippingAddress? = null
    /**
     * Written only by updateRegionMatch, and only while selectedRegion is non-null.
     */
    var hasMatchingRegion: Boolean = false
    var selectedCarrier: Carrier? = null
    var selectedRegion: Region? = null
    var searchText: String? = null
    /**
     * Seller-supported fee from the last order tier crossed; onClick passes it to the shipping
     * dialog truncated to a Long.
     */
    var shippingFee: Float = 0f
    /**
     * Source list for searchRegion and updateSelectedRegionName; setRegions replaces its whole
     * content.
     */
    private val regions = ArrayList<Region>()


    /**
     * Picks the destination in this order: the default address's city, then the logged-in
     * session's saved region, then gpsRegionId when it is not -1, else a fixed region with id 1.
     * Each branch sets selectedRegion and calls loadShippingFee with the product's admin id,
     * price, warehouse, weight, quantity and category. Nothing happens when productDetail is null.
     * A null gpsRegionId is not -1, so it takes the third branch and requests region 0.
     */
    fun selectRegion(gpsRegionId: Int?) {
        productDetail?.run {
            if (!shippingAddress?.cityName.isNullOrEmpty()) {
                selectedRegion = Region().apply {
                    // A missing cityId becomes 0, both here and in the fee request below.
                    regionId = shippingAddress?.cityId ?:  0
                    regionName = shippingAddress?.cityName ?: ""
                    regionCode = -1
                }

                shippingCityViewModel?.loadShippingFee(adminId, price, warehouseRegionId, shippingAddress?.cityId?: 0, weight, quantitySelect, categoryId, context as? ProductDetailActivity?)

            } else {
                if (Session.isLoggedIn() && !Session.loadShippingInfo()?.region?.regionName.isNullOrEmpty()) {
                    selectedRegion = Session.loadShippingInfo()?.region
                    // A saved regionId of 0 is sent as 1, but selectedRegion keeps the 0. onClick
                    // and searchRegion make the same 0-to-1 substitution.
                    shippingCityViewModel?.loadShippingFee(adminId, price, warehouseRegionId?: 0, if(Session.loadShippingInfo()?.region?.regionId == 0){1} else {Session.loadShippingInfo()?.region?.regionId?: 0}, weight, quantitySelect, categoryId, context as? ProductDetailActivity?)
                } else if(gpsRegionId != -1){
                    selectedRegion = Region().apply {
                        regionId = gpsRegionId?: 0
                        // Takes the raw searchText as the name, not the matched region's stored
                        // name, so the label shows what was typed.
                        regionName = searchText
                        regionCode = -1
                    }
                    shippingCityViewModel?.loadShippingFee(adminId, price, warehouseRegionId?: 0, gpsRegionId?: 0, weight, quantitySelect, categoryId, context as? ProductDetailActivity?)
                } else {
                    // no region found: fall back to region 1
                    selectedRegion = Region().apply {
                        regionId = 1
                        regionName = "H\u1ed3 Ch\u00ed Minh"
                    }
                    // selectedRegion was set just above, so this always requests region 1.
                    shippingCityViewModel?.loadShippingFee(adminId, price, warehouseRegionId?: 0, selectedRegion?.regionId?: 0, weight, quantitySelect, categoryId, context as? ProductDetailActivity?)

                }

            }
        }
    }

    /**
     * After the base class handles the text, it rebinds the click listener and recomputes
     * shippingFee; it does not rerun searchRegion.
     */
    override fun onSearchTextChanged(s: String?) {
        super.onSearchTextChanged(s)
        refreshShipping()
    }

    fun refreshShipping() {
        bindClickListener()
        updateShippingFee()
    }

    fun setRegion(region: Region?) {
        // A null region keeps the current selection. A non-null one also overwrites
        // productDetail.warehouseRegionId, which updateSelectedRegionName later looks up.
        selectedRegion = region?.run {
            productDetail?.warehouseRegionId = regionId
            return@run this
        } ?: run {
            return@run selectedRegion
        }

    }


    /**
     * A null carrier keeps the current selection.
     */
    fun setCarrier(carrier: Carrier?) {
        selectedCarrier = carrier ?: run { return@run selectedCarrier }
    }


    /**
     * With no selectedRegion, hasMatchingRegion keeps its old value. Otherwise it is reset to
     * false and becomes true if any entry's regionId equals selectedRegion's id. The loop visits
     * every entry, and once the flag is true it stays true.
     */
    fun updateRegionMatch(regions: List<Region>?) {
        if (selectedRegion != null) {
            hasMatchingRegion = false;
            if (!regions.isNullOrEmpty()) {
                for (k in regions) {
                    run {
                        if (k.regionId == selectedRegion?.regionId) {
                            hasMatchingRegion = true;
                            return@run;
                        }
                    }
                }
            }
        }
    }

    /**
     * A null or empty list changes nothing. Otherwise the first carrier becomes selected, and a
     * copy of the list becomes productDetail.shippingEstimate, which buildShipFeeText reads.
     */
    fun setCarriers(carriers: List<Carrier>?) {
        if (!carriers.isNullOrEmpty()) {
            this.selectedCarrier = carriers[0]
            this.productDetail?.shippingEstimate  = ArrayList(carriers)
            updateShippingFeeView()
        }
    }

    /**
     * Two layouts. With a carrier, txtShippingFee shows the carrier's deliveryFeeDiscount
     * (truncated, null as 0), and the region label is refreshed. Without a carrier, it shows the
     * seller-supported fee and its order threshold when a tier is crossed. If no tier is crossed,
     * txtShippingFee keeps its previous text.
     */
    fun updateShippingFeeView() {
        var indexOfRegion = 0
        shippingFee = 0f
        if (selectedCarrier != null){
            if(productDetail?.hasShopShippingInfos() == true) {
                for (item in productDetail.shopShippingInfos!!) {
                    // A tier applies when quantitySelect × price is strictly greater than its
                    // orderAmount, and later matches overwrite earlier ones. Example: 2 × 150000 =
                    // 300000 crosses a 200000 tier but not a 300000 one. A null quantity gives an
                    // order value of 0.
                    if ((productDetail.quantitySelect?.times(productDetail.price ?: 0) ?: 0) > (item?.orderAmount ?: 0)){
                        shippingFee = (item?.sellerSupportFee?.toFloat()?: 0f)
                    }
                }
            }

            // In this branch the fee on screen comes from the carrier, not from the shippingFee
            // computed above.
            val fee = selectedCarrier?.deliveryFeeDiscount?.toFloat()
            binding.txtShippingFee.text = buildShipFeeText(fee?.toInt() ?: 0)
            // The delivery note gets the region name when one is set, else the carrier's
            // carrierAbout text.
            if (!selectedRegion?.regionName.isNullOrEmpty()){
                binding.txtDeliveryNote.text =  getCarrierDeliveryNote(selectedRegion?.regionName, selectedCarrier)
            } else{
                binding.txtDeliveryNote.text =  getCarrierDeliveryNote(selectedCarrier?.carrierAbout, selectedCarrier)
            }
            binding.txtCarrierName.text = selectedCarrier?.carrierName + ":"
            updateSelectedRegionName()
        } else {
            if(productDetail?.hasShopShippingInfos() == true) {
                val count = productDetail.shopShippingInfos?.size?: 0
                for (i in 0 until count) {
                    if ((productDetail.quantitySelect?.times(productDetail.price ?: 0) ?: 0) > (productDetail.shopShippingInfos?.get(i)?.orderAmount ?: 0)){
                        shippingFee = (productDetail.shopShippingInfos?.get(i)?.sellerSupportFee?.toFloat()?: 0f)
                        // Records which tier set the fee, so the text below shows that tier's fee
                        // and threshold together.
                        indexOfRegion = i
                    }
                }
            }
            if (shippingFee != 0f){
                val format = context?.resources?.getString(R.string.product_detail_ship) ?: ""
                // The format resource takes two arguments: first the coloured seller fee, then the
                // coloured order amount.
                val shopFee = "<font color=#8dc73f>" + PriceFormatter.formatInteger(productDetail?.shopShippingInfos?.get(indexOfRegion)?.sellerSupportFee?: 0) + " Đ" + "</font>"
                val orderValue ="<font color=#e5101d>" + PriceFormatter.formatInteger(productDetail?.shopShippingInfos?.get(indexOfRegion)?.orderAmount?: 0) + " Đ" +"</font>"
                binding.txtShippingFee.text = Html.fromHtml(String.format(format, shopFee,orderValue))
            }
        }


    }


    /**
     * Fills the support-contact string resource with a coloured placeholder and makes
     * txtDeliveryNote visible. API 24+ uses the fromHtml overload that takes a mode; older
     * versions use the single-argument one.
     */
    fun showSupportContact() {
        val shippingSupportTail =
            context?.resources?.getString(R.string.product_detail_support_shipping_fee_contact) ?: ""
        val supportPhoneNumber = "<font color=#1cac93></font>"
        val unShippingLabel = String.format(shippingSupportTail, supportPhoneNumber)
        binding.txtDeliveryNote.visibility = View.VISIBLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.txtDeliveryNote.text = Html.fromHtml(unShippingLabel, Html.FROM_HTML_MODE_LEGACY)
        } else {
            binding.txtDeliveryNote.text = Html.fromHtml(unShippingLabel)
        }
    }

    /**
     * A null campaign hides the banner. It is shown only when description and backgroundColor are
     * both non-null; the campaign is then stored on productDetail, its icon is loaded, and its
     * description is rendered as HTML when non-empty. An empty backgroundColor string hides the
     * banner again right after it is shown.
     */
    fun showCampaign(campaign: Campaign?) {
        if ((campaign == null))  {
            binding.layoutCampaign.visibility = View.GONE
            return
        }

        if ((campaign.description != null) && (campaign.backgroundColor != null)) {
            productDetail?.campaign = campaign
            if (context != null) {
                // The icon loads with the image view's own context; the check on the section's
                // context only decides whether the load runs.
                binding.imgCampaignIcon.let {
                    ImageLoader.loadImage(it.context, it, campaign.icon)
                }
            }
            if (!StringUtils2.isEmpty(campaign.description)) {
                binding.txtCampaignDescription.text =
                    Html.fromHtml(campaign.description)
            }
            binding.layoutCampaign.visibility = View.VISIBLE
            if (!(campaign.backgroundColor).isNullOrEmpty()) {
                binding.layoutCampaign.visibility = View.VISIBLE
            }
            else binding.layoutCampaign.visibility = View.GONE

        } else{
            binding.layoutCampaign.visibility = View.GONE
        }
    }

    /**
     * Only the btnProductDetailShip id is handled. The bundle carries currentCarrierID (a missing
     * id as 0), currentRegionID (0 mapped to 1) and currentRegionAddress when a name exists. The
     * dialog opens only when context is a ProductDetailActivity, while the tracking event fires
     * whenever context is non-null.
     */
    override fun onClick(v: View) {
        val event = TrackingEvent().apply { eventName =  ShopEvents.SHIPPING_CLICK }
        val bundle = Bundle()
        when (v.id) {
            R.id.btnProductDetailShip -> {
                selectedCarrier?.run { bundle.putInt("currentCarrierID", carrierId ?: 0) }
                if ((selectedRegion != null)) {
                    selectedRegion?.run {
                        bundle.putInt(
                            "currentRegionID",
                            if (regionId?.equals(0) == true) {
                                1
                            } else {
                                regionId ?: 0
                            }
                        )
                    }
                }
                if (!selectedRegion?.regionName.isNullOrEmpty()) {
                    bundle.putString("currentRegionAddress", selectedRegion?.regionName)
                }
                (context as? ProductDetailActivity?)?.supportFragmentManager?.let {
                    ProductDetailShippingFeeFragment.create(
                        bundle,
                        context as? ProductDetailActivity,
                        productDetail, shippingFee.toLong()
                    ).show(
                        it, ""
                    )
                }
                event.eventParams = ShopEvents.buildParams()
                context?.let { TrackingUtils.getInstance(it).trackEventAsync(event) }
            }
        }
    }


    /**
     * refreshShipping calls this, so typing in the search text also rebinds the listener.
     */
    fun bindClickListener() {
        binding.layoutShipping.setOnClickListener(this)
    }

    fun updateShippingFee() {
        this.shippingFee = calculateShippingFee()
    }


    /**
     * Both sides go through StringUtils2.normalize and default-locale upper-casing, and the first
     * exact match wins. No text, no regions or no match all call selectRegion(-1), which skips the
     * GPS branch. A matched id of 0 is sent as 1, and a null id as 0.
     */
    fun searchRegion() {
        var regionId = -1;
        if (!searchText.isNullOrEmpty() && regions.isNotEmpty()) {
            val textSearchFormatted = StringUtils2.normalize(searchText).uppercase(Locale.getDefault())
            val regionMatched = regions.firstOrNull {
                StringUtils2.normalize(it.regionName).uppercase(Locale.getDefault()) == textSearchFormatted
            }

            if (regionMatched == null) {
                selectRegion(regionId)
                return
            }
            if (regionMatched.regionId == 0) {
                selectRegion(1)
            } else {
                selectRegion(regionMatched.regionId ?: 0)
            }
        } else {
            selectRegion(regionId)
        }
    }

    /**
     * Returns the carrier's dateDelivery, or "" when that is null. For the carrier code compared
     * case-insensitively here, it returns "" and instead asks the loader for this product's and
     * shop's shipping regions. A null carrier returns "". In that branch context is cast to
     * ProductDetailActivity without a safe cast.
     */
    fun getCarrierDeliveryNote(address: String?, carrier: Carrier?): String {
        var note = ""
        carrier?.apply {
            if ("ecom_shipping_shop_tvc".equals(carrier?.carrierCode, true)) {
                shippingCityViewModel?.loadShippingRegions(
                    context as ProductDetailActivity,
                    productDetail?.productId ?: 0,  productDetail?.shopId ?: 0
                )
            } else {
                note = dateDelivery ?: ""
            }
        }
        return note
    }


    fun updateSelectedRegionName() {
        // Shows an empty name when no loaded region matches warehouseRegionId.
        val regionName = regions
            .firstOrNull { it.regionId == productDetail?.warehouseRegionId }
            ?.regionName ?: ""
        binding.txtRegionName.text = regionName
    }


    /**
     * Keeps the first address whose isDefault is 1. If none matches, shippingAddress keeps its
     * earlier value. loadCities runs in every case, even for a null list.
     */
    fun setShippingAddresses(shippingAddresses: List<ShippingAddress>?) {
        shippingAddresses?.run {
            if (!this.isNullOrEmpty()) {
                for (address in this) {
                    if ((address.isDefault != null) && (address.isDefault == 1)) {
                        shippingAddress = address
                        break
                    }
                }
            }

        }
        shippingCityViewModel?.loadCities(context as? ProductDetailActivity?)
    }

    /**
     * Uses the same tier rule as updateShippingFeeView without touching any views. Returns 0 when
     * productDetail has no shop shipping infos or no tier is crossed; a tier with a null
     * sellerSupportFee also yields 0.
     */
    fun calculateShippingFee(): Float {
        var shipFee = 0f
        if (productDetail?.hasShopShippingInfos() == true) {
            // the last tier whose order amount is exceeded sets the fee
            for (item in productDetail.shopShippingInfos!!) {
                if ((productDetail.quantitySelect?.times(productDetail.price ?: 0) ?: 0) > (item?.orderAmount ?: 0)) {
                    val sellerFee = item?.sellerSupportFee
                    shipFee = if (sellerFee != null) {
                        sellerFee.toFloat()
                    } else {
                        0f
                    }
                }
            }
        }

        return shipFee

    }

    /**
     * A fee of 0 shows the free-delivery label when shippingEstimate is non-empty and its first
     * carrier's code differs from the special code. Otherwise a fee of 0 shows the contact label.
     * A nonzero fee puts the bold formatted amount plus the currency string into the fee format
     * resource.
     */
    fun buildShipFeeText(fee: Int): Spanned {
        val textLabel: String? = if (fee == 0) {
            val notFreeShipping: Boolean =
                !productDetail?.shippingEstimate.isNullOrEmpty() && productDetail?.shippingEstimate?.get(
                    0
                )?.carrierCode != "ecom_shipping_shop_tvc"
            if (notFreeShipping) {
                "<font color=#e5101d>" + context?.getString(R.string.product_detail_title_delivery_free) + "</font>"
            } else {
                "<font color=#e5101d>" + context?.getString(R.string.product_detail_title_delivery_contact) + "</font>"
            }

        } else {
            val format = context?.getString(R.string.product_detail_title_shipping_fee_v2) ?: ""
            val feeValue = "<font color=#646464> " + "<b>" + PriceFormatter.formatInteger(fee) + context?.getString(R.string.vnd) + " </b>" + "</font>"
            String.format(format, feeValue)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(textLabel, Html.FROM_HTML_MODE_LEGACY)
        }
        return Html.fromHtml(textLabel)
    }


    /**
     * A null list leaves regions and the selection unchanged. Any non-null list, even an empty
     * one, replaces regions and reruns searchRegion, which always ends in a selectRegion call and
     * a fee request.
     */
    fun setRegions(addresses: List<Region>?) {
        addresses?.let {
            regions.clear()
            regions.addAll(addresses)
            searchRegion()
        }
    }


}
