/*
 * Product subclass shaped like SenMallHome but without isHomePage. Its lists and policyRes default
 * to null instead of empty, title defaults to "" and type to 2.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.model.HomeModelItem

@JsonObject
class SenMallHomeRefactor(
    var banners: List<Banner>? = null,
    var brands: List<BrandSenMall>? = null,
    var shopInfos: List<ShopInfo>? = null,
    var title: String? = "",
    var policyRes: ListPolicyRes? = null,
    var senMallSale: MutableList<HomeModelItem>? = null,
    var type: Int? = 2
): Product()
