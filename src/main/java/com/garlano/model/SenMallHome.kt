/*
 * Declares a Product subtype holding extra lists of banners, brands, shops and sale items plus a
 * title and a type that defaults to 2; its JSON mapper handles only Product's fields.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class SenMallHome(
        var banners: MutableList<Banner>? = null,
        var brands: MutableList<BrandSenMall>? = null,
        var shopInfos: MutableList<ShopInfo>? = null,
        var title: String? = null,
        var flashSales: Widget? = null,
        var policyRes: ListPolicyRes? = null,
        var senMallSale: MutableList<HomeModelItem>? = null,
        var type: Int? = 2,
) : Product()
