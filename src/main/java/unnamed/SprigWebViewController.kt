/*
 * Runs a survey SDK inside a WebView loaded from a bundled HTML asset, sending commands by
 * evaluating JavaScript and receiving events through the JsBridge interface. Setter and track
 * calls made before the page reports sdkReady are queued as script strings and flushed in order
 * once it does; after that they run at once. Survey results come back through surveyCallback,
 * matched by a random UUID stored with the callback in a concurrent map. Activity lifecycle
 * callbacks rebuild the web view after the app stops with no survey showing, and defer a survey
 * dismissal until the host activity resumes; view work goes through launchOnUi on the main
 * dispatcher.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.JsonReader
import android.util.JsonToken
import android.util.Log
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.userleap.SurveyState
import com.userleap.UserLeapInterface
import com.userleap.internal.WebViewDismissalCallback
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.IOException
import java.io.StringReader
import java.util.LinkedList
import java.util.Queue
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class SprigWebViewController :
    UserLeapInterface,
    WebViewDismissalCallback,
    Application.ActivityLifecycleCallbacks {

    var webView: WebView? = null
    /**
     * Written on the main thread but read by callers on any thread, so volatile keeps the latest
     * value visible.
     */
    @Volatile
    private var ready: Boolean = false
    // Set when the app was stopped without a visible survey; the web view is rebuilt on resume
    private var recreateOnResume = false
    // Set when the survey asked to close while the activity was not resumed
    private var dismissOnResume = false
    /**
     * Activity last passed to presentSurvey; used to find the survey dialog by its tag and cleared
     * when that activity is destroyed.
     */
    private var hostActivity: FragmentActivity? = null

    /**
     * Set by the page through visitorIdUpdated and null until then.
     */
    private var visitorId: String? = null
    // Scripts held back until the web SDK reports that it is ready
    private var pendingScripts: Queue<String> = LinkedList()
    /**
     * Name under which JsBridge is visible to the page's JavaScript.
     */
    private val bridgeName: String = "android_hook"
    /**
     * Kept so the web view can be rebuilt with the same environment on resume.
     */
    private var environment: String = ""
    private var appVersion: String = ""

    private var webViewClient = UrlOpeningWebViewClient()
    private var chromeClient = SprigChromeClient()

    override fun configure(context: Context, environment: String) {
        // Lifecycle tracking only starts when an Application is passed; any other context skips
        // it, and the rebuild and deferred dismissal never happen.
        if (context is Application) {
            context.registerActivityLifecycleCallbacks(this)
        }
        // The WebView is created through launchOnUi so construction happens on the main thread.
        launchOnUi {
            initWebView(context, environment)
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

        launchOnUi {
            // recreateOnResume is checked first, so if both flags are set the view is rebuilt and
            // dismissOnResume waits for a later resume.
            when {
                recreateOnResume -> {
                    recreateOnResume = false
                    // The old view is destroyed and a fresh one built from the application
                    // context; initWebView clears ready, so calls queue again until the new page
                    // calls sdkReady.
                    webView?.destroy()
                    webView = null
                    initWebView(activity.applicationContext, environment)
                }
                dismissOnResume -> {
                    hostActivity
                        ?.supportFragmentManager
                        ?.findFragmentByTag("UserLeapSurveyDialog")
                        ?.let { it as? SurveyDialogFragment }
                        ?.dismiss()
                    dismissOnResume = false
                }
                else -> { }
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        // A null hostActivity also counts as no dialog, so the web view is then marked for
        // rebuild.
        if (hostActivity
            ?.supportFragmentManager
            ?.findFragmentByTag("UserLeapSurveyDialog")
            ?.let { it as? SurveyDialogFragment } == null) {
            recreateOnResume = true
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        // Identity check: only the activity used by presentSurvey is released.
        if (activity === hostActivity) hostActivity = null
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(context: Context, environment: String) {
        // Reset before loading: scripts queued for an older page are dropped, and new calls queue
        // until this page calls sdkReady.
        ready = false
        pendingScripts.clear()
        this.environment = environment
        // versionName may be null, hence the fallback.
        this.appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName ?: "Unknown"
        val view = WebView(context)
        view.run {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            clearCache(true)
            WebView.setWebContentsDebuggingEnabled(false)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            measure(100, 100)
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true

            // Registered before loadUrl because an added interface only becomes visible to pages
            // loaded after it.
            addJavascriptInterface(JsBridge(environment), bridgeName)

            // The qualified this is needed because inside run the bare name would be the WebView's
            // own webViewClient property.
            webViewClient = this@SprigWebViewController.webViewClient
            webChromeClient = chromeClient
            loadUrl("file:///android_asset/snippet.html")
        }
        webView = view
    }

    override fun presentSurvey(fragmentActivity: FragmentActivity) {
        // Unlike the setters, this call is not queued: before sdkReady it simply does nothing.
        if (!ready) {
            return
        }
        launchOnUi {
            hostActivity = fragmentActivity
            val fragment = fragmentActivity.supportFragmentManager.findFragmentByTag("UserLeapSurveyDialog")
            // Shown only if no dialog is already attached under the tag and the activity is
            // resumed, so there are no duplicates and no showing after state is saved.
            if ((fragment as? SurveyDialogFragment) == null && fragmentActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                SurveyDialogFragment.newInstance(this).apply {
                    setController(this@SprigWebViewController)
                    showNow(fragmentActivity.supportFragmentManager, "UserLeapSurveyDialog")
                }
            }
        }
    }

    override fun presentDebugSurvey(fragmentActivity: FragmentActivity) {

    }

    /**
     * Concurrent because entries are added by callers and removed on the JavaScript bridge thread.
     */
    private var callbacks: MutableMap<String, ((SurveyState) -> Unit)> = ConcurrentHashMap()

    // Escapes a value so that it stays inside a single-quoted JavaScript string
    private fun escapeForJs(value: String): String {
        // Backslashes are escaped first so those added for quotes aren't doubled; for example
        // O'Neil becomes O\'Neil inside the quotes.
        return value
            .replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
    }

    override fun presentSurveyWithId(surveyId: String, callback: ((SurveyState) -> Unit)?) {
        // The UUID ties the page's later surveyCallback to this callback; without a callback the
        // id is still sent but nothing is stored.
        val uuid = UUID.randomUUID().toString()
        if (callback != null) callbacks[uuid] = callback
        val script = "Sprig.mobileDisplaySurvey('${escapeForJs(surveyId)}', '$uuid')"
        when {
            // Before sdkReady the script waits in pendingScripts and runs in order when the page
            // reports ready.
            ready -> evaluateScript(script)
            else -> pendingScripts.add(script)
        }
    }

    override fun setEmailAddress(emailAddress: String) {
        val script = "Sprig('setEmail', '${escapeForJs(emailAddress)}')"
        when {
            ready -> evaluateScript(script)
            else -> pendingScripts.add(script)
        }
    }

    override fun setLocale(locale: String) {
        val script = "Sprig.locale = '${escapeForJs(locale)}'"
        when {
            ready -> evaluateScript(script)
            else -> pendingScripts.add(script)
        }
    }

    override fun setUserIdentifier(identifier: String) {
        val script = "Sprig('setUserId', '${escapeForJs(identifier)}')"
        when {
            ready -> evaluateScript(script)
            else -> pendingScripts.add(script)
        }
    }

    override fun setVisitorAttribute(key: String, value: String) {
        val script = "Sprig('setAttribute', '${escapeForJs(key)}', '${escapeForJs(value)}')"
        when {
            ready -> evaluateScript(script)
            else -> pendingScripts.add(script)
        }
    }

    override fun track(event: String, callback: ((SurveyState) -> Unit)?) {
        val uuid = UUID.randomUUID().toString()
        if (callback != null) callbacks[uuid] = callback
        val script = "Sprig.mobileTrackEvent('${escapeForJs(event)}', '$uuid')"
        when {
            ready -> evaluateScript(script)
            else -> pendingScripts.add(script)
        }
    }

    override fun setVisitorAttribute(key: String, value: Boolean) {
        // Boolean and Int values are sent quoted, so the page receives strings such as 'true' or
        // '42'.
        val script = "Sprig('setAttribute', '${escapeForJs(key)}', '$value')"
        when {
            ready -> evaluateScript(script)
            else -> pendingScripts.add(script)
        }
    }

    override fun setVisitorAttribute(key: String, value: Int) {
        val script = "Sprig('setAttribute', '${escapeForJs(key)}', '$value')"
        when {
            ready -> evaluateScript(script)
            else -> pendingScripts.add(script)
        }
    }

    fun createExceptionHandler(): CoroutineExceptionHandler {
        // The CoroutineExceptionHandler companion serves as the context key, so this element takes
        // the handler slot in the coroutine context.
        return ExceptionHandler(CoroutineExceptionHandler, this)
    }

    fun launchOnUi(block: () -> Unit) {
        // Each call launches in a new main-dispatcher scope; anything thrown in block goes to the
        // handler, which posts it to the page.
        CoroutineScope(Dispatchers.Main).launch(
            createExceptionHandler()
        ) {
            block()
        }
    }

    override fun dismiss() {
        // Not queued and not gated on ready; with no webView the script is silently skipped.
        evaluateScript("Sprig('dismissActiveSurvey', 'override')")
    }

    override fun getVisitorIdentifier(): Int? {
        return try {
            // A visitorId that isn't a valid Int, such as a UUID-like string, yields null.
            visitorId?.toInt()
        } catch (ignored: Exception) {
            null
        }
    }

    override fun getVisitorIdentifierString(): String? {
        return visitorId
    }

    fun evaluateScript(script: String, callback: ((String) -> Void?)? = null) {
        // The result arrives as JSON text; only a string result is decoded and given to callback,
        // so "\"abc\"" yields abc while null, numbers and objects are ignored.
        launchOnUi { webView?.evaluateJavascript(script) { result ->
                val reader = JsonReader(StringReader(result)).apply { isLenient = true }
                try {
                    if (reader.peek() != JsonToken.NULL) {
                        when (reader.peek()) {
                            JsonToken.STRING -> {
                                val msg = reader.nextString()
                                if (callback != null) callback(msg)
                            }
                            else -> {
                            }
                        }
                    }
                } catch (e: IOException) {
                    Log.e("Android Web View", "IOException", e)
                } finally {
                    // Closed even after a parse error; a failure while closing is ignored.
                    try {
                        reader.close()
                    } catch (ignored: IOException) {
                    }
                }
            }
        }
    }

    override fun logout() {
        evaluateScript("Sprig('logoutUser')")
    }

    inner class JsBridge(private val environmentName: String) {

        @JavascriptInterface
        fun mobileHeaders(): String {
            val osVersion: String = Build.VERSION.RELEASE ?: "Unknown"
            val osAPILevel: String = Build.VERSION.SDK_INT.toString()

            // Headers handed to the page as a JSON object string, with the app version and OS
            // details read when the page asks.
            return JSONObject(
                mapOf(
                    "userleap-platform" to "android",
                    "x-ul-mobile-user-agent" to "UserLeap/android;" +
                        "Version=2.5.3;" +
                        "OSVersion=${osVersion};" +
                        "OSAPILevel=${osAPILevel}" +
                        "AppVersion=${appVersion};",
                    "x-ul-mobile-sdk-version" to "2.5.3",
                    "x-ul-app-version" to appVersion,
                    "x-ul-os-version" to osVersion,
                    "x-ul-os-api-level" to osAPILevel,
                    "x-ul-environment" to environmentName,
                    "accept-language" to LocaleListCompat.getDefault().toLanguageTags()
                )
            ).toString()
        }

        @JavascriptInterface
        fun environment(): String {
            return environmentName
        }

        @JavascriptInterface
        fun sdkReady() {
            launchOnUi {
                // Queued scripts are flushed in insertion order before ready is set, so earlier
                // calls run ahead of newer ones.
                while (pendingScripts.isNotEmpty()) pendingScripts.poll()?.let { script ->
                    evaluateScript(script)
                }
                ready = true
            }
        }

        @JavascriptInterface
        fun visitorIdUpdated(vid: String) {
            // Stored as given; parsing happens only in getVisitorIdentifier.
            visitorId = vid
        }

        @JavascriptInterface
        fun surveyCallback(callbackId: String, callbackValue: String) {
            // Any value other than "ready" or "no survey" maps to DISABLED; an id with no stored
            // callback invokes nothing.
            when (callbackValue) {
                "ready" -> callbacks[callbackId]?.invoke(SurveyState.READY)
                "no survey" -> callbacks[callbackId]?.invoke(SurveyState.NO_SURVEY)
                else ->
                    callbacks[callbackId]?.invoke(SurveyState.DISABLED)
            }
            // Removed after one reply, so each callback runs at most once.
            callbacks.remove(callbackId)
        }

        @JavascriptInterface
        fun surveyWillDismiss() {
            // If the host activity isn't resumed, dismissal waits for onActivityResumed via
            // dismissOnResume; with no hostActivity nothing happens.
            launchOnUi {
                hostActivity?.let {
                    if (it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        it.supportFragmentManager.findFragmentByTag("UserLeapSurveyDialog")
                            ?.let { surveyDialogFragment ->
                                (surveyDialogFragment as? SurveyDialogFragment)?.dismiss()
                            }
                    } else {
                        dismissOnResume = true
                    }
                }
            }
        }
    }
}
