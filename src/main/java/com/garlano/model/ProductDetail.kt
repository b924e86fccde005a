/*
 * A product model that the LoganSquare mapper fills, extending ShopInfoV2, whose own fields are
 * parcelled first. The Parcel constructor hands the parcel to super(source), and writeToParcel
 * calls super before writing this class's fields in one shared order. The mapper leaves the fields
 * without @JsonField untouched, such as the promotion window, variantId and the display texts.
 * stock and groupBuyIdValue are derived from reply fields. The helpers read these fields and
 * members not declared here, such as name, price, finalPrice and shopId. From them they build the
 * cart's option map, check flash-deal limits and attribute choices, and fill tracking objects.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.core.models.BaseVoucher
import com.garlano.core.models.Carrier
import com.garlano.model.product.BaseInfo
import com.garlano.model.product.InstallmentInfo
import com.garlano.model.product.InsuranceService
import com.garlano.model.product.MegaVoucher
import com.garlano.model.product.PayLaterInfo
import com.garlano.model.product.PromotionNote
import com.garlano.model.product.ShopInfoV2
import com.garlano.model.product.VariantAttributeItem

/**
 * A product as the product detail reply gives it; shop fields come from ShopInfoV2 and the product base from BaseProduct.
 */
@JsonObject
open class ProductDetail : ShopInfoV2, Parcelable {

    /**
     * Read by buildAttributeValueMap and isAttributeSelectionValid. A null or empty list counts as
     * fully chosen, while an attribute whose subAttributeList is null counts as not chosen, since
     * null == true is false.
     */
    @JsonField(name = ["attribute"])
    var attributeList: ArrayList<Attributes>? = null
    /**
     * A second attribute list from the attributes key; the helper methods read only attributeList.
     */
    @JsonField(name = ["attributes"])
    var attributes: ArrayList<Attributes>? = null
    @JsonField(name = ["base_info"])
    var baseInfo: BaseInfo? = null
    @JsonField(name = ["blocks"])
    var blocks: ArrayList<DeliveryBlock>? = null
    @JsonField(name = ["brand_id"])
    var brandId: Int? = null
    @JsonField(name = ["campaign_list"])
    var campaign: Campaign? = null
    @JsonField(name = ["shipping_estimate"])
    var shippingEstimate: ArrayList<Carrier>? = null
    @JsonField(name = ["cat_path"])
    var catPath: String? = null
    @JsonField(name = ["category_id"])
    var categoryId: String? = null
    @JsonField(name = ["categories"])
    var categories: CategoryRecommendInfo? = null
    /**
     * Nested ProductDetail entries go through this same class's writeToParcel and CREATOR, so a
     * combo is parcelled recursively.
     */
    @JsonField(name = ["combo_discount_item"])
    var comboDiscountItems: ArrayList<ProductDetail>? = null
    @JsonField(name = ["combo_items"])
    var comboItems: ArrayList<ProductDetail>? = null
    @JsonField(name = ["comments"])
    var comments: CommentObject? = null
    @JsonField(name = ["counter_like"])
    var counterLike: Int? = null
    @JsonField(name = ["benefits"])
    var benefits: ArrayList<RefundInfo>? = null
    @JsonField(name = ["deeplink_flash_sale"])
    var deeplinkFlashSale: String? = null
    @JsonField(name = ["description"])
    var description: String? = null
    @JsonField(name = ["discount"])
    var discount: String? = null
    @JsonField(name = ["error"])
    var error: Error? = null
    @JsonField(name = ["error_message"])
    var errorMessage: String? = null
    @JsonField(name = ["error_type"])
    var errorType: Int? = null
    @JsonField(name = ["add_to_collection"])
    var addToCollection: EventCollection? = null
    @JsonField(name = ["expired_time_of_discount_label"])
    var expiredTimeOfDiscountLabel: Long? = null
    /** Promotion window and label the cart keeps from the last loaded copy of the product (CartPresenter.mergeCartItems). */
    var startTime: Long? = null
    var endTime: Long? = null
    var sku: String? = null
    var discountLabel: String? = null
    /**
     * The reply's product_id, kept apart from productId, which maps the reply's id and is what the
     * trackers send.
     */
    @JsonField(name = ["product_id"])
    var feedProductId: Int? = null
    @JsonField(name = ["group_buy_info"])
    var groupBuyInfo: GroupBuyInfo? = null
    @JsonField(name = ["has_attribute"])
    var hasAttribute: Int? = null
    @JsonField(name = ["hash"])
    var hash: String? = null
    @JsonField(name = ["hash_id"])
    var hashId: String? = null
    // A combo entry's chosen variant; its productId is 0 while the variant stands for it.
    var variantId: Int? = null

    // The reply's stock status under the name its callers read: 1 when the product can be bought,
    // 0 (or none) when it is out of stock.
    val groupBuyIdValue: Int get() = stockStatus ?: 0

    // The chosen options for the cart: each attribute's product_option mapped to its selected productOptionId.
    fun buildAttributeValueMap(): HashMap<String, String> {
        // A fresh map on each call, so callers may change it without touching the product.
        val options = HashMap<String, String>()
        // Worked case: an attribute with product_option "1" whose sub "11" is selected, and one
        // with option "2" whose sub "22" is selected, give {"1"="11", "2"="22"}. Unselected subs
        // add nothing, and when several subs under one attribute are selected, the last one
        // processed stays.
        attributeList?.forEach { attribute ->
            attribute.subAttributeList?.filter { it.isSelect == true }?.forEach { options[attribute.product_option ?: ""] = it.productOptionId ?: "" }
        }
        return options
    }

    // A flash deal's buy limit: how many one order may take (0: none) and the notice shown with it.
    fun hasBuyLimit(): Boolean = isFlashDeal == true && flashSale?.buyLimit != null
    /**
     * How many one order may take: the flash sale's buyLimit, or null when there is no flash sale
     * or no limit. hasBuyLimit is true only when isFlashDeal is true and this is not null.
     */
    fun buyLimitQuantity(): Int? = flashSale?.buyLimit
    fun buyLimitMessage(): String? = flashSale?.text
    /**
     * Gives 1 when the limit is above 0 and 0 otherwise: buyLimit 3 gives 1; buyLimit 0 or null
     * gives 0.
     */
    fun buyLimitMinQuantity(): Int? = if ((flashSale?.buyLimit ?: 0) > 0) 1 else 0

    // True once every attribute (colour, size, ...) has a chosen value; a product without attributes is always complete.
    fun isAttributeSelectionValid(): Boolean = attributeList?.all { attribute -> attribute.subAttributeList?.any { it.isSelect == true } == true } ?: true

    // The product as the add-to-cart tracker reads it.
    fun createAddToCartTracking() = com.garlano.core.models.ProductTrackingAddToCart(urlKey).also {
        // categoryName gets the cat_path text, and categoryId is the reply's category_id text as
        // it stands.
        it.categoryName = catPath; it.categoryId = categoryId; it.discount = discount
        it.sourcePageId = sourcePageId; it.sourceBlockId = sourceBlockId; it.sourceInfo = sourceInfo
        // A null price or shopId stays null instead of becoming text; skuId comes from skuUser,
        // not from sku or productId.
        it.productName = name; it.productPrice = price?.toString(); it.skuId = skuUser; it.storeId = shopId?.toString()
    }
    @JsonField(name = ["hot_sale"])
    var hotSale: HotSale? = null
    @JsonField(name = ["image_first"])
    var imageFirst: String? = null
    @JsonField(name = ["installment_info"])
    var installmentInfo: InstallmentInfo? = null
    /** Header texts of the product page's benefits and pay-later blocks (ProductDetailBenefit, ProductDetailPayLaterView); no reply field fills them. */
    var displayTitle: String? = null
    var displaySubtitle: String? = null
    /** The product's questions as the page's question preview loads them (ProductDetailComment, ProductDetailCommentBinding); no reply field fills it. */
    var commentsV2: com.garlano.model.product.CommentObjectV2? = null
    /** What the benefits block's badges stand for (BenefitsAdapter.buildBadgeTypes); no reply field fills them. */
    var refundPolicy: RefundInfo? = null
    var promotion: Any? = null
    var discountInfo: Any? = null
    @JsonField(name = ["insurance_services"])
    var insuranceServices: ArrayList<InsuranceService>? = null
    /**
     * hasBuyLimit needs this to be exactly true; null counts as not a flash deal.
     */
    @JsonField(name = ["is_flash_deal"])
    var isFlashDeal: Boolean? = null
    @JsonField(name = ["is_load_data"])
    var isLoadData: Boolean? = null
    @JsonField(name = ["is_paylater"])
    var isPaylater: Boolean? = null
    /**
     * Non-null with a default of false, so a reply without is_valid_combo_discount reads as false.
     * writeToParcel always writes a boxed Boolean, which the non-null read cast relies on.
     */
    @JsonField(name = ["is_valid_combo_discount"])
    var isValidComboDiscount: Boolean = false
    @JsonField(name = ["is_event"])
    var isEvent: Int? = null
    /**
     * Mapped as Int here, while HomeModelItem keeps item_type as text.
     */
    @JsonField(name = ["item_type"])
    var itemType: Int? = null
    @JsonField(name = ["mega_voucher"])
    var megaVoucher: MegaVoucher? = null
    @JsonField(name = ["order_support"])
    var orderSupport: SupportOrder? = null
    @JsonField(name = ["package_delivery"])
    var packageDelivery: PackageDiscount? = null
    @JsonField(name = ["package_discount"])
    var packageDiscount: ArrayList<PackageDiscount>? = null
    @JsonField(name = ["pay_later_info"])
    var payLaterInfo: PayLaterInfo? = null
    @JsonField(name = ["paylater_partners"])
    var paylaterPartners: ArrayList<PayLaterInfo>? = null
    @JsonField(name = ["popup_info"])
    var popupInfo: PopupInfo? = null
    @JsonField(name = ["admin_id"])
    var adminId: Int? = null
    @JsonField(name = ["product_external_id"])
    var productExternalId: Int? = null
    /**
     * Maps the reply's id; the detail, view-cart and add/remove trackers send it as the product or
     * SKU id.
     */
    @JsonField(name = ["id"])
    var productId: Int? = null
    @JsonField(name = ["product_relateds"])
    var productRelateds: String? = null
    @JsonField(name = ["voucher"])
    var voucher: ProductTypeInfo? = null
    @JsonField(name = ["products_hash"])
    var productsHash: ArrayList<String>? = null
    @JsonField(name = ["promotion_note"])
    var promotionNotes: ArrayList<PromotionNote>? = null
    /**
     * An Int here, unlike the Float promotion fields of HomeModelItem.
     */
    @JsonField(name = ["promotion_percent"])
    var promotionPercent: Int? = null
    @JsonField(name = ["status_quantity"])
    var statusQuantity: String? = null
    /**
     * The quantity chosen in the cart. createDetailTracking, createViewCartTracking and
     * createTrackingEx prefer it and fall back to quantity only when it is null.
     */
    @JsonField(name = ["quantity_select"])
    var quantitySelect: Int? = null
    @JsonField(name = ["ratings"])
    var ratings: RatingObject? = null
    @JsonField(name = ["refer_cate"])
    var referCate: String? = null
    @JsonField(name = ["required_options"])
    var requiredOptions: String? = null
    @JsonField(name = ["status"])
    var resStatus: ResStatus? = null
    @JsonField(name = ["return_exchange_free"])
    var returnExchangeFree: RefundInfo? = null
    @JsonField(name = ["shop_free_shipping"])
    var shopFreeShipping: Int? = null
    /**
     * A separate nested shop object from the reply, apart from the ShopInfoV2 fields this class
     * inherits.
     */
    @JsonField(name = ["shop_info"])
    var shopInfo: ShopInfo? = null
    @JsonField(name = ["shipping_support"])
    var shopShippingInfos: ArrayList<ShopShippingInfo>? = null
    /**
     * False for both a null and an empty list.
     */
    fun hasShopShippingInfos(): Boolean = !shopShippingInfos.isNullOrEmpty()
    @JsonField(name = ["shopping_fee"])
    var shoppingFee: ShoppingFee? = null
    @JsonField(name = ["short_description"])
    var shortDescription: String? = null
    @JsonField(name = ["slot_id"])
    var slotId: String? = null
    /**
     * The source fields go into the add-to-cart tracking object unchanged.
     */
    @JsonField(name = ["source_block_id"])
    var sourceBlockId: String? = null
    @JsonField(name = ["source_info"])
    var sourceInfo: String? = null
    @JsonField(name = ["source_page_id"])
    var sourcePageId: String? = null
    /**
     * The keys sourcePageName and sourcePosition are camel-cased in the reply, unlike the other
     * snake_case keys.
     */
    @JsonField(name = ["sourcePageName"])
    var sourcePageName: String? = null
    @JsonField(name = ["sourcePosition"])
    var sourcePosition: String? = null
    @JsonField(name = ["status"])
    var status: Int? = null
    @JsonField(name = ["status_new"])
    var statusNew: Int? = null
    @JsonField(name = ["status_text"])
    var statusText: String? = null
    // The reply carries the stock count only as "stock_quantity" (text; the mapper reads no
    // "stock" key), so the count the quantity pickers read comes from it until one sets another
    // (the cart's attribute edit sets the chosen variant's stock).
    var stock: Int? = null
        get() = field ?: stockQuantity?.trim()?.toIntOrNull()
    /**
     * stock parses this text when no count was set: " 12 " gives 12, while "12.5" or "abc" give
     * null.
     */
    @JsonField(name = ["stock_quantity"])
    var stockQuantity: String? = null
    @JsonField(name = ["stock_status"])
    var stockStatus: Int? = null
    // Its only readers, the cart's rows, read it as "this product has an error" (sold out or not
    // buyable: the row is disabled and shows the error's message), so it is true when the reply
    // gives the product an error.
    val isInStock: Boolean
        get() = error != null
    @JsonField(name = ["total_comment"])
    var totalComment: Int? = null
    @JsonField(name = ["total_rating_image"])
    var totalRatingImage: Int? = null
    @JsonField(name = ["url_icon_event"])
    var urlIconEvent: String? = null
    @JsonField(name = ["url_key"])
    var urlKey: String? = null
    @JsonField(name = ["variants"])
    var variants: ArrayList<VariantAttributeItem>? = null
    @JsonField(name = ["verify_group"])
    var verifyGroup: VerifyGroup? = null
    @JsonField(name = ["vouchers"])
    var vouchers: ArrayList<BaseVoucher>? = null
    @JsonField(name = ["weight"])
    var weight: Int? = null

    /**
     * The no-arg constructor the JSON mapper uses; it runs ShopInfoV2's own no-arg constructor
     * first.
     */
    constructor() : super()

    // Read order must match writeToParcel.
    constructor(source: Parcel) : super(source) {
        // super(source) has already consumed ShopInfoV2's part of the parcel, so the first read
        // takes the value written right after super.writeToParcel.
        val loader = ProductDetail::class.java.classLoader
        @Suppress("UNCHECKED_CAST")
        attributeList = source.readValue(loader) as ArrayList<Attributes>?
        @Suppress("UNCHECKED_CAST")
        attributes = source.readValue(loader) as ArrayList<Attributes>?
        baseInfo = source.readValue(loader) as BaseInfo?
        @Suppress("UNCHECKED_CAST")
        blocks = source.readValue(loader) as ArrayList<DeliveryBlock>?
        brandId = source.readValue(loader) as Int?
        campaign = source.readValue(loader) as Campaign?
        @Suppress("UNCHECKED_CAST")
        shippingEstimate = source.readValue(loader) as ArrayList<Carrier>?
        catPath = source.readValue(loader) as String?
        categoryId = source.readValue(loader) as String?
        categories = source.readValue(loader) as CategoryRecommendInfo?
        @Suppress("UNCHECKED_CAST")
        comboDiscountItems = source.readValue(loader) as ArrayList<ProductDetail>?
        @Suppress("UNCHECKED_CAST")
        comboItems = source.readValue(loader) as ArrayList<ProductDetail>?
        comments = source.readValue(loader) as CommentObject?
        counterLike = source.readValue(loader) as Int?
        @Suppress("UNCHECKED_CAST")
        benefits = source.readValue(loader) as ArrayList<RefundInfo>?
        deeplinkFlashSale = source.readValue(loader) as String?
        description = source.readValue(loader) as String?
        discount = source.readValue(loader) as String?
        error = source.readValue(loader) as Error?
        errorMessage = source.readValue(loader) as String?
        errorType = source.readValue(loader) as Int?
        addToCollection = source.readValue(loader) as EventCollection?
        expiredTimeOfDiscountLabel = source.readValue(loader) as Long?
        feedProductId = source.readValue(loader) as Int?
        groupBuyInfo = source.readValue(loader) as GroupBuyInfo?
        hasAttribute = source.readValue(loader) as Int?
        hash = source.readValue(loader) as String?
        hashId = source.readValue(loader) as String?
        hotSale = source.readValue(loader) as HotSale?
        imageFirst = source.readValue(loader) as String?
        installmentInfo = source.readValue(loader) as InstallmentInfo?
        @Suppress("UNCHECKED_CAST")
        insuranceServices = source.readValue(loader) as ArrayList<InsuranceService>?
        isFlashDeal = source.readValue(loader) as Boolean?
        isLoadData = source.readValue(loader) as Boolean?
        isPaylater = source.readValue(loader) as Boolean?
        isValidComboDiscount = source.readValue(loader) as Boolean
        isEvent = source.readValue(loader) as Int?
        itemType = source.readValue(loader) as Int?
        megaVoucher = source.readValue(loader) as MegaVoucher?
        orderSupport = source.readValue(loader) as SupportOrder?
        packageDelivery = source.readValue(loader) as PackageDiscount?
        @Suppress("UNCHECKED_CAST")
        packageDiscount = source.readValue(loader) as ArrayList<PackageDiscount>?
        payLaterInfo = source.readValue(loader) as PayLaterInfo?
        @Suppress("UNCHECKED_CAST")
        paylaterPartners = source.readValue(loader) as ArrayList<PayLaterInfo>?
        popupInfo = source.readValue(loader) as PopupInfo?
        adminId = source.readValue(loader) as Int?
        productExternalId = source.readValue(loader) as Int?
        productId = source.readValue(loader) as Int?
        productRelateds = source.readValue(loader) as String?
        voucher = source.readValue(loader) as ProductTypeInfo?
        @Suppress("UNCHECKED_CAST")
        productsHash = source.readValue(loader) as ArrayList<String>?
        @Suppress("UNCHECKED_CAST")
        promotionNotes = source.readValue(loader) as ArrayList<PromotionNote>?
        promotionPercent = source.readValue(loader) as Int?
        statusQuantity = source.readValue(loader) as String?
        quantitySelect = source.readValue(loader) as Int?
        ratings = source.readValue(loader) as RatingObject?
        referCate = source.readValue(loader) as String?
        requiredOptions = source.readValue(loader) as String?
        resStatus = source.readValue(loader) as ResStatus?
        returnExchangeFree = source.readValue(loader) as RefundInfo?
        shopFreeShipping = source.readValue(loader) as Int?
        shopInfo = source.readValue(loader) as ShopInfo?
        @Suppress("UNCHECKED_CAST")
        shopShippingInfos = source.readValue(loader) as ArrayList<ShopShippingInfo>?
        shoppingFee = source.readValue(loader) as ShoppingFee?
        shortDescription = source.readValue(loader) as String?
        slotId = source.readValue(loader) as String?
        sourceBlockId = source.readValue(loader) as String?
        sourceInfo = source.readValue(loader) as String?
        sourcePageId = source.readValue(loader) as String?
        sourcePageName = source.readValue(loader) as String?
        sourcePosition = source.readValue(loader) as String?
        status = source.readValue(loader) as Int?
        statusNew = source.readValue(loader) as Int?
        statusText = source.readValue(loader) as String?
        stockQuantity = source.readValue(loader) as String?
        stockStatus = source.readValue(loader) as Int?
        totalComment = source.readValue(loader) as Int?
        totalRatingImage = source.readValue(loader) as Int?
        urlIconEvent = source.readValue(loader) as String?
        urlKey = source.readValue(loader) as String?
        @Suppress("UNCHECKED_CAST")
        variants = source.readValue(loader) as ArrayList<VariantAttributeItem>?
        verifyGroup = source.readValue(loader) as VerifyGroup?
        @Suppress("UNCHECKED_CAST")
        vouchers = source.readValue(loader) as ArrayList<BaseVoucher>?
        weight = source.readValue(loader) as Int?
    }

    /** The product as the detail/cart trackers take it; the quantity is the one chosen in the cart. */
    fun createDetailTracking(): com.garlano.core.models.ProductDetailTracking {
        // Fills the tracker from productId (the reply's id) and from members not declared here:
        // name, shopId, finalPrice and price.
        return com.garlano.core.models.ProductDetailTracking().apply {
            setProductId(productId)
            setProductName(name)
            setShopId(shopId)
            // The store id is the same shopId.
            setStoreId(shopId)
            setFinalPrice(finalPrice)
            setPrice(price)
            setQuantity(quantitySelect ?: quantity)
        }
    }

    /** The product as the view-cart event takes it, with its discount percent rounded to two decimals. */
    fun createViewCartTracking(): com.garlano.core.models.ProductTrackingViewCart {
        return com.garlano.core.models.ProductTrackingViewCart().apply {
            // Percent off is 100 - finalPrice / price * 100, rounded to two decimals by rint(x *
            // 100) / 100. Price 300 and finalPrice 200 give 100 - 66.67 = 33.33..., times 100 is
            // 3333.33..., rint gives 3333, and the text is "33.33". Price 200000 with finalPrice
            // 150000 gives "25.0".
            discount = ((Math.rint((100 - (this@ProductDetail.finalPrice?.let { it.toDouble() / (this@ProductDetail.price?.toDouble()
                    ?: 0.0) * 100 } ?: 0.0)) * 100) / 100).toFloat().toString())
            productName = this@ProductDetail.name
            // productPrice is the final price, not the list price, as text.
            productPrice = "${this@ProductDetail.finalPrice?.toFloat()}"
            // finalPrice also stays numeric here, beside its text copy in productPrice.
            finalPrice = this@ProductDetail.finalPrice
            // The quantity chosen in the cart when set, else the product's quantity, as text.
            quantity = "${this@ProductDetail.quantitySelect ?: this@ProductDetail.quantity}"
            // skuId here is productId, while createAddToCartTracking sends skuUser.
            skuId = "${this@ProductDetail.productId}"
            storeId = "${this@ProductDetail.shopId}"
        }
    }

    /** The product as the add/remove-from-cart events take it. */
    fun createTrackingEx(): com.garlano.core.models.ProductTrackingEx {
        // Same product, price, quantity and id choices as createViewCartTracking, without the
        // discount and with a fixed currency.
        return com.garlano.core.models.ProductTrackingEx().apply {
            productName = this@ProductDetail.name
            productPrice = "${this@ProductDetail.finalPrice?.toFloat()}"
            quantity = "${this@ProductDetail.quantitySelect ?: this@ProductDetail.quantity}"
            skuId = "${this@ProductDetail.productId}"
            storeId = "${this@ProductDetail.shopId}"
            // The currency is fixed here; the price values carry no currency of their own.
            currency = "VND"
        }
    }

    /**
     * A new field must go at the same position here and in the Parcel constructor, or every later
     * value shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Must come first because the Parcel constructor passes the parcel to super(source) before
        // its own reads.
        super.writeToParcel(dest, flags)
        // The first value after ShopInfoV2's part; the Parcel constructor's first read must take
        // the same field.
        dest.writeValue(attributeList)
        dest.writeValue(attributes)
        dest.writeValue(baseInfo)
        dest.writeValue(blocks)
        dest.writeValue(brandId)
        dest.writeValue(campaign)
        dest.writeValue(shippingEstimate)
        dest.writeValue(catPath)
        dest.writeValue(categoryId)
        dest.writeValue(categories)
        // Each nested entry writes its full ShopInfoV2 and ProductDetail parts, so the parcel
        // grows with the combo lists.
        dest.writeValue(comboDiscountItems)
        dest.writeValue(comboItems)
        dest.writeValue(comments)
        dest.writeValue(counterLike)
        dest.writeValue(benefits)
        dest.writeValue(deeplinkFlashSale)
        dest.writeValue(description)
        dest.writeValue(discount)
        dest.writeValue(error)
        dest.writeValue(errorMessage)
        dest.writeValue(errorType)
        dest.writeValue(addToCollection)
        dest.writeValue(expiredTimeOfDiscountLabel)
        dest.writeValue(feedProductId)
        dest.writeValue(groupBuyInfo)
        dest.writeValue(hasAttribute)
        dest.writeValue(hash)
        dest.writeValue(hashId)
        dest.writeValue(hotSale)
        dest.writeValue(imageFirst)
        dest.writeValue(installmentInfo)
        dest.writeValue(insuranceServices)
        dest.writeValue(isFlashDeal)
        dest.writeValue(isLoadData)
        dest.writeValue(isPaylater)
        dest.writeValue(isValidComboDiscount)
        dest.writeValue(isEvent)
        dest.writeValue(itemType)
        dest.writeValue(megaVoucher)
        dest.writeValue(orderSupport)
        dest.writeValue(packageDelivery)
        dest.writeValue(packageDiscount)
        dest.writeValue(payLaterInfo)
        dest.writeValue(paylaterPartners)
        dest.writeValue(popupInfo)
        dest.writeValue(adminId)
        dest.writeValue(productExternalId)
        dest.writeValue(productId)
        dest.writeValue(productRelateds)
        dest.writeValue(voucher)
        dest.writeValue(productsHash)
        dest.writeValue(promotionNotes)
        dest.writeValue(promotionPercent)
        dest.writeValue(statusQuantity)
        dest.writeValue(quantitySelect)
        dest.writeValue(ratings)
        dest.writeValue(referCate)
        dest.writeValue(requiredOptions)
        dest.writeValue(resStatus)
        dest.writeValue(returnExchangeFree)
        dest.writeValue(shopFreeShipping)
        dest.writeValue(shopInfo)
        dest.writeValue(shopShippingInfos)
        dest.writeValue(shoppingFee)
        dest.writeValue(shortDescription)
        dest.writeValue(slotId)
        dest.writeValue(sourceBlockId)
        dest.writeValue(sourceInfo)
        dest.writeValue(sourcePageId)
        dest.writeValue(sourcePageName)
        dest.writeValue(sourcePosition)
        dest.writeValue(status)
        dest.writeValue(statusNew)
        dest.writeValue(statusText)
        // The rebuilt copy's stock getter reads its count from this text.
        dest.writeValue(stockQuantity)
        dest.writeValue(stockStatus)
        dest.writeValue(totalComment)
        dest.writeValue(totalRatingImage)
        dest.writeValue(urlIconEvent)
        dest.writeValue(urlKey)
        dest.writeValue(variants)
        dest.writeValue(verifyGroup)
        dest.writeValue(vouchers)
        // The last value written; new fields go after weight here and after weight's read in the
        // Parcel constructor.
        dest.writeValue(weight)
    }

    /**
     * 0: nothing in the parcel is a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object {
        /**
         * The static field the Parcelable machinery looks up, also used for the nested
         * ProductDetail entries of comboItems and comboDiscountItems.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetail> = object : Parcelable.Creator<ProductDetail> {
            // Rebuilds through the Parcel constructor, which first lets ShopInfoV2 read its part.
            override fun createFromParcel(source: Parcel): ProductDetail = ProductDetail(source)
            // Returns an array of size nulls for the caller to fill.
            override fun newArray(size: Int): Array<ProductDetail?> = arrayOfNulls(size)
        }
    }
}
