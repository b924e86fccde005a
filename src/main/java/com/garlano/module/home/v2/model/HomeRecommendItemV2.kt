/*
 * Models one recommendation entry: the keys read from the API, fields filled in later by other
 * code, and the Parcel form of the item. JSON goes through LoganSquare and this class's mapper,
 * which passes unknown keys to Product's mapper. The Parcel path writes the constructor's fields
 * in a fixed order, and ItemCreator reads them back into the constructor in the same order.
 * equals, hashCode and toString cover those same constructor fields. discountLabel turns a
 * promotionPercentage of 25 into "-25%", and null or 0 into "". The nested HomeParentRecommend
 * repeats the JSON and Parcel pattern for the item's parent category.
 */
package com.garlano.module.home.v2.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.core.models.PackageDiscount
import com.garlano.model.Product

/**
 * Every constructor parameter has a default, so HomeRecommendItemV2() builds the blank instance
 * that the mapper fills. Strings default to "" and numbers to 0. parent, productThumbnails and
 * promotionSubMessage start as null, and trackMeta starts as an empty map. slotId and the two
 * tracking urls are non-null Strings. imgUrl is a plain parameter, not a property, and init copies
 * it into the inherited field.
 */
@JsonObject
class HomeRecommendItemV2(
        // from API
        @JsonField(name = ["index"])
        var index: Int? = 0,
        @JsonField(name = ["type"])
        var type: String? = "",

        @JsonField(name = ["original_type"])
        var originalType: String? = "",
        @JsonField(name = ["button_text"])
        var buttonText: String? = "",
        @JsonField(name = ["promotion_percentage"])
        var promotionPercentage: Int? = 0,
        @JsonField(name = ["logo_url"])
        var logoUrl: String? = "",
        @JsonField(name = ["stream_id"])
        var streamId: String? = "",
        @JsonField(name = ["shop_logo_url"])
        var shopLogoUrl: String? = "",
        @JsonField(name = ["num_of_views"])
        var numOfViews: String? = "",
        @JsonField(name = ["thumbnail_url"])
        var thumbnailUrl: String? = "",
        @JsonField(name = ["original_img_url"])
        var originalImgUrl: String? = "",
        @JsonField(name = ["buy_limit"])
        var buyLimit: Int? = 0,
        @JsonField(name = ["parent_id"])
        var parentId: Int? = 0,
        @JsonField(name = ["path"])
        var path: String? = "",
        @JsonField(name = ["level"])
        var level: Int? = 0,
        @JsonField(name = ["product_count"])
        var productCount: Int? = 0,
        imgUrl: String? = "",
        @JsonField(name = ["title"])
        var title: String? = "",
        @JsonField(name = ["url"])
        var url: String? = "",
        @JsonField(name = ["product_thumbnails"])
        var productThumbnails: List<String?>? = null,
        @JsonField(name = ["url_path"])
        var urlPath: String? = "",
        @JsonField(name = ["video_url"])
        var videoUrl: String? = "",
        @JsonField(name = ["total_count"])
        var totalCount: Int? = 0,
        @JsonField(name = ["url_key"])
        var urlKey: String? = "",
        @JsonField(name = ["price_range"])
        var priceRange: String? = "",
        @JsonField(name = ["data_source"])
        var apiType: Int = 0,
        @JsonField(name = ["rank"])
        var rank: Int? = 0,
        @JsonField(name = ["uid_piggy"])
        var uidPiggy: String? = "",
        @JsonField(name = ["item_type"])
        var itemType: String? = "",

        @JsonField(name = ["parent"])
        var parent: HomeParentRecommend? = null,

        @JsonField(name = ["bid_id"])
        var bidID: String? = "",
        @JsonField(name = ["bid_version"])
        var bidVersion: String? = "",
        @JsonField(name = ["targeting_id"])
        var targetingId: String? = "",
        @JsonField(name = ["rtb_service"])
        var rtbService: String? = "",
        @JsonField(name = ["publisher_id"])
        var publisherId: String? = "",
        @JsonField(name = ["ratio"])
        var ratio: Double = 0.0,
        @JsonField(name = ["slot_id"])
        var slotId: String = "",

        @JsonField(name = ["click_tracking_url"])
        var clickTrackingOSUrl: String = "",
        @JsonField(name = ["impression_tracking_url"])
        var impressionTrackingOSUrl: String = "",

        @JsonField(name = ["promotion_sub_message"])
        var promotionSubMessage: PackageDiscount? = null,
        @JsonField(name = ["track_meta"])
        var trackMeta: HashMap<String?, String?>? = HashMap<String?, String?>(),

        var sourceBlockId: String? = "",
        var sourcePageId: String? = "",
        var algo: String? = "",

        var imgProductCate: String? = "",
        var imgSlide1: String? = "",
        var imgSlide2: String? = "",
        var imgSlide3: String? = "",

        var isTrackingViewSendoClick: Boolean? = false

) : Product() {
    // Feed fields of a recommended item: its links, images, counters and the tracking ids the
    // feed reports back. They travel in JSON only; the parcel carries the fields above.
    @JsonField(name = ["recommend_type"])
    var recommendType: String? = ""
    @JsonField(name = ["source_type"])
    var sourceType: String? = ""
    @JsonField(name = ["ad_type"])
    var adType: String? = ""
    @JsonField(name = ["source_info"])
    var sourceInfo: String? = ""
    @JsonField(name = ["tracking_id"])
    var trackingId: String? = ""
    @JsonField(name = ["tracking_version"])
    var trackingVersion: String? = ""
    @JsonField(name = ["tracking_info"])
    var trackingInfo: String? = ""
    @JsonField(name = ["display_info"])
    var displayInfo: String? = ""
    @JsonField(name = ["campaign_id"])
    var campaignId: String? = ""
    @JsonField(name = ["campaign_name"])
    var campaignName: String? = ""
    @JsonField(name = ["ads_flag"])
    var adsFlag: String? = ""
    @JsonField(name = ["ads_id"])
    var adsId: String? = ""
    // pageId starts as null, unlike its neighbours, which start as "". Code reading it must allow
    // for null even when the key was absent from the JSON.
    @JsonField(name = ["page_id"])
    var pageId: String? = null
    @JsonField(name = ["ad_token"])
    var adToken: String? = ""
    @JsonField(name = ["click_url"])
    var clickUrl: String? = ""
    @JsonField(name = ["redirect_url"])
    var redirectUrl: String? = ""
    @JsonField(name = ["landing_page_url"])
    var landingPageUrl: String? = ""
    @JsonField(name = ["landing_url"])
    var landingUrl: String? = ""
    @JsonField(name = ["category_url"])
    var categoryUrl: String? = ""
    @JsonField(name = ["portal_url"])
    var portalUrl: String? = ""
    @JsonField(name = ["flash_sale_deep_link"])
    var flashSaleDeepLink: String? = ""
    @JsonField(name = ["banner_deep_link"])
    var bannerDeepLink: String? = ""
    @JsonField(name = ["daily_deal_url"])
    var dailyDealUrl: String? = ""
    @JsonField(name = ["display_image"])
    var displayImage: String? = ""
    @JsonField(name = ["banner_image"])
    var bannerImage: String? = ""
    @JsonField(name = ["category_image"])
    var categoryImage: String? = ""
    @JsonField(name = ["deal_image"])
    var dealImage: String? = ""
    @JsonField(name = ["feed_image_url"])
    var feedImageUrl: String? = ""
    @JsonField(name = ["feed_shop_type"])
    var feedShopType: String? = ""
    @JsonField(name = ["product_name"])
    var productName: String? = ""
    @JsonField(name = ["item_title"])
    var itemTitle: String? = ""
    @JsonField(name = ["item_id"])
    var itemId: Int? = 0
    @JsonField(name = ["sku"])
    var sku: String? = ""
    @JsonField(name = ["sku_id"])
    var skuId: String? = ""
    @JsonField(name = ["sku_url"])
    var skuUrl: String? = ""
    @JsonField(name = ["store_id"])
    var storeId: String? = ""
    @JsonField(name = ["uid"])
    var uid: String? = ""
    @JsonField(name = ["entity_id"])
    var entityId: String? = ""
    @JsonField(name = ["root_category_id"])
    var rootCategoryId: String? = ""
    @JsonField(name = ["category_path"])
    var categoryPath: String? = ""
    @JsonField(name = ["suggest_category_id"])
    var suggestCategoryId: String? = ""
    @JsonField(name = ["algorithm"])
    var algorithm: String? = ""
    @JsonField(name = ["algorithm_version"])
    var algorithmVersion: String? = ""
    @JsonField(name = ["live_id"])
    var liveId: String? = ""
    // livestreamId holds an Int; liveStreamId two fields down is a separate String with its own
    // key.
    @JsonField(name = ["livestream_id"])
    var livestreamId: Int? = 0
    @JsonField(name = ["live_stream_id"])
    var liveStreamId: String? = ""
    @JsonField(name = ["live_stream_title"])
    var liveStreamTitle: String? = ""
    @JsonField(name = ["sen_mall"])
    var senMall: Int? = 0
    @JsonField(name = ["sold_count"])
    var soldCount: Int? = 0
    @JsonField(name = ["order_count_label"])
    var orderCountLabel: String? = ""
    @JsonField(name = ["search_count"])
    var searchCount: Int? = 0
    @JsonField(name = ["rating_total"])
    var ratingTotal: Int? = 0
    // The two prices are Longs, so values beyond Int's range can be held.
    @JsonField(name = ["price_final"])
    var priceFinal: Long? = 0
    @JsonField(name = ["promotion_percent_final"])
    var promotionPercentFinal: Int? = 0
    @JsonField(name = ["discount_percent"])
    var discountPercent: Double? = 0.0
    @JsonField(name = ["available_quantity"])
    var availableQuantity: Int? = 0
    @JsonField(name = ["has_promotion"])
    var hasPromotion: Boolean? = false
    // extraParams starts as null and maps string keys to string values.
    @JsonField(name = ["extra_params"])
    var extraParams: HashMap<String, String>? = null
    // A listing row names its product's image, price and link with the product_ prefix; the
    // listing's view model copies them to the card's fields.
    @JsonField(name = ["product_image"])
    var productImage: String? = ""
    @JsonField(name = ["product_price"])
    var productPrice: Long? = 0
    @JsonField(name = ["product_url"])
    var productUrl: String? = ""
    // Set by the listing's view model: the page's badge and category name, the product id and the
    // sold-count text.
    var iconBadge: String? = ""
    var catName: String? = ""
    var id: Int? = 0
    var soldText: String? = ""
    // Starts false and appears in no JSON key, in neither parcel method, and in neither equals nor
    // hashCode.
    var isViewTracked: Boolean = false

    init {
        // The image url is BaseProduct's own field; the constructor fills it.
        this.imgUrl = imgUrl
    }
    // Holds the parent category attached to an item: a nullable id and three nullable strings. Its
    // own mapper reads it from JSON, and the item's writeToParcel writes it inline. All four
    // parameters have defaults, so the no-argument constructor the mapper calls works.
    @JsonObject
    class HomeParentRecommend(
            @JsonField(name = ["category_id"])
            var categoryId: Int? = 0,
            @JsonField(name = ["name"])
            var name: String? = "",
            @JsonField(name = ["url_key"])
            var urlKey: String? = "",
            @JsonField(name = ["icon"])
            var icon: String? = ""
    ) : Parcelable {
        /**
         * Two parents are equal when all four fields match. String?.equals is Kotlin's null-aware
         * form, so a null name equals a null name but never "". categoryId compares the boxed Int
         * values by value.
         */
        open override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is HomeParentRecommend) return false
            val thatItem: HomeParentRecommend = o
            if (categoryId != thatItem.categoryId) return false
            if (!name.equals(thatItem.name)) return false
            if (!urlKey.equals(thatItem.urlKey)) return false
            if (!icon.equals(thatItem.icon)) return false
            return true
        }

        /**
         * Combines the four fields in the same order as equals, multiplying by 31 at each step,
         * and a null field adds 0. With categoryId 1 and three null strings, the steps give 1, 31,
         * 961, 29791.
         */
        open override fun hashCode(): Int {
            var result = 0
            result = 31 * result + categoryId.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + urlKey.hashCode()
            result = 31 * result + icon.hashCode()
            return result
        }

        open override fun toString(): String {
            val sb: StringBuilder = StringBuilder()
            sb.append("HomeParentRecommend(categoryId=").append(categoryId)
            sb.append(", name=").append(name)
            sb.append(", urlKey=").append(urlKey)
            sb.append(", icon=").append(icon)
            sb.append(")")
            return sb.toString()
        }

        open override fun describeContents(): Int {
            return 0
        }

        /**
         * A 0/1 presence flag comes before categoryId because a Parcel int cannot be null. The
         * strings follow directly, since writeString takes null. createFromParcel must read in
         * exactly this order.
         */
        open override fun writeToParcel(out: Parcel, flags: Int) {
            if (categoryId == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(categoryId!!)
            }
            out.writeString(name)
            out.writeString(urlKey)
            out.writeString(icon)
        }

        class ParentRecommendCreator() : Parcelable.Creator<HomeParentRecommend> {
            /**
             * Reads the flag first and the id only when the flag is non-zero, relying on Kotlin
             * evaluating arguments in the order they are written. A flag of 0 gives null without
             * consuming another int.
             */
            open override fun createFromParcel(parcel: Parcel): HomeParentRecommend {
                return HomeParentRecommend(
                        categoryId = if (parcel.readInt() == 0) null else parcel.readInt(),
                        name = parcel.readString(),
                        urlKey = parcel.readString(),
                        icon = parcel.readString())
            }

            /**
             * Returns an array of nulls of the requested size, as Parcelable.Creator requires for
             * typed arrays.
             */
            open override fun newArray(size: Int): Array<HomeParentRecommend?> {
                return arrayOfNulls<HomeParentRecommend>(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<HomeParentRecommend> = ParentRecommendCreator()
        }
    }

    /**
     * Copies the first four product thumbnails into the category and slide images
     */
    open fun assignSlideImages() {
        // Only indexes 0 to 3 are used: with five thumbnails the fifth is ignored. With two
        // thumbnails, only imgProductCate and imgSlide1 change, and imgSlide2 and imgSlide3 keep
        // their earlier values, "" by default. A null entry overwrites its slot with null. parse
        // does not call this, so after reading JSON the slide fields keep their defaults until a
        // caller runs it.
        if (productThumbnails != null) {
            for (i in 0 until productThumbnails!!.size) {
                if (i == 0) {
                    imgProductCate = productThumbnails!![i]
                }
                if (i == 1) {
                    imgSlide1 = productThumbnails!![i]
                }
                if (i == 2) {
                    imgSlide2 = productThumbnails!![i]
                }
                if (i == 3) {
                    imgSlide3 = productThumbnails!![i]
                }
            }
        }
    }

    /**
     * Display percentage discount
     */
    val discountLabel: String?
        get() = if (promotionPercentage == null || promotionPercentage == 0) {
            ""
        } else "-" + promotionPercentage + "%"

    // Compares only the constructor fields and the inherited imgUrl, and nothing else from
    // Product. The body's feed fields and the fields set later are not checked, so two items that
    // differ only in recommendType or priceFinal are equal.
    open override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is HomeRecommendItemV2) return false
        val thatItem: HomeRecommendItemV2 = o
        if (index != thatItem.index) return false
        // String?.equals is null-aware: null equals null, but null never equals "". A field that
        // is null after a parcel read therefore differs from "" after a JSON default.
        if (!type.equals(thatItem.type)) return false
        if (!originalType.equals(thatItem.originalType)) return false
        if (!buttonText.equals(thatItem.buttonText)) return false
        if (promotionPercentage != thatItem.promotionPercentage) return false
        if (!logoUrl.equals(thatItem.logoUrl)) return false
        if (!streamId.equals(thatItem.streamId)) return false
        if (!shopLogoUrl.equals(thatItem.shopLogoUrl)) return false
        if (!numOfViews.equals(thatItem.numOfViews)) return false
        if (!thumbnailUrl.equals(thatItem.thumbnailUrl)) return false
        if (!originalImgUrl.equals(thatItem.originalImgUrl)) return false
        if (buyLimit != thatItem.buyLimit) return false
        if (parentId != thatItem.parentId) return false
        if (!path.equals(thatItem.path)) return false
        if (level != thatItem.level) return false
        if (productCount != thatItem.productCount) return false
        if (!imgUrl.equals(thatItem.imgUrl)) return false
        if (!title.equals(thatItem.title)) return false
        if (!url.equals(thatItem.url)) return false
        // Lists and maps compare by content, so two thumbnail lists holding the same strings in
        // the same order are equal even when they are different objects.
        if (productThumbnails != thatItem.productThumbnails) return false
        if (!urlPath.equals(thatItem.urlPath)) return false
        if (!videoUrl.equals(thatItem.videoUrl)) return false
        if (totalCount != thatItem.totalCount) return false
        if (!urlKey.equals(thatItem.urlKey)) return false
        if (!priceRange.equals(thatItem.priceRange)) return false
        if (apiType != thatItem.apiType) return false
        if (rank != thatItem.rank) return false
        if (!uidPiggy.equals(thatItem.uidPiggy)) return false
        if (!itemType.equals(thatItem.itemType)) return false
        if (parent != thatItem.parent) return false
        if (!bidID.equals(thatItem.bidID)) return false
        if (!bidVersion.equals(thatItem.bidVersion)) return false
        if (!targetingId.equals(thatItem.targetingId)) return false
        if (!rtbService.equals(thatItem.rtbService)) return false
        if (!publisherId.equals(thatItem.publisherId)) return false
        if (ratio.compareTo(thatItem.ratio) != 0) return false
        if (!slotId.equals(thatItem.slotId)) return false
        if (!clickTrackingOSUrl.equals(thatItem.clickTrackingOSUrl)) return false
        if (!impressionTrackingOSUrl.equals(thatItem.impressionTrackingOSUrl)) return false
        if (promotionSubMessage != thatItem.promotionSubMessage) return false
        if (trackMeta != thatItem.trackMeta) return false
        if (!sourceBlockId.equals(thatItem.sourceBlockId)) return false
        if (!sourcePageId.equals(thatItem.sourcePageId)) return false
        if (!algo.equals(thatItem.algo)) return false
        if (!imgProductCate.equals(thatItem.imgProductCate)) return false
        if (!imgSlide1.equals(thatItem.imgSlide1)) return false
        if (!imgSlide2.equals(thatItem.imgSlide2)) return false
        if (!imgSlide3.equals(thatItem.imgSlide3)) return false
        if (isTrackingViewSendoClick != thatItem.isTrackingViewSendoClick) return false
        return true
    }

    // Mixes the same fields as equals, in the same order, multiplying by 31 at each step, so equal
    // items hash alike; a null field adds 0. Starting from 0, an index of 2 gives 2, and a
    // following type of "" (hash 0) gives 31*2 = 62.
    open override fun hashCode(): Int {
        var result = 0
        result = 31 * result + index.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + originalType.hashCode()
        result = 31 * result + buttonText.hashCode()
        result = 31 * result + promotionPercentage.hashCode()
        result = 31 * result + logoUrl.hashCode()
        result = 31 * result + streamId.hashCode()
        result = 31 * result + shopLogoUrl.hashCode()
        result = 31 * result + numOfViews.hashCode()
        result = 31 * result + thumbnailUrl.hashCode()
        result = 31 * result + originalImgUrl.hashCode()
        result = 31 * result + buyLimit.hashCode()
        result = 31 * result + parentId.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + level.hashCode()
        result = 31 * result + productCount.hashCode()
        result = 31 * result + imgUrl.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + productThumbnails.hashCode()
        result = 31 * result + urlPath.hashCode()
        result = 31 * result + videoUrl.hashCode()
        result = 31 * result + totalCount.hashCode()
        result = 31 * result + urlKey.hashCode()
        result = 31 * result + priceRange.hashCode()
        // apiType is a plain Int, so it is added directly; its own value serves as its hash.
        result = 31 * result + apiType
        result = 31 * result + rank.hashCode()
        result = 31 * result + uidPiggy.hashCode()
        result = 31 * result + itemType.hashCode()
        result = 31 * result + parent.hashCode()
        result = 31 * result + bidID.hashCode()
        result = 31 * result + bidVersion.hashCode()
        result = 31 * result + targetingId.hashCode()
        result = 31 * result + rtbService.hashCode()
        result = 31 * result + publisherId.hashCode()
        result = 31 * result + ratio.hashCode()
        result = 31 * result + slotId.hashCode()
        result = 31 * result + clickTrackingOSUrl.hashCode()
        result = 31 * result + impressionTrackingOSUrl.hashCode()
        result = 31 * result + promotionSubMessage.hashCode()
        result = 31 * result + trackMeta.hashCode()
        result = 31 * result + sourceBlockId.hashCode()
        result = 31 * result + sourcePageId.hashCode()
        result = 31 * result + algo.hashCode()
        result = 31 * result + imgProductCate.hashCode()
        result = 31 * result + imgSlide1.hashCode()
        result = 31 * result + imgSlide2.hashCode()
        result = 31 * result + imgSlide3.hashCode()
        result = 31 * result + isTrackingViewSendoClick.hashCode()
        return result
    }

    // Prints the same constructor fields in declaration order. Nulls print as "null", and parent
    // prints through HomeParentRecommend.toString.
    open override fun toString(): String {
        val sb: StringBuilder = StringBuilder()
        sb.append("HomeRecommendItemV2(index=").append(index)
        sb.append(", type=").append(type)
        sb.append(", originalType=").append(originalType)
        sb.append(", buttonText=").append(buttonText)
        sb.append(", promotionPercentage=").append(promotionPercentage)
        sb.append(", logoUrl=").append(logoUrl)
        sb.append(", streamId=").append(streamId)
        sb.append(", shopLogoUrl=").append(shopLogoUrl)
        sb.append(", numOfViews=").append(numOfViews)
        sb.append(", thumbnailUrl=").append(thumbnailUrl)
        sb.append(", originalImgUrl=").append(originalImgUrl)
        sb.append(", buyLimit=").append(buyLimit)
        sb.append(", parentId=").append(parentId)
        sb.append(", path=").append(path)
        sb.append(", level=").append(level)
        sb.append(", productCount=").append(productCount)
        sb.append(", imgUrl=").append(imgUrl)
        sb.append(", title=").append(title)
        sb.append(", url=").append(url)
        sb.append(", productThumbnails=").append(productThumbnails)
        sb.append(", urlPath=").append(urlPath)
        sb.append(", videoUrl=").append(videoUrl)
        sb.append(", totalCount=").append(totalCount)
        sb.append(", urlKey=").append(urlKey)
        sb.append(", priceRange=").append(priceRange)
        sb.append(", apiType=").append(apiType)
        sb.append(", rank=").append(rank)
        sb.append(", uidPiggy=").append(uidPiggy)
        sb.append(", itemType=").append(itemType)
        sb.append(", parent=").append(parent)
        sb.append(", bidID=").append(bidID)
        sb.append(", bidVersion=").append(bidVersion)
        sb.append(", targetingId=").append(targetingId)
        sb.append(", rtbService=").append(rtbService)
        sb.append(", publisherId=").append(publisherId)
        sb.append(", ratio=").append(ratio)
        sb.append(", slotId=").append(slotId)
        sb.append(", clickTrackingOSUrl=").append(clickTrackingOSUrl)
        sb.append(", impressionTrackingOSUrl=").append(impressionTrackingOSUrl)
        sb.append(", promotionSubMessage=").append(promotionSubMessage)
        sb.append(", trackMeta=").append(trackMeta)
        sb.append(", sourceBlockId=").append(sourceBlockId)
        sb.append(", sourcePageId=").append(sourcePageId)
        sb.append(", algo=").append(algo)
        sb.append(", imgProductCate=").append(imgProductCate)
        sb.append(", imgSlide1=").append(imgSlide1)
        sb.append(", imgSlide2=").append(imgSlide2)
        sb.append(", imgSlide3=").append(imgSlide3)
        sb.append(", isTrackingViewSendoClick=").append(isTrackingViewSendoClick)
        sb.append(")")
        return sb.toString()
    }

    // Writes the fields in one fixed order, and ItemCreator reads them back in that same order.
    // Adding, removing or moving a field here needs the same change there, or every later read
    // shifts onto the wrong value. Nullable Ints go as a 0/1 flag followed by the value, and
    // Strings are written directly because writeString takes null.
    open override fun writeToParcel(out: Parcel, flags: Int) {
        if (index == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(index!!)
        }
        out.writeString(type)
        out.writeString(originalType)
        out.writeString(buttonText)
        if (promotionPercentage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(promotionPercentage!!)
        }
        out.writeString(logoUrl)
        out.writeString(streamId)
        out.writeString(shopLogoUrl)
        out.writeString(numOfViews)
        out.writeString(thumbnailUrl)
        out.writeString(originalImgUrl)
        if (buyLimit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(buyLimit!!)
        }
        if (parentId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(parentId!!)
        }
        out.writeString(path)
        if (level == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(level!!)
        }
        if (productCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(productCount!!)
        }
        out.writeString(imgUrl)
        out.writeString(title)
        out.writeString(url)
        // writeStringList writes the list's length and then each string, or a null marker for a
        // null list. createStringArrayList turns that marker back into null.
        out.writeStringList(productThumbnails)
        out.writeString(urlPath)
        out.writeString(videoUrl)
        if (totalCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalCount!!)
        }
        out.writeString(urlKey)
        out.writeString(priceRange)
        // apiType cannot be null, so it is written without a presence flag.
        out.writeInt(apiType)
        if (rank == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(rank!!)
        }
        out.writeString(uidPiggy)
        out.writeString(itemType)
        // The parent is written inline after its own presence flag rather than with
        // writeParcelable. It is therefore read back through HomeParentRecommend.CREATOR directly,
        // without a class loader.
        if (parent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            parent!!.writeToParcel(out, flags)
        }
        out.writeString(bidID)
        out.writeString(bidVersion)
        out.writeString(targetingId)
        out.writeString(rtbService)
        out.writeString(publisherId)
        out.writeDouble(ratio)
        // slotId and the two tracking urls are non-null properties, and ItemCreator asserts this
        // with !! when it reads them.
        out.writeString(slotId)
        out.writeString(clickTrackingOSUrl)
        out.writeString(impressionTrackingOSUrl)
        // writeParcelable stores the object's class name with its data, or a null marker. That is
        // why readParcelable needs a class loader when reading it back.
        out.writeParcelable(promotionSubMessage, flags)
        // trackMeta goes as a presence flag, then the entry count, then key and value pairs in
        // iteration order. For {a=1, b=null} that is 1, 2, a, 1, b, null.
        if (trackMeta == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(trackMeta!!.size)
            val iterator = trackMeta!!.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next() as Map.Entry<String, String?>
                out.writeString(entry.key)
                out.writeString(entry.value)
            }
        }
        out.writeString(sourceBlockId)
        out.writeString(sourcePageId)
        out.writeString(algo)
        out.writeString(imgProductCate)
        out.writeString(imgSlide1)
        out.writeString(imgSlide2)
        out.writeString(imgSlide3)
        // The Boolean is stored as an int after its flag: true is written as 1, 1; false as 1, 0;
        // null as a single 0.
        if (isTrackingViewSendoClick == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isTrackingViewSendoClick!!) 1 else 0)
        }
    }

    // Rebuilds an item by calling the constructor with named arguments, which Kotlin evaluates in
    // the order written; that order matches writeToParcel. Every property declared in the class
    // body gets its declared default.
    class ItemCreator() : Parcelable.Creator<HomeRecommendItemV2> {
        open override fun createFromParcel(parcel: Parcel): HomeRecommendItemV2 {
            // Each nullable Int reads its flag first and reads the value only when the flag is
            // non-zero, so a 0 flag consumes one int.
            return HomeRecommendItemV2(
                    index = if (parcel.readInt() == 0) null else parcel.readInt(),
                    type = parcel.readString(),
                    originalType = parcel.readString(),
                    buttonText = parcel.readString(),
                    promotionPercentage = if (parcel.readInt() == 0) null else parcel.readInt(),
                    logoUrl = parcel.readString(),
                    streamId = parcel.readString(),
                    shopLogoUrl = parcel.readString(),
                    numOfViews = parcel.readString(),
                    thumbnailUrl = parcel.readString(),
                    originalImgUrl = parcel.readString(),
                    buyLimit = if (parcel.readInt() == 0) null else parcel.readInt(),
                    parentId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    path = parcel.readString(),
                    level = if (parcel.readInt() == 0) null else parcel.readInt(),
                    productCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                    imgUrl = parcel.readString(),
                    title = parcel.readString(),
                    url = parcel.readString(),
                    productThumbnails = parcel.createStringArrayList(),
                    urlPath = parcel.readString(),
                    videoUrl = parcel.readString(),
                    totalCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                    urlKey = parcel.readString(),
                    priceRange = parcel.readString(),
                    apiType = parcel.readInt(),
                    rank = if (parcel.readInt() == 0) null else parcel.readInt(),
                    uidPiggy = parcel.readString(),
                    itemType = parcel.readString(),
                    parent = if (parcel.readInt() == 0) null else HomeParentRecommend.CREATOR.createFromParcel(parcel),
                    bidID = parcel.readString(),
                    bidVersion = parcel.readString(),
                    targetingId = parcel.readString(),
                    rtbService = parcel.readString(),
                    publisherId = parcel.readString(),
                    ratio = parcel.readDouble(),
                    slotId = parcel.readString()!!,
                    clickTrackingOSUrl = parcel.readString()!!,
                    impressionTrackingOSUrl = parcel.readString()!!,
                    promotionSubMessage = parcel.readParcelable<PackageDiscount>(HomeRecommendItemV2::class.java.classLoader),
                    trackMeta = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The count written earlier sizes the map. A count of 0 gives an empty
                        // map, which is not the same as the null that a 0 flag gives.
                        val size: Int = parcel.readInt()
                        val values = HashMap<String?, String?>(size)
                        var i: Int = 0
                        while (i < size) {
                            // Reads the key and then the value, matching the write loop; both
                            // reads are arguments of put and run left to right.
                            values.put(parcel.readString(), parcel.readString())
                            ++i
                        }
                        values
                    },
                    sourceBlockId = parcel.readString(),
                    sourcePageId = parcel.readString(),
                    algo = parcel.readString(),
                    imgProductCate = parcel.readString(),
                    imgSlide1 = parcel.readString(),
                    imgSlide2 = parcel.readString(),
                    imgSlide3 = parcel.readString(),
                    isTrackingViewSendoClick = if (parcel.readInt() == 0) null else if (parcel.readInt() != 0) true else false)
        }

        open override fun newArray(size: Int): Array<HomeRecommendItemV2?> {
            return arrayOfNulls<HomeRecommendItemV2>(size)
        }
    }

    // Android's Parcel looks up this static field to rebuild items, the same pattern
    // HomeParentRecommend uses.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeRecommendItemV2> = ItemCreator()
    }
}
