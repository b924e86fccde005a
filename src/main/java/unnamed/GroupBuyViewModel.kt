/*
 * Holds LiveData state for group-buy screens and fills it from two GroupBuyService requests, both
 * sending pageIndex as the promotion id. loadWaitingGroups shows three loading placeholders, then
 * replaces them with the returned groups, marks the invited or previously chosen group as selected
 * and publishes rules and onboarding items. loadCustomerGroups runs only when a user session
 * exists and fills shownGroups. Each request clears its own error field (waitingError or
 * customerError) at the start and writes a message into it on failure: a network IOException gets
 * the network text, an HttpException the body's "message" or the generic text, and anything else
 * the generic text.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.garlano.group_buy.dataservice.proxy.GroupBuyService
import com.garlano.group_buy.model.CustomerGroupsRes
import com.garlano.group_buy.model.GroupInfo
import com.garlano.group_buy.model.OnBoardingItemInfo
import com.garlano.group_buy.model.Rule
import com.garlano.group_buy.model.WaitingGroupsRes
import java.io.IOException
import org.json.JSONObject
import retrofit2.HttpException

open class GroupBuyViewModel {
    /**
     * Sent as the promotion id by both loads, so it must be set before either runs.
     */
    var pageIndex = 0
    /**
     * Sent as the group-buy hash in the waiting-groups request only, and may be null.
     */
    var selectedId: String? = null
    /**
     * Three loading placeholders are shown before the first response arrives, and
     * loadWaitingGroups puts them back on each call.
     */
    val groups = MutableLiveData<List<GroupInfo>?>(
        listOf(
            GroupInfo(isLoading = true),
            GroupInfo(isLoading = true),
            GroupInfo(isLoading = true),
        )
    )
    val shownGroups = MutableLiveData<List<GroupInfo>?>(emptyList())
    val selectedGroup = MutableLiveData<GroupInfo?>(null)
    val rules = MutableLiveData<List<Rule>?>(emptyList())
    val onBoardingItems = MutableLiveData<List<OnBoardingItemInfo>?>(emptyList())

    /**
     * The group the user is in or has chosen. loadWaitingGroups sets it from an invited group and
     * clears it when no returned group is invited or matches it.
     */
    val currentGroup = MutableLiveData<GroupInfo?>(null)

    /**
     * Both error fields start as empty strings, become null when their load starts and hold a
     * message after a failure.
     */
    val waitingError = MutableLiveData<String?>("")
    val customerError = MutableLiveData<String?>("")

    val statusText = MutableLiveData<String?>("")

    /** Messages the group-buy dialogs show as a toast; errorMessage holds the create-group failure. */
    val toastMessage = MutableLiveData<String?>(null)
    val errorMessage = MutableLiveData<String?>(null)

    /** Clears the chosen group, so a dialog shown again starts with none. */
    fun reset() {
        selectedGroup.value = null
    }

    fun loadCustomerGroups() {
        // This is cleared even when no user is logged in. In that case no request is sent and
        // shownGroups keeps its old value.
        customerError.postValue(null)
        if (UserSessionCache.isLoggedIn()) {
            GroupBuyService.getInstance()
                .createCustomerGroupsRequest()
                .setPromotionId(pageIndex)
                .fetch(object : Subscriber<CustomerGroupsRes>() {
                    override fun onNext(customerGroupsRes: CustomerGroupsRes) {
                        // Any status other than 1, including a missing one, counts as a failure:
                        // the server message is posted and shownGroups becomes null.
                        if (customerGroupsRes.status == null || customerGroupsRes.status != 1) {
                            customerError.postValue(customerGroupsRes.message)
                            shownGroups.postValue(null)
                            return
                        } else {
                            shownGroups.value = customerGroupsRes.data
                        }
                    }

                    override fun onError(e: Throwable) {
                        if (e is IOException) {
                            customerError.postValue(
                                DeviceInfo.getContext()
                                    .getString(ResourceIds9.group_buy_network_error)
                            )
                        } else if (e is HttpException) {
                            // The error body is parsed as JSON with a "message" field; an empty or
                            // non-JSON body falls back to the generic error text.
                            val strMsg = e.response()?.errorBody()?.string() ?: ""
                            val jObject = runCatching { JSONObject(strMsg) }.getOrNull()
                            val msg = jObject?.opt("message")?.toString()
                                ?: DeviceInfo.getContext().getString(ResourceIds9.group_buy_error)
                            customerError.postValue(msg)
                        } else
                            customerError.postValue(
                                DeviceInfo.getContext()
                                    .getString(ResourceIds9.group_buy_error)
                            )

                    }
                })
        }
    }


    fun loadWaitingGroups() {
        // The error and the list are reset before the request, so a retry shows placeholders
        // instead of stale groups.
        waitingError.value = null
        groups.value = listOf(
            GroupInfo(isLoading = true),
            GroupInfo(isLoading = true),
            GroupInfo(isLoading = true),
        )
        GroupBuyService.getInstance()
            .createWaitingGroupsRequest()
            .setPromotionId(pageIndex)
            .setGroupBuyHash(selectedId)
            .fetch(object : Subscriber<WaitingGroupsRes>() {
                override fun onNext(waitingGroupRes: WaitingGroupsRes) {
                    // On a failed status only the message is posted. groups, rules and onboarding
                    // items keep their values, so the placeholders stay on screen.
                    if (waitingGroupRes.status == null || waitingGroupRes.status != 1) {
                        waitingError.postValue(waitingGroupRes.message)
                        return
                    }
                    // Records whether any returned group was invited or matched currentGroup, so
                    // the old choice can be cleared when none did.
                    var hasSelect = false
                    // If several groups are invited, the last one in the list becomes
                    // currentGroup.
                    waitingGroupRes.data?.groups?.forEach {
                        if (it.isInvited == true) {
                            currentGroup.value = it
                            hasSelect = true
                        }
                    }
                    // Marks the group whose hash equals currentGroup's, and the items are changed
                    // in place. For example, with groups A and B, currentGroup B and no
                    // invitation, B.isSelect becomes true and currentGroup stays B.
                    groups.value = waitingGroupRes.data?.groups?.map {
                        if (it.groupHash == currentGroup.value?.groupHash) {
                            it.isSelect = true
                            hasSelect = true
                        }
                        return@map it
                    }?.toList()
                    // Neither an invited nor a matching group was found, so the previous choice is
                    // cleared.
                    if (!hasSelect) {
                        currentGroup.postValue(null)
                    }
                    // If the response has no data, groups, rules and onBoardingItems all become
                    // null.
                    rules.value = waitingGroupRes.data?.rules
                    onBoardingItems.value = waitingGroupRes.data?.onBoardingInfo
                }

                override fun onError(e: Throwable) {
                    // An IOException here stands for a connection failure, where no HTTP response
                    // exists.
                    if (e is IOException) {
                        waitingError.postValue(
                            DeviceInfo.getContext()
                                .getString(ResourceIds9.group_buy_network_error)
                        )
                    } else if (e is HttpException) {
                        val strMsg = e.response()?.errorBody()?.string() ?: ""
                        val jObject = runCatching { JSONObject(strMsg) }.getOrNull()
                        val msg = jObject?.opt("message")?.toString()
                            ?: DeviceInfo.getContext().getString(ResourceIds9.group_buy_error)
                        waitingError.postValue(msg)
                    } else
                        waitingError.postValue(
                            DeviceInfo.getContext()
                                .getString(ResourceIds9.group_buy_error)
                        )

                }
            })
    }
}
