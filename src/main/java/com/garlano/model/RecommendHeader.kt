package com.garlano.model

/**
 * The placeholder item that stands in a product list for the list's filter/header row, so the
 * adapter can tell that row from the products by its type.
 */
class RecommendHeader : Product() {
    private var title: String? = null
    // 1: the recommended categories row; 2: the row held for an advertisement.
    private var type = 0
    private var recommendProducts: List<RecommendProduct>? = null

    fun setTitle(title: String?) { this.title = title }
    fun getTitle(): String? = title
    fun setType(type: Int) { this.type = type }
    fun getType(): Int = type
    fun setRecommendProducts(products: List<RecommendProduct>?) { recommendProducts = products }
    fun getProducts(): List<RecommendProduct>? = recommendProducts
}
