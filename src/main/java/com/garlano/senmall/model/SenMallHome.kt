/*
 * Product subclass whose constructor parameters all have defaults: empty lists, an empty title,
 * type 2 and isHomePage false. This is what allows the mappers' no-arg SenMallHome() call.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.model.HomeModelItem

@JsonObject
class SenMallHome(
    var banners: List<Banner>? = arrayListOf(),
    var brands: List<BrandSenMall>? = arrayListOf(),
    var shopInfos: List<ShopInfo>? = arrayListOf(),
    var title: String? = "",
    var policyRes: ListPolicyRes? = ListPolicyRes(),
    var senMallSale: MutableList<HomeModelItem>? = mutableListOf(),
    var type: Int? = 2,
    var isHomePage: Boolean? = false
): Product()
