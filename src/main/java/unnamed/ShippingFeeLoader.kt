/*
 * Sends product-detail shipping requests through CommonService. Each result goes to the fragment
 * given at construction or, when there is none, to the activity's shipping view model. Null
 * arguments are replaced by 0 or an empty string before a request is sent. The fragment is read
 * when each response arrives, not when the request is made. Errors are ignored, except that the
 * express-shipping fee request still hides the fragment's empty view.
 */
package unnamed

import com.garlano.common.dataservice.proxy.CommonService
import com.garlano.core.models.Region
import com.garlano.model.product.ShippingFeeResponseData
import com.garlano.module.product2.view.ProductDetailActivity
import com.garlano.module.product2.view.ProductDetailShippingFeeFragment

class ShippingFeeLoader(fragment: ProductDetailShippingFeeFragment? = null) {

    /**
     * Never reassigned here, so a loader built without a fragment always sends results to the
     * activity.
     */
    private var fragment = fragment

    /**
     * Load shipping regions for the activity and fragment
     */
    fun loadShippingRegions(activity: ProductDetailActivity?, productId: Int?, shopIdTVC: Int?) {

        CommonService.getInstance()
                .getProductRegionRequest()
                .setProductId(productId ?: 0)
                .setShopId(shopIdTVC ?: 0)
                .subscribe(object : BaseSubscriber<List<Region>>() {
                    override fun onError(error: Throwable) {

                    }

                    // Non-empty regions fill the fragment's spinner or update the activity's
                    // region match. An empty list instead resets the fragment's empty state to 0,
                    // or asks the activity to show the support contact.
                    override fun onNext(regions: List<Region>) {
                        if (regions.isNotEmpty()) {
                            if (fragment != null) {
                                // Inside this branch the list is non-empty, so the spinner always
                                // gets a mutable copy and never null.
                                fragment?.setupRegionSpinner(if (CollectionUtils.isNotEmpty(regions)) regions.toMutableList() else null)
                            } else {
                                activity?.getShippingViewModel()?.updateRegionMatch(regions)
                            }
                        } else {
                            if (fragment != null) {
                                fragment?.getEmptyView()?.hideAll()
                                fragment?.updateEmptyState(0)
                            } else {
                                activity?.getShippingViewModel()?.showSupportContact()
                            }
                        }
                    }
                })
    }

    /**
     * Load shipping fee from API and show it for activity
     */
    fun loadShippingFee(
        productId: Int?, price: Long?, from: Int?,
        to: Int?, weight: Int?, quantity: Int?, categoryIdPath: String?,
        activity: ProductDetailActivity?
    ) {

        // Both fee loaders send the same fields, and in both the product id is sent as the shop
        // id. This one reports to the activity through ShippingFeeCampaignCallback.
        CommonService.getInstance()
                .getShippingFeeRequest()
                .setShopId(productId ?: 0)
                .setPrice(price ?: 0L)
                .setQuantity(quantity ?: 0)
                .setShippingFrom(from ?: 0)
                .setShippingTo(to ?: 0)
                .setWeight(weight ?: 0)
                .setCategoryIdPath(categoryIdPath ?: "")
                .subscribe(ShippingFeeCampaignCallback(activity))
    }

    /**
     * Load shipping fee from API and show it for the fragment
     */
    fun loadShippingFeeWithGrab(
        productId: Int?, price: Long?,
        from: Int?, to: Int?, weight: Int?, quantity: Int?, categoryIdPath: String?,
        isShippingGrab: Boolean?
    ) {

        CommonService.getInstance()
                .getShippingFeeRequest()
                .setShopId(productId ?: 0)
                .setPrice(price ?: 0L)
                .setQuantity(quantity ?: 0)
                .setShippingFrom(from ?: 0)
                .setShippingTo(to ?: 0)
                .setWeight(weight ?: 0)
                .setCategoryIdPath(categoryIdPath ?: "")
                .setShippingExpress(isShippingGrab)
                .subscribe(object : BaseSubscriber<ShippingFeeResponseData>() {
                    override fun onError(error: Throwable) {

                        // On failure the empty view is still hidden, but no fee is loaded.
                        fragment?.getEmptyView()?.hideAll()

                    }

                    override fun onNext(shippingFeeResponseData: ShippingFeeResponseData) {

                        fragment?.getEmptyView()?.hideAll()

                        // The response data is passed to the fragment as it is, even when null.
                        fragment?.loadShipFee(shippingFeeResponseData.data)

                    }
                })
    }

    /**
     * Load shipping cities and show them for the fragment or the activity
     */
    fun loadCities(activity: ProductDetailActivity?) {

        CommonService.getInstance()
                .getRegionListRequest()
                .subscribe(object : BaseSubscriber<List<Region>>() {
                    override fun onError(error: Throwable) {

                    }

                    override fun onNext(regions: List<Region>) {
                        // An empty city list leaves both the fragment and the activity unchanged.
                        if (regions.isNotEmpty()) {
                            Logger4.logVerbose("devuser", "shippingCityVM")
                            if (fragment != null) {
                                fragment?.setupRegionSpinner(if (CollectionUtils.isNotEmpty(regions)) regions.toMutableList() else null)
                            } else {
                                activity?.getShippingViewModel()?.setRegions(regions)
                            }
                        }
                    }
                })
    }
}
