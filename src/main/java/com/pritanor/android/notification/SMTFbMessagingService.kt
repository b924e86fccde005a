/*
 * Receives Firebase messaging events for the app and either handles them itself or forwards them
 * to the app's other messaging services. For each event it asks the package manager for every
 * service in the app's own package that is declared for the MESSAGING_EVENT action, excluding
 * itself. It instantiates each by reflection and calls the matching notify method on those that
 * extend SMTFirebaseMessagingService. Incoming messages go to the SDK's push handler when the SDK
 * recognizes them and are forwarded otherwise. New tokens are registered with the SDK first and
 * then forwarded.
 */
package com.pritanor.android.notification

import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pritanor.android.SMTFirebaseMessagingService
import org.json.JSONObject
import unnamed.PushNotificationHelper
import unnamed.PushNotificationHandler
import unnamed.PushSource
import unnamed.SMTLogger
import unnamed.SmartechSdk
import java.util.HashMap

class SMTFbMessagingService : FirebaseMessagingService() {
    private val logTag: String = SMTFbMessagingService::class.java.simpleName

    /**
     * The list is built anew on every call, so each forwarded event gets fresh instances made with
     * the no-argument constructor. These are not the service instances the system starts, which is
     * why every notify method is handed a context.
     */
    private fun getSmartechServices(): List<SMTFirebaseMessagingService> {
        val services = mutableListOf<SMTFirebaseMessagingService>()
        val intent = Intent("com.google.firebase.MESSAGING_EVENT")
        applicationContext.packageManager.queryIntentServices(intent, 0).forEach {
            // Keeping only the app's own package and skipping this class stops an event from being
            // sent back to this service.
            if (it?.serviceInfo?.packageName.equals(
                    applicationContext.packageName
                ) &&
                SMTFbMessagingService::class.java.name != (it?.serviceInfo?.name)
            ) {
                // Class.forName and newInstance throw if the class cannot be loaded or lacks a
                // public no-argument constructor. Only onMessageReceived wraps its dispatch in a
                // try block.
                val fireBaseService = Class.forName(it?.serviceInfo?.name!!).newInstance()
                // Services in the package that do not extend the base class are instantiated and
                // then dropped.
                if (fireBaseService is SMTFirebaseMessagingService) {
                    services.add(fireBaseService)
                }
            }
        }
        return services
    }

    private fun dispatchMessagesDeleted(context: Context) {

        val smartechServices = getSmartechServices()
        if(smartechServices.size > 0) {
            smartechServices.forEach { it.notifyMessagesDeleted(context) }
        }

    }

    private fun dispatchMessageReceived(message: RemoteMessage, context: Context) {
        val smartechServices = getSmartechServices()
        if(smartechServices.size > 0) {
            smartechServices.forEach { it.notifyMessageReceived(context, message) }
        }
    }

    private fun dispatchMessageSent(messageId: String, context: Context) {

        val smartechServices = getSmartechServices()
        if(smartechServices.size > 0) {
            smartechServices.forEach { it.notifyMessageSent(context, messageId) }
        }

    }

    private fun dispatchSendError(messageId: String, e: Exception, context: Context) {

        val smartechServices = getSmartechServices()

        if(smartechServices.size > 0) {
            smartechServices.forEach { it.notifySendError(context, messageId, e) }
        }

    }

    private fun dispatchNewToken(token: String, context: Context) {
        val smartechServices = getSmartechServices()
        if(smartechServices.size > 0) {
            smartechServices.forEach {
                it.notifyNewToken(
                    context,
                    token
                )
            }
        }
    }

    /**
     * The deletion, sent and send-error callbacks only forward the event; the SDK is not called
     * for them here.
     */
    override fun onDeletedMessages() {
        super.onDeletedMessages()
        dispatchMessagesDeleted(applicationContext)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            SMTLogger.info(logTag, "New Push Notification received")
            val data = remoteMessage.data

            SMTLogger.debug(logTag, "Notification payload  $data")

            // The payload map's string form is parsed as JSON. If parsing fails, an empty object
            // is used, and the SDK check below then sees no fields.
            val jsonBody = try {
                JSONObject(data.toString())
            } catch (e: Exception) {
                SMTLogger.warn(logTag, e.localizedMessage)
                JSONObject()
            }

            val isSmartechNotification =
                SmartechSdk.getInstance().isSmartechNotification(
                    jsonBody
                )
            SMTLogger.debug(logTag, "Is Notification From Smartech: $isSmartechNotification")
            // The SDK's handler receives the same string form of the payload that was parsed
            // above.
            if (isSmartechNotification) {
                PushNotificationHandler(PushNotificationHelper()).showNotification(
                    applicationContext,
                    data.toString(),
                    1,
                    false
                )
            }

            // Only messages the SDK does not claim are forwarded, so app services do not receive
            // the SDK's own pushes.
            if (!isSmartechNotification) {
                dispatchMessageReceived(remoteMessage, applicationContext)
            }

        } catch (e: Exception) {

            SMTLogger.error(logTag, e.message.toString())

        }
    }

    override fun onMessageSent(messageId: String) {
        super.onMessageSent(messageId)


        dispatchMessageSent(messageId, applicationContext)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        SMTLogger.warn(logTag, "onNewToken called and new token is : $token")
        SMTLogger.debug(logTag, "FCM TOKEN: $token")
        val data: MutableMap<String, String> = HashMap<String, String>()
        val smartechPushSource = PushSource.FCM
        data.put("gwSource", smartechPushSource.value)
        // The token is registered with the SDK under the FCM source before forwarding, so
        // registration happens even if a forwarded service then throws.
        SmartechSdk.getInstance().registerToken(this, token, smartechPushSource)

        dispatchNewToken(token, applicationContext)
    }

    override fun onSendError(messageId: String, error: Exception) {
        super.onSendError(messageId, error)


        dispatchSendError(messageId, error, applicationContext)
    }
}
