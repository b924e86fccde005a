/*
 * Opens URLs for a Flutter caller, either through UrlLauncher, which answers at once, or in
 * WebviewActivity, which answers later. openWebview stores the MethodChannel result, and
 * onActivityResult completes it when the activity with code 1234 returns. A non-OK return gives
 * null, and an OK return gives a map with the "result" extra.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.garlano.pc3.WebviewActivity
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

class WebviewLauncher(private var hostActivity: Activity): PluginRegistry.ActivityResultListener {
  var pendingResult: MethodChannel.Result? = null
  /**
   * This fixed code ties onActivityResult back to the activity started by openWebview.
   */
  private val requestCode = 1234
  private var urlLauncher: UrlLauncher? = null
  /**
   * Copies each header into the Bundle as a string; launchUrl passes an empty map, so no headers
   * are sent.
   */
  private fun buildHeadersBundle(headersMap: Map<String, String>): Bundle {
    val bundle = Bundle()
    for (key in headersMap.keys) {
      bundle.putString(key, headersMap[key])
    }
    return bundle
  }

  /**
   * A new UrlLauncher is built on every call; only NO_ACTIVITY replies with an error, and every
   * other outcome replies true.
   */
  fun launchUrl(result: MethodChannel.Result, url: String){
    urlLauncher = UrlLauncher(
      hostActivity.applicationContext,
      hostActivity
    )
    val headersBundle = buildHeadersBundle(HashMap())
    val launchTypeEnum = urlLauncher!!.launch(url, headersBundle)
    if (launchTypeEnum == UrlLauncher.LaunchResult.NO_ACTIVITY) {
      result.error("NO_ACTIVITY", "Launching a URL requires a foreground activity.", null)
    } else {
      result.success(true)
    }
  }

  fun openWebview(url: String, result: MethodChannel.Result){
    // A second call before the activity returns overwrites the stored result.
    this.pendingResult = result;
    val intent = Intent(hostActivity, WebviewActivity::class.java);
    intent.putExtra("url", url);
    hostActivity.startActivityForResult(intent, requestCode);
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
    // A cancelled or non-OK result answers pendingResult with null.
    if (requestCode == this.requestCode && resultCode != Activity.RESULT_OK) {
      pendingResult?.success(null);
      pendingResult = null;
      return true;
    }
    if (requestCode ==this.requestCode && resultCode == Activity.RESULT_OK) {
      // A missing extra turns into the text "null", because toString on a null String? yields that
      // text.
      val resultPay = data?.getStringExtra("result").toString();
      var res = HashMap<String, String>();
      res.put("result", resultPay);
      if (pendingResult != null) {
        pendingResult?.success(res);
      }
      return true;
    }
    // Other request codes return false so that other listeners can handle them.
    return false;
  }
}
