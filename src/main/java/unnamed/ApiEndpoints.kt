/*
 * Holds the base addresses of each backend service for the test, staging and production
 * environments, and builds full request URLs from them. getEnvironment turns the stored
 * environment setting into one of the strings "production", "test" or "staging", and callers pass
 * that string into the builder functions. Each builder picks the base for that string and appends
 * a fixed path plus any ids or query values it is given. Most builders return an empty string for
 * an unknown environment, and several services have no test base, so their builders also return
 * empty for "test"; the rating and cart-total builders handle these cases differently, as noted on
 * them.
 */
package unnamed

object ApiEndpoints {
    // MAPI Endpoints
    const val mapiTestUrl = "http://mapi.test.shop.example/"
    const val mapiStagingUrl = "https://mapi-stg.shop.example/"
    const val mapiUrl = "https://mapi.shop.example/"

    // BAPI Endpoints
    const val bapiTestUrl = "http://test.shop.example/bapi/"
    const val bapiStagingUrl = "https://stg.shop.example/bapi/"
    const val bapiUrl = "https://www.shop.example/bapi/"

    // Profile Endpoints
    const val profileStagingUrl = "https://profile-stg.shop.example/"
    const val profileUrl = "https://profile.shop.example/"

    // Profile API Endpoints
    const val profileApiUrl = "https://profile.shop.example/api/"
    const val profileApiStagingUrl = "https://profile-stg.shop.example/api/"

    // Cart Service Endpoints
    const val cartServiceStagingUrl = "https://cart-service-stg.shop.example/"
    const val cartServiceUrl = "https://cart-service.shop.example/"

    /**
     * Test base plus a second pair of profile API bases holding the same values as profileApiUrl
     * and profileApiStagingUrl; getFavoriteShopsUrl is the only builder that reads these three.
     */
    const val profileApiTestUrl = "http://profile.test.shop.example/api/"
    const val profileApiStagingAltUrl = "https://profile-stg.shop.example/api/"
    const val profileApiAltUrl = "https://profile.shop.example/api/"

    // Rating Endpoints
    const val ratingStagingUrl = "https://rating-stg.shop.example/"
    const val ratingUrl = "https://ratingapi.shop.example/"

    // Chat Status Endpoints
    const val chatStatusTestUrl = "http://chatapi.test.shop.example/chat/v7/user/status?"
    const val chatStatusStagingUrl = "https://chatapi-stg.shop.example/chat/v7/user/status?"
    const val chatStatusUrl = "https://chatapi.shop.example/chat/v7/user/status?"

    // Chat Broadcast Endpoints
    const val chatBroadcastTestUrl = "https://chatapi.test.shop.example/chat/public/v10/buyer/broadcast-chanel/"
    const val chatBroadcastStagingUrl = "https://chatapi-stg.shop.example/chat/public/v10/buyer/broadcast-chanel/"
    const val chatBroadcastUrl = "https://chatapi.shop.example/chat/public/v10/buyer/broadcast-chanel/"

    const val dgTestUrl = "http://dg.test.shop.example/"
    const val dgStagingUrl = "https://dg-stg.shop.example/"
    const val dgUrl = "https://dg.shop.example/"

    /**
     * Reads the int stored under APP_ENVIRONMENT and matches it against the EnvironmentType
     * values; any other number falls back to "production", so the result is always one of the
     * three strings the builders match on.
     */
    fun getEnvironment(): String {
        val env = SharedPrefsManager.getInstance().getInt("APP_ENVIRONMENT")
        return when (env) {
            EnvironmentType.STAGING.env -> "staging"
            EnvironmentType.PRO.env -> "production"
            EnvironmentType.TEST.env -> "test"
            else -> "production"
        }
    }

    /**
     * isBlock chooses the action suffix: for shop "42", true gives "42/block", false gives
     * "42/unblock", and null leaves just "42" after the broadcast channel base. A null shopId is
     * written into the path as the text "null", as Kotlin string templates and concatenation do.
     */
    fun getShopBlockUrl(enviroment: String, shopId: String?, isBlock: Boolean?): String {
        var id = shopId
        if (isBlock != null) {
            id = if (isBlock) "$shopId/block" else "$shopId/unblock"
        }
        return when(enviroment) {
            "production" -> chatBroadcastUrl + id
            "test" -> chatBroadcastTestUrl + id
            "staging" -> chatBroadcastStagingUrl + id
            else -> ""
        }
    }

    fun getAddressRegionUrl(enviroment: String): String {
        return when (enviroment) {
            "production" -> bapiUrl + "address/region"
            "test" -> bapiTestUrl + "address/region"
            "staging" -> bapiStagingUrl + "address/region"
            else -> ""
        }
    }

    /**
     * Only staging and production have a profile API base here, so "test" gets an empty string.
     */
    fun getFavoriteShopTotalUrl(enviroment: String): String {
        return when (enviroment) {
            "staging" -> profileApiStagingUrl + "favorite/shop-total"
            "production" -> profileApiUrl + "favorite/shop-total"
            else -> ""
        }
    }

    fun getAddressUrl(enviroment: String): String {
        return when (enviroment) {
            "production" -> bapiUrl + "address"
            "test" -> bapiTestUrl + "address"
            "staging" -> bapiStagingUrl + "address"
            else -> ""
        }
    }

    fun getAddressByIdUrl(enviroment: String, addressID: String): String {
        return when (enviroment) {
            "production" -> bapiUrl + "address/" + addressID
            "test" -> bapiTestUrl + "address/" + addressID
            "staging" -> bapiStagingUrl + "address/" + addressID
            else -> ""
        }
    }

    fun getNotificationCheckDisplayUrl(environment: String): String {
        return when (environment) {
            "production" -> bapiUrl + "customer/notification/check-display"
            "test" -> bapiTestUrl + "customer/notification/check-display"
            "staging" -> bapiStagingUrl + "customer/notification/check-display"
            else -> ""
        }
    }

    /**
     * cityID becomes the last path segment, e.g. city "79" gives address/district/79 on the chosen
     * base; getWardUrl does the same with a district id.
     */
    fun getDistrictUrl(enviroment: String, cityID: String): String {
        return when (enviroment) {
            "production" -> bapiUrl + "address/district/" + cityID
            "test" -> bapiTestUrl + "address/district/" + cityID
            "staging" -> bapiStagingUrl + "address/district/" + cityID
            else -> ""
        }
    }

    /**
     * The page size is fixed at 20 through the size parameter, while getFavoriteProductsLimitUrl
     * lets the caller pass the count as limit instead.
     */
    fun getFavoriteProductsUrl(enviroment: String, page: String): String {
        return when (enviroment) {
            "staging" -> profileApiStagingUrl + "favorite/v2/products?page=" + page + "&size=20"
            "production" -> profileApiUrl + "favorite/v2/products?page=" + page + "&size=20"
            else -> ""
        }
    }

    fun getFavoriteProductsLimitUrl(enviroment: String, page: String, size: String): String {
        return when (enviroment) {
            "staging" -> profileApiStagingUrl + "favorite/v2/products?page=" + page + "&limit=" + size
            "production" -> profileApiUrl + "favorite/v2/products?page=" + page + "&limit=" + size
            else -> ""
        }
    }

    /**
     * The chat status bases already end in "?", so the query starts directly with shop_id; type is
     * always shop, and a null shopId shows up as shop_id=null.
     */
    fun getChatStatusUrl(enviroment: String, shopId: String?, userId: String): String {
        return when (enviroment) {
            "production" -> chatStatusUrl + "shop_id=" + shopId + "&type=shop&user_id=" + userId
            "test" -> chatStatusTestUrl + "shop_id=" + shopId + "&type=shop&user_id=" + userId
            "staging" -> chatStatusStagingUrl + "shop_id=" + shopId + "&type=shop&user_id=" + userId
            else -> ""
        }
    }

    /**
     * Uses the alternate profile bases and is the only favorites builder with a test address.
     */
    fun getFavoriteShopsUrl(enviroment: String, page: String?, size: String): String {
        return when (enviroment) {
            "production" -> profileApiAltUrl + "favorite/shops?page=" + page + "&limit=" + size
            "test" -> profileApiTestUrl + "favorite/shops?page=" + page + "&limit=" + size
            "staging" -> profileApiStagingAltUrl + "favorite/shops?page=" + page + "&limit=" + size
            else -> ""
        }
    }

    /**
     * page and size go in by string template, so a null page becomes page=null.
     */
    fun getAddressPageUrl(enviroment: String, page: String?, size: String): String {
        return when (enviroment) {
            "production" -> bapiUrl + "address?page=$page&size=$size"
            "test" -> bapiTestUrl + "address?page=$page&size=$size"
            "staging" -> bapiStagingUrl + "address?page=$page&size=$size"
            else -> ""
        }
    }

    /**
     * deviceID is sent as client_id with platform fixed to android and skip to 0; test and unknown
     * environments give an empty string.
     */
    fun getCartUrl(deviceID: String, enviroment: String): String {
        return when (enviroment) {
            "staging" -> cartServiceStagingUrl + "v1/carts?client_id=" + deviceID + "&platform=android&skip=0"
            "production" -> cartServiceUrl + "v1/carts?client_id=" + deviceID + "&platform=android&skip=0"
            else -> ""
        }
    }

    /**
     * Starts from the production address and only replaces it for staging, so "test" and any
     * unknown string return the production URL rather than an empty one.
     */
    fun getAwaitRatingProductsUrl(enviroment: String): String {
        var url = ratingUrl + "rating/await-rating-products"
        when (enviroment) {
            "staging" -> url = ratingStagingUrl + "rating/await-rating-products"
            "production" -> url = ratingUrl + "rating/await-rating-products"
        }
        return url
    }

    fun getOrderPreviewsUrl(enviroment: String): String {
        return when (enviroment) {
            "staging" -> profileStagingUrl + "order/v2/previews"
            "production" -> profileUrl + "order/v2/previews"
            else -> ""
        }
    }

    fun getWalletSummaryUrl(enviroment: String): String {
        return when (enviroment) {
            "staging" -> profileApiStagingUrl + "wallet/get-summary"
            "production" -> profileApiUrl + "wallet/get-summary"
            else -> ""
        }
    }

    fun getGeneralServicesUrl(environment: String): String {
        return when (environment) {
            "production" -> bapiUrl + "general-services"
            "test" -> bapiTestUrl + "general-services"
            "staging" -> bapiStagingUrl + "general-services"
            else -> ""
        }
    }

    /**
     * The base is chosen first, and an empty deviceID drops the client_id query. For test or an
     * unknown environment the base is empty, so the result is the bare path v1/carts/total, with
     * ?client_id=... appended when a deviceID is given.
     */
    fun getCartTotalUrl(deviceID: String, enviroment: String): String {
        val cartUrl = when (enviroment) {
            "staging" -> cartServiceStagingUrl
            "production" -> cartServiceUrl
            else -> ""
        }
        return if (deviceID == "") cartUrl + "v1/carts/total"
        else cartUrl + "v1/carts/total?client_id=" + deviceID
    }

    /**
     * shopId is an Int? concatenated into the path, e.g. 15 gives mob/user/shop/15/unlike on the
     * MAPI base; null becomes the segment null.
     */
    fun getUnlikeShopUrl(environment: String, shopId: Int?): String {
        return when (environment) {
            "production" -> mapiUrl + "mob/user/shop/" + shopId + "/unlike"
            "test" -> mapiTestUrl + "mob/user/shop/" + shopId + "/unlike"
            "staging" -> mapiStagingUrl + "mob/user/shop/" + shopId + "/unlike"
            else -> ""
        }
    }

    fun getAddressDetailUrl(enviroment: String, addressID: String): String {
        return when (enviroment) {
            "production" -> bapiUrl + "address/" + addressID
            "test" -> bapiTestUrl + "address/" + addressID
            "staging" -> bapiStagingUrl + "address/" + addressID
            else -> ""
        }
    }

    fun getWardUrl(enviroment: String, districtID: String): String {
        return when (enviroment) {
            "production" -> bapiUrl + "address/ward/" + districtID
            "test" -> bapiTestUrl + "address/ward/" + districtID
            "staging" -> bapiStagingUrl + "address/ward/" + districtID
            else -> ""
        }
    }
}
