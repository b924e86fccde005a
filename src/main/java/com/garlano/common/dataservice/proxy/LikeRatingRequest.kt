package com.garlano.common.dataservice.proxy

import unnamed.Subscriber

/**
 * Like or unlike of one rating, built step by step; the body carries "status" ("1" like, "0" unlike).
 */
class LikeRatingRequest(private val service: ProductService) {
    private var productId = 0
    private var ratingId: String? = null
    private val params: MutableMap<String, String> = HashMap()

    fun productId(productId: Int) = apply { this.productId = productId }

    fun ratingId(ratingId: String) = apply { this.ratingId = ratingId }

    fun params(params: Map<String, String>) = apply { this.params.putAll(params) }

    fun <T> subscribe(observer: Subscriber<T>) = service.likeRating(observer, productId, ratingId, params)
}
