/*
 * Runs KeyManager.requestPublicKey against a MockWebServer that acts as the wallet server. The
 * dispatcher reads the fixPass header and decrypts the udid header with it. It rejects anything
 * but /auth/publicKey for udid-7. Otherwise it answers with the inner JSON, encrypted under the
 * same pass and Base64-encoded in data. The call returns key-of-udid-7 only if KeyManager sends
 * both headers, decrypts the reply and reads data.publickey.
 */
package vn.evrevex.plugin.crypto

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.KeyStoreHelper
import java.security.Security
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The wallet's `crypto:` calls get their RSA key from the wallet server: the request carries the device's udid sealed
 * (AES) with a one-time pass sent beside it, and the server seals its reply with that pass.
 */
@RunWith(RobolectricTestRunner::class)
class KeyManagerTest {

    private val server = MockWebServer()

    @After
    fun stop() {
        server.shutdown()
    }

    /**
     * Uses the pass's raw bytes as the AES key and a 16-byte zero IV, so the pass must be 16, 24
     * or 32 bytes long.
     */
    private fun aes(mode: Int, pass: String, input: ByteArray): ByteArray =
        Cipher.getInstance("AES/CBC/PKCS5Padding").run {
            init(mode, SecretKeySpec(pass.toByteArray(), "AES"), IvParameterSpec(ByteArray(16)))
            doFinal(input)
        }

    @Test
    fun thePublicKeyRequestSealsTheUdidAndOpensTheSealedReply() {
        // As the wallet SDK's start (EvreVexCore) does, for AES/CBC/PKCS7Padding.
        Security.addProvider(BouncyCastleProvider())
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Without fixPass the udid cannot be decrypted, so the request is answered with
                // 400.
                val pass = request.getHeader("fixPass") ?: return MockResponse().setResponseCode(400)
                val udid = String(aes(Cipher.DECRYPT_MODE, pass, Base64.getDecoder().decode(request.getHeader("udid"))))
                if (request.path != "/auth/publicKey" || udid != "udid-7") return MockResponse().setResponseCode(403)
                // The inner JSON is encrypted first, then placed as a Base64 string in the outer
                // data field.
                val sealed = aes(Cipher.ENCRYPT_MODE, pass, """{"error":{"status":1},"data":{"publickey":"key-of-$udid"}}""".toByteArray())
                return MockResponse().setBody("""{"error":{"status":1},"data":"${Base64.getEncoder().encodeToString(sealed)}"}""")
            }
        }
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The base address is passed without its trailing slash, and the request must still reach
        // /auth/publicKey.
        val manager = KeyManager(context, KeyStoreHelper(context, null), "udid-7", server.url("/").toString().trimEnd('/'), false)

        assertEquals("key-of-udid-7", manager.requestPublicKey())
    }
}
