/*
 * Handles broadcasts from notification interactions. A delete action is passed to
 * NotificationActions.onDelete. Other intents are routed by the "type" value in their extras:
 * carousel types open the carousel, while audio, big image, simple and GIF types record a click
 * event and hand the extras to the matching handler. Any remaining intent with extras reaches
 * SmartechActionHandler only when it carries a "smatechAction" key. Every error in onReceive is
 * caught and logged.
 */
package com.pritanor.android.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pritanor.android.notification.models.SMTNotificationData
import java.lang.ref.WeakReference
import unnamed.AudioNotificationHandler
import unnamed.BigImageNotificationHandler
import unnamed.GifNotificationHandler
import unnamed.NotificationActions
import unnamed.NotificationType
import unnamed.SMTLogger
import unnamed.SimpleNotificationHandler
import unnamed.SmartechActionHandler

open class SMTPNActionReceiver : BroadcastReceiver() {
    private val TAG = SMTPNActionReceiver::class.java.simpleName
    /**
     * The handler needs both context and intent, so the call is skipped if either is null.
     */
    private fun handleSmartechAction(context: Context?, intent: Intent?, extras: Bundle?) {
        if (context != null && intent != null) {
            SmartechActionHandler(context).handle(intent, extras)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            val notificationActions = NotificationActions()
            // The delete action is checked before the extras are read. Without extras the delete
            // is ignored, and either way processing stops here.
            if (intent?.action == "com.pritanor.android.notif_action_delete") {
                intent?.extras?.also {extras ->
                   notificationActions.onDelete(context, extras)
                }
                return
            }

            // A null intent, or one without extras, does nothing.
            intent?.extras?.let { extras ->
                val notificationData = extras.getParcelable<SMTNotificationData>("notificationParcel")
                // Type routing is skipped for the "smartechNotificationListener" action, so such
                // intents fall through to the action check below even when they carry a type.
                if(extras.containsKey("type") && intent.action != "smartechNotificationListener" ) {
                    val notificationType =
                        extras["type"]
                    // Carousel taps only open the carousel, and no click is tracked in this
                    // branch, unlike the other types.
                    if (notificationType == NotificationType.CAROUSEL_PORTRAIT.value || notificationType == NotificationType.CAROUSEL_LANDSCAPE.value) {
                        if (context != null) {
                            notificationActions.openCarousel(context, extras)
                        }
                        return
                    } else if (notificationType == NotificationType.AUDIO.value) {
                        // Each type branch needs a context but returns whether or not one is
                        // present, so a recognized type never reaches the generic action handling
                        // below.
                        if (context != null) {
                            notificationActions.trackNotificationClick(
                                context,
                                extras,
                                "com.smartech.EVENT_PN_CLICKED"
                            )
                            // The audio, big image and simple branches track the click, run the
                            // type handler, then call onNotificationHandled, in that order.
                            AudioNotificationHandler.instance.handleAudio(context, extras)
                            notificationActions.onNotificationHandled(context, extras)
                        }
                        return
                    } else if (notificationType == NotificationType.BIG_IMAGE.value) {
                        if (context != null) {
                            notificationActions.trackNotificationClick(
                                context,
                                extras,
                                "com.smartech.EVENT_PN_CLICKED"
                            )
                            BigImageNotificationHandler().handle(context, extras)
                            notificationActions.onNotificationHandled(context, extras)
                        }
                        return
                    } else if (notificationType == NotificationType.SIMPLE.value) {
                        if (context != null) {

                            notificationActions.trackNotificationClick(
                                    context,
                                    extras,
                                    "com.smartech.EVENT_PN_CLICKED"
                            )
                            SimpleNotificationHandler().handle(context, extras)
                            notificationActions.onNotificationHandled(context, extras)
                        }
                        return
                    } else if (notificationType == NotificationType.GIF.value) {
                        if (context != null) {

                            notificationActions.trackNotificationClick(
                                    context,
                                    extras,
                                    "com.smartech.EVENT_PN_CLICKED"
                            )
                            // The GIF branch tracks the click and runs the handler but does not
                            // call onNotificationHandled.
                            GifNotificationHandler.instance(WeakReference(context)).handleGif(context, extras)
                        }
                        return
                    }
                }
                // An unknown type, or a missing type, is handled only when the "smatechAction" key
                // is present.
                if (!extras.containsKey("smatechAction")) return
                handleSmartechAction(context, intent, extras)
                SMTLogger.verbose(TAG, "handled notification: $extras")
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            SMTLogger.error(TAG, ": error handling notification $e")
        }
    }

}
