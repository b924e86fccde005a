package vn.garlano.pc3.repository.service

import androidx.annotation.Keep
import io.reactivex.Observable
import unnamed.e73
import unnamed.ko6
import unnamed.mr2
import unnamed.v63
import vn.garlano.pc3.model.goods.GetDigitalGoodsResponse
import vn.garlano.pc3.model.goods.GetFrequentlyUsedGoodsResponse
import vn.garlano.pc3.model.remind.RemindResponse

@Keep
interface WidgetAPIService {
    @mr2("product/1.1/frequencies")
    fun getFrequentlyUsedGoods(@v63("Authorization") token: String): Observable<GetFrequentlyUsedGoodsResponse>

    /**
     * Unlike the other calls, this one sends the token in the sendo-authorization header, not
     * Authorization.
     */
    @mr2("product/v2/quick-payment")
    fun getListRemind(
        @v63("sendo-authorization") token: String,
        @ko6("ref") ref: String,
        @ko6("products") products: String
    ): Observable<RemindResponse>

    /**
     * Only call here without a token; it carries a fixed Cache-API header.
     */
    @e73("Cache-API: true")
    @mr2("product/1.1/widget")
    fun getDigitalGoods(): Observable<GetDigitalGoodsResponse>
}
