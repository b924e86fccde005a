/*
 * Routes method-channel calls to RSA encryption, signing or a global key reset. Encryption and
 * signing each build a KeyManager from the key store's device id and the alias and flag last
 * passed to configure. They then hand the data and the channel result to a background task.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import vn.evrevex.plugin.crypto.KeyManager;

public class CryptoPlugin {

    public String keyAlias;
    public boolean secureFlag;
    public KeyStoreHelper keyStore;
    public Context appContext;

    /**
     * keyAlias stays null and secureFlag false until configure is called.
     */
    public CryptoPlugin(Context context, Activity currentActivity) {
        keyStore = new KeyStoreHelper(context, currentActivity);
        this.appContext = context;
    }

    public void configure(String keyAlias, boolean secureFlag) {
        this.keyAlias = keyAlias;
        this.secureFlag = secureFlag;
    }

    /**
     * Dispatches on the exact method name. Any other name is answered with notImplemented.
     */
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (call.method.equals("crypto:encryptRSA")) {
            encryptRsa(call, result);
        } else if (call.method.equals("crypto:generateSignature")) {
            generateSignature(call, result);
        } else if (call.method.equals("crypto:reset")) {
            reset(call, result);
        } else {
            result.notImplemented();
        }
    }

    public final void encryptRsa(MethodCall call, MethodChannel.Result result) {
        String data = call.argument("data");
        String udid = keyStore.getUdid();
        // A new KeyManager is built on every call, so a later configure applies to the next
        // request.
        KeyManager keyManager = new KeyManager(appContext, keyStore, udid, keyAlias, secureFlag);
        new RsaEncryptionTask().execute(new RsaEncryptionTask.Params(data, keyManager, result));
    }

    public final void generateSignature(MethodCall call, MethodChannel.Result result) {
        String data = call.argument("data");
        String udid = keyStore.getUdid();
        KeyManager keyManager = new KeyManager(appContext, keyStore, udid, keyAlias, secureFlag);
        new AsyncSignTask().execute(new AsyncSignTask.SignatureParams(data, keyManager, result));
    }

    public final void reset(MethodCall call, MethodChannel.Result result) {
        // Reset goes through the static KeyManager method, not a per-call instance, and the call
        // is answered with null right away.
        KeyManager.reset();
        result.success(null);
    }
}
