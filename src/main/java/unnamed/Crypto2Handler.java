package unnamed;

import android.app.Activity;
import android.content.Context;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import vn.evrevex.plugin.crypto2.KeyManager;

/**
 * Answers "crypto2:" calls of the wallet plug-in with the keys of the second scheme (a fix pass
 * that the server hands out for a fresh RSA key pair, kept wrapped on the device), from the server
 * address and test flag set by configure.
 */
public class Crypto2Handler {
    public KeyStoreHelper keyStore;
    public Context appContext;
    public String baseUrl;
    public boolean testMode;

    public Crypto2Handler(Context context, Activity activity) {
        this.keyStore = new KeyStoreHelper(context, activity);
        this.appContext = context;
    }

    public void configure(String baseUrl, boolean testMode) {
        this.baseUrl = baseUrl;
        this.testMode = testMode;
    }

    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (call.method.equals("crypto2:getKeys")) {
            // The keys are read, or registered with the server, off the main thread; the task answers.
            KeyManager keyManager = new KeyManager(appContext, keyStore, keyStore.getUdid(), baseUrl, testMode);
            new KeyExportTask().execute(new KeyExportTask.ExportRequest(keyManager, result));
        } else if (call.method.equals("crypto2:reset")) {
            KeyManager.clearKeys();
            result.success(null);
        } else {
            result.notImplemented();
        }
    }
}
