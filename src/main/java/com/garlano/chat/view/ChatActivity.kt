/*
 * Hosts the chat screens in one fragment container and picks the portal or detail fragment from
 * launch extras once the window is attached. Creation registers a receiver for login and logout
 * broadcasts, and destruction unregisters it; a logout broadcast closes the screen. The extras
 * also drive an unread-total decrement with a badge refresh, and an analytics event for
 * notification clicks. Later intents each push a new detail fragment, and a settable
 * BackPressHandler can take over back presses.
 */
package com.garlano.chat.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.garlano.ui.base.BaseUIActivity
import java.lang.ref.WeakReference
import unnamed.ActivitySetup
import unnamed.AppConfig2
import unnamed.BackPressHandler
import unnamed.BadgeUpdater
import unnamed.ChatXmppClient
import unnamed.DimensionResourceIds3
import unnamed.LayoutIds3
import unnamed.SharedPrefsManager
import unnamed.TrackingEvents
import unnamed.TrackingUtils
import unnamed.ViewIds13

class ChatActivity : BaseUIActivity() {

    companion object

    private val chatFragmentContainerId: Int = ViewIds13.chat_fragment_container
    /**
     * When set, back presses go to this handler instead of the default behaviour.
     */
    var backPressHandler: BackPressHandler? = null
    // How the screen was opened, for the chat fragments it shows.
    class ChatDelegate { var isFromNotify: Boolean = false }
    val chatDelegate = ChatDelegate()
    private var receiver: LoginLogoutReceive? = null
    private var intentFilter: IntentFilter? = null

    // Negative top margin: status bar height plus an 8dp margin
    val statusBarOffset: Int
        get() {
            // Example: a 24px status bar and an 8dp margin at density 2 (16px) give -40.
            var diff = 0
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) diff -= resources.getDimensionPixelSize(resourceId)
            diff -= resources.getDimension(DimensionResourceIds3.margin_8).toInt()
            return diff
        }

    override fun getContainerId(): Int {
        return chatFragmentContainerId
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Read here, not in onCreate, so fragments shown below can already see it.
        chatDelegate.isFromNotify = intent.getBooleanExtra("IS_FROM_NOTIFY", false)
        val isFromPortal = intent.getBooleanExtra(AppConfig2.ChatExtras.chatPortalKey, false)
        if (intent.getBooleanExtra(AppConfig2.ChatExtras.removeBadgeNumberKey, false)) {
            var newMessageUnseenTotal = SharedPrefsManager.instance.getInt(AppConfig2.UnreadKeys.totalMessageUnseenKey)
            // The stored total only goes down while it is above zero: 3 becomes 2 and the badge
            // shows 2, while 0 stays 0 with no badge update.
            if (newMessageUnseenTotal > 0) {
                newMessageUnseenTotal--
                SharedPrefsManager.instance.putInt(AppConfig2.UnreadKeys.totalMessageUnseenKey, newMessageUnseenTotal)
                BadgeUpdater.updateToxicountEvent(this, newMessageUnseenTotal)
            }
        }

        // The click is tracked only when both notification flags are true; a missing title is sent
        // as a null parameter.
        if (intent.getBooleanExtra("IS_FROM_NOTIFY", false) && intent.getBooleanExtra("IS_FROM_NOTIFY_IN_APP", false)) {
            val intent = intent
            val notiTitle = intent.getStringExtra("NOTIFICATION_TITLE")
            val data = TrackingEvents.TrackingEvent()
            data.eventName = "og_chatbot_notification_click"
            data.params.put("noti_title", notiTitle)
            TrackingUtils.AnalyticsHub.getInstance(this).trackEvent(data)
        }

        // Only below Android M is the container pulled up by statusBarOffset.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val layoutParams = findViewById<FrameLayout>(ViewIds13.chat_fragment_container).layoutParams as RelativeLayout.LayoutParams
            layoutParams.topMargin = statusBarOffset
            findViewById<FrameLayout>(ViewIds13.chat_fragment_container).layoutParams = layoutParams
        }
        if (isFromPortal) {
            // The deeplink value is set before the portal fragment is shown; when not opened from
            // a notification it is reset with an empty string.
            if (intent.getBooleanExtra("IS_FROM_NOTIFY", false))
                ChatXmppClient.setDeeplinkValue("https://www.shop.example/apps/chat/detail")
            else ChatXmppClient.setDeeplinkValue("")
            showFragmentFromIntent(ChatPortalDetailFragment())
        } else {
            showFragmentFromIntent(ChatDetailFragment())
        }
    }

    override fun onBackPressed() {
        // The elvis applies to run's result, so super.onBackPressed() runs when no handler is set
        // or when handle() yields null.
        backPressHandler?.run { handle() } ?: super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // ActivitySetup.prepare is called before super.onCreate.
        ActivitySetup.prepare(this)
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds3.chat_activity)
        setToolbarPaddingEnabled(false)
        // The WeakReference lets the client reach the activity without keeping it from being
        // garbage collected.
        ChatXmppClient.connect(WeakReference<Context>(this))
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // The receiver and filter are created and registered at most once for each instance, for
        // both the login and the logout success actions.
        if (null == receiver) {
            receiver = LoginLogoutReceive()
            intentFilter = IntentFilter("com.garlano.login.success")
            intentFilter?.addAction("com.garlano.logout.success")
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps away from this receiver
                // on the versions matched by this check.
                registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                registerReceiver(receiver, intentFilter)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (null != receiver) {
            // unregisterReceiver throws if the receiver is not registered; any exception here is
            // ignored so destruction goes on.
            try {
                unregisterReceiver(receiver)
            } catch (e: Exception) {
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A fresh ChatDetailFragment is used even when the screen was opened as a portal, and it
        // takes the new intent's extras as its arguments.
        val target: Fragment = ChatDetailFragment()
        target.arguments = intent?.extras
        addFragment(target)
    }

    inner class LoginLogoutReceive : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Only logout closes the screen, matched case-insensitively; login success is received
            // but ignored.
            if (null != intent && "com.garlano.logout.success".equals(intent.getAction(), ignoreCase = true)) {
                finish()
            }
        }
    }
}
