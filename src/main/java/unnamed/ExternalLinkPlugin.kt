/*
 * Receives Flutter method calls on a fixed channel and forwards URL requests to a WebviewLauncher
 * built around the current Android activity. onAttachedToEngine must run first so the channel
 * exists. The activity callbacks then create or drop the launcher, and the same object also serves
 * as the activity-result listener. Both handled methods take the URL from the params map inside
 * the first argument, and they answer NO_ACTIVITY when no launcher is present.
 */
package unnamed

import android.app.Activity
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

/**
 * Bridges the "com.garlano.pc3" channel to WebviewLauncher. Calls only take effect while an activity
 * is attached.
 */
class ExternalLinkPlugin : FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {
    private lateinit var channel: MethodChannel
    private var activity: Activity? = null
    private var actionHandler: WebviewLauncher? = null
    private val channelName = "com.garlano.pc3"

    /**
     * Same object as actionHandler, seen as a result listener; it is null whenever no activity is
     * attached.
     */
    private val activityResultListener: PluginRegistry.ActivityResultListener?
        get() = actionHandler

    private fun setActivity(activity: Activity) {
        this.activity = activity
        actionHandler = WebviewLauncher(activity)
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        // Takes the launcher from an earlier attach off this binding before setActivity replaces
        // it.
        if (activityResultListener != null) {
            binding.removeActivityResultListener(activityResultListener!!)
        }
        setActivity(binding.activity)
        // setActivity has just assigned a launcher, so the listener is non-null here.
        binding.addActivityResultListener(activityResultListener!!)
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, channelName)
        channel.setMethodCallHandler(this)
    }

    /**
     * Later calls answer NO_ACTIVITY until an activity is attached again.
     */
    override fun onDetachedFromActivity() {
        activity = null
        actionHandler = null
    }

    override fun onDetachedFromActivityForConfigChanges() {
        activity = null
        actionHandler = null
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method == "actionGoToVietlot") {
            // Expects arguments shaped like [{params: {url: ...}}]. If params is absent, the !!
            // below throws. If only the url key is missing, toString on null sends the text
            // "null".
            val params = (call.arguments as? ArrayList<*>)?.get(0) as Map<String, Any>?
            val parData = params?.get("params") as? HashMap<String, Any>?
            val handler = actionHandler
            if (handler == null) {
                result.error("NO_ACTIVITY", "No activity is attached", null)
                return
            }
            // The result is handed on, so the launcher replies to Dart itself.
            handler.openWebview(parData!!.get("url").toString(), result)
        } else if (call.method == "actionOpenBrowserGame") {
            val params = (call.arguments as? ArrayList<*>)?.get(0) as Map<String, Any>?
            val parData = params?.get("params") as? HashMap<String, Any>?
            val handler = actionHandler
            if (handler == null) {
                result.error("NO_ACTIVITY", "No activity is attached", null)
                return
            }
            handler.launchUrl(result, parData!!.get("url").toString())
        } else {
            result.notImplemented()
        }
    }

    /**
     * Repeats the attach steps, so the recreated activity after a configuration change gets a
     * fresh launcher.
     */
    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        if (activityResultListener != null) {
            binding.removeActivityResultListener(activityResultListener!!)
        }
        setActivity(binding.activity)
        binding.addActivityResultListener(activityResultListener!!)
    }
}
