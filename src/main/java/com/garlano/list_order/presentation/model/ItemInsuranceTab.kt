/*
 * Describes a tab and its empty-state image and text, with every field nullable and defaulting to
 * null.
 */
package com.garlano.list_order.presentation.model

data class ItemInsuranceTab(
    val id: String? = null,
    val value: String? = null,
    val emptyImage: String? = null,
    val emptyTitle: String? = null,
    val emptyContent: String? = null
)
