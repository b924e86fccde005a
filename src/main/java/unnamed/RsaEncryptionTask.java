/*
 * Encrypts a string with RSA off the main thread and answers a Flutter method-channel result.
 * doInBackground reads the first Params, fetches the public key from its KeyManager and encrypts
 * the data. It returns a Runnable holding the reply, and onPostExecute runs that Runnable.
 */
package unnamed;

import android.os.AsyncTask;

import io.flutter.plugin.common.MethodChannel;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import vn.evrevex.plugin.crypto.KeyManager;

public class RsaEncryptionTask extends AsyncTask<RsaEncryptionTask.Params, Void, Runnable> {
   /**
    * Uses the "RSA/None/PKCS1Padding" transformation from the "BC" provider. Each listed exception
    * prints its stack trace and ends in null, so callers get null rather than an exception.
    */
   public final String encrypt(String input, PublicKey key) {
      try {
         return CryptoUtils.encrypt(input, key, "RSA/None/PKCS1Padding", "BC");
      } catch (NoSuchPaddingException e) {
         e.printStackTrace();
      } catch (NoSuchAlgorithmException e) {
         e.printStackTrace();
      } catch (NoSuchProviderException e) {
         e.printStackTrace();
      } catch (InvalidKeyException e) {
         e.printStackTrace();
      } catch (UnsupportedEncodingException e) {
         e.printStackTrace();
      } catch (BadPaddingException e) {
         e.printStackTrace();
      } catch (IllegalBlockSizeException e) {
         e.printStackTrace();
      }
      return null;
   }

   @Override
   public Runnable doInBackground(RsaEncryptionTask.Params... params) {
      Logger4.log("RSAEncryptionTask", "doInBackground");
      // Only the first Params is used; further ones are ignored.
      Params taskParams = params[0];
      String data = Params.getData(taskParams);
      KeyManager crypto = Params.getCrypto(taskParams);
      MethodChannel.Result result = Params.getResult(taskParams);
      PublicKey publicKey = crypto.getPublicKey();
      if (publicKey != null) {
         String encryptedData = this.encrypt(data, publicKey);
         Logger4.log("RSAEncryptionTask", "encrypted data: ", encryptedData);
         // If encrypt returned null, success is still sent, with a null value.
         return () -> result.success(encryptedData);
      } else {
         // A missing key produces the error code "key_not_found" instead of encrypting.
         return () -> result.error("key_not_found", "cannot find public key", null);
      }
   }

   @Override
   public void onPostExecute(Runnable reply) {
      // The channel result is answered on the main thread.
      reply.run();
   }

   /**
    * Carries the input string, key source and channel result into the task.
    */
   public static class Params {
      public String data;
      public KeyManager crypto;
      public MethodChannel.Result result;

      public Params(String data, KeyManager crypto, MethodChannel.Result result) {
         this.data = data;
         this.crypto = crypto;
         this.result = result;
      }

      public static String getData(Params params) {
         return params.data;
      }

      public static KeyManager getCrypto(Params params) {
         return params.crypto;
      }

      public static MethodChannel.Result getResult(Params params) {
         return params.result;
      }
   }
}
