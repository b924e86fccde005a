/*
 * Fetches and changes the remote cart, cart totals, product variants and favourite products. Each
 * method builds an endpoint URL from an ApiClient base URL and passes it to executeRequest,
 * together with a shared call singleton, the subscriber and a converter. Each converter wraps a
 * private map method that casts the raw response and falls back to a default-constructed input
 * before calling the injected mapper.
 */
package com.garlano.cart.data.repository

import com.garlano.cart.data.api.Api
import com.garlano.cart.data.api.CartResponse
import com.garlano.cart.data.api.CartTotalResponse
import com.garlano.cart.data.api.FavoriteProductsResponse
import com.garlano.cart.data.api.VariantResponse
import com.garlano.cart.data.model.CartData
import com.garlano.cart.domain.model.CartEntity
import com.garlano.cart.domain.model.CartTotalEntity
import com.garlano.cart.domain.model.FavoriteProductsEntity
import com.garlano.cart.domain.model.VariantEntity
import com.garlano.core.network.BaseService
import io.reactivex.functions.Function
import unnamed.ApiClient
import unnamed.CartDataMapper
import unnamed.CartDataStore
import unnamed.CartTotalInput
import unnamed.CartTotalMapper
import unnamed.FavoriteProductsMapper
import unnamed.UserSessionCache
import unnamed.Subscriber
import unnamed.VariantEntityMapper as VariantMapper

class RemoteCartDataStore(
    private val cartDataEntityMapper: CartDataMapper,
    private val cartTotalDataMapper: CartTotalMapper,
    private val variantEntityMapper: VariantMapper,
    private val favoriteProductsEntityMapper: FavoriteProductsMapper
) : BaseService(), CartDataStore {
    /**
     * Typed (Any) -> CartEntity so it can be wrapped as an RxJava Function; the type check itself
     * happens in mapCartResponse.
     */
    private val cartConverter: (Any) -> CartEntity = { cartResponse -> mapCartResponse(cartResponse) }
    private val cartTotalConverter: (Any) -> CartTotalEntity = { cartTotalResponse ->
        mapCartTotalResponse(cartTotalResponse)
    }
    private val variantConverter: (Any) -> VariantEntity = { variantResponse ->
        mapVariantResponse(variantResponse)
    }

    private val favoriteProductsConverter: (Any) -> FavoriteProductsEntity = { favoriteProductsResponse ->
        mapFavoriteProductsResponse(favoriteProductsResponse)
    }

    /**
     * Optional params are read by key with as?, so a missing or wrongly typed value becomes null
     * instead of throwing.
     */
    override fun fetchCart(argm: Map<String, Any?>?, subscriber: Subscriber<CartEntity>) {
        val clientId = argm?.get("param:clientId") as? String
        val nextSkip = argm?.get("param:nextSkip") as? Int
        val shopId = argm?.get("param:shopId") as? String
        val shopIds = argm?.get("param:shopIds") as? String
        val topStoreId = argm?.get("param:topStoreId") as? String
        // shop_id wins over shop_ids; with neither, nothing is appended. For example, shopId "12"
        // gives "&shop_id=12" even when shopIds is also set.
        val shopIdString: String = when {
            !shopId.isNullOrEmpty() -> "&shop_id=$shopId"
            !shopIds.isNullOrEmpty() -> "&shop_ids=$shopIds"
            else -> ""
        }
        // Every "v1" in the base URL becomes "v2". client_id is empty when the user is logged in,
        // and a null clientId or nextSkip prints as null. is_fetched_voucher is true only without
        // shopId; for example, shopIds "3,4" alone gives &shop_ids=3,4&is_fetched_voucher=true.
        val parseUrl = "${ApiClient.getInstance().getCartUrl().replace("v1", "v2")}carts?client_id=${if (UserSessionCache.isLoggedIn()) "" else clientId}&platform=android&skip=$nextSkip$shopIdString&is_fetched_voucher=${shopId.isNullOrEmpty()}${if (!topStoreId.isNullOrEmpty()) "&top_store_id=$topStoreId" else ""}"
        executeRequest(Api::class.java, CartCall.instance, subscriber, arrayOf(parseUrl), mappingFunction = Function(cartConverter))
    }

    override fun updateCart(argm: Map<String, Any?>?, subscriber: Subscriber<CartTotalEntity>) {
        val parseUrl = ApiClient.getInstance().getCartUrl() + "carts/update"
        executeRequest(Api::class.java, UpdateCartCall.instance, subscriber, arrayOf(parseUrl, argm), mappingFunction = Function(cartTotalConverter))
    }

    /**
     * A missing or wrongly typed response, or null data, is mapped from an empty CartTotalInput
     * instead of failing.
     */
    private fun mapCartTotalResponse(cartTotalResponse: Any): CartTotalEntity {
        val cartTotalDataResponse = cartTotalResponse as? CartTotalResponse
        return cartTotalDataMapper.map(cartTotalDataResponse?.data ?: CartTotalInput())
    }

    override fun deleteCart(isMulti: Boolean, argm: Map<String, Any?>?, subscriber: Subscriber<CartTotalEntity>) {
        // isMulti picks carts/multi-delete or carts/delete; both share one call and one converter.
        val endPoint = if (isMulti) "multi-delete" else "delete"
        val parseUrl = ApiClient.getInstance().getCartUrl() + "carts/" + endPoint
        executeRequest(Api::class.java, DeleteCartCall.instance, subscriber, arrayOf(parseUrl, argm), mappingFunction = Function(cartTotalConverter))
    }

    override fun fetchCartTotal(argm: Map<String, Any?>?, subscriber: Subscriber<CartTotalEntity>) {
        val clientId = argm?.get("param:clientId") as? String
        // Uses the cart base URL unchanged, unlike fetchCart; client_id is empty for logged-in
        // users.
        val parseUrl = ApiClient.getInstance().getCartUrl() + "carts/total" + "?client_id=${if (UserSessionCache.isLoggedIn()) "" else clientId}"
        executeRequest(Api::class.java, CartTotalCall.instance, subscriber, arrayOf(parseUrl), mappingFunction = Function(cartTotalConverter))
    }

    override fun fetchVariants(argm: Map<String, Any?>?, subscriber: Subscriber<VariantEntity>) {
        // Unlike the other fetches these are hard casts, so a null map, a missing key or a non-Int
        // value throws before any request is made.
        val productId = argm?.get("param:productId") as Int
        val productMainId = argm?.get("param:productMainId") as Int
        // A productMainId of 0 omits the query; for example, productId 5 and productMainId 0 give
        // .../mob_v2/product/5/variants.
        val parseUrl = ApiClient.getInstance().getDefaultBaseUrl() + "mob_v2/product/$productId/variants" +
            if (productMainId != 0) "?id_product_main=$productMainId" else ""
        executeRequest(Api::class.java, VariantCall.instance, subscriber, arrayOf(parseUrl), mappingFunction = Function(variantConverter))
    }

    /**
     * Maps the whole response rather than a data field, defaulting to an empty VariantResponse.
     */
    private fun mapVariantResponse(variantResponse: Any): VariantEntity {
        return variantEntityMapper.map(variantResponse as? VariantResponse ?: VariantResponse())
    }

    override fun fetchFavoriteProducts(
        paramMap: Map<String, Any?>?,
        subscriber: Subscriber<FavoriteProductsEntity>
    ) {
        // Only a HashMap is read; its values are joined with commas in hash order, not insertion
        // order. Any other argument leaves joinString null, which prints as null in the URL.
        val joinString = (paramMap as? HashMap<*, *>)?.values?.joinToString(",")
        val parseUrl = "${ApiClient.getInstance().getFavoriteUrl()}product/like/$joinString"
        executeRequest(
            Api::class.java, FavoriteProductsCall.instance, subscriber,
            arrayOf(parseUrl), mappingFunction = Function(favoriteProductsConverter)
        )
    }

    private fun mapFavoriteProductsResponse(favoriteProductsResponse: Any): FavoriteProductsEntity {
        return favoriteProductsEntityMapper.map(favoriteProductsResponse as? FavoriteProductsResponse ?: FavoriteProductsResponse())
    }

    /**
     * Unwraps CartResponse.data; a failed cast or null data falls back to an empty CartData.
     */
    private fun mapCartResponse(cartResponse: Any): CartEntity {
        return cartDataEntityMapper.map((cartResponse as? CartResponse)?.data ?: CartData())
    }
}
