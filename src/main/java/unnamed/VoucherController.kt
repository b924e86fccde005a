/*
 * Fetches vouchers from ProductService, either one page of a shop's vouchers or a single code, and
 * reports each response to a ResultCallback3. Status code 0 goes to onItem; any other code, a
 * missing status or a transport error goes to onError2 with the message, or an empty string if
 * there is none. These methods neither read nor write the public fields.
 */
package unnamed

import com.garlano.common.dataservice.proxy.ProductService
import com.garlano.model.VoucherDataBF
import com.garlano.model.VoucherResponseBF
import com.garlano.model.product.VoucherMetadata

class VoucherController() {
    interface VoucherResultCallback {
        fun onResult(isSuccess: Boolean)
    }

    var totalCount: Int? = 0
    var voucherData: VoucherDataBF = VoucherDataBF()
    var pageIndex: Int? = 0
    var metadata: VoucherMetadata? = null
    var mode = 1

    fun loadVouchersByShop(shopId: Int?, page: Int?, listener: ResultCallback3<Any?>?){
        // A null shopId is sent as the text "null", and a null page becomes 1.
        ProductService.instance.getVouchersByShop().shopId(shopId.toString()).page(page?:1)
                .subscribe(object: Subscriber<VoucherResponseBF>(){
                    override fun onNext(res: VoucherResponseBF) {
                        if (res.status?.code != null && res.status?.code == 0) {
                            listener?.onItem(res.result)
                        } else {
                            listener?.onError2(res.status?.message ?: "")
                        }
                    }

                    // Transport errors here are printed and passed to the listener's onError2.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        listener?.onError2(e.message ?: "")
                    }
                })
    }

    fun loadVoucherByCode(code: String?, listener: ResultCallback3<Any?>?, callback: VoucherResultCallback? = null){
        ProductService.instance.getVoucherByCode().code(code?:"").subscribe(object: Subscriber<VoucherResponseBF>(){
            override fun onNext(t: VoucherResponseBF) {
                // This runs before the listener, and a missing status counts as false.
                callback?.onResult(t.status?.code == 0)
                if (t.status?.code != null && t.status?.code == 0) {
                    // Unlike the shop lookup, this passes the status code to onItem, not the
                    // result.
                    listener?.onItem(t.status?.code)
                } else {
                    listener?.onError2(t.status?.message?:"")
                }
            }

            override fun onError(e: Throwable) {
                listener?.onError2(e.message ?: "")
            }
        })
    }
}
