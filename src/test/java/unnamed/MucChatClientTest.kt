/*
 * Covers two parts of the live chat client: parsing the sharding reply through a text IQ provider,
 * and refusing a TLS server whose certificate is trusted but made for another host. The second
 * test points MucChatClient's static host and port at a local TLS socket and swaps the default
 * SSLContext. It connects once with reconnection off, reads what the server thread heard, and then
 * restores everything.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.security.KeyStore
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import kotlin.concurrent.thread
import org.jivesoftware.smack.ReconnectionManager
import org.jivesoftware.smack.provider.ProviderManager
import org.jivesoftware.smack.util.PacketParserUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The live stream chat's own connection: direct TLS to the chat host. */
@RunWith(RobolectricTestRunner::class)
class MucChatClientTest {

    /**
     * host and port are static fields, hence set(null, ...) after reflection opens them for
     * writing.
     */
    private fun setServer(host: String, port: Int) {
        MucChatClient::class.java.getDeclaredField("host").apply { isAccessible = true }.set(null, host)
        MucChatClient::class.java.getDeclaredField("port").apply { isAccessible = true }.set(null, port)
    }

    @Test
    fun theShardingReplyKeepsTheTextOfItsElement() {
        // Registering the provider for this element and namespace lets the parser turn the element
        // into an IQ that carries its text.
        ProviderManager.addIQProvider(MucRoomSpecificIQ.ELEMENT, MucRoomSpecificIQ.CLIENT_NAMESPACE, TextIqProvider(MucRoomSpecificIQ.ELEMENT))

        val reply = PacketParserUtils.parseStanza(
            "<iq type='result' id='s1' from='chat.example'><muc_room_specific xmlns='jabber:client'>-sharding-7</muc_room_specific></iq>")

        // toString of the parsed IQ gives the element's text unchanged, leading dash included.
        assertEquals("-sharding-7", reply.toString())
    }

    @Test
    fun aTrustedCertificateMadeForAnotherHostIsRefusedBeforeTheStreamStarts() {
        val keys = File.createTempFile("chat", ".p12").apply { delete(); deleteOnExit() }
        // The certificate names only other.example, in both the common name and the alternative
        // names.
        val made = ProcessBuilder(File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-alias", "chat",
            "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-dname", "CN=other.example", "-ext", "SAN=dns:other.example",
            "-storetype", "PKCS12", "-keystore", keys.path, "-storepass", "secret", "-keypass", "secret").inheritIO().start().waitFor()
        assertEquals(0, made)
        val store = KeyStore.getInstance("PKCS12").apply { keys.inputStream().use { load(it, "secret".toCharArray()) } }
        // The device trusts the certificate, but it is made for other.example, not for the host the chat connects to.
        val tls = SSLContext.getInstance("TLS").apply {
            init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, "secret".toCharArray()) }.keyManagers,
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(store) }.trustManagers, null)
        }
        // Port 0 takes any free port; the socket has a backlog of 1 and is bound to loopback only.
        val server = tls.serverSocketFactory.createServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))
        val heard = LinkedBlockingQueue<String>()
        // The daemon thread accepts one connection and tries to read a byte. An IOException such
        // as a failed handshake records "refused", and a successful read records the byte.
        thread(isDaemon = true) {
            server.accept().use { heard += try { "read ${it.getInputStream().read()}" } catch (e: IOException) { "refused" } }
        }
        // The default context is saved and replaced so that TLS using the platform default trusts
        // the generated certificate.
        val savedTls = SSLContext.getDefault()
        SSLContext.setDefault(tls)
        // localhost does not match other.example, so the certificate fails the host check.
        setServer("localhost", server.localPort)
        try {
            MucChatClient.instance.connectToServer()
            val connection = MucChatClient.instance.connection!!
            // With automatic reconnection off, the failed connect is not retried.
            ReconnectionManager.getInstanceFor(connection).disableAutomaticReconnection()
            connection.packetReplyTimeout = 2_000
            // connect is expected to fail, so the outcome is read from what the server thread
            // recorded.
            try { connection.connect() } catch (e: Exception) { }
            assertEquals("refused", heard.poll(30, TimeUnit.SECONDS))
        } finally {
            // The connection, static host and port and the default context are all reset and the
            // socket is closed, so later tests start from known values.
            MucChatClient.instance.connection?.disconnect()
            MucChatClient.instance.connection = null
            setServer("primary.example", 443)
            SSLContext.setDefault(savedTls)
            server.close()
        }
    }
}
