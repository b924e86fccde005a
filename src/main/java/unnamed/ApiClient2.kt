/*
 * Groups the product screens' network requests as small builder classes, each reached through a
 * factory method of this singleton object. A caller chains setters that fill private fields or a
 * parameter map, then calls subscribe, execute or enqueue. That call builds the URL from
 * ApiClient's configured base addresses and passes the values, with the observer, to
 * ProductService, or to CommonService for the recommend feed. Builders are new for each factory
 * call and share no state, and the service is looked up on each use.
 */
package unnamed

import com.garlano.common.dataservice.proxy.ProductService
import com.garlano.model.ProductDetailDiscountData
import com.garlano.model.ProductDetailDiscountCombo
import com.garlano.model.ProductRequestVoucherSuggestion
import com.garlano.model.RequestVoucherSuggestion
import com.garlano.model.TrackingProductHistory
import com.garlano.model.VoucherSuggestionResponse
import com.garlano.model.product.CommentObjectV2
import com.garlano.model.product.ImageRatingData
import com.garlano.model.product.PostResponseV2
import com.garlano.model.product.ProductDetailV2
import com.garlano.model.product.VariantResponse
import com.garlano.model.LiveStreamResponse

/**
 * The product screens' request builders: each one collects its fields through chained setters and
 * sends them through ProductService when subscribe/execute is called.
 */
object ApiClient2 {

    /**
     * getApi and getInstance both return this same object, so callers may use either name.
     */
    @JvmStatic
    fun getApi(): ApiClient2 = this

    @JvmStatic
    fun getInstance(): ApiClient2 = this

    /**
     * Read through ProductService.instance at each access rather than captured once.
     */
    private val productService: ProductService get() = ProductService.instance

    /**
     * Each factory call returns a new builder, so parameters from one request never carry into the
     * next.
     */
    fun voucher() = VoucherSuggestionRequest()
    fun trackingHistory() = TrackingHistoryRequest()
    fun promotions() = PromotionRequest()
    fun liveStreams() = LiveStreamRequest()
    fun productDetailV2() = ProductDetailRequest()
    fun activeVouchers() = ActiveVoucherRequest()
    fun productDiscounts() = ProductDiscountRequest()
    fun variantRequest() = VariantRequest()
    fun newCommentRequest() = NewCommentRequest()
    fun deleteCommentRequest() = DeleteCommentRequest()
    fun comboDiscountRequest() = ComboDiscountRequest()
    fun ratingImageRequest() = RatingImageRequest()
    fun commentListRequest() = CommentListRequest()

    /** Vouchers that fit the product's price range; tags carry the seller programs (e.g. "shop-plus"). */
    class VoucherSuggestionRequest {
        private var minPrice: Long = 0L
        // With no setters called, the body carries a minimum price of 0, a maximum of -1, no tags
        // and an empty product record.
        private var maxPrice: Long = -1L
        private var tags: List<String?> = emptyList()
        private var product: ProductRequestVoucherSuggestion? = null

        fun minPrice(minPrice: Long) = apply { this.minPrice = minPrice }
        fun maxPrice(maxPrice: Long) = apply { this.maxPrice = maxPrice }
        fun tags(tags: List<String?>) = apply { this.tags = tags }
        fun request(product: ProductRequestVoucherSuggestion) = apply { this.product = product }

        fun subscribe(observer: Subscriber<VoucherSuggestionResponse>) {
            // A missing product record is replaced with an empty one, so the request body always
            // has a product.
            val body = RequestVoucherSuggestion(minPrice, maxPrice, tags, product ?: ProductRequestVoucherSuggestion())
            getInstance().productService.getVoucherSuggestion(observer, ApiClient.getConfig().getVoucherUrl() + "voucher/suggestion", body)
        }
    }

    /** Records that the user (or the advertising id for guests) viewed a product. */
    class TrackingHistoryRequest {
        private val params = HashMap<String, String>()

        /**
         * Null ids are sent as empty strings rather than left out, so user_id and advertising_id
         * are present once their setters are called.
         */
        fun userId(userId: String?) = apply { params["user_id"] = userId ?: "" }
        fun advertisingId(advertisingId: String?) = apply { params["advertising_id"] = advertisingId ?: "" }
        fun productId(productId: Int) = apply { params["product_id"] = productId.toString() }
        fun catePath(catePath: String) = apply { params["cate_path"] = catePath }

        fun subscribe(observer: Subscriber<TrackingProductHistory>) {
            // The URL is the tracking base address plus product/history, and the map is passed as
            // is.
            getInstance().productService.trackProductHistory(ApiClient.getConfig().getTrackUrl() + "product/history", observer, params)
        }
    }

    /** Tells the tracking service that the signed-in user saw a promotion. */
    class PromotionRequest {
        private val params = HashMap<String, String>()

        fun userId(userId: String) = apply { params["user_id"] = userId }

        fun <T> subscribe(observer: Subscriber<T>) {
            // Uses the same service call as the history request, only with the promotion path, and
            // the observer's type is left to the caller.
            getInstance().productService.trackProductHistory(ApiClient.getConfig().getTrackUrl() + "promotion", observer, params)
        }
    }

    /** The shop's live streams, optionally only those with the given status. */
    class LiveStreamRequest {
        private val params = HashMap<String, String>()

        fun shopId(shopId: Int) = apply { params["shop_external_id"] = shopId.toString() }
        /**
         * A null status adds no status parameter.
         */
        fun status(status: Int?) = apply { status?.let { params["status"] = it.toString() } }

        fun subscribe(observer: Subscriber<LiveStreamResponse>) {
            getInstance().productService.fetchLiveStream(observer, ApiClient.getConfig().getLivestreamUrl(), params)
        }
    }

    /** The full product detail; source names the screen or block the user came from. */
    class ProductDetailRequest {
        private var productId = 0
        private val params = HashMap<String, Any>()

        fun productId(productId: Int) = apply { this.productId = productId }
        /**
         * The flag goes out as "1" or "0", and a null source adds no parameter.
         */
        fun flag(flag: Boolean) = apply { params["flag"] = if (flag) "1" else "0" }
        fun source(source: String?) = apply { source?.let { params["source"] = it } }

        fun subscribe(observer: Subscriber<ProductDetailV2>) {
            // The product id is placed in the path; e.g. id 123 gives mob_v2/product/123/detail on
            // the default base address. An id that was never set stays 0.
            getInstance().productService.getProductDetailV3(observer, ApiClient.getConfig().getDefaultBaseUrl() + "mob_v2/product/$productId/detail", params)
        }
    }

    /** Whether the shop has an active voucher. */
    class ActiveVoucherRequest {
        private var shopId = 0

        /**
         * The value given here is stored as the shop id and passed to the service as such.
         */
        fun productId(shopId: Int) = apply { this.shopId = shopId }

        fun subscribe(observer: Subscriber<com.garlano.model.product.ActiveVoucherRes>) {
            getInstance().productService.getActiveVoucher(observer, shopId)
        }
    }

    /** The package discounts of a product (product_id, is_flash_deal). */
    class ProductDiscountRequest {
        private var params: Map<String, Any> = HashMap()

        /**
         * The caller's map replaces the empty default and is sent as given.
         */
        fun params(params: Map<String, Any>) = apply { this.params = params }

        fun subscribe(observer: Subscriber<ProductDetailDiscountData>) {
            getInstance().productService.getProductDetailDiscount(observer, params)
        }
    }

    /** A product's variants; with a combo id set, the variants carry the combo prices. */
    class VariantRequest {
        private var productId = 0
        /**
         * Null until setComboId is called; only then does combo_id go into the filters.
         */
        private var comboId: Int? = null

        fun setProductId(productId: Int) = apply { this.productId = productId }
        fun setComboId(comboId: Int) = apply { this.comboId = comboId }

        fun execute(observer: Subscriber<VariantResponse>) {
            val filters = HashMap<String, Any>()
            // The filters are rebuilt on each execute, so combo_id appears only when a combo id
            // was set.
            comboId?.let { filters["combo_id"] = it.toString() }
            getInstance().productService.fetchVariant(observer, productId, filters)
        }
    }

    /** The combo discount (the products sold together and their prices) of the given combo. */
    class ComboDiscountRequest {
        private var comboId: Int? = null

        fun setComboId(comboId: Int) = apply { this.comboId = comboId }

        fun execute(observer: Subscriber<ProductDetailDiscountCombo>) {
            // The combo id is passed through even when it was never set, in which case it is null.
            getInstance().productService.getComboDiscount(observer, comboId)
        }
    }

    /** One page of a product's ratings that carry images. */
    class RatingImageRequest {
        private var productId = 0
        private val params = HashMap<String, String>()

        /**
         * Page and limit go out as p and s; each is left out when its setter is not called.
         */
        fun setPage(page: Int) = apply { params["p"] = page.toString() }
        fun setProductId(productId: Int) = apply { this.productId = productId }
        fun setLimit(limit: Int) = apply { params["s"] = limit.toString() }

        fun subscribe(observer: Subscriber<ImageRatingData>) {
            getInstance().productService.getRatingListImage(observer, productId, params)
        }
    }

    /** One page of the comments (questions and answers) on a product. */
    class CommentListRequest {
        private var productId = 0
        /**
         * The defaults request the first page of ten comments.
         */
        private var page = 1
        private var limit = 10

        fun page(page: Int) = apply { this.page = page }
        fun limit(limit: Int) = apply { this.limit = limit }
        fun productId(productId: Int) = apply { this.productId = productId }

        fun enqueue(observer: Subscriber<CommentObjectV2>) {
            // Page and size are written into the query string itself; e.g. product 123, page 2 and
            // limit 10 give mob_v2/product/123/comment?p=2&s=10.
            getInstance().productService.getCommentList(observer, ApiClient.getConfig().getDefaultBaseUrl() + "mob_v2/product/$productId/comment?p=$page&s=$limit")
        }
    }

    /** Posts a comment (or a reply, when parentId is set) on a product. */
    class NewCommentRequest {
        private var productId = 0
        private val params = HashMap<String, String>()

        /**
         * Sets the id both for the URL path and as the product_id form field.
         */
        fun productId(productId: Int) = apply { this.productId = productId; params["product_id"] = productId.toString() }
        fun comment(comment: String) = apply { params["content"] = comment }
        /**
         * A null parent id is sent as an empty string.
         */
        fun parentId(parentId: String?) = apply { params["parent_id"] = parentId ?: "" }
        fun adminId(adminId: Int) = apply { params["admin_id"] = adminId.toString() }
        fun fullName(fullName: String?) = apply { params["full_name"] = fullName ?: "" }
        fun userName(userName: String?) = apply { params["user_name"] = userName ?: "" }

        fun execute(observer: Subscriber<PostResponseV2>) {
            getInstance().productService.addCommentV2(observer, ApiClient.getConfig().getDefaultBaseUrl() + "mob_v2/product/$productId/comment/add", params)
        }
    }

    /** Deletes (or edits, with content) one of the signed-in user's comments. */
    class DeleteCommentRequest {
        private var productId = 0
        private val params = HashMap<String, String>()

        fun userId(userId: String?) = apply { params["user_id"] = userId ?: "" }
        fun accessToken(accessToken: String?) = apply { params["access_token"] = accessToken ?: "" }
        fun commentId(commentId: String?) = apply { params["comment_id"] = commentId ?: "" }
        /**
         * Content is added only when given; without it, the request carries just the user, token
         * and comment ids.
         */
        fun content(content: String?) = apply { content?.let { params["content"] = it } }
        fun productId(productId: Int) = apply { this.productId = productId }

        fun execute(observer: Subscriber<PostResponseV2>) {
            // The product id goes to the service separately from the parameter map.
            getInstance().productService.deleteComment(observer, productId, params)
        }
    }

    /** The product page's recommend feed pages and the FIS (device insurance) information by service code. */
    object RecommendApiProvider {
        /**
         * get, getService and getFisInfoApi all return this object, so any chain of them ends at
         * the same methods.
         */
        fun get() = this
        fun getService() = this
        fun getFisInfoApi() = this
        fun getFisInfo(code: String) = FisInfoRequest(code)
        /**
         * First and next pages use the same builder type and differ only in the page value the
         * caller sets.
         */
        fun firstPageRequest() = FeedPageRequest()
        fun nextPageRequest() = FeedPageRequest()
    }

    class FisInfoRequest(private val code: String) {
        fun subscribe(observer: Subscriber<com.garlano.model.FisInfoResponse>) {
            // The service code is sent as the single code parameter to fis/info on the insurance
            // base address.
            getInstance().productService.getFisInfo(observer, ApiClient.getConfig().getInsuranceUrl() + "fis/info", mapOf("code" to code))
        }
    }

    class FeedPageRequest {
        private val params = HashMap<String, String>()

        /**
         * The advertising id goes out under track_id, as an empty string when null.
         */
        fun advertisingId(advertisingId: String?) = apply { params["track_id"] = advertisingId ?: "" }
        fun type(type: Int) = apply { params["p"] = type.toString() }
        fun page(page: Int) = apply { params["p"] = page.toString() }
        fun cateId(cateId: Int) = apply { params["category_id"] = cateId.toString() }
        fun source(source: String) = apply { params["source"] = source }
        fun viewedIds(viewedIds: String) = apply { params["product_ids"] = viewedIds }
        fun deviceId(deviceId: String) = apply { params["device_id"] = deviceId }
        /**
         * Tracking id and app version are left out when null.
         */
        fun trackingId(trackingId: String?) = apply { trackingId?.let { params["tracking_id"] = it } }
        fun appVersion(appVersion: String?) = apply { appVersion?.let { params["app_version"] = it } }
        fun productId(productId: String) = apply { params["product_id"] = productId }

        fun subscribe(observer: Subscriber<com.garlano.module.home.v2.model.HomeRecommendV2>) {
            // platform is set to android just before sending, so every feed request carries it.
            params["platform"] = "android"
            // The feed goes to recommendBaseUrl plus /mob/home/recommend/internal through
            // CommonService, not ProductService.
            com.garlano.common.dataservice.proxy.CommonService.getInstance().getHomeRecommend(ProductApi.recommendBaseUrl + "/mob/home/recommend/internal", observer, params)
        }
    }
}
