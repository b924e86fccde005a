/*
 * Connects a Flutter method channel named "event" to the device calendar. onMethodCall checks a
 * map of title, description, from, to and alert, builds a CalendarEvent and passes it through
 * insertEvent or queryEventExisted to CalendarHelper. PermissionHelper guards calendar access.
 * When addEvent lacks permission, it starts a request and completes the pending Result later from
 * the callback. The activity lifecycle callbacks keep the activity field and the current
 * ActivityPluginBinding in step, and attach two listeners that forward permission and activity
 * results to PermissionHelper, so a call reaches the calendar only while an activity is attached.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import io.flutter.plugin.common.PluginRegistry

class CalendarEventPlugin : FlutterPlugin, MethodCallHandler, ActivityAware {

    /**
     * Set on attach and reattach and cleared on either detach; it is the Context for calendar work
     * and the activity passed by activityResultHandler.
     */
    private var activity: Activity? = null

    /**
     * Kept so unregisterListeners removes the listeners from the same binding they were added to;
     * null while nothing is registered.
     */
    private var activityBinding: ActivityPluginBinding? = null

    /**
     * Held in a field so the very same instance goes to both the add and the remove calls on the
     * binding.
     */
    private val permissionListener = PluginRegistry.RequestPermissionsResultListener { t, u, v ->
        permissionHandler(t, u, v)
    }

    private val activityResultListener = PluginRegistry.ActivityResultListener { t, u, v ->
        activityResultHandler(t, u, v)
    }

    companion object

    /**
     * A positive id from CalendarHelper is returned as a string, e.g. 42 gives "42"; zero or a
     * negative value becomes error code "0".
     */
    private fun insertEvent(context: Context, event: CalendarEvent, result: Result) {
        val ref = CalendarHelper.instance.addEvent(context, event)
        if (ref > 0L)
            result.success("$ref")
        else
            result.error("0", "Add event failed!", null)
    }

    /**
     * Answers true only for a positive id from findExistingEvent; this path reports no error
     * itself.
     */
    private fun queryEventExisted(context: Context, event: CalendarEvent, result: Result) {
        val ref = CalendarHelper.instance.findExistingEvent(context, event)
        result.success(ref > 0L)
    }

    /**
     * Every permission result goes to PermissionHelper, and true is returned whatever the request
     * code.
     */
    private val permissionHandler: (Int, Array<String>, IntArray) -> Boolean = { t, u, v ->
        PermissionHelper.instance.onRequestPermissionsResult(t, u, v)
        true
    }

    /**
     * Only the request code and the activity are forwarded; the result code and Intent are
     * ignored, and true is returned even with no activity attached.
     */
    private val activityResultHandler: (Int, Int, Intent?) -> Boolean = { t, u, v ->
        activity?.let {
            PermissionHelper.instance.onActivityResult(t, it)
        }
        true
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        // The Dart side must use the same channel name "event" for its calls to arrive here.
        MethodChannel(flutterPluginBinding.flutterEngine.dartExecutor, "event").setMethodCallHandler(this)
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        when (call.method) {
            "getUserAgent" -> result.success("com.example.buyer/v4.0")
            "isEventExisted" -> {
                val params = call.arguments as? Map<*, *> ?: return
                val title = params["title"] as? String ?: ""
                val description = params["description"] as? String ?: ""
                // A number that arrives as another type, such as Int, is not a Long, so it falls
                // back to 0L here and is then rejected by the check below.
                val from = params["from"] as? Long ?: 0L
                val to = params["to"] as? Long ?: 0L
                val alert = params["alert"] as? Int ?: 0

                // A zero time or alert, or an empty title or description, is answered with code
                // "-1", e.g. alert 0 fails even with valid times; from and to are not compared.
                if (from == 0L || to == 0L || alert == 0 || title.isEmpty() || description.isEmpty()) {
                    result.error("-1", "Invalid params!", null)
                    return
                }

                val event = CalendarEvent(title, description, from, to, alert)

                // With no attached activity the call is answered with error 0.
                activity?.let { context ->
                    if (PermissionHelper.instance.checkPermission(context)) {
                        this.queryEventExisted(context, event, result)
                    } else {
                        // Without permission the existence check asks for nothing and answers
                        // null, so Dart gets neither true nor false.
                        result.success(null)
                    }
                } ?: result.error("0", "No activity attached!", null)
            }
            "addEvent" -> {
                val params = call.arguments as? Map<*, *> ?: return
                val title = params["title"] as? String ?: ""
                val description = params["description"] as? String ?: ""
                val from = params["from"] as? Long ?: 0L
                val to = params["to"] as? Long ?: 0L
                val alert = params["alert"] as? Int ?: 0

                if (from == 0L || to == 0L || alert == 0 || title.isEmpty() || description.isEmpty()) {
                    result.error("-1", "Invalid params!", null)
                    return
                }

                val event = CalendarEvent(title, description, from, to, alert)

                // With no attached activity the call is answered with error 0.
                activity?.let { context ->
                    if (PermissionHelper.instance.checkPermission(context)) {
                        this.insertEvent(context, event, result)
                    } else {
                        // Result stays pending until the permission callback fires, which then
                        // inserts on grant or answers "-2" on denial.
                        PermissionHelper.instance
                            .requestPermission(context) { granted ->
                                if (granted) {
                                    insertEvent(context, event, result)
                                } else {
                                    result.error("-2", "Permission denied!", null)
                                }
                            }

                    }
                } ?: result.error("0", "No activity attached!", null)
            }
            else -> result.notImplemented()
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        registerListeners(binding)
    }

    /**
     * Clearing activity here means calls made during the configuration change are answered with
     * error "0" until reattachment.
     */
    override fun onDetachedFromActivityForConfigChanges() {
        activity = null
        unregisterListeners()
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        registerListeners(binding)
    }

    private fun registerListeners(binding: ActivityPluginBinding) {
        // activity is updated first; unregisterListeners touches only activityBinding, which still
        // points at the previous binding.
        activity = binding.activity
        // The same listener objects are removed from the previous binding before being added again.
        unregisterListeners()
        activityBinding = binding
        binding.addRequestPermissionsResultListener(permissionListener)
        binding.addActivityResultListener(activityResultListener)
    }

    /**
     * With no binding registered the removals are skipped and activityBinding simply stays null.
     */
    private fun unregisterListeners() {
        activityBinding?.removeRequestPermissionsResultListener(permissionListener)
        activityBinding?.removeActivityResultListener(activityResultListener)
        activityBinding = null
    }

    override fun onDetachedFromActivity() {
        activity = null
        unregisterListeners()
    }
}
