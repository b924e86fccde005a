/*
 * Holds one rating entry, and since no field has a default, every value must be passed at
 * construction.
 */
package com.garlano.list_order.presentation.model

import com.garlano.rating_order.domain.model.ItemGallery

/**
 * time and updateAt are Long while star is Float, and listImageRating carries the attached gallery
 * items.
 */
data class ItemListRating(
    var status: String,
    var time: Long,
    var isRatingAgain: Boolean,
    var star: Float,
    var content: String,
    var imageProduct: String,
    var orderID: String,
    var incrementID: String,
    var productID: String,
    var updateAt: Long,
    var listImageRating: List<ItemGallery>,
    var customerName: String,
    var canEditRating:Boolean,
    var anonymous:Boolean
)
