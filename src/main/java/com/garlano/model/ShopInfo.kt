/*
 * Holds one shop's data, filled from JSON through LoganSquare annotations and carried between
 * Android components as a Parcelable. equals, hashCode and toString cover every property by hand.
 * writeToParcel and CREATOR flatten and rebuild the same properties in one fixed positional order,
 * so the two must stay in step. Two helpers normalise values for output. One of them,
 * warehouseRegionIdOrDefault, also stores its fallback back into the object, and that stored value
 * then shows up in equality, hashing and parcels.
 */
package com.garlano.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.R
import unnamed.StringUtils2

@JsonObject
class ShopInfo(
    @JsonField(name = ["shop_name"])
    var shop_name: String? = "",
    @JsonField(name = ["shop_logo"])
    var shop_logo: String? = "",
    @JsonField(name = ["good_review_percent"])
    var good_review_percent: Float? = 0f,
    @JsonField(name = ["score"])
    var score: Int? = 0,
    @JsonField(name = ["is_certified"])
    var is_certified: Int? = 0,
    @JsonField(name = ["shop_id"])
    var shopId: Int? = 0,
    @JsonField(name = ["fpt_id"])
    var shopFptId: Int? = 0,
    @JsonField(name = ["customer_id_of_shop"])
    var customerIdOfShop: Int? = 0,
    var scoreFormat: String? = "",
    var titleShop: String? = "",
    @JsonField(name = ["shop_username"])
    var shopUsername: String? = "",
    @JsonField(name = ["shipping_supported"])
    var shippingSupported: Int? = 0,
    @JsonField(name = ["lotus"])
    var lotus: Int? = 0,
    @JsonField(name = ["lotus_class"])
    var lotusClass: String? = "",
    @JsonField(name = ["shop_external_id"])
    var shopExternalId: Int? = 0,
    @JsonField(name = ["phone_number"])
    var phoneNumber: String? = "",
    @JsonField(name = ["warehourse_region_id"])
    var warehouseRegionId: Int? = 0,
    @JsonField(name = ["shipping_info"])
    var shippingInfo: List<ShopShippingInfo>? = mutableListOf(),
    @JsonField(name = ["favorite_total"])
    var favoriteTotal: Int? = 0,
    @JsonField(name = ["product_total"])
    var productTotal: Int? = 0,
    @JsonField(name = ["min_price_free_ship"])
    var minPriceFreeShip: Int? = 0,
    @JsonField(name = ["is_join_event"])
    var joinEvent: Boolean? = false,
    @JsonField(name = ["is_big_event"])
    var bigEvent: Boolean? = false,
    @JsonField(name = ["is_senmall"])
    var isSenMall: Int? = 0,
    @JsonField(name = ["deeplink"])
    var deepLink: String? = "",
    var isFollowShop: Boolean? = false,
    @JsonField(name = ["total_product"])
    var totalProduct: Long? = 0,
    @JsonField(name = ["products"])
    var products: ArrayList<OrderProduct?>? = arrayListOf(),
    var voucherCode: String? = "",
    var productDetailList: List<ProductDetail?>? = mutableListOf(),
    @JsonField(name = ["products_hash"])
    var productsHash: List<String>? = mutableListOf(),
    var isInstallment: Boolean? = false,
    var isPaylater: Boolean? = false,
    @JsonField(name = ["id"])
    var id: Int? = 0,
    @JsonField(name = ["logo"])
    var logo: String? = "",
    @JsonField(name = ["name"])
    var name: String? = "",
    @JsonField(name = ["total_order"])
    var totalOrder: Long? = 0,
    @JsonField(name = ["url"])
    var url: String? = "",
    @JsonField(name = ["icons"])
    var icons: List<String?>? = mutableListOf(),
    @JsonField(name = ["username"])
    var userName: String? = null,
) : Parcelable {

    // Each constant carries a lowercase text; lotusClass itself is a plain String, so its value is
    // not checked against these constants.
    enum class LotusClassEnum(val text: String) {
        RED("red"),
        YELLOW("yellow"),
        PINK("pink"),
        ;

        /**
         * Returns the text, so PINK prints as "pink" in string templates and logs.
         */
        override fun toString(): String = text
    }

    // An unset or non-positive region falls back to region 1
    fun warehouseRegionIdOrDefault(): Int? {
        // Assigns rather than only returning 1: after one call the field itself holds 1, so
        // equals, hashCode and writeToParcel see 1 from then on. For example, null, 0 or -2
        // becomes 1, while 5 stays 5.
        if ((warehouseRegionId ?: 0) <= 0) warehouseRegionId = 1
        return warehouseRegionId
    }

    // A zero, negative or null percent gives an empty string; a positive value is formatted by
    // StringUtils2 and followed by the percent string resource, looked up through the given
    // Context.
    fun formatReviewPercent(context: Context): String {
        return if (((good_review_percent ?: 0f) > 0))
            "${StringUtils2.formatReviewPercent(good_review_percent ?: 0f)}${context.resources.getString(R.string.percent)}"
        else {
            ""
        }
    }

    // Only the lower bound is enforced: -3.5 returns 0, 104 stays 104, and null returns null
    // because null ?: 0f is not below zero.
    fun clampedGoodReviewPercent(): Float? {
        return if ((good_review_percent ?: (0f)) < (0f))
            0f
        else
            good_review_percent
    }

    // Compares every property, including those not mapped to JSON, so two shops parsed from the
    // same JSON differ once, say, voucherCode is set on one of them; lists are compared element by
    // element through their own equals.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopInfo) return false

        if (shop_name != other.shop_name) return false
        if (shop_logo != other.shop_logo) return false
        if (good_review_percent != other.good_review_percent) return false
        if (score != other.score) return false
        if (is_certified != other.is_certified) return false
        if (shopId != other.shopId) return false
        if (shopFptId != other.shopFptId) return false
        if (customerIdOfShop != other.customerIdOfShop) return false
        if (scoreFormat != other.scoreFormat) return false
        if (titleShop != other.titleShop) return false
        if (shopUsername != other.shopUsername) return false
        if (shippingSupported != other.shippingSupported) return false
        if (lotus != other.lotus) return false
        if (lotusClass != other.lotusClass) return false
        if (shopExternalId != other.shopExternalId) return false
        if (phoneNumber != other.phoneNumber) return false
        // This compares the stored value, so an object whose region was set to 1 by
        // warehouseRegionIdOrDefault no longer equals a copy that still holds null.
        if (warehouseRegionId != other.warehouseRegionId) return false
        if (shippingInfo != other.shippingInfo) return false
        if (favoriteTotal != other.favoriteTotal) return false
        if (productTotal != other.productTotal) return false
        if (minPriceFreeShip != other.minPriceFreeShip) return false
        if (joinEvent != other.joinEvent) return false
        if (bigEvent != other.bigEvent) return false
        if (isSenMall != other.isSenMall) return false
        if (deepLink != other.deepLink) return false
        if (isFollowShop != other.isFollowShop) return false
        if (totalProduct != other.totalProduct) return false
        if (products != other.products) return false
        if (voucherCode != other.voucherCode) return false
        if (productDetailList != other.productDetailList) return false
        if (productsHash != other.productsHash) return false
        if (isInstallment != other.isInstallment) return false
        if (isPaylater != other.isPaylater) return false
        if (id != other.id) return false
        if (logo != other.logo) return false
        if (name != other.name) return false
        if (totalOrder != other.totalOrder) return false
        if (url != other.url) return false
        if (icons != other.icons) return false
        if (userName != other.userName) return false
        return true
    }

    // Uses the same properties as equals so that equal objects hash alike. Each step multiplies by
    // 31 and adds the next property's hash, with null counting as 0 and an Int adding its own
    // value; overflow wraps silently.
    override fun hashCode(): Int {
        var result = shop_name?.hashCode() ?: 0
        result = 31 * result + (shop_logo?.hashCode() ?: 0)
        result = 31 * result + (good_review_percent?.hashCode() ?: 0)
        result = 31 * result + (score ?: 0)
        result = 31 * result + (is_certified ?: 0)
        result = 31 * result + (shopId ?: 0)
        result = 31 * result + (shopFptId ?: 0)
        result = 31 * result + (customerIdOfShop ?: 0)
        result = 31 * result + (scoreFormat?.hashCode() ?: 0)
        result = 31 * result + (titleShop?.hashCode() ?: 0)
        result = 31 * result + (shopUsername?.hashCode() ?: 0)
        result = 31 * result + (shippingSupported ?: 0)
        result = 31 * result + (lotus ?: 0)
        result = 31 * result + (lotusClass?.hashCode() ?: 0)
        result = 31 * result + (shopExternalId ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (warehouseRegionId ?: 0)
        result = 31 * result + (shippingInfo?.hashCode() ?: 0)
        result = 31 * result + (favoriteTotal ?: 0)
        result = 31 * result + (productTotal ?: 0)
        result = 31 * result + (minPriceFreeShip ?: 0)
        result = 31 * result + (joinEvent?.hashCode() ?: 0)
        result = 31 * result + (bigEvent?.hashCode() ?: 0)
        result = 31 * result + (isSenMall ?: 0)
        result = 31 * result + (deepLink?.hashCode() ?: 0)
        result = 31 * result + (isFollowShop?.hashCode() ?: 0)
        result = 31 * result + (totalProduct?.hashCode() ?: 0)
        result = 31 * result + (products?.hashCode() ?: 0)
        result = 31 * result + (voucherCode?.hashCode() ?: 0)
        result = 31 * result + (productDetailList?.hashCode() ?: 0)
        result = 31 * result + (productsHash?.hashCode() ?: 0)
        result = 31 * result + (isInstallment?.hashCode() ?: 0)
        result = 31 * result + (isPaylater?.hashCode() ?: 0)
        result = 31 * result + (id ?: 0)
        result = 31 * result + (logo?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (totalOrder?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (icons?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        return result
    }

    // Lists each property as name=value; nested lists print through their elements' own toString.
    override fun toString(): String {
        return "ShopInfo(shop_name=$shop_name, shop_logo=$shop_logo, good_review_percent=$good_review_percent, " +
            "score=$score, is_certified=$is_certified, shopId=$shopId, shopFptId=$shopFptId, " +
            "customerIdOfShop=$customerIdOfShop, scoreFormat=$scoreFormat, titleShop=$titleShop, " +
            "shopUsername=$shopUsername, shippingSupported=$shippingSupported, lotus=$lotus, " +
            "lotusClass=$lotusClass, shopExternalId=$shopExternalId, phoneNumber=$phoneNumber, " +
            "warehouseRegionId=$warehouseRegionId, shippingInfo=$shippingInfo, favoriteTotal=$favoriteTotal, " +
            "productTotal=$productTotal, minPriceFreeShip=$minPriceFreeShip, joinEvent=$joinEvent, bigEvent=$bigEvent, " +
            "isSenMall=$isSenMall, deepLink=$deepLink, isFollowShop=$isFollowShop, totalProduct=$totalProduct, " +
            "products=$products, voucherCode=$voucherCode, productDetailList=$productDetailList, " +
            "productsHash=$productsHash, isInstallment=$isInstallment, isPaylater=$isPaylater, " +
            "id=$id, logo=$logo, name=$name, totalOrder=$totalOrder, url=$url, icons=$icons, " +
            "userName=$userName)"
    }

    // 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Parcels are positional and carry no keys, so each write here must match the read at the same
    // position in createFromParcel. A nullable number or boolean is written as a 1/0 presence
    // flag, followed by the value only when present. For example, a score of 7 writes 1 then 7,
    // and a null score writes only 0.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString handles null itself, so string properties need no presence flag.
        out.writeString(shop_name)
        out.writeString(shop_logo)
        if (good_review_percent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(good_review_percent!!)
        }
        if (score == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(score!!)
        }
        if (is_certified == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(is_certified!!)
        }
        if (shopId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(shopId!!)
        }
        if (shopFptId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(shopFptId!!)
        }
        if (customerIdOfShop == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(customerIdOfShop!!)
        }
        out.writeString(scoreFormat)
        out.writeString(titleShop)
        out.writeString(shopUsername)
        if (shippingSupported == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(shippingSupported!!)
        }
        if (lotus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(lotus!!)
        }
        out.writeString(lotusClass)
        if (shopExternalId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(shopExternalId!!)
        }
        out.writeString(phoneNumber)
        if (warehouseRegionId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(warehouseRegionId!!)
        }
        // A list writes a presence flag and a size, then each element; shippingInfo elements are
        // non-null, so unlike products below they get no per-element flag.
        if (shippingInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(shippingInfo!!.size)
            // Each ShopShippingInfo appends its own fields inline, and the reader must use
            // ShopShippingInfo.CREATOR to consume exactly those fields.
            for (shippingInfoElement in shippingInfo!!) {
                shippingInfoElement.writeToParcel(out, flags)
            }
        }
        if (favoriteTotal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(favoriteTotal!!)
        }
        if (productTotal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(productTotal!!)
        }
        if (minPriceFreeShip == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(minPriceFreeShip!!)
        }
        if (joinEvent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A boolean goes out as an int after the presence flag, so true becomes 1,1 and false
            // becomes 1,0.
            out.writeInt(if (joinEvent!!) 1 else 0)
        }
        if (bigEvent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (bigEvent!!) 1 else 0)
        }
        if (isSenMall == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isSenMall!!)
        }
        out.writeString(deepLink)
        if (isFollowShop == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isFollowShop!!) 1 else 0)
        }
        // totalProduct and totalOrder use writeLong after the flag, matching their Long type;
        // reading them back with readInt would misalign every later value.
        if (totalProduct == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(totalProduct!!)
        }
        if (products == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(products!!.size)
            // Null entries are kept as a 0 flag so positions survive the round trip: [p, null]
            // writes 1, 2, 1, p's fields, 0.
            for (productsElement in products!!) {
                if (productsElement == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    productsElement.writeToParcel(out, flags)
                }
            }
        }
        // voucherCode travels only through parcels, never through JSON.
        out.writeString(voucherCode)
        if (productDetailList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(productDetailList!!.size)
            // productDetailList uses the same flagged element layout as products and is read back
            // with ProductDetail.CREATOR.
            for (productDetailListElement in productDetailList!!) {
                if (productDetailListElement == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    productDetailListElement.writeToParcel(out, flags)
                }
            }
        }
        // writeStringList records a null list with its own marker, so no presence flag is written
        // here; createStringArrayList turns that marker back into null.
        out.writeStringList(productsHash)
        if (isInstallment == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isInstallment!!) 1 else 0)
        }
        if (isPaylater == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isPaylater!!) 1 else 0)
        }
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id!!)
        }
        out.writeString(logo)
        out.writeString(name)
        if (totalOrder == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(totalOrder!!)
        }
        out.writeString(url)
        out.writeStringList(icons)
        // This is the last value; a new property must be appended at the same position in both
        // this method and createFromParcel.
        out.writeString(userName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopInfo> = object : Parcelable.Creator<ShopInfo> {
            // Reads in exactly the order writeToParcel wrote, and one missed or extra read shifts
            // every later value. Absent flags yield null rather than the constructor defaults,
            // because every temporary is passed explicitly.
            override fun createFromParcel(`in`: Parcel): ShopInfo {
                val tmpShopName: String? = `in`.readString()
                val tmpShopLogo: String? = `in`.readString()
                val tmpGoodReviewPercent: Float?
                if (`in`.readInt() == 0) {
                    tmpGoodReviewPercent = null
                } else {
                    tmpGoodReviewPercent = `in`.readFloat()
                }
                val tmpScore: Int?
                if (`in`.readInt() == 0) {
                    tmpScore = null
                } else {
                    tmpScore = `in`.readInt()
                }
                val tmpIsCertified: Int?
                if (`in`.readInt() == 0) {
                    tmpIsCertified = null
                } else {
                    tmpIsCertified = `in`.readInt()
                }
                val tmpShopId: Int?
                if (`in`.readInt() == 0) {
                    tmpShopId = null
                } else {
                    tmpShopId = `in`.readInt()
                }
                val tmpFptId: Int?
                if (`in`.readInt() == 0) {
                    tmpFptId = null
                } else {
                    tmpFptId = `in`.readInt()
                }
                val tmpCustomerIdOfShop: Int?
                if (`in`.readInt() == 0) {
                    tmpCustomerIdOfShop = null
                } else {
                    tmpCustomerIdOfShop = `in`.readInt()
                }
                val tmpScoreFormat: String? = `in`.readString()
                val tmpTitleShop: String? = `in`.readString()
                val tmpShopUsername: String? = `in`.readString()
                val tmpShippingSupported: Int?
                if (`in`.readInt() == 0) {
                    tmpShippingSupported = null
                } else {
                    tmpShippingSupported = `in`.readInt()
                }
                val tmpLotus: Int?
                if (`in`.readInt() == 0) {
                    tmpLotus = null
                } else {
                    tmpLotus = `in`.readInt()
                }
                val tmpLotusClass: String? = `in`.readString()
                val tmpShopExternalId: Int?
                if (`in`.readInt() == 0) {
                    tmpShopExternalId = null
                } else {
                    tmpShopExternalId = `in`.readInt()
                }
                val tmpPhoneNumber: String? = `in`.readString()
                val tmpWarehouseRegionId: Int?
                if (`in`.readInt() == 0) {
                    tmpWarehouseRegionId = null
                } else {
                    tmpWarehouseRegionId = `in`.readInt()
                }
                var tmpShippingInfo: MutableList<ShopShippingInfo>?
                if (`in`.readInt() == 0) {
                    tmpShippingInfo = null
                } else {
                    val tmpShippingInfoSize: Int = `in`.readInt()
                    tmpShippingInfo = mutableListOf<ShopShippingInfo>()
                    // Calls ShopShippingInfo.CREATOR once per written element, matching the
                    // writer's loop, which has no per-element flags.
                    for (i in 0 until tmpShippingInfoSize) {
                        tmpShippingInfo.add(ShopShippingInfo.CREATOR.createFromParcel(`in`))
                    }
                }
                val tmpFavoriteTotal: Int?
                if (`in`.readInt() == 0) {
                    tmpFavoriteTotal = null
                } else {
                    tmpFavoriteTotal = `in`.readInt()
                }
                val tmpProductTotal: Int?
                if (`in`.readInt() == 0) {
                    tmpProductTotal = null
                } else {
                    tmpProductTotal = `in`.readInt()
                }
                val tmpMinPriceFreeShip: Int?
                if (`in`.readInt() == 0) {
                    tmpMinPriceFreeShip = null
                } else {
                    tmpMinPriceFreeShip = `in`.readInt()
                }
                val tmpJoinEvent: Boolean?
                if (`in`.readInt() == 0) {
                    tmpJoinEvent = null
                } else {
                    // Any non-zero int reads as true, which matches the 1 written for true.
                    tmpJoinEvent = `in`.readInt() != 0
                }
                val tmpBigEvent: Boolean?
                if (`in`.readInt() == 0) {
                    tmpBigEvent = null
                } else {
                    tmpBigEvent = `in`.readInt() != 0
                }
                val tmpIsSenMall: Int?
                if (`in`.readInt() == 0) {
                    tmpIsSenMall = null
                } else {
                    tmpIsSenMall = `in`.readInt()
                }
                val tmpDeepLink: String? = `in`.readString()
                val tmpIsFollowShop: Boolean?
                if (`in`.readInt() == 0) {
                    tmpIsFollowShop = null
                } else {
                    tmpIsFollowShop = `in`.readInt() != 0
                }
                val tmpTotalProduct: Long?
                if (`in`.readInt() == 0) {
                    tmpTotalProduct = null
                } else {
                    tmpTotalProduct = `in`.readLong()
                }
                var tmpProducts: ArrayList<OrderProduct?>?
                if (`in`.readInt() == 0) {
                    tmpProducts = null
                } else {
                    val tmpProductsSize: Int = `in`.readInt()
                    // The list is presized to the written count; each element still reads its own
                    // flag, so null entries come back in place.
                    tmpProducts = ArrayList<OrderProduct?>(tmpProductsSize)
                    for (i in 0 until tmpProductsSize) {
                        val tmpProductsElement: OrderProduct?
                        if (`in`.readInt() == 0) {
                            tmpProductsElement = null
                        } else {
                            tmpProductsElement = OrderProduct.CREATOR.createFromParcel(`in`)
                        }
                        tmpProducts.add(tmpProductsElement)
                    }
                }
                val tmpVoucherCode: String? = `in`.readString()
                var tmpProductDetailList: MutableList<ProductDetail?>?
                if (`in`.readInt() == 0) {
                    tmpProductDetailList = null
                } else {
                    val tmpProductDetailListSize: Int = `in`.readInt()
                    tmpProductDetailList = mutableListOf<ProductDetail?>()
                    for (i in 0 until tmpProductDetailListSize) {
                        val tmpProductDetailListElement: ProductDetail?
                        if (`in`.readInt() == 0) {
                            tmpProductDetailListElement = null
                        } else {
                            tmpProductDetailListElement = ProductDetail.CREATOR.createFromParcel(`in`)
                        }
                        tmpProductDetailList.add(tmpProductDetailListElement)
                    }
                }
                // Yields null when the writer recorded a null list, otherwise a new list holding
                // the strings.
                val tmpProductsHash: MutableList<String>? = `in`.createStringArrayList()
                val tmpIsInstallment: Boolean?
                if (`in`.readInt() == 0) {
                    tmpIsInstallment = null
                } else {
                    tmpIsInstallment = `in`.readInt() != 0
                }
                val tmpIsPaylater: Boolean?
                if (`in`.readInt() == 0) {
                    tmpIsPaylater = null
                } else {
                    tmpIsPaylater = `in`.readInt() != 0
                }
                // Read into tmpRecordId and passed to the constructor as id.
                val tmpRecordId: Int?
                if (`in`.readInt() == 0) {
                    tmpRecordId = null
                } else {
                    tmpRecordId = `in`.readInt()
                }
                val tmpLogo: String? = `in`.readString()
                val tmpName: String? = `in`.readString()
                val tmpTotalOrder: Long?
                if (`in`.readInt() == 0) {
                    tmpTotalOrder = null
                } else {
                    tmpTotalOrder = `in`.readLong()
                }
                val tmpUrl: String? = `in`.readString()
                var tmpIcons: MutableList<String?>? = `in`.createStringArrayList()
                val tmpUsername: String? = `in`.readString()

                // Named arguments tie each temporary to its property, so reordering the
                // constructor parameters cannot swap values.
                return ShopInfo(
                    shop_name = tmpShopName, shop_logo = tmpShopLogo, good_review_percent = tmpGoodReviewPercent, score = tmpScore,
                    is_certified = tmpIsCertified, shopId = tmpShopId, shopFptId = tmpFptId,
                    customerIdOfShop = tmpCustomerIdOfShop, scoreFormat = tmpScoreFormat, titleShop = tmpTitleShop,
                    shopUsername = tmpShopUsername, shippingSupported = tmpShippingSupported, lotus = tmpLotus,
                    lotusClass = tmpLotusClass, shopExternalId = tmpShopExternalId, phoneNumber = tmpPhoneNumber,
                    warehouseRegionId = tmpWarehouseRegionId, shippingInfo = tmpShippingInfo, favoriteTotal = tmpFavoriteTotal,
                    productTotal = tmpProductTotal, minPriceFreeShip = tmpMinPriceFreeShip, joinEvent = tmpJoinEvent,
                    bigEvent = tmpBigEvent, isSenMall = tmpIsSenMall, deepLink = tmpDeepLink, isFollowShop = tmpIsFollowShop,
                    totalProduct = tmpTotalProduct, products = tmpProducts, voucherCode = tmpVoucherCode,
                    productDetailList = tmpProductDetailList, productsHash = tmpProductsHash,
                    isInstallment = tmpIsInstallment, isPaylater = tmpIsPaylater, id = tmpRecordId,
                    logo = tmpLogo, name = tmpName, totalOrder = tmpTotalOrder, url = tmpUrl, icons = tmpIcons,
                    userName = tmpUsername
                )
            }

            // Called when Parcel reads an array of ShopInfo; every slot starts as null.
            override fun newArray(size: Int): Array<ShopInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
