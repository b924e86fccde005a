/*
 * Describes the data operations the order screens need as suspend functions, so callers run them
 * from coroutines. Callers get mapped presentation or domain models rather than raw replies. The
 * operations cover tabs, order and insurance lists, order detail, cancel reasons, cancelling and
 * confirming receipt, shipment tracking, insurance detail, claims and activation, rebuy, cart
 * hashes and ratings.
 */
package com.garlano.list_order.domain.repository

import androidx.annotation.Keep
import com.garlano.list_order.data.model.AddToCartRequest
import com.garlano.list_order.data.model.InsuranceResItem
import com.garlano.list_order.presentation.model.ClaimInsuranceData
import com.garlano.list_order.presentation.model.FisDetailData
import com.garlano.list_order.presentation.model.ItemDetailOrder
import com.garlano.list_order.presentation.model.ItemFollowOrder
import com.garlano.list_order.presentation.model.ItemHeaderFollowOrder
import com.garlano.list_order.presentation.model.ItemInsuranceTab
import com.garlano.list_order.presentation.model.ItemListRating
import com.garlano.list_order.presentation.model.ItemOrder
import com.garlano.list_order.presentation.model.ItemReason
import com.garlano.list_order.presentation.model.ItemTab
import com.garlano.rating_order.domain.model.ItemGallery
import unnamed.FlashSaleItem
import unnamed.ItemCheckOut
import unnamed.UiState

@Keep
interface OrderRepository {
    suspend fun getDataTabFromApi(): List<ItemTab>
    suspend fun getDataInsuranceTabFromApi(): List<ItemInsuranceTab>
    /**
     * Orders page by cursor and insurance by page and size, and each of the two pairs a String
     * with its list of items.
     */
    suspend fun getListOrderFromApi(tabID: String, limit: Int, cursor: String, filter: String): Pair<String, List<ItemOrder>>
    suspend fun getClaimUrl(fisID: String): ClaimInsuranceData
    suspend fun getListInsuranceFromApi(tabID: String, page: Int, size: Int): Pair<String, List<InsuranceResItem>>
    suspend fun getDataFlashSale(page: String, limit: String): List<FlashSaleItem>
    suspend fun getOrderDetail(incrementID: String): Pair<List<ItemDetailOrder>, List<String>>
    suspend fun getListReason(): List<ItemReason>
    /**
     * Cancelling and confirming receipt report their result as a plain Int.
     */
    suspend fun postCancelOrder(incrementID: String, cancelReason: String): Int
    suspend fun postConfirmReceiveOrder(incrementID: String): Int
    suspend fun getOrderShipment(incrementID: String): Pair<List<ItemFollowOrder>, ItemHeaderFollowOrder>
    suspend fun getFisDetail(fisID: String): FisDetailData
    suspend fun getDataRebuy(incrementID: String): ItemCheckOut
    suspend fun getListProductHash(addToCartRequest: AddToCartRequest): List<String>
    suspend fun getListRating(orderID: String): List<ItemListRating>
    /**
     * Takes the IMEI, the transaction id and the selected gallery images, and reports its outcome
     * as a UiState.Error value.
     */
    suspend fun activeFisByImei(imei: String, transactionId: String, mImagesSelected: List<ItemGallery>): UiState.Error
}
