/*
 * Exposes a Flutter method channel named "evrevex_service" that answers three Dart calls: a fixed
 * platform string, the Firebase instance id prefixed with "android.", and whether the device has
 * an NFC adapter. onAttachedToEngine must run first so the channel exists and routes calls to
 * onMethodCall, and onDetachedFromEngine unregisters that handler. The activity callbacks only
 * track the current Activity, which the NFC check passes to NfcAdapter.getDefaultAdapter.
 */
package unnamed

import android.app.Activity
import android.nfc.NfcAdapter
import com.google.firebase.iid.FirebaseInstanceId
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

class EvrevexServicePlugin : FlutterPlugin, MethodCallHandler, ActivityAware {
  private lateinit var channel: MethodChannel
  /**
   * Null until an activity attaches, and null again after either detach callback.
   */
  private var activity: Activity? = null

  override fun onAttachedToActivity(binding: ActivityPluginBinding) {
    // Only the first attached activity is kept; the detach callbacks clear it.
    if (this.activity != null) return

    this.activity = binding.activity
  }

  override fun onDetachedFromActivity() {
    this.activity = null
  }

  override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
    // After a configuration change the new activity replaces the old one even if one is still set,
    // unlike onAttachedToActivity.
    this.activity = binding.activity
  }

  override fun onDetachedFromActivityForConfigChanges() {
    this.activity = null
  }

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    // The Dart side must use this same channel name to reach onMethodCall.
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "evrevex_service")
    channel.setMethodCallHandler(this)
  }

  override fun onMethodCall(call: MethodCall, result: Result) {
    when (call.method) {
      "getPlatformVersion" -> result.success("Android Alex Doe olala")
      "getInstanceId" -> result.success("android." + FirebaseInstanceId.getInstance().id)
      "getNFCAvailable" -> {
        // Check for available NFC Adapter
        val mNfcAdapter = NfcAdapter.getDefaultAdapter(activity)
        // A null adapter means no NFC hardware was found; the result does not report whether NFC
        // is switched on.
        if (mNfcAdapter == null) {
          result.success(false)
        } else {
          result.success(true)
        }
      }
      else -> result.notImplemented()
    }
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel.setMethodCallHandler(null)
  }
}
