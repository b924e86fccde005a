/*
 * Flutter plugin that exposes one method channel and routes each incoming call to a handler object
 * chosen by the method-name prefix. The engine binding saved in onAttachedToEngine supplies the
 * messenger and application when an activity attaches; setup then creates the channel, builds the
 * handlers, and registers lifecycle callbacks and the activity-result listener. Detaching from the
 * activity runs teardown, which removes those hooks. Config-change reattachment runs the full
 * setup again, so the channel and handlers are rebuilt each time. Activity results are offered to
 * the screen, webview and device handlers in turn.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

public class EvrevexPlugin implements MethodChannel.MethodCallHandler, FlutterPlugin,
    PluginRegistry.ActivityResultListener, ActivityAware {
  private static final String CHANNEL_NAME = "vn.evrevex.plugin";
  public Application application;
  public Activity activity;
  /**
   * Set by onAttachedToEngine and read by onAttachedToActivity, so the engine must be attached
   * before any activity attaches.
   */
  public FlutterPlugin.FlutterPluginBinding pluginBinding;
  public ActivityPluginBinding activityBinding;
  public MethodChannel channel;
  public lifecycle lifecycleHelper;

  public PreferenceHandler preferenceHandler;
  public WebViewHandler webViewHandler;
  public DeviceHandler deviceHandler;
  public CryptoPlugin cryptoHandler;
  public Crypto2Handler crypto2Handler;
  public PermissionHandler permissionHandler;
  public ScreenHandler screenHandler;
  public UtilsHandler utilsHandler;

  public EvrevexPlugin() {
    Bootstrap.boot();
  }

  public final void initHandlers(Context context, Activity activity, BinaryMessenger binaryMessenger) {
    // Reads this.channel, so setup has to create the channel before calling this method, or the
    // webview handler receives null.
    webViewHandler = new WebViewHandler(activity, this.channel);

    deviceHandler = new DeviceHandler(context, activity);
    cryptoHandler = new CryptoPlugin(context, activity);
    crypto2Handler = new Crypto2Handler(context, activity);
    preferenceHandler = new PreferenceHandler(context);
    permissionHandler = new PermissionHandler(context);
    screenHandler = new ScreenHandler(activity);
    utilsHandler = new UtilsHandler(activity);
    // Created here and used by setup right after this method returns, so initHandlers must run
    // before setActivity and registerCallbacks.
    lifecycleHelper = new lifecycle(binaryMessenger);
  }

  public final void setup(final BinaryMessenger messenger, final Application application, final Activity activity, final ActivityPluginBinding activityBinding) {
    this.activity = activity;
    this.application = application;
    // A new channel is created on every attachment, including after a configuration change, and
    // this plugin becomes its handler.
    this.channel = new MethodChannel(messenger, CHANNEL_NAME);
    this.channel.setMethodCallHandler(this);
    this.initHandlers(this.application, this.activity, messenger);
    this.lifecycleHelper.setActivity(activity);
    this.lifecycleHelper.registerCallbacks(application);
    activityBinding.addActivityResultListener(this);
    this.permissionHandler.onAttachedToActivity(activityBinding);
  }

  public final void teardown() {
    // Needs activityBinding to still hold the binding from the last attachment; it is cleared only
    // after the listener has been removed.
    this.activityBinding.removeActivityResultListener(this);
    this.permissionHandler.onDetachedFromActivity();
    this.activityBinding = null;
    this.channel.setMethodCallHandler(null);
    this.channel = null;
    // Uses application before it is nulled on the next line; activity and the handler objects stay
    // in place until the next setup replaces them.
    this.lifecycleHelper.unregisterCallbacks(this.application);
    this.application = null;
  }

  @Override
  public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
    this.pluginBinding = binding;
  }

  @Override
  public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
    this.pluginBinding = null;
  }

  @Override
  public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    // Handlers are asked in the order screen, webview, device, and the first to return true
    // consumes the result. If none claims it, returning false leaves the result for other
    // listeners.
    if (this.screenHandler.onActivityResult(requestCode, resultCode, data)) {
      return true;
    } else if (this.webViewHandler.onActivityResult(requestCode, resultCode, data)) {
      return true;
    } else if (this.deviceHandler.onActivityResult(requestCode, resultCode, data)) {
      return true;
    }
    return false;
  }

  @Override
  public void onAttachedToActivity(ActivityPluginBinding binding) {
    this.activityBinding = binding;
    // The engine's application context is cast to Application because setup registers lifecycle
    // callbacks on it.
    this.setup(pluginBinding.getBinaryMessenger(), (Application) pluginBinding.getApplicationContext(), this.activityBinding.getActivity(), this.activityBinding);
  }

  @Override
  public void onDetachedFromActivity() {
    this.teardown();
  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    // Runs the full attach path, so a fresh channel and set of handlers replace the ones from
    // before the configuration change.
    this.onAttachedToActivity(binding);
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    this.onDetachedFromActivity();
  }

  public final void handleInit(MethodCall call, final MethodChannel.Result asyncResult) {
    final String base_url = call.argument("endpoint");
    // is_test must be present as a boolean, because the argument is unboxed into a primitive and a
    // missing value throws.
    final boolean is_test = call.argument("is_test");
    String instanceId = call.argument("instanceId");
    this.deviceHandler.setInstanceId(instanceId);

    // Both crypto handlers receive the same endpoint and test flag.
    this.cryptoHandler.configure(base_url, is_test);
    this.crypto2Handler.configure(base_url, is_test);

    asyncResult.success(null);
  }

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    new StringBuilder().append("onMethodCall: ").append(call.method);
    // Only init is matched exactly; every other name goes by prefix, so a name such as
    // deviceGetInfo reaches deviceHandler, and an unmatched name gets notImplemented.
    if (call.method.equals("init")) {
      this.handleInit(call, result);
    } else if (call.method.startsWith("device")) {
      this.deviceHandler.onMethodCall(call, result);
    } else if (call.method.startsWith("crypto2")) {
      this.crypto2Handler.onMethodCall(call, result);
    } else if (call.method.startsWith("crypto")) {
      this.cryptoHandler.onMethodCall(call, result);
    } else if (call.method.startsWith("preference")) {
      this.preferenceHandler.handleMethodCall(call, result);
    } else if (call.method.startsWith("webview")) {
      this.webViewHandler.onMethodCall(call, result);
    } else if (call.method.startsWith("permission")) {
      this.permissionHandler.onMethodCall(call, result);
    } else if (call.method.startsWith("screen")) {
      this.screenHandler.onMethodCall(call, result);
    } else if (call.method.startsWith("utils")) {
      this.utilsHandler.onMethodCall(call, result);
    } else {
      result.notImplemented();
    }
  }
}
