package unnamed

import com.garlano.common.dataservice.proxy.ProductService
import com.garlano.model.VoucherResponseBF

/**
 * Loads the shop's event vouchers page by page and saves one to the user's wallet. The view gets a
 * page as a VoucherDataBF and a save result as its status code (0: saved) through onItem, and a
 * failed request through onError2.
 */
class VoucherPresenter {

    private var view: ResultCallback3<Any?>? = null

    fun setView(view: ResultCallback3<Any?>) {
        this.view = view
    }

    fun loadVouchers(shopId: Int?, page: Int) {
        val params = HashMap<String, String>()
        params["shop_id"] = (shopId ?: 0).toString()
        params["p"] = page.toString()
        ProductService.instance.fetchVoucherBF(object : Subscriber<VoucherResponseBF>() {
            override fun onNext(result: VoucherResponseBF) {
                view?.onItem(result.result)
                view?.onComplete()
            }

            override fun onError(e: Throwable) {
                view?.onError2(e.message ?: "")
            }
        }, ApiClient.getConfig().getVoucherUrl() + "voucher/event", params)
    }

    fun saveVoucher(voucherCode: String?) {
        val params = HashMap<String, String>()
        params["voucher_code"] = voucherCode ?: ""
        ProductService.instance.saveVoucher(object : Subscriber<VoucherResponseBF>() {
            override fun onNext(result: VoucherResponseBF) {
                view?.onItem(result.status?.code ?: 0)
            }

            override fun onError(e: Throwable) {
                view?.onError2(e.message ?: "")
            }
        }, params)
    }
}
