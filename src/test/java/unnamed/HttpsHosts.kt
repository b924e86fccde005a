/*
 * Starts a MockWebServer as an https tunnel proxy with a certificate made by the JDK keytool. It
 * points the JVM's proxy and trust store properties at that server and runs the block. Afterwards
 * it restores the properties and stops the server.
 */
package unnamed

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import java.io.File
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/**
 * The app's fixed https hosts answered by this machine: a local server is the https proxy, with a certificate made
 * for [hosts]. A request whose path starts with a key of the replies gets its body, any other a 404.
 */
object HttpsHosts {
    /**
     * hosts must hold at least one name, since the first becomes the certificate's common name;
     * the block's result is returned.
     */
    fun <T> serving(hosts: List<String>, replies: Map<String, String>, block: (MockWebServer) -> T): T {
        // The file is deleted at once so keytool creates the keystore at that path itself.
        val keys = File.createTempFile("hosts", ".p12").apply { delete(); deleteOnExit() }
        // All hosts go into the subject alternative names as DNS entries, and the certificate is
        // valid for two days.
        val made = ProcessBuilder(File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-alias", "hosts",
            "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-dname", "CN=${hosts[0]}",
            "-ext", "SAN=" + hosts.joinToString(",") { "dns:$it" },
            "-storetype", "PKCS12", "-keystore", keys.path, "-storepass", "secret", "-keypass", "secret").inheritIO().start().waitFor()
        assertEquals(0, made)
        val store = KeyStore.getInstance("PKCS12").apply { keys.inputStream().use { load(it, "secret".toCharArray()) } }
        // Only key managers are given, so the server presents the certificate and does not check
        // clients.
        val tls = SSLContext.getInstance("TLS").apply {
            init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, "secret".toCharArray()) }.keyManagers, null, null)
        }
        val server = MockWebServer().apply {
            // The second argument makes the server a tunnel proxy, so clients send CONNECT before
            // the TLS session.
            useHttps(tls.socketFactory, true)
            protocols = listOf(okhttp3.Protocol.HTTP_1_1)
            dispatcher = object : Dispatcher() {
                // Both the peek answer and the CONNECT answer upgrade the socket to TLS after
                // replying, which opens the tunnel.
                override fun peek() = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
                override fun dispatch(request: RecordedRequest): MockResponse {
                    if (request.method == "CONNECT") return MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
                    // The first key in map order that prefixes the path wins. With keys /a and
                    // /ab, a request to /abc gets the body of /a if /a is listed first.
                    val body = replies.entries.firstOrNull { request.path!!.startsWith(it.key) }?.value
                    return if (body != null) MockResponse().setBody(body) else MockResponse().setResponseCode(404)
                }
            }
        }
        val settings = mapOf("https.proxyHost" to server.hostName, "https.proxyPort" to server.port.toString(),
            "javax.net.ssl.trustStore" to keys.path, "javax.net.ssl.trustStorePassword" to "secret", "javax.net.ssl.trustStoreType" to "PKCS12")
        // Properties that had no value before are saved as null and cleared again in the finally
        // block.
        val saved = settings.keys.associateWith { System.getProperty(it) }
        settings.forEach { (k, v) -> System.setProperty(k, v) }
        try {
            return block(server)
        } finally {
            saved.forEach { (k, v) -> if (v == null) System.clearProperty(k) else System.setProperty(k, v) }
            server.shutdown()
        }
    }
}
