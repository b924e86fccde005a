package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlano.common.dataservice.proxy.ProductService
import com.garlano.model.PayLaterPaymentResponse

/**
 * Loads the pay-later partners of one product. The state is Empty while the request runs, then
 * Success with the partner list, or Error with the request's message.
 */
class PayLaterViewModel : ViewModel() {
    private val partners = MutableLiveData<PartnerPaymentsState>()

    fun partnersState(): LiveData<PartnerPaymentsState> = partners

    /**
     * partnerCodes is the comma-separated list the page was opened with; an empty list is not
     * sent, so the server answers with every partner.
     */
    fun loadPartners(productId: Long, price: Long, partnerCodes: String) {
        partners.postValue(PartnerPaymentsState.Empty)
        val params = hashMapOf<String, Any>(
            "product_id" to productId.toString(),
            "price" to price.toString()
        )
        if (partnerCodes.isNotEmpty()) {
            params["partners"] = partnerCodes
        }
        ProductService.instance.getPayLaterPayment(object : Subscriber<PayLaterPaymentResponse>() {
            override fun onNext(result: PayLaterPaymentResponse) {
                partners.postValue(PartnerPaymentsState.Success(result.partnersResult.partnerPayments))
            }

            override fun onError(e: Throwable) {
                partners.postValue(PartnerPaymentsState.Error(e.message.orEmpty()))
            }
        }, ApiClient.instance.getPayLaterUrl(), params)
    }
}
