/*
 * Builds and sends the group-buy requests: a singleton holds the endpoint key names and
 * environment-dependent base URLs, and three nested builders collect values through chained
 * setters. Each builder then hands a finished URL, and for group creation a request map, to
 * GroupBuyService. For creation the call order matters: set the values, call buildParams to fill
 * the item map, then call post. The two fetch builders need a non-zero promotion id, and the
 * waiting-groups builder can also take a hash.
 */
package com.garlano.group_buy.dataservice.parambuilder

import android.os.Parcel
import android.os.Parcelable

import com.garlano.group_buy.dataservice.proxy.GroupBuyService
import com.garlano.group_buy.model.CreateGroupsRes
import com.garlano.group_buy.model.CustomerGroupsRes
import com.garlano.group_buy.model.WaitingGroupsRes

import unnamed.AppConfig2
import unnamed.SharedPrefsManager
import unnamed.Subscriber

object GroupBuyParamBuilder {
    /**
     * Both URLs are set once in the init block at the bottom; getLandingUrl supplies the prefix
     * for every URL built below.
     */
    private val LANDING_URL: String
    private val GROUP_URL: String
    private const val CLIENT_ID_KEY = "client_id"
    private const val PLATFORM_KEY = "platform"
    private const val ITEM_KEY = "item"
    private const val ID_KEY = "id"
    private const val ITEMS_KEY = "items"
    private const val QTY_KEY = "qty"
    private const val OPTIONS_KEY = "options"
    private const val SHOP_ID_KEY = "shop_id"
    private const val VERSION_KEY = "version"
    private const val GROUP_BUY_HASH_KEY = "group_buy_hash"

    /**
     * The builders fill params and requestData through these accessors, so changing a constant
     * changes the field name sent in the request.
     */
    fun getClientIdKey(): String = CLIENT_ID_KEY
    fun getPlatformKey(): String = PLATFORM_KEY
    fun getItemKey(): String = ITEM_KEY
    fun getIdKey(): String = ID_KEY
    fun getQtyKey(): String = QTY_KEY
    fun getOptionsKey(): String = OPTIONS_KEY
    fun getShopIdKey(): String = SHOP_ID_KEY
    fun getGroupBuyHashKey(): String = GROUP_BUY_HASH_KEY

    fun getLandingUrl(): String {
        return LANDING_URL
    }

    /**
     * Each factory call returns a new builder with empty state, so one request's values never leak
     * into another builder.
     */
    fun createGroupParam(): CreateGroupParam {
        return CreateGroupParam()
    }

    fun createCustomerGroupsRequest(): CustomerGroupsRequest {
        return CustomerGroupsRequest()
    }

    fun createWaitingGroupsRequest(): WaitingGroupsRequest {
        return WaitingGroupsRequest()
    }

    /**
     * Setters return this so calls can be chained, and nothing is sent until post is called.
     */
    class CreateGroupParam : Parcelable {

        private lateinit var clientId: String
        /**
         * setOptions stores the caller's map itself, so changes the caller makes to that map
         * before buildParams appear in the request.
         */
        private var options: HashMap<String, String> = HashMap()
        /**
         * params becomes the nested item object, and requestData is the top-level body passed to
         * postCreateGroup; both start empty and are reused by later calls on the same instance.
         */
        private lateinit var params: HashMap<String, Any>
        private lateinit var requestData: HashMap<String, Any>
        /**
         * These ints stay 0 when not set, and post does not check promotionId for 0, so an unset
         * id yields a path ending in /0/create.
         */
        private var productId: Int = 0
        private var promotionId: Int = 0
        private var qty: Int = 0
        private var shopId: Int = 0
        private var groupBuyHash: String? = null


        init {
            this.params = HashMap<String, Any>()
            this.requestData = HashMap<String, Any>()
            // An unset client id is therefore sent as an empty string instead of throwing on
            // lateinit access.
            this.clientId = ""
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<CreateGroupParam> = object : Parcelable.Creator<CreateGroupParam> {
                override fun createFromParcel(parcel: Parcel): CreateGroupParam {
                    // Consumes the single marker int written by writeToParcel; the returned
                    // builder holds only default values.
                    parcel.readInt()
                    return CreateGroupParam()
                }

                override fun newArray(size: Int): Array<CreateGroupParam?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        // Only a marker is written; the builder state is not parcelled.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        fun setClientId(clientId: String): CreateGroupParam {
            this.clientId = clientId
            return this
        }

        fun setGroupBuyHash(hash: String?): CreateGroupParam {
            this.groupBuyHash = hash
            return this
        }

        fun setPromotionId(promotionId: Int): CreateGroupParam {
            this.promotionId = promotionId
            return this
        }

        fun setOptions(options: HashMap<String, String>): CreateGroupParam {
            this.options = options
            return this
        }

        fun setProductId(productId: Int): CreateGroupParam {
            this.productId = productId
            return this
        }

        fun setQty(qty: Int): CreateGroupParam {
            this.qty = qty
            return this
        }

        fun setShopId(shopId: Int): CreateGroupParam {
            this.shopId = shopId
            return this
        }

        /**
         * Copies the current product, shop, options and quantity into params. Values set after
         * this call are left out until it runs again, and skipping it sends an empty item map.
         */
        fun buildParams(): CreateGroupParam {
            this.params.put(GroupBuyParamBuilder.getIdKey(), this.productId)
            this.params.put(GroupBuyParamBuilder.getShopIdKey(), this.shopId)
            this.params.put(GroupBuyParamBuilder.getOptionsKey(), this.options)
            this.params.put(GroupBuyParamBuilder.getQtyKey(), this.qty)
            return this
        }

        fun post(observer: Subscriber<CreateGroupsRes>) {
            this.requestData.put(GroupBuyParamBuilder.getClientIdKey(), this.clientId)
            this.requestData.put(GroupBuyParamBuilder.getPlatformKey(), "app")
            this.requestData.put(GroupBuyParamBuilder.getItemKey(), this.params)

            // A null or empty hash leaves the group_buy_hash key out of the body entirely.
            if (groupBuyHash?.isNotEmpty() == true) {
                this.requestData.put(GroupBuyParamBuilder.getGroupBuyHashKey(), groupBuyHash as Any)
            }

            // For promotionId 42 this gives the landing URL followed by /42/create.
            val url = "${GroupBuyParamBuilder.getLandingUrl()}/${this.promotionId}/create"
            GroupBuyService.HOLDER.getInstance().postCreateGroup(observer, url, this.requestData)
        }
    }

    class CustomerGroupsRequest {

        private var promotionId: Int = 0

        fun setPromotionId(promotionId: Int): CustomerGroupsRequest {
            this.promotionId = promotionId
            return this
        }

        fun fetch(observer: Subscriber<CustomerGroupsRes>) {
            // With promotionId 0 no request is made and the observer is never called.
            if (this.promotionId != 0) {
                val url = "${GroupBuyParamBuilder.getLandingUrl()}/${this.promotionId}/groups/member"
                GroupBuyService.HOLDER.getInstance().fetchCustomerGroups(observer, url)
            }
        }
    }

    class WaitingGroupsRequest {

        private var promotionId: Int = 0
        private var groupBuyHash: String? = null

        fun setPromotionId(promotionId: Int): WaitingGroupsRequest {
            this.promotionId = promotionId
            return this
        }

        fun setGroupBuyHash(groupBuyHash: String?): WaitingGroupsRequest {
            this.groupBuyHash = groupBuyHash
            return this
        }

        fun fetch(observer: Subscriber<WaitingGroupsRes>) {
            if (this.promotionId != 0) {
                var url = "${GroupBuyParamBuilder.getLandingUrl()}/${this.promotionId}/groups/info"
                // Only null is skipped: an empty hash still appends ?group_buy_hash= with no
                // value. The hash is inserted as-is, without URL encoding, so promotionId 7 and
                // hash abc give the landing URL plus /7/groups/info?group_buy_hash=abc.
                if (groupBuyHash != null) {
                    url = "$url?group_buy_hash=$groupBuyHash"
                }
                GroupBuyService.HOLDER.getInstance().fetchWaitingGroups(observer, url)
            }
        }
    }

    // Base URLs are chosen from the environment stored in preferences.
    init {
        // This runs once, on first access to the object, so a later change to APP_ENVIRONMENT
        // takes effect only in a new process. An environment value that matches no case falls back
        // to the same URL as PRO.
        LANDING_URL = when (SharedPrefsManager.getInstance().getInt("APP_ENVIRONMENT")) {
            AppConfig2.ServerEnv.TEST.env -> "https://api-test.marketplace.example/group-buy/landing"
            AppConfig2.ServerEnv.STAGING.env -> "https://api-stg.marketplace.example/group-buy/landing"
            AppConfig2.ServerEnv.PRO.env -> "https://api.marketplace.example/group-buy/landing"
            else -> "https://api.marketplace.example/group-buy/landing"
        }

        GROUP_URL = when (SharedPrefsManager.getInstance().getInt("APP_ENVIRONMENT")) {
            AppConfig2.ServerEnv.TEST.env -> "https://api-stg.marketplace.example/group-buy/group"
            AppConfig2.ServerEnv.STAGING.env -> "https://api-stg.marketplace.example/group-buy/group"
            AppConfig2.ServerEnv.PRO.env -> "https://api.marketplace.example/group-buy/group"
            else -> "https://api.marketplace.example/group-buy/group"
        }
    }
}
