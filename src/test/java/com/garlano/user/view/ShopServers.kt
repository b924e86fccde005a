package com.garlano.user.view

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
 * Runs [block] with the shop's https servers (fixed addresses under shop.example and market.example) answered by this
 * machine's server, reached as the proxy with a certificate made for the test: a request whose path starts with a key
 * of [replies] gets its body, any other a 404. A client made before the block does not trust the certificate.
 */
fun <T> servingShopServers(replies: Map<String, String>, block: (MockWebServer) -> T): T {
    val keys = File.createTempFile("shop-example", ".p12").apply { delete(); deleteOnExit() }
    val made = ProcessBuilder(File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-alias", "shop",
        "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-dname", "CN=shop.example", "-ext", "SAN=dns:*.shop.example,dns:*.market.example",
        "-storetype", "PKCS12", "-keystore", keys.path, "-storepass", "secret", "-keypass", "secret").inheritIO().start().waitFor()
    assertEquals(0, made)
    val store = KeyStore.getInstance("PKCS12").apply { keys.inputStream().use { load(it, "secret".toCharArray()) } }
    val tls = SSLContext.getInstance("TLS").apply {
        init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, "secret".toCharArray()) }.keyManagers, null, null)
    }
    val server = MockWebServer().apply {
        useHttps(tls.socketFactory, true)
        protocols = listOf(okhttp3.Protocol.HTTP_1_1)
        dispatcher = object : Dispatcher() {
            override fun peek() = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.method == "CONNECT") return MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
                val body = replies.entries.firstOrNull { request.path!!.startsWith(it.key) }?.value
                return if (body != null) MockResponse().setBody(body) else MockResponse().setResponseCode(404)
            }
        }
    }
    val settings = mapOf("https.proxyHost" to server.hostName, "https.proxyPort" to server.port.toString(),
        "javax.net.ssl.trustStore" to keys.path, "javax.net.ssl.trustStorePassword" to "secret", "javax.net.ssl.trustStoreType" to "PKCS12")
    val saved = settings.keys.associateWith { System.getProperty(it) }
    settings.forEach { (k, v) -> System.setProperty(k, v) }
    try {
        return block(server)
    } finally {
        saved.forEach { (k, v) -> if (v == null) System.clearProperty(k) else System.setProperty(k, v) }
        server.shutdown()
    }
}
