package com.garlano.core.models

/**
 * The display texts the product cards read as properties (`product.priceText`, ...): each is the
 * product's own text function, so the cards show the same price, range and "Từ ..." texts as the
 * rest of the app.
 */
val BaseProduct.priceText: String?
    get() = getPriceText()

val BaseProduct.minPriceText: CharSequence?
    get() = getMinPriceText()

val BaseProduct.originalPriceText: CharSequence?
    get() = getOriginalPriceText()

val BaseProduct.discountPercent: Double
    get() = getDiscountPercent()

val BaseProduct.availableQuantity: Int
    get() = getAvailableQuantity()
