package unnamed;

import android.app.Activity;
import android.content.Intent;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import vn.evrevex.ui.activity.WebViewActivity;

/**
 * Answers "webview:" calls of the wallet plug-in: opens a wallet web page in WebViewActivity and
 * answers the call when the user leaves the page.
 */
public class WebViewHandler {
    public static final int REQUEST_CODE = 1330;
    public Activity activity;
    public MethodChannel channel;
    /**
     * The call of the page that is open, answered from onActivityResult.
     */
    public MethodChannel.Result pendingResult;

    public WebViewHandler(Activity activity, MethodChannel channel) {
        this.activity = activity;
        this.channel = channel;
    }

    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (call.method.equals("webview:open")) {
            open(call, result);
        } else {
            result.notImplemented();
        }
    }

    public final void open(MethodCall call, MethodChannel.Result result) {
        String url = call.argument("url");
        if (url == null) {
            result.error("INVALID_ARGUMENT", "url is required", null);
            return;
        }
        pendingResult = result;
        activity.startActivityForResult(WebViewActivity.newIntent(activity, call.<String>argument("title"), url), REQUEST_CODE);
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || pendingResult == null) {
            return false;
        }
        // The page sets no result of its own: the answer says only that the user has left it.
        pendingResult.success(null);
        pendingResult = null;
        return true;
    }
}
