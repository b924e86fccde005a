// Stand-in for the chat's XMPP server (the app's chat host cannot be had): a small local XMPP server for the chat tests.
package unnamed

import android.util.Base64
import java.io.Closeable
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.LinkedBlockingQueue
import kotlin.concurrent.thread
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.util.PacketParserUtils
import org.jivesoftware.smack.util.StringUtils
import org.xmlpull.v1.XmlPullParser

/**
 * Stand-in for the chat's XMPP server (the app's chat host cannot be had): a small XMPP server on a
 * local plain socket, enough for the chat connection (Smack 4.1.9) to connect, log in and send. No
 * TLS; SASL PLAIN or X-OAUTH2 (both "\u0000user\u0000token"), any token accepted; resource binding
 * and session; any other IQ gets an empty result. It keeps each message stanza it receives, in order,
 * and [deliver] sends a stanza to the clients that have logged in. A presence to room@service/nick
 * enters that multi-user chat room (the live stream's chat), whose groupchat messages are echoed back.
 */
class XmppServerStandIn(private val domain: String = "xmpp.example") : Closeable {
    private val server = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
    private val clients = mutableListOf<Socket>()
    val port: Int get() = server.localPort
    /** The message stanzas received, oldest first. */
    val messages = LinkedBlockingQueue<Message>()
    private val loggedIn = mutableListOf<(String) -> Unit>()

    /** Sends a stanza (its XML) to each client that has logged in, as the server delivers a message. */
    fun deliver(xml: CharSequence) = synchronized(loggedIn) { loggedIn.forEach { it(xml.toString()) } }

    init {
        thread(isDaemon = true, name = "xmpp-stand-in") {
            while (true) {
                val socket = try { server.accept() } catch (e: IOException) { break }
                synchronized(clients) { clients += socket }
                thread(isDaemon = true) { try { serve(socket) } catch (e: Exception) { } finally { socket.close() } }
            }
        }
    }

    private fun serve(socket: Socket) {
        val input = InputStreamReader(socket.getInputStream(), Charsets.UTF_8)
        val out = OutputStreamWriter(socket.getOutputStream(), Charsets.UTF_8)
        fun send(xml: String) = synchronized(out) { out.write(xml); out.flush() }
        var parser = PacketParserUtils.newXmppParser(input)
        var user = ""
        // The rooms entered on this connection, each with the occupant's address (room@service/nick).
        val rooms = mutableMapOf<String, String>()
        while (true) {
            when (parser.next()) {
                XmlPullParser.END_DOCUMENT -> return
                XmlPullParser.END_TAG -> if (parser.name == "stream") { send("</stream:stream>"); return }
                XmlPullParser.START_TAG -> when (parser.name) {
                    "stream" -> {
                        send("<?xml version='1.0'?><stream:stream xmlns='jabber:client' xmlns:stream='http://etherx.jabber.org/streams' id='s${System.nanoTime()}' from='$domain' version='1.0'><stream:features>")
                        send(if (user.isEmpty()) "<mechanisms xmlns='urn:ietf:params:xml:ns:xmpp-sasl'><mechanism>PLAIN</mechanism><mechanism>X-OAUTH2</mechanism></mechanisms>"
                             else "<bind xmlns='urn:ietf:params:xml:ns:xmpp-bind'/><session xmlns='urn:ietf:params:xml:ns:xmpp-session'/>")
                        send("</stream:features>")
                    }
                    "auth" -> {
                        user = String(Base64.decode(parser.nextText(), Base64.DEFAULT), Charsets.UTF_8).split('\u0000')[1]
                        send("<success xmlns='urn:ietf:params:xml:ns:xmpp-sasl'/>")
                        synchronized(loggedIn) { loggedIn += { xml: String -> send(xml) } }
                        // The client opens a new stream on the same socket.
                        parser = PacketParserUtils.newXmppParser(input)
                    }
                    "message" -> PacketParserUtils.parseMessage(parser).let { message ->
                        messages.add(message)
                        // A room echoes an occupant's message to its occupants, from the occupant.
                        if (message.type == Message.Type.groupchat) rooms[message.to]?.let { occupant ->
                            send("<message type='groupchat' from='$occupant'><body>${StringUtils.escapeForXML(message.body)}</body></message>")
                        }
                    }
                    "presence" -> {
                        val to = parser.getAttributeValue("", "to")
                        val type = parser.getAttributeValue("", "type")
                        skip(parser)
                        // A presence to room@service/nick enters that multi-user chat room: the room
                        // answers from its own address, then with the occupant's presence.
                        if (to != null && '/' in to && type == null) {
                            rooms[to.substringBefore('/')] = to
                            send("<presence from='${to.substringBefore('/')}'/>")
                            send("<presence from='$to'><x xmlns='http://jabber.org/protocol/muc#user'><item affiliation='none' role='participant'/><status code='110'/></x></presence>")
                        }
                    }
                    "iq" -> answerIq(parser, user, ::send)
                    else -> skip(parser)
                }
            }
        }
    }

    private fun answerIq(parser: XmlPullParser, user: String, send: (String) -> Unit) {
        val id = parser.getAttributeValue("", "id")
        val type = parser.getAttributeValue("", "type")
        val depth = parser.depth
        var child = ""
        var namespace = ""
        var resource = "Smack"
        while (!(parser.next() == XmlPullParser.END_TAG && parser.depth == depth)) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            if (parser.depth == depth + 1) { child = parser.name; namespace = parser.namespace }
            if (parser.name == "resource") resource = parser.nextText()
        }
        if (type != "get" && type != "set") return
        send(when {
            child == "bind" -> "<iq type='result' id='$id'><bind xmlns='$namespace'><jid>$user@$domain/$resource</jid></bind></iq>"
            type == "get" && child.isNotEmpty() -> "<iq type='result' id='$id'><$child xmlns='$namespace'/></iq>"
            else -> "<iq type='result' id='$id'/>"
        })
    }

    private fun skip(parser: XmlPullParser) {
        val depth = parser.depth
        while (!(parser.next() == XmlPullParser.END_TAG && parser.depth == depth)) { }
    }

    override fun close() {
        server.close()
        synchronized(clients) { clients.forEach { it.close() } }
    }
}
