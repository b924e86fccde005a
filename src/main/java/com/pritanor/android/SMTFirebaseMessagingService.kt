/*
 * Declares a base FirebaseMessagingService for forwarded messaging events. Subclasses must handle
 * received messages and new tokens, while send errors, sent messages and deletions do nothing
 * unless overridden.
 */
package com.pritanor.android

import android.content.Context
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

abstract class SMTFirebaseMessagingService : FirebaseMessagingService() {
    abstract fun notifyMessageReceived(context: Context, message: RemoteMessage)
    abstract fun notifyNewToken(context: Context, token: String)
    open fun notifySendError(context: Context, messageId: String?, e: Exception?){}
    open fun notifyMessageSent(context: Context, messageId: String?){}
    open fun notifyMessagesDeleted(context: Context){}
}
