/*
 * Flutter plugin on the "online_grocery_app" channel that routes Dart calls to calendar and video
 * code. onAttachedToEngine must run first, because it stores the context, texture registry and
 * messenger that video calls need. Calendar calls also need an attached activity, which the
 * activity lifecycle callbacks set and clear. Those callbacks also register the listeners that
 * forward permission and activity results to PermissionHelper. At most one VideoPlayerController
 * exists at a time: creating one first releases the old one.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.view.TextureRegistry

class VideoCalendarPlugin: FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {
  /// The MethodChannel that will the communication between Flutter and native Android
  ///
  /// This local reference serves to register the plugin with the Flutter Engine and unregister it
  /// when the Flutter Engine is detached from the Activity
  private lateinit var channel : MethodChannel
  private lateinit var context: Context
  private lateinit var textureRegistry: TextureRegistry
  private lateinit var binaryMessenger: BinaryMessenger
  /**
   * Holds at most one player; it is replaced by createVideoPlayer and cleared on dispose or engine
   * detach.
   */
  private var videoPlayer: VideoPlayerController? = null
  /**
   * Null while no activity is attached, and calendar calls then reply with error "0".
   */
  private var activity: Activity? = null
  /**
   * Treats a positive value from insertEvent as success and returns it as a string; zero or
   * negative replies with error "0".
   */
  private fun addEvent(context: Context, event: CalendarEvent, result: MethodChannel.Result) {
    val isAdded = CalendarHelper2.getInstance().insertEvent(context, event)
    if (isAdded > 0) {
      result.success(isAdded.toString())
    } else {
      result.error("0","Add event failed!",null)
    }
  }
  /**
   * A positive id from findEventId means the event exists, so Dart gets true; otherwise it gets
   * false.
   */
  private fun isEventExisted(context: Context, event: CalendarEvent, result: MethodChannel.Result){
    val eventId = CalendarHelper2.getInstance().findEventId(context, event)
    result.success(eventId > 0)
  }
  private fun releaseVideoPlayer():Unit{
    videoPlayer?.dispose()
    videoPlayer = null
  }

  /**
   * The application context kept here feeds the video player, while calendar work uses the
   * attached activity.
   */
  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    channel = MethodChannel(flutterPluginBinding.flutterEngine.dartExecutor, "online_grocery_app")
    channel.setMethodCallHandler(this)
    context = flutterPluginBinding.applicationContext
    textureRegistry = flutterPluginBinding.textureRegistry
    binaryMessenger = flutterPluginBinding.binaryMessenger
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel.setMethodCallHandler(null)
    // Detaching the engine also frees any live player.
    releaseVideoPlayer()
  }

  override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
    if (call.method == "getPlatformVersion") {
      result.success("Android ${Build.VERSION.RELEASE}")
    } else {
      when (call.method) {
        "addEvent" -> {
          // Reads each field with a safe cast, so a wrong type falls back to an empty string or
          // zero.
          System.out.print("chanel add calendar")
          val params = call.arguments as? Map<*, *>
          params?.let {
            val title = it["title"] as? String ?: ""
            val description = it["description"] as? String ?: ""
            val from = it["from"] as? Long ?: 0L
            val to = it["to"] as? Long ?: 0L
            val alert = it["alert"] as? Int ?: 0

            // Any empty text or zero time or alert is rejected with "-1" before the calendar is
            // touched; for example, alert 0 fails here.
            if (from == 0L || to == 0L || alert == 0 || title.isEmpty() || description.isEmpty()) {
              result.error("-1", "Invalid params!", null)
              return
            }

            val event = CalendarEvent(title, description, from, to, alert)
            activity?.let { activity ->
              if (PermissionHelper.instance.checkPermission(activity)) {
                addEvent(activity, event, result)
              } else {
                // The reply is deferred until the user answers; PermissionHelper gets that answer
                // through the listeners registered on the activity binding.
                PermissionHelper.instance.requestPermission(activity) { granted ->
                  if (granted) {
                    addEvent(activity, event, result)
                  } else {
                    result.error("-2", "Permission denied!", null)
                  }
                }
              }
            } ?: result.error("0", "No activity attached!", null)
          }
        }
        "isEventExisted" -> {
          val params = call.arguments as? Map<*, *>
          params?.let {

            val title = it["title"] as? String ?: ""
            val description = it["description"] as? String ?: ""
            val from = it["from"] as? Long ?: 0L
            val to = it["to"] as? Long ?: 0L
            val alert = it["alert"] as? Int ?: 0

            if (from == 0L || to == 0L || alert == 0 || title.isEmpty() || description.isEmpty()) {
              result.error("-1", "Invalid params!", null)
              return
            }
            val event = CalendarEvent(title, description, from, to, alert)

            activity?.let { activity ->
              if (PermissionHelper.instance.checkPermission(activity)) {
                isEventExisted(activity, event, result)
              } else {
                // Without permission, this does not prompt and replies null instead of a boolean.
                result.success(null)
              }
            } ?: result.error("0", "No activity attached!", null)
          }
        }
        "createVideoPlayer" ->{
          try{
            // Any earlier player is freed first, so only one texture-backed player stays alive.
            releaseVideoPlayer();
            // Expects a list whose first element is a map; a missing "data_source" becomes an
            // empty string.
            val params = (call.arguments as? ArrayList<*>)?.first() as Map<String,*>?;

            val dataSource = params?.get("data_source") as? String ?: "";
            val textureEntry = textureRegistry.createSurfaceTexture();
            // The event channel name ends with the texture id, so texture 3 listens on
            // "videoEvents3".
            val eventChannel = EventChannel(binaryMessenger, "videoEvents" + textureEntry.id());

            videoPlayer = VideoPlayerController(context, eventChannel, textureEntry, dataSource);

            result.success(textureEntry.id());
          }
          catch (e: Exception){
            // Failure is sent as a success value of -1 rather than an error, so Dart must check
            // for -1.
            result.success(-1)
          }
        }
        "playVideoPlayer" -> {
          if(videoPlayer != null){
            videoPlayer!!.play();
            result.success("Successful");
          }
          else{
            // Having no player still counts as success, with a message in place of an error.
            result.success("There is no video player");
          }
        }
        "disposeVideoPlayer" -> {
          // Safe to repeat, since releasing with no player only clears the field again.
          releaseVideoPlayer()
          result.success("Successful");
        }
        "getUserAgent" -> {
          // A fixed user-agent string is returned for every caller.
          result.success("com.example.buyer/v4.0");
        }
        else -> result.notImplemented()
      }

    }
  }
  override fun onAttachedToActivity(binding: ActivityPluginBinding) {
    activity = binding.activity
    // Removing before adding keeps a listener from being registered twice when the same binding is
    // reused.
    binding.removeRequestPermissionsResultListener(permissionResultHandler)
    binding.addRequestPermissionsResultListener(permissionResultHandler)
    binding.removeActivityResultListener(activityResultHandler)
    binding.addActivityResultListener(activityResultHandler)
  }

  override fun onDetachedFromActivity() {
    activity = null
  }

  /**
   * The activity stays null during a configuration change until
   * onReattachedToActivityForConfigChanges supplies the new one.
   */
  override fun onDetachedFromActivityForConfigChanges() {
    activity = null
  }

  override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
    activity = binding.activity
    binding.removeRequestPermissionsResultListener(permissionResultHandler)
    binding.addRequestPermissionsResultListener(permissionResultHandler)
    binding.removeActivityResultListener(activityResultHandler)
    binding.addActivityResultListener(activityResultHandler)
  }

  /**
   * Forwards every permission result to PermissionHelper and returns true, marking each result as
   * handled.
   */
  private val permissionResultHandler: (Int, Array<String>, IntArray) -> Boolean =
    { requestCode, permissions, grantResults ->
      PermissionHelper.instance.onRequestPermissionsResult(
        requestCode, permissions, grantResults
      )
      true
    }

  /**
   * Passes only the request code and the current activity to PermissionHelper, does nothing while
   * detached, and always returns true.
   */
  private val activityResultHandler: (Int, Int, Intent?) -> Boolean = { requestCode, _, _ ->
    activity?.let {
      PermissionHelper.instance.onActivityResult(requestCode, it)
    }
    true
  }
}
