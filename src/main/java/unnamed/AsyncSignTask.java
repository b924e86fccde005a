/*
 * Computes, off the main thread, an MD5 digest over a message joined with the body of the key
 * manager's public key in PEM form, and reports it through a Flutter method-channel result.
 * doInBackground does the work and returns a Runnable, and onPostExecute runs it on the main
 * thread, so the channel is answered there in both the success and the missing-key case.
 */
package unnamed;

import android.os.AsyncTask;

import io.flutter.plugin.common.MethodChannel;

import java.io.IOException;
import java.security.PublicKey;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import vn.evrevex.plugin.crypto.KeyManager;

public class AsyncSignTask extends AsyncTask<AsyncSignTask.SignatureParams, Void, Runnable> {
    @Override
    public Runnable doInBackground(SignatureParams... args) {
        Logger4.log("SignatureTask", "doInBackground");
        // Only the first parameter object is used; any others passed to execute are ignored.
        SignatureParams params = args[0];
        KeyManager cryptoManager = params.cryptoManager;
        String message = params.message;
        MethodChannel.Result result = params.result;
        PublicKey publicKey = cryptoManager.getPublicKey();
        if(publicKey != null) {
            String signature = buildSignature(message, publicKey);
            return () -> result.success(signature);
        } else {
            // With no public key the channel gets an error with code key_not_found instead of a
            // value.
            return () -> result.error("key_not_found", "cannot find public key", null);
        }
    }

    @Override
    public void onPostExecute(Runnable reply) {
        // The channel result is answered on the main thread.
        reply.run();
    }

    public final String buildSignature(String message, PublicKey publicKey) {
        String pemKey = null;
        try {
            pemKey = CertificateUtils.toPem(publicKey);

            // keep only the body between the BEGIN and END lines
            Pattern pattern = Pattern.compile("(?m)(?s)^---*BEGIN.*---*$(.*)^---*END.*---*$.*");
            Matcher matcher = pattern.matcher(pemKey);

            // If the pattern does not match, replaceFirst leaves the PEM text unchanged; control
            // characters such as line breaks are then removed before hashing.
            pemKey = StringSanitizer.removeControlChars(matcher.replaceFirst("$1"));
            return CertificateUtils.md5(message + pemKey);
        } catch (IOException e) {
            e.printStackTrace();
            // A null return reaches result.success as a null value, not as a channel error.
            return null;
        }
    }

    /**
     * Bundles the three inputs because AsyncTask passes a single parameter type to doInBackground.
     */
    public static class SignatureParams {
        public KeyManager cryptoManager;
        public String message;
        public MethodChannel.Result result;

        public SignatureParams(String message, KeyManager cryptoManager, MethodChannel.Result result) {
            this.message = message;
            this.cryptoManager = cryptoManager;
            this.result = result;
        }
    }
}
