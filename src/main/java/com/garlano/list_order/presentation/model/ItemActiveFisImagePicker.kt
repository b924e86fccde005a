/*
 * Pairs a gallery image with a nullable selection flag that can be changed in place.
 */
package com.garlano.list_order.presentation.model

import com.garlano.rating_order.domain.model.ItemGallery

data class ItemActiveFisImagePicker(
    var isSelected: Boolean?,
    var imagePicker: ItemGallery
)
