/*
 * Calls CryptoPlugin.onMethodCall for two crypto: methods, as a Flutter MethodChannel would. It
 * then pumps the Robolectric main looper until a result callback has run. Each test checks that
 * the callback ran on the main looper's thread and carried a non-null value. KeyManager holds a
 * shared public key that each call sets and the @After hook resets, so no key carries over between
 * tests.
 */
package unnamed

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.security.KeyPairGenerator
import java.security.Security
import java.util.concurrent.atomic.AtomicReference
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vn.evrevex.plugin.crypto.KeyManager

/** The wallet plug-in's `crypto:` calls, which do their work off the main thread. */
@RunWith(RobolectricTestRunner::class)
class CryptoPluginTest {

    @After
    fun forgetKey() = KeyManager.reset()

    /** Calls [method] as the channel does and returns the thread that answered it, and the answer. */
    private fun answer(method: String): Pair<Thread?, Any?> {
        // Registers the Bouncy Castle provider. Security.addProvider leaves an already installed
        // provider in place, so repeating this on each call does no harm.
        Security.addProvider(BouncyCastleProvider())
        // A fresh 2048-bit RSA key pair is generated on every call, and its public half is placed
        // in the shared KeyManager before the plugin is used.
        KeyManager.publicKey = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair().public
        val plugin = CryptoPlugin(ApplicationProvider.getApplicationContext<Context>(), null)
        val thread = AtomicReference<Thread>()
        val value = AtomicReference<Any>()
        // The call passes a single "data" argument of "hello", used as the input for both methods.
        plugin.onMethodCall(MethodCall(method, mapOf("data" to "hello")), object : MethodChannel.Result {
            override fun success(result: Any?) { value.set(result); thread.set(Thread.currentThread()) }
            // An error callback also records its thread. A failing call therefore still ends the
            // wait, and the test then fails on the null value rather than timing out.
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { thread.set(Thread.currentThread()) }
            override fun notImplemented() {}
        })
        // Each pass of the loop idles the main looper so an answer posted back to it gets
        // delivered. The 20-second deadline stops a call that never answers from hanging the run.
        // In that case a null thread is returned and the assertSame fails.
        val deadline = System.currentTimeMillis() + 20_000
        while (thread.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return thread.get() to value.get()
    }

    @Test
    fun encryptionIsAnsweredOnTheMainThread() {
        val (thread, value) = answer("crypto:encryptRSA")
        assertSame(Looper.getMainLooper().thread, thread)
        assertNotNull(value)
    }

    @Test
    fun aSignatureIsAnsweredOnTheMainThread() {
        val (thread, value) = answer("crypto:generateSignature")
        assertSame(Looper.getMainLooper().thread, thread)
        assertNotNull(value)
    }
}
