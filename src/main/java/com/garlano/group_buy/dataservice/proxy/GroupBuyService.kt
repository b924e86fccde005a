/*
 * Singleton entry point for the group-buy network calls. Each method passes the
 * RemoteGroupBuyService class, the matching method reference, the observer and the URL, plus the
 * body map for group creation, to executeRequestDefaults inherited from BaseService. The URLs are
 * built by the GroupBuyParamBuilder builders, which call back into this singleton, and this class
 * also exposes factories for those builders.
 */
package com.garlano.group_buy.dataservice.proxy

import com.garlano.core.network.BaseService
import com.garlano.group_buy.dataservice.parambuilder.GroupBuyParamBuilder
import com.garlano.group_buy.dataservice.remote.RemoteGroupBuyService
import com.garlano.group_buy.model.CreateGroupsRes
import com.garlano.group_buy.model.CustomerGroupsRes
import com.garlano.group_buy.model.WaitingGroupsRes

import unnamed.Subscriber

class GroupBuyService : BaseService() {

    companion object HOLDER {
        /**
         * by lazy creates the instance on the first getInstance call; the default lazy mode is
         * synchronized, so concurrent first calls share one instance.
         */
        private val INSTANCE: GroupBuyService by lazy { GroupBuyService() }

        fun getInstance(): GroupBuyService = INSTANCE
    }

    /**
     * Like the other factory here, this returns a fresh builder on each call.
     */
    fun createCustomerGroupsRequest() = GroupBuyParamBuilder.createCustomerGroupsRequest()

    fun fetchCustomerGroups(observer: Subscriber<CustomerGroupsRes>, url: String) {
        executeRequestDefaults(
            RemoteGroupBuyService::class.java,
            RemoteGroupBuyService::getCustomerGroups,
            observer,
            url
        )
    }

    fun createWaitingGroupsRequest() = GroupBuyParamBuilder.createWaitingGroupsRequest()

    fun fetchWaitingGroups(observer: Subscriber<WaitingGroupsRes>, url: String) {
        executeRequestDefaults(
            RemoteGroupBuyService::class.java,
            RemoteGroupBuyService::getWaitingGroups,
            observer,
            url
        )
    }

    /**
     * The body map is passed through unchanged, so its keys are those set in
     * CreateGroupParam.post.
     */
    fun postCreateGroup(observer: Subscriber<CreateGroupsRes>, url: String, data: HashMap<String, Any>) {
        executeRequestDefaults(
            RemoteGroupBuyService::class.java,
            RemoteGroupBuyService::postCreateGroup,
            observer,
            url,
            data
        )
    }

    fun createCreateGroupParam() = GroupBuyParamBuilder.createGroupParam()
}
