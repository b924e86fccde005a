/*
 * Carries shop, product and category ids plus subsidy and promotion flags under snake_case JSON
 * keys, and is Parcelable through Parcelize so it can be put in an Intent or Bundle.
 */
package com.garlano.model

import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonObject
data class ProductRequestVoucherSuggestion (
    @JsonField(name = ["shop_id"])
    var shopId: Int? = 0,
    @JsonField(name = ["shop_external_id"])
    var shopExternalId: Int? = 0,
    @JsonField(name = ["product_id"])
    var productId: Int? = -1,
    @JsonField(name = ["category_ids"])
    var listCategory: List<Int?>? = ArrayList(),
    @JsonField(name = ["is_subsidy_product"])
    var isSubsidyProduct: Boolean? = false,
    @JsonField(name = ["product_type"])
    var productType: Int? = null,
    @JsonField(name = ["attribute_hash"])
    var attributeHash: String? = null,
    @JsonField(name = ["has_promotion_event"])
    var hasPromotionEvent: Boolean? = false
) : Parcelable {

}
