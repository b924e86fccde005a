/*
 * Provides a process-wide singleton for the app inbox. It holds a weak context reference and
 * passes listing, counting, fetching and status changes of inbox messages on to InboxManager and
 * InboxMessageStore. initAppInboxSDK records the enabled flags, the config and the base URL, and
 * only when the inbox is enabled initializes InboxManager on a pool thread and then dismisses
 * expired messages. Methods that dereference the weak context do nothing, or return empty or null,
 * once it has been cleared. The inbox UI can be shown as a fragment in a host container or as its
 * own activity.
 */
package com.pritanor.android.smartechappinbox

import inbox.sdk.internal.core.InboxManager
import inbox.sdk.internal.core.ui.fragment.InboxFragment

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity

import com.pritanor.android.inbox.SMTAppInboxData
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.network.SMTThreadPoolManager
import com.pritanor.android.preference.SMTPreferenceHelper
import com.pritanor.android.smartechappinbox.network.model.SMTInboxCategory
import com.pritanor.android.smartechappinbox.network.model.SMTInboxMessageData
import com.pritanor.android.smartechappinbox.utility.SMTAppInboxMessageType
import com.pritanor.android.smartechappinbox.utility.SMTAppInboxRequestBuilder
import com.pritanor.android.smartechappinbox.views.activity.SMTInboxActivity

import java.lang.ref.WeakReference
import java.util.ArrayList

import unnamed.AppInboxConfig
import unnamed.InboxMessageStore

/**
 * Built only through getInstance, and the WeakReference keeps the singleton from holding a Context
 * alive.
 */
class SmartechAppInbox private constructor(val context: WeakReference<Context>) {
    private val logTag = SmartechAppInbox::class.java.name
    private var appInboxEnabled = false
    /**
     * Before initAppInboxSDK runs, the inbox counts as disabled while events count as enabled.
     */
    private var appInboxEventEnabled = true

    fun displayAppInbox(activity: FragmentActivity, containerId: Int) {
        // A containerId of zero or below is only logged, and no fragment is added.
        if (containerId > 0) {
            InboxFragment().let { inboxFragment ->
                val bundle = Bundle()
                // Every fragment added here carries disableBack set to true in its arguments.
                bundle.putBoolean("disableBack", true)
                inboxFragment.arguments = bundle
                val supportFragment = activity.supportFragmentManager
                // Shows the inbox fragment in the given container (shrunk fragment library calls)
                val transaction = supportFragment.beginTransaction()
                // The fragment is added rather than replaced, so a second call stacks another
                // fragment tagged InBox in the same container.
                transaction.add(containerId, inboxFragment, "InBox")
                transaction.commit()
            }
        } else {
            SMTLogger.e(logTag, "Please provide valid container id.")
        }
    }

    /**
     * Falls back to a new empty list when the weak context has been cleared.
     */
    fun getAppInboxCategoryList(): ArrayList<SMTInboxCategory> =
        context.get()?.let {
            InboxManager.getInstance(it).getCategoryList()
        } ?: arrayListOf()

    /**
     * The weak reference itself is passed to the store, not the dereferenced context.
     */
    fun getAppInboxMessageById(trId: String): SMTInboxMessageData? {
        val messageStore = InboxMessageStore.getInstance(context)
        return messageStore.getMessageById(trId)
    }

    fun getAppInboxMessageCount(type: SMTAppInboxMessageType): Int {
        return InboxMessageStore.getInstance(context).getMessageCount(type.value)
    }

    /**
     * Yields null both when the context is cleared and when InboxManager gives null, so the
     * inferred return type is nullable.
     */
    fun getAppInboxMessages(messageType: SMTAppInboxMessageType) =
        context.get()?.let {
            InboxManager.getInstance(it)?.getMessages(messageType)
        }

    internal fun isAppInboxEnabled() = appInboxEnabled
    internal fun isAppInboxEventEnabled() = appInboxEventEnabled

    fun initAppInboxSDK(
        context: Context, smtAppInboxData: SMTAppInboxData
    ) {

        appInboxEnabled = smtAppInboxData.isSMTAppInboxEnabled
        appInboxEventEnabled = smtAppInboxData.isSMTAppInboxEventEnabled
        // Written before the runnable is queued, so the config is already set when initialization
        // runs on the pool thread.
        AppInboxConfig.data = smtAppInboxData

        SMTPreferenceHelper.getAppPreferenceInstance(context, null).setString(
            "smt_app_inbox_base_url",
            smtAppInboxData.base_url
        )

        // The try covers only building and queuing the runnable. Exceptions thrown later inside it
        // on the pool thread are not caught here.
        try {
            val runnable = Runnable {
                val inboxManager = InboxManager.getInstance(context)
                inboxManager.initialize()

                // Runs after initialize on the same worker thread, so expiry is checked against an
                // initialized manager.
                validateNotificationTTL()
            }
            // When the inbox is disabled nothing is queued, so InboxManager is not initialized
            // here and expired messages stay in place.
            if (appInboxEnabled)
                SMTThreadPoolManager.getIntance().execute(runnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Marks stored messages whose time to live has passed as dismissed
    private fun validateNotificationTTL() {
        context.get()?.let {
            val inboxManager = InboxManager.getInstance(it)
            // The store gets a fresh weak reference to InboxManager's context, not this instance's
            // reference.
            val messageStore = InboxMessageStore.getInstance(WeakReference(inboxManager.context))
            messageStore.dismissExpiredMessages()
        }
    }

    /**
     * Status 3 is forwarded with deeplinkPath. The dismissed and viewed variants below pass 4 and
     * 2 with an empty path.
     */
    fun markMessageAsClicked(deeplinkPath: String, payload: SMTInboxMessageData) {
        context.get()?.apply {
            InboxManager.getInstance(this)
                .updateMessageStatus(3, payload, deeplinkPath)
        }
    }

    fun markMessageAsDismissed(payload: SMTInboxMessageData) {
        context.get()?.apply {
            InboxManager.getInstance(this)
                .updateMessageStatus(4, payload, "")
        }
    }

    fun markMessageAsViewed(payload: SMTInboxMessageData) {
        context.get()?.apply {
            InboxManager.getInstance(this)
                .updateMessageStatus(2, payload, "")
        }
    }

    /**
     * Returns null only when the context is cleared, otherwise a list that may be empty. Example:
     * categories [news] against stored messages in news, offers and news yields the two news
     * messages.
     */
    fun getAppInboxMessages(category: ArrayList<String>): ArrayList<SMTInboxMessageData>? {
        val context = context.get() ?: return null
        val inboxData = InboxManager.getInstance(context)
        var filteredInboxData = ArrayList<SMTInboxMessageData>()
        val messageStore = InboxMessageStore.getInstance(WeakReference(inboxData.context))
        val displayableInboxData =
            messageStore.getMessagesByType(2)
        if (displayableInboxData.isNotEmpty()) {
            // An empty category list means no filtering, and every message of type 2 is returned.
            if (category.isNotEmpty()) {
                for (dataObject in displayableInboxData) {
                    if (dataObject.smtPayload.appInboxCategory in category)
                        filteredInboxData.add(dataObject)
                }
            } else
                filteredInboxData = displayableInboxData
        }
        // In the unfiltered case the list from the store is handed back as is.
        return filteredInboxData
    }


    fun displayAppInbox(context: Context) {
        context.startActivity(Intent(context, SMTInboxActivity::class.java))
    }

    /**
     * Unlike the other getters, this one requires the inbox to be enabled and otherwise only logs.
     * It returns nothing to the caller.
     */
    fun getAppInboxMessages(request: SMTAppInboxRequestBuilder) {
        if (appInboxEnabled) {
            context.get()?.apply {
                InboxManager.getInstance(this).fetchMessages(request)
            }
        } else {
            SMTLogger.e(logTag, "SmartechAppInbox SDK is not initialized.")
        }
    }

    @Keep
    companion object {
        @Volatile
        private var instance: SmartechAppInbox? = null

        private fun buildInstance(context: WeakReference<Context>) = SmartechAppInbox(context)

        @JvmStatic
        fun getInstance(context: WeakReference<Context>) = instance ?: synchronized(SmartechAppInbox::class.java) {
            instance ?: buildInstance(context).also { instance = it }
        }
    }
}
