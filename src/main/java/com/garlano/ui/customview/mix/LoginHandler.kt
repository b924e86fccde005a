package com.garlano.ui.customview.mix

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garlano.ui.base.BaseActivity
import unnamed.AppConfig2

/**
 * Screen without a view that asks for login and then runs the action it was started for (chat,
 * claim, checkout ...), as SuperBaseActivity forwards actions after login; it closes once the
 * login screen returns.
 */
class LoginHandler : BaseActivity() {

    private var started = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        started = savedInstanceState?.getBoolean(KEY_STARTED) ?: false
        if (!started) {
            started = true
            val ordinal = intent?.getIntExtra(KEY_ACTION, -1) ?: -1
            val action = AppConfig2.DeepLinkAction.values().getOrNull(ordinal) ?: AppConfig2.DeepLinkAction.DEFAULT
            forwardActionAfterLogin(action, intent?.getBundleExtra(KEY_DATA))
            if (unnamed.UserSessionCache.isLoggedIn()) {
                finish()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_STARTED, started)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        finish()
    }

    companion object {
        private const val KEY_ACTION = "KEY_ACTION_FORWARD"
        private const val KEY_DATA = "KEY_ACTION_DATA"
        private const val KEY_STARTED = "KEY_LOGIN_STARTED"

        /** Asks for login, then runs the action with its data. */
        @JvmStatic
        fun loginWithCallback(context: Context?, action: AppConfig2.DeepLinkAction, data: Bundle?) {
            val ctx = context ?: return
            val intent = Intent(ctx, LoginHandler::class.java)
            intent.putExtra(KEY_ACTION, action.ordinal)
            data?.let { intent.putExtra(KEY_DATA, it) }
            if (ctx !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ctx.startActivity(intent)
        }

        @JvmStatic
        fun startLogin(context: Context?, action: AppConfig2.DeepLinkAction, data: Bundle?) =
            loginWithCallback(context, action, data)
    }
}
