/*
 * Background task that exports the two keys of a KeyManager to a Flutter method-channel result.
 * doInBackground keeps the first request's result and returns the secret key bytes decoded as
 * UTF-8 and the public key's PEM body. onPostExecute delivers that list, or null, and then clears
 * the stored result.
 */
package unnamed;

import android.os.AsyncTask;

import io.flutter.plugin.common.MethodChannel;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.security.Key;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.SecretKey;

import org.bouncycastle.openssl.jcajce.JcaPEMWriter;

import vn.evrevex.plugin.crypto2.KeyManager;

public class KeyExportTask extends AsyncTask<KeyExportTask.ExportRequest, Void, ArrayList<String>> {

    public MethodChannel.Result result;

    public final String toPem(Object key) throws IOException {
        StringWriter writer = new StringWriter();
        JcaPEMWriter pemWriter = new JcaPEMWriter(writer);

        pemWriter.writeObject(key);
        pemWriter.flush();
        pemWriter.close();

        String pemKeyString = writer.toString();
        // Keeps only the text between the BEGIN and END armour lines, then strips control
        // characters such as line breaks, leaving a single-line base64 body.
        Pattern PEMKey = Pattern.compile("(?m)(?s)^---*BEGIN.*---*$(.*)^---*END.*---*$.*");
        Matcher match = PEMKey.matcher(pemKeyString);
        pemKeyString = match.replaceFirst("$1").replaceAll("\\p{Cntrl}", "");

        return pemKeyString;
    }

    @Override
    public ArrayList<String> doInBackground(ExportRequest... request) {
        KeyManager crypto = request[0].crypto;
        result = request[0].result;

        Key[] keys = crypto.getKeys();
        // Exactly two keys are required, secret key first and public key second; any other count
        // sends null to Flutter.
        if (keys != null && keys.length == 2) {
            ArrayList<String> keysString = new ArrayList<>(2);
            SecretKey symK = (SecretKey) keys[0];
            PublicKey PK = (PublicKey) keys[1];
            try {
                keysString.add(new String(symK.getEncoded(), "UTF-8"));
                keysString.add(toPem(PK));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return keysString;
        } else {
            return null;
        }
    }

    @Override
    public void onPostExecute(ArrayList<String> keys) {
        result.success(keys);
        result = null;
    }

    public static class ExportRequest {
        public KeyManager crypto;
        public MethodChannel.Result result;

        public ExportRequest(KeyManager crypto, MethodChannel.Result result) {
            this.crypto = crypto;
            this.result = result;
        }
    }
}
