/*
 * Holds one product-recommendation tracking record and moves it two ways: LoganSquare maps it to
 * and from JSON by the key names in its annotations, and Android's Parcel copies it between
 * components. The Parcel path is written by hand. writeToParcel emits the fields one by one, and
 * CREATOR.createFromParcel reads them back in the same sequence into the constructor, so the two
 * lists must change together. Every property is mutable and nullable. belongShopId is the only
 * property that is not a string, which is why it alone needs a presence flag in the Parcel.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
data class TrackingRecommend(
    @JsonField(name = ["login_id"])
    var loginId: String? = "",

    @JsonField(name = ["fpt_id"])
    var fptId: String? = "",

    @JsonField(name = ["login_email"])
    var loginEmail: String? = "",

    @JsonField(name = ["login_type"])
    var loginType: String? = "",

    @JsonField(name = ["product_id"])
    var productId: String? = "",

    @JsonField(name = ["product_name"])
    var productName: String? = "",

    @JsonField(name = ["belong_cate_lvl1_id"])
    var belongCateLvl1Id: String? = "",

    @JsonField(name = ["belong_cate_lvl2_id"])
    var belongCateLvl2Id: String? = "",

    @JsonField(name = ["belong_cate_lvl3_id"])
    var belongCateLvl3Id: String? = "",

    @JsonField(name = ["belong_cate_lvl1_name"])
    var belongCateLvl1Name: String? = "",

    @JsonField(name = ["belong_cate_lvl2_name"])
    var belongCateLvl2Name: String? = "",

    @JsonField(name = ["belong_cate_lvl3_name"])
    var belongCateLvl3Name: String? = "",

    @JsonField(name = ["belong_shop_id"])
    var belongShopId: Int? = 0,

    @JsonField(name = ["belong_shop_name"])
    var belongShopName: String? = "",

    @JsonField(name = ["page_id"])
    var pageId: String? = "",

    @JsonField(name = ["domain"])
    var domainName: String? = "",

    @JsonField(name = ["user_id"])
    var userId: String? = "",

    @JsonField(name = ["client_time"])
    var clientTime: String? = "",

    @JsonField(name = ["referrer"])
    var referrer: String? = "",

    @JsonField(name = ["device"])
    var deviceName: String? = "",

    @JsonField(name = ["sendo_platform"])
    var sendoPlatform: String? = "android",

    @JsonField(name = ["app_version"])
    var appVersion: String? = "",

    @JsonField(name = ["advertising_id"])
    var advertisingId: String? = "",

    @JsonField(name = ["product_ext_id"])
    var productExtId: String? = "",

    @JsonField(name = ["belong_shop_ext_id"])
    var belongShopExtId: String? = "",

    @JsonField(name = ["brand_id"])
    var brandId: String? = "0",

    @JsonField(name = ["brand_name"])
    var brandName: String? = ""
) : Parcelable {
    // Returns 0 because the parcel holds only strings and ints, with no file descriptors.
    override fun describeContents() = 0

    // Writes the fields in constructor order. Parcel has no keys, so any write added, removed or
    // moved here must be mirrored in createFromParcel, or every later field is read from the wrong
    // slot. writeString accepts null, so null strings survive the round trip.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(loginId)
        out.writeString(fptId)
        out.writeString(loginEmail)
        out.writeString(loginType)
        out.writeString(productId)
        out.writeString(productName)
        out.writeString(belongCateLvl1Id)
        out.writeString(belongCateLvl2Id)
        out.writeString(belongCateLvl3Id)
        out.writeString(belongCateLvl1Name)
        out.writeString(belongCateLvl2Name)
        out.writeString(belongCateLvl3Name)
        // writeInt cannot carry null, so a flag goes before the value: belongShopId = 42 writes 1
        // and then 42, while null writes only 0.
        if (belongShopId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(belongShopId!!)
        }
        out.writeString(belongShopName)
        out.writeString(pageId)
        out.writeString(domainName)
        out.writeString(userId)
        out.writeString(clientTime)
        out.writeString(referrer)
        out.writeString(deviceName)
        out.writeString(sendoPlatform)
        out.writeString(appVersion)
        out.writeString(advertisingId)
        out.writeString(productExtId)
        out.writeString(belongShopExtId)
        out.writeString(brandId)
        out.writeString(brandName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingRecommend> =
            object : Parcelable.Creator<TrackingRecommend> {
                // Kotlin evaluates named arguments in the order written here, so the reads follow
                // the write order. For belongShopId the first readInt is the flag: 0 gives null
                // without reading further, and any other value triggers a second readInt for the
                // id.
                override fun createFromParcel(source: Parcel): TrackingRecommend {
                    return TrackingRecommend(
                        loginId = source.readString(),
                        fptId = source.readString(),
                        loginEmail = source.readString(),
                        loginType = source.readString(),
                        productId = source.readString(),
                        productName = source.readString(),
                        belongCateLvl1Id = source.readString(),
                        belongCateLvl2Id = source.readString(),
                        belongCateLvl3Id = source.readString(),
                        belongCateLvl1Name = source.readString(),
                        belongCateLvl2Name = source.readString(),
                        belongCateLvl3Name = source.readString(),
                        belongShopId = if (source.readInt() == 0) null else source.readInt(),
                        belongShopName = source.readString(),
                        pageId = source.readString(),
                        domainName = source.readString(),
                        userId = source.readString(),
                        clientTime = source.readString(),
                        referrer = source.readString(),
                        deviceName = source.readString(),
                        sendoPlatform = source.readString(),
                        appVersion = source.readString(),
                        advertisingId = source.readString(),
                        productExtId = source.readString(),
                        belongShopExtId = source.readString(),
                        brandId = source.readString(),
                        brandName = source.readString()
                    )
                }

                // Lets Android allocate typed arrays of this Parcelable, with every slot starting
                // null.
                override fun newArray(size: Int): Array<TrackingRecommend?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
