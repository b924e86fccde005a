/*
 * Subscriber for a shipping-fee response that passes the carriers of the first delivery kind, and
 * the campaign, to the activity's shipping view model. A null at any step passes null along, and
 * errors are ignored.
 */
package unnamed

import com.garlano.model.product.ShippingFeeResponseData
import com.garlano.module.product2.view.ProductDetailActivity

class ShippingFeeCampaignCallback(private val activity: ProductDetailActivity?) : BaseSubscriber<ShippingFeeResponseData>() {

    override fun onError(e: Throwable) {

    }

    override fun onNext(shippingFeeResponseData: ShippingFeeResponseData) {

        val carrierList = shippingFeeResponseData.data?.deliveryKinds?.firstOrNull()?.carriers
        this.activity?.getShippingViewModel()?.setCarriers(carrierList)

        this.activity?.getShippingViewModel()?.showCampaign(shippingFeeResponseData.data?.campaign)

    }
}
