/*
 * Fetches notification tabs and paged notification lists from a remote service, marks messages
 * read and deletes all messages, reporting results through callback fields that the screen
 * assigns. Each request builds its URL with NotificationHelper, wraps the reply handling in a
 * SendoObserver and hands both to executeWithService together with a method reference on the
 * lazily built service. Tab and list results go to listView and read results go to loadingView.
 * pageIndex and pageSize shape each list request, and listLoads makes sure only the newest list
 * load's reply or error reaches listView.
 */
package com.garlano.notification.notify.viewmodel

import android.content.Context
import com.garlano.core.network.BaseService
import com.garlano.notification.notify.dataservice.remote.RemoteNotifyService
import com.garlano.notification.notify.model.NetcoreNotify
import com.garlano.notification.notify.model.NotifyMessageRespone
import unnamed.HttpEngine
import unnamed.ApiErrorResponse
import unnamed.Callback
import unnamed.ListCallback
import unnamed.NotificationAdapter
import unnamed.NotificationCard
import unnamed.NotificationHelper
import unnamed.NotificationItem
import unnamed.NotifyITNCenterCallBack
import unnamed.ResultHolder
import unnamed.SendoObserver
import unnamed.TabItem
import unnamed.TabResponse

class NotifiFragmentViewModel : BaseService() {
    var pagingHelper: Callback? = null
        private set

    var loadingView: NotifyITNCenterCallBack? = null
    var listView: ListCallback? = null

    /**
     * The setter is private and nothing here changes it, so every page request asks for 15 items.
     */
    var pageSize: Int = 15
        private set
    /**
     * Pages are counted from 1. loadNotifications sends the current value unchanged, and page 1 is
     * the only page where an empty reply becomes the empty placeholder.
     */
    var pageIndex: Int = 1
    var canLoadMore: Boolean = true
    // Counts list loads; only the latest one's reply reaches the list, so a page asked for before
    // a refresh or a tab change cannot land in the new list.
    private var listLoads = 0

    /**
     * Built on the first request and then reused by every later call.
     */
    val mNotifiService: RemoteNotifyService by lazy {
        HttpEngine.getClient().create(RemoteNotifyService::class.java)
    }

    /**
     * onUpdateReadResult gets false when the request succeeds and true when it fails, so the flag
     * reports failure.
     */
    fun markNotificationsRead(listMessageID : List<String>, tag: String) {
        val url = NotificationHelper.buildMessageDetailUrl(listMessageID, tag)
        val observer = object : SendoObserver<ApiErrorResponse?>() {
            override fun onNext(t: ApiErrorResponse?) {
                loadingView?.onUpdateReadResult(false)
            }

            override fun onError(e: Throwable) {
                loadingView?.onUpdateReadResult(true)
            }
        }
        executeWithService(mNotifiService, RemoteNotifyService::updateReadNoti, observer, arrayOf(url))
    }

    /** Deletes every message (the more-option menu's delete all), then calls [done] to reload the list. */
    fun deleteAllNotifications(done: () -> Unit) {
        val observer = object : SendoObserver<NotifyMessageRespone?>() {
            override fun onNext(t: NotifyMessageRespone?) = done()

            // done also runs on error, so the list reloads whether or not the delete succeeded.
            override fun onError(e: Throwable) = done()
        }
        // The URL is built from an empty id list and an empty tag.
        executeWithService(mNotifiService, RemoteNotifyService::deleteAllMessage, observer,
            arrayOf(NotificationHelper.buildMessageDetailUrl(ArrayList(), "")))
    }

    fun loadTabs() {
        val url = NotificationHelper.buildTabsUrl()
        val observer = object : SendoObserver<TabResponse?>() {
            // A failed request still reports an empty tab list, so the listener always gets a
            // result.
            override fun onError(e: Throwable) {
                val items = ArrayList<TabItem>()
                listView?.onExtrasUpdated(items)
            }

            override fun onNext(eu: TabResponse?) {
                val tabs = ArrayList<TabItem>()
                // Only index 0 gets true as the second argument. The third is true when
                // unseenCount is null, zero or negative, so counts [3, 0] give false, then true.
                eu?.data?.items?.forEachIndexed { index, kb ->
                    val t = TabItem(
                        kb.title ?: "",
                        index == 0,
                        (kb.unseenCount ?: 0) <= 0,
                        kb.tag ?: "",
                        kb.unseenCount ?: 0,
                        kb.icon?: "",
                        kb.deeplink?: ""
                    )
                    tabs.add(t)
                }
                listView?.onExtrasUpdated(tabs)
            }
        }
        executeWithService(mNotifiService, RemoteNotifyService::getTab, observer, arrayOf(url))
    }

    /**
     * index is passed to onItemsUpdated as it is. listCurrentNoti is the list already shown and is
     * only read to decide where group headers go.
     */
    fun loadNotifications(type: String, listCurrentNoti: List<NotificationItem>, index: Int, context: Context) {
        val url = NotificationHelper.buildMessagesUrl(type, pageIndex.toString(), pageSize.toString())
        // The counter rises before the request is sent, so any later call makes this load's reply
        // and error stale.
        val load = ++listLoads


        val observer = object : SendoObserver<ResultHolder?>() {
            override fun onError(e: Throwable) {
                // A stale error is dropped; a current one reports an empty page.
                if (load != listLoads) return
                val items = ArrayList<NotificationItem>()
                listView?.onItemsUpdated(items, index)
            }

            override fun onNext(xd: ResultHolder?) {
                if (load != listLoads) return
                val items = ArrayList<NotificationItem>()
                var lastTag = ""
                xd?.result?.items?.forEachIndexed { index2, kb ->
                    // Tag of the last group header already in the list
                    for (i in (listCurrentNoti.size - 1) downTo 0) {
                        if (listCurrentNoti[i].type == NotificationAdapter.getTitleType()) {
                            lastTag = listCurrentNoti[i].tag
                            break
                        }
                    }

                    if (!kb.group_title.equals(lastTag)) {
                        // A spacer goes before a new header unless this is the first group while 0
                        // or 1 items are shown, and never when index is 1. Example: empty list,
                        // index 2: the first group gets no spacer and the second group gets one.
                        if ((listCurrentNoti.size != 1 && listCurrentNoti.size != 0) || index2 != 0) {
                            if(index != 1) {
                                val promotion = NotificationItem(NotificationAdapter.getSpaceType())
                                items.add(promotion)
                            }
                        }

                        // A null group_title never equals lastTag, so it always produces a header
                        // with an empty title.
                        val card = NotificationItem(NotificationAdapter.getTitleType(), kb.group_title.orEmpty())
                        items.add(card)
                    }


                    // Each message becomes exactly one item in the group's position, placed after
                    // any header.
                    kb.notification_messages?.forEach {
                        val item = NotificationItem()
                        val itemChild = NotificationCard()

                        // If templateId matches none of these four values, the item keeps the type
                        // NotificationItem() starts with.
                        // Templates map onto NotificationAdapter's view types: order -> card,
                        // marketing -> promotion, default -> default, rating -> default2.
                        if (it.templateId.equals("order"))
                            item.type = NotificationAdapter.getCardType()
                        else if(it.templateId.equals("marketing"))
                            item.type = NotificationAdapter.getPromotionType()
                        else if(it.templateId.equals("default"))
                            item.type = NotificationAdapter.getDefaultType()
                        else if(it.templateId.equals("rating"))
                            item.type = NotificationAdapter.getDefault2Type()

                        // Missing fields fall back to false, 0 or an empty string, so the card
                        // never holds nulls.
                        itemChild.isRead = it.isRead ?: false
                        itemChild.timeUpdateCard = it.createdAt ?: 0L
                        itemChild.titleStatusCard = it.data?.title ?: ""
                        itemChild.totalPrice = it.data?.grand_total?.toString() ?: ""
                        itemChild.incrementID = it.data?.orderId ?: ""
                        itemChild.content = it.data?.content ?: ""
                        itemChild.contentURL = it.data?.content_url ?: ""
                        itemChild.messageID = it.messageId ?: ""

                        // Order status sets the progress step: new is 0, processing is 1, and
                        // picking up, sorting and delivering are all 2. Any other status,
                        // including null, hides the progress and leaves progressActive untouched.
                        when(it.data?.status) {
                            "ecom_new" -> {
                                itemChild.isShowProgress = true
                                itemChild.progressActive = 0
                            }
                            "ecom_processing" -> {
                                itemChild.isShowProgress = true
                                itemChild.progressActive = 1
                            }
                            "ecom_picking_up" -> {
                                itemChild.isShowProgress = true
                                itemChild.progressActive = 2
                            }
                            "ecom_sorting" -> {
                                itemChild.isShowProgress = true
                                itemChild.progressActive = 2
                            }
                            "ecom_delivering" -> {
                                itemChild.isShowProgress = true
                                itemChild.progressActive = 2
                            }
                            else -> {
                                itemChild.isShowProgress = false
                            }
                        }

                        // Image URLs are appended to the card's existing listImage rather than
                        // replacing it.
                        it.data?.image_urls?.let { listImg->
                            listImg.forEach { img-> (itemChild.listImage as MutableList<String>).add(img)}
                        }

                        itemChild.imageProduct = it.data?.image_url ?: ""

                        item.card = itemChild
                        items.add(item)
                    }
                }
                // Only page 1 turns an empty result into the empty-state row. An empty later page
                // sends an empty list, so nothing is appended.
                if (items.size == 0 && pageIndex == 1) {
                    val item = NotificationItem(NotificationAdapter.getEmptyType())
                    items.add(item)
                }
                listView?.onItemsUpdated(items, index)
            }
        }
        // The request body always carries an empty NetcoreNotify list.
        var list = ArrayList<NetcoreNotify>()
        executeWithService(mNotifiService, RemoteNotifyService::getDataTab, observer, arrayOf(url, NetcoreNotify.PostNetcoreNotifyRequest(list)))
    }

}
