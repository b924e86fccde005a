/*
 * Drives WebviewLauncher from a bare FragmentActivity. openWebview starts WebviewActivity for a
 * result, puts the page address in the url extra and keeps the MethodChannel reply.
 * onActivityResult returns true for the launcher's request code and answers that kept reply: null
 * when cancelled, or a map holding the result extra on RESULT_OK. launchUrl opens the address with
 * an ACTION_VIEW intent and answers true.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.garlano.pc3.WebviewActivity
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The digital-goods plug-in's web view: the Flutter side asks to open a payment page, the web view
 * screen opens, and its result goes back to the Flutter call.
 */
@RunWith(RobolectricTestRunner::class)
class WebviewLauncherTest {

    /**
     * Records what the launcher answers. Only success sets answered, so an error call stores its
     * code but leaves answered false.
     */
    private class Reply : MethodChannel.Result {
        var value: Any? = null
        var errorCode: String? = null
        var answered = false
        override fun success(result: Any?) { value = result; answered = true }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { this.errorCode = errorCode }
        override fun notImplemented() {}
    }

    @Test
    fun openWebviewShowsThePageAndRepliesWithItsResult() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val launcher = WebviewLauncher(activity)
        val reply = Reply()

        launcher.openWebview("https://pay.example/topup", reply)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(WebviewActivity::class.java.name, started.intent.component!!.className)
        assertEquals("https://pay.example/topup", started.intent.getStringExtra("url"))

        // a cancelled page answers the call with null
        assertTrue(launcher.onActivityResult(started.requestCode, Activity.RESULT_CANCELED, null))
        assertTrue(reply.answered)
        assertEquals(null, reply.value)

        val paid = Reply()
        // The second page is opened with a new reply, and the launcher accepts the first launch's
        // request code for it. The result therefore reaches paid.
        launcher.openWebview("https://pay.example/topup", paid)
        assertTrue(launcher.onActivityResult(started.requestCode, Activity.RESULT_OK, Intent().putExtra("result", "paid")))
        // On RESULT_OK the result extra comes back wrapped in a map under the key result.
        assertEquals(mapOf("result" to "paid"), paid.value)
    }

    @Test
    fun launchUrlOpensTheBrowser() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val reply = Reply()

        WebviewLauncher(activity).launchUrl(reply, "https://www.garlano.vn/")
        // The reply is answered with true, and the page goes out as an ACTION_VIEW intent whose
        // data is the given address.
        assertEquals(true, reply.value)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://www.garlano.vn/", opened.dataString)
    }
}
