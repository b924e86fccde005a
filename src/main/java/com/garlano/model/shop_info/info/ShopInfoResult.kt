/*
 * Holds the fields of one shop information record, each bound to a snake_case JSON key through
 * LoganSquare's JsonField annotation. Every property is a mutable nullable var with a non-null
 * default. A new instance reads as empty strings, zeros, false and an empty rating detail until
 * something assigns null or a value. Equality, hashing and the text form are written out by hand
 * over every property, so adding or removing a property means updating the constructor, equals,
 * hashCode and toString together, as well as the mapper that parses and writes the keys.
 */
package com.garlano.model.shop_info.info

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Marks the class for LoganSquare. The key names in the annotations must match the strings
 * compared in the mapper's parseField and serialize. For example, "is_shop_plus" feeds shopPlus.
 * All parameters have defaults, so ShopInfoResult() with no arguments, as the mapper uses, is
 * valid.
 */
@JsonObject
class ShopInfoResult(
    @field:JsonField(name = ["averaged_prepare_time"])
    var averagedPrepareTime: String? = "",

    @field:JsonField(name = ["code"])
    var code: String? = "",

    @field:JsonField(name = ["images"])
    var images: Any? = "",

    @field:JsonField(name = ["is_shop_plus"])
    var shopPlus: Boolean? = false,

    @field:JsonField(name = ["like"])
    var like: Int? = 0,

    @field:JsonField(name = ["link_video"])
    var linkVideo: String? = "",

    @field:JsonField(name = ["merchant_id"])
    var merchantId: Int? = 0,

    @field:JsonField(name = ["name"])
    var name: String? = "",

    @field:JsonField(name = ["online_status"])
    var onlineStatus: String? = "",

    @field:JsonField(name = ["percent_good_review"])
    var percentGoodReview: Int? = 0,

    @field:JsonField(name = ["rating"])
    var rating: Double? = 0.0,

    @field:JsonField(name = ["rating_detail"])
    var ratingDetail: ShopInfoRatingDetail? = ShopInfoRatingDetail(),

    @field:JsonField(name = ["reputation_point"])
    var reputationPoint: Int? = 0,

    @field:JsonField(name = ["response_rate"])
    var responseRate: String? = "",

    @field:JsonField(name = ["response_time"])
    var responseTime: String? = "",

    @field:JsonField(name = ["response_time_short"])
    var responseTimeShort: String? = "",

    @field:JsonField(name = ["search_link"])
    var searchLink: String? = "",

    @field:JsonField(name = ["seller_admin_id"])
    var sellerAdminId: Int? = 0,

    @field:JsonField(name = ["shop_address"])
    var shopAddress: String? = "",

    @field:JsonField(name = ["shop_background"])
    var shopBackground: String? = "",

    @field:JsonField(name = ["shop_cover"])
    var shopCover: String? = "",

    @field:JsonField(name = ["shop_cover_small"])
    var shopCoverSmall: String? = "",

    @field:JsonField(name = ["shop_cover_small_height"])
    var shopCoverSmallHeight: Int? = 0,

    @field:JsonField(name = ["shop_cover_small_width"])
    var shopCoverSmallWidth: Int? = 0,

    @field:JsonField(name = ["shop_description"])
    var shopDescription: String? = "",

    @field:JsonField(name = ["shop_email"])
    var shopEmail: String? = "",

    @field:JsonField(name = ["shop_fpt_id"])
    var shopFptId: String? = "",

    @field:JsonField(name = ["shop_join_from"])
    var shopJoinFrom: String? = "",

    @field:JsonField(name = ["shop_level"])
    var shopLevel: Int? = 0,

    @field:JsonField(name = ["shop_logo"])
    var shopLogo: String? = "",

    @field:JsonField(name = ["shop_phone"])
    var shopPhone: String? = "",

    @field:JsonField(name = ["shop_slogan"])
    var shopSlogan: String? = "",

    @field:JsonField(name = ["shop_type"])
    var shopType: Int? = 0,

    @field:JsonField(name = ["shop_url"])
    var shopUrl: String? = "",

    @field:JsonField(name = ["shop_warehouse"])
    var shopWarehouse: String? = "",

    @field:JsonField(name = ["total_product"])
    var totalProduct: String? = ""
) {

    // Two instances are equal only when every property matches. The properties are mutable vars,
    // so an instance's equality and hash can change after it is put in a set or used as a map key.
    override fun equals(other: Any?): Boolean {
        // Identity shortcut, so comparing an instance with itself skips all the property checks.
        if (this === other) return true
        // The class is not open, so this accepts only ShopInfoResult instances. Null and other
        // types give false.
        if (other !is ShopInfoResult) return false

        // Each check stops at the first differing property. Two null values count as equal, while
        // a null and an empty string do not.
        if (averagedPrepareTime != other.averagedPrepareTime) return false
        if (code != other.code) return false
        // images is typed Any?, so this comparison uses the equals of whatever runtime value it
        // holds. For example, two separately parsed lists compare by their contents, while objects
        // without their own equals compare by identity.
        if (images != other.images) return false
        if (shopPlus != other.shopPlus) return false
        if (like != other.like) return false
        if (linkVideo != other.linkVideo) return false
        if (merchantId != other.merchantId) return false
        if (name != other.name) return false
        if (onlineStatus != other.onlineStatus) return false
        if (percentGoodReview != other.percentGoodReview) return false
        if (rating != other.rating) return false
        // Compared with ShopInfoRatingDetail's own equals. Two default instances each hold a
        // separately constructed rating detail, so their equality depends on that class.
        if (ratingDetail != other.ratingDetail) return false
        if (reputationPoint != other.reputationPoint) return false
        if (responseRate != other.responseRate) return false
        if (responseTime != other.responseTime) return false
        if (responseTimeShort != other.responseTimeShort) return false
        if (searchLink != other.searchLink) return false
        if (sellerAdminId != other.sellerAdminId) return false
        if (shopAddress != other.shopAddress) return false
        if (shopBackground != other.shopBackground) return false
        if (shopCover != other.shopCover) return false
        if (shopCoverSmall != other.shopCoverSmall) return false
        if (shopCoverSmallHeight != other.shopCoverSmallHeight) return false
        if (shopCoverSmallWidth != other.shopCoverSmallWidth) return false
        if (shopDescription != other.shopDescription) return false
        if (shopEmail != other.shopEmail) return false
        if (shopFptId != other.shopFptId) return false
        if (shopJoinFrom != other.shopJoinFrom) return false
        if (shopLevel != other.shopLevel) return false
        if (shopLogo != other.shopLogo) return false
        if (shopPhone != other.shopPhone) return false
        if (shopSlogan != other.shopSlogan) return false
        if (shopType != other.shopType) return false
        if (shopUrl != other.shopUrl) return false
        if (shopWarehouse != other.shopWarehouse) return false
        if (totalProduct != other.totalProduct) return false

        return true
    }

    // Folds the properties, in the same order as equals, into one Int. The Int arithmetic may
    // overflow and wrap, which hashing tolerates. Equal instances produce equal hashes because
    // both methods read the same properties.
    override fun hashCode(): Int {
        // A null property contributes 0. For example, an instance with every property set to null
        // hashes to 0, since each step computes 31 * 0 + 0.
        var result = averagedPrepareTime?.hashCode() ?: 0
        result = 31 * result + (code?.hashCode() ?: 0)
        // For images, this uses the hash of whatever value is stored, such as a list or a string.
        // The default "" hashes to 0.
        result = 31 * result + (images?.hashCode() ?: 0)
        result = 31 * result + (shopPlus?.hashCode() ?: 0)
        result = 31 * result + (like?.hashCode() ?: 0)
        result = 31 * result + (linkVideo?.hashCode() ?: 0)
        result = 31 * result + (merchantId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (onlineStatus?.hashCode() ?: 0)
        result = 31 * result + (percentGoodReview?.hashCode() ?: 0)
        result = 31 * result + (rating?.hashCode() ?: 0)
        // The nested rating detail contributes through its own hashCode, matching its use in
        // equals.
        result = 31 * result + (ratingDetail?.hashCode() ?: 0)
        result = 31 * result + (reputationPoint?.hashCode() ?: 0)
        result = 31 * result + (responseRate?.hashCode() ?: 0)
        result = 31 * result + (responseTime?.hashCode() ?: 0)
        result = 31 * result + (responseTimeShort?.hashCode() ?: 0)
        result = 31 * result + (searchLink?.hashCode() ?: 0)
        result = 31 * result + (sellerAdminId?.hashCode() ?: 0)
        result = 31 * result + (shopAddress?.hashCode() ?: 0)
        result = 31 * result + (shopBackground?.hashCode() ?: 0)
        result = 31 * result + (shopCover?.hashCode() ?: 0)
        result = 31 * result + (shopCoverSmall?.hashCode() ?: 0)
        result = 31 * result + (shopCoverSmallHeight?.hashCode() ?: 0)
        result = 31 * result + (shopCoverSmallWidth?.hashCode() ?: 0)
        result = 31 * result + (shopDescription?.hashCode() ?: 0)
        result = 31 * result + (shopEmail?.hashCode() ?: 0)
        result = 31 * result + (shopFptId?.hashCode() ?: 0)
        result = 31 * result + (shopJoinFrom?.hashCode() ?: 0)
        result = 31 * result + (shopLevel?.hashCode() ?: 0)
        result = 31 * result + (shopLogo?.hashCode() ?: 0)
        result = 31 * result + (shopPhone?.hashCode() ?: 0)
        result = 31 * result + (shopSlogan?.hashCode() ?: 0)
        result = 31 * result + (shopType?.hashCode() ?: 0)
        result = 31 * result + (shopUrl?.hashCode() ?: 0)
        result = 31 * result + (shopWarehouse?.hashCode() ?: 0)
        result = 31 * result + (totalProduct?.hashCode() ?: 0)
        return result
    }

    // Lists every property as name=value in constructor order. Null prints as "null" and an empty
    // string prints as nothing after the equals sign. The nested rating detail appears through its
    // own toString.
    override fun toString(): String {
        return "ShopInfoResult(averagedPrepareTime=$averagedPrepareTime, code=$code, images=$images, shopPlus=$shopPlus, like=$like, linkVideo=$linkVideo, merchantId=$merchantId, name=$name, onlineStatus=$onlineStatus, percentGoodReview=$percentGoodReview, rating=$rating, ratingDetail=$ratingDetail, reputationPoint=$reputationPoint, responseRate=$responseRate, responseTime=$responseTime, responseTimeShort=$responseTimeShort, searchLink=$searchLink, sellerAdminId=$sellerAdminId, shopAddress=$shopAddress, shopBackground=$shopBackground, shopCover=$shopCover, shopCoverSmall=$shopCoverSmall, shopCoverSmallHeight=$shopCoverSmallHeight, shopCoverSmallWidth=$shopCoverSmallWidth, shopDescription=$shopDescription, shopEmail=$shopEmail, shopFptId=$shopFptId, shopJoinFrom=$shopJoinFrom, shopLevel=$shopLevel, shopLogo=$shopLogo, shopPhone=$shopPhone, shopSlogan=$shopSlogan, shopType=$shopType, shopUrl=$shopUrl, shopWarehouse=$shopWarehouse, totalProduct=$totalProduct)"
    }

}
