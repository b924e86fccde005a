/*
 * Keeps one shared XMPP multi-user-chat session for a room and reports everything that happens in
 * it to a single MucClientListener. The companion's join calls fill in the shared instance's
 * credentials, nickname and room slug. A background task then creates or reuses the TCP
 * connection, logs in, asks the server for a room suffix and joins the room; the connection
 * listener's connected callback runs the same login-and-join path. Incoming bodies go through
 * handleMessage, which turns room-level control text into view-count, event and reaction callbacks
 * and turns user bodies into chat messages. Reaction totals, the view count, the guest flag and
 * the server address live in the companion and outlast any one room.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import java.net.InetAddress
import java.net.Socket
import javax.net.SocketFactory
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import org.jivesoftware.smack.AbstractXMPPConnection
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.ConnectionListener
import org.jivesoftware.smack.MessageListener
import org.jivesoftware.smack.ReconnectionManager
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.provider.ProviderManager
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jivesoftware.smackx.muc.MultiUserChat
import org.jivesoftware.smackx.muc.MultiUserChatManager
import org.jivesoftware.smackx.muc.ParticipantStatusListener
import unnamed.BackgroundTask as AsyncBackgroundTask
import unnamed.TextIqProvider as MucRoomSpecificIQProvider

/**
 * MucChatClient - Core MUC (Multi-User Chat) client using XMPP protocol.
 * Handles connection, reconnection, message sending/receiving, and reaction events.
 */
class MucChatClient {

    // Authenticated user info
    var userId = ""
    /**
     * Trimmed display name that falls back to the account id when blank; guests get an empty one.
     */
    var displayName = ""
    var userToken = ""
    /**
     * XMPP resource passed to login. It combines appVersion, userId and the current time in
     * milliseconds, so each join uses a fresh resource.
     */
    var resource = ""

    // Sharding info fetched from server
    var shardingInfo = ""
    /**
     * When true the room address is the slug alone; when false the sharding suffix fetched after
     * login is appended to the slug.
     */
    var roomNameOnly = false
    /**
     * Set to the built address in createAndJoinRoom and then replaced with the room the
     * MultiUserChat reports. Senders equal to it are treated as room-level control messages.
     */
    var roomJid: String? = null
    var roomSlug: String? = null
    /**
     * The participant and message parsers split this userId_time-name shape: the id is the text
     * before "_" and the name is the text after the first "-".
     */
    var nickname: String? = null

    var connection: AbstractXMPPConnection? = null
    var mucChat: MultiUserChat? = null
    var listener: MucClientListener? = null
    var mucManager: MultiUserChatManager? = null
    var messageListener: MessageListener? = null
    var participantListener: ParticipantStatusListener? = null
    /**
     * Set true only when the participant listener sees this client's own presence. Send calls
     * require it, and other participants' joins and leaves are ignored until it is set.
     */
    var joined = false
    /**
     * Set after an error close. While true, handleMessage drops delayed history messages until the
     * first non-delayed message arrives.
     */
    var historyPending = false
    /**
     * One listener object per client, attached to every connection connectToServer builds.
     */
    private val connectionListener: ConnectionListenerImpl = ConnectionListenerImpl()

    companion object {
        // Reaction type constants
        const val heartType = 0
        const val likeType = 1
        const val angryType = 2

        /** The reaction the viewer's button sends and the stream's ticker animates: hearts. */
        fun getReactionType(): Int = heartType

        // Environment constants
        const val testEnv = 1
        const val pilotEnv = 2
        const val prodEnv = 3
        const val stgEnv = 4

        // Delay before an idle connection is closed
        private val retryDelayMillis = 180000L

        // Server config
        private var host = "primary.example"
        // Host and port are rewritten together by setEnvironment and are read only when
        // connectToServer builds a new connection.
        private var port = 443
        // Fixed XMPP domain. It also forms the conference domain of every room address, whatever
        // setEnvironment chose as host.
        private const val serviceName = "primary.example"

        // Logging tag
        private const val logTag = "MUCXmpp"

        // Reaction counters
        private var lastAngryCount = 0L
        // "last" counts are the server totals already reported to the listener. All six reaction
        // counters are read and written while synchronized on instance.
        private var lastHeartCount = 0L
        private var lastLikeCount = 0L
        // "pending" counts are reactions this client sent that have not yet been absorbed into a
        // server total. They keep the client's own reactions from being reported back as new ones.
        private var pendingAngryCount = 0L
        private var pendingHeartCount = 0L
        private var pendingLikeCount = 0L

        // Embedded in every login resource, so setAppVersion affects only joins started after it.
        private var appVersion = "4.0.46"
        fun setAppVersion(ver: String) {
            appVersion = ver
        }

        // A no-argument Handler binds to the Looper of the thread that first initializes the
        // companion. The delayed disconnect runs on that thread.
        private val mainHandler = Handler()
        // -1 means no ;;views;; total has arrived since the last join. Join and leave events
        // adjust the count only once it is known.
        private var viewCount = -1L
        // Records which kind of credentials the current connection logged in with. The join
        // functions compare against it to decide whether the connection must be dropped first.
        private var guestMode = false

        val instance: MucChatClient = MucChatClient()
        // Always the same Runnable object, so removeCallbacks in the join functions can cancel a
        // disconnect that scheduleDisconnect queued.
        private val disconnectTask = Runnable { disconnectIfConnected() }

        // An unknown type leaves host and port unchanged. An existing connection keeps the address
        // it was built with; only the next connectToServer uses the new one.
        fun setEnvironment(type: Int) {
            host = when (type) {
                testEnv -> {
                    port = 3013
                    "alpha.example"
                }
                pilotEnv -> {
                    port = 5222
                    "beta.example"
                }
                prodEnv -> {
                    port = 443
                    "primary.example"
                }
                stgEnv -> {
                    port = 443
                    "gamma.example"
                }
                else -> host
            }
        }

        // Returns before the join finishes. The result arrives later as onRoomJoined or
        // onJoinError on the given listener.
        fun joinRoom(
            slug: String,
            accountId: String,
            token: String,
            displayName: String,
            roomNameOnly: Boolean,
            listener: MucClientListener
        ) {
            // Read before userId is overwritten, so the background step can tell whether the same
            // account is joining again.
            val previousUserId = instance.userId
            // Cancels a pending delayed disconnect so it cannot close the connection this join is
            // about to reuse.
            mainHandler.removeCallbacks(disconnectTask)
            instance.historyPending = false
            instance.roomNameOnly = roomNameOnly
            // Leaves the previous room before the nickname and slug it was joined with are
            // replaced.
            instance.leaveRoom()

            instance.userId = accountId
            instance.userToken = token

            // A blank or all-space name such as "  " falls back to the account id, so the nickname
            // always has a non-empty name part.
            instance.displayName = if (TextUtils.isEmpty(displayName.trim())) {
                accountId
            } else {
                displayName.trim()
            }

            // Build nickname: userId_timestamp-displayName
            instance.nickname =
                accountId + "_" + System.currentTimeMillis() + "-" + instance.displayName

            // The nickname above, for account "42", time T and name "Ann", reads "42_T-Ann". The
            // resource uses the same millisecond clock, so a rejoin never collides with an earlier
            // session's resource.
            instance.resource = "a-v" + appVersion + "-b-" + instance.userId + System.currentTimeMillis()
            instance.listener = listener
            // Spaces become dashes, e.g. "My Room" becomes "My-Room", because the slug is used as
            // the local part of the room address.
            instance.roomSlug = slug.replace(" ", "-")
            // Creates the message and participant listeners only the first time; later joins reuse
            // them.
            instance.initListeners()

            // Network work runs off the calling thread. Any exception inside it becomes
            // onJoinError with the status from getStatusCodeFive.
            BackgroundExecutor.execute {
                try {
                    // The same account outside guest mode keeps the existing connection. If that
                    // connection is not connected, connect() opens it and the connected callback
                    // runs loginAndJoin. Otherwise loginAndJoin runs here and skips login when the
                    // connection is already authenticated.
                    if (!guestMode && previousUserId == accountId) {
                        if (instance.connection == null) {
                            connect()
                        }
                        val conn = instance.connection
                        if (conn != null && !conn.isConnected) {
                            conn.connect()
                        } else {
                            loginAndJoin()
                        }
                    } else {
                        // A different account, or a switch out of guest mode, drops the connected
                        // connection so login happens with the new credentials.
                        guestMode = false
                        if (isConnected()) {
                            instance.connection?.disconnect()
                            instance.connection = null
                        }
                        if (instance.connection == null) {
                            connect()
                        }
                        val conn = instance.connection
                        if (conn != null && !conn.isConnected) {
                            conn.connect()
                        } else {
                            loginAndJoin()
                        }
                    }
                } catch (ex: Exception) {
                    // Reports connection or login failures. Failures after the connected callback
                    // fires do not pass through this catch.
                    listener.onJoinError(StatusCode(StatusCode.getStatusCodeFive(), ex.toString()))
                }
            }
        }

        fun joinAsGuest(
            context: Context,
            slug: String,
            isRoomOnly: Boolean,
            listener: MucClientListener
        ) {
            mainHandler.removeCallbacks(disconnectTask)
            instance.historyPending = false
            instance.leaveRoom()
            instance.roomNameOnly = isRoomOnly
            // The guest identity comes from the device id, so repeated guest joins on one device
            // share a userId.
            instance.userId = "ano-" + DeviceIdProvider.Companion.getDeviceId(context)
            instance.displayName = ""

            val secret = instance.userId + "::SECRET_SALT_PLACEHOLDER"
            // The guest token is the MD5 hex digest of the guest userId followed by a fixed
            // suffix.
            instance.userToken = DeviceIdProvider.Companion.MD5Hex(secret)
            // The "Guest-ano-" prefix is what the participant listener checks to count guests in
            // the view total without reporting them through onUserJoined.
            instance.nickname = "Guest-" + instance.userId
            instance.resource = "a-v" + appVersion + "-b-" + instance.userId + System.currentTimeMillis()
            instance.listener = listener
            instance.roomSlug = slug.replace(" ", "-")
            instance.initListeners()

            BackgroundExecutor.execute {
                try {
                    // Only a switch into guest mode drops the connection; an existing guest
                    // connection is reused by the next guest join.
                    if (!guestMode) {
                        guestMode = true
                        if (isConnected()) {
                            instance.connection?.disconnect()
                            instance.connection = null
                        }
                    }
                    if (instance.connection == null) {
                        connect()
                    }
                    val conn = instance.connection
                    if (conn != null && !conn.isConnected) {
                        conn.connect()
                    } else {
                        loginAndJoin()
                    }
                } catch (ex: Exception) {
                    listener.onJoinError(StatusCode(StatusCode.getStatusCodeFive(), ex.toString()))
                }
            }
        }

        // Only builds the connection object; the socket is opened by a later connect() call on the
        // connection itself.
        fun connect() {
            instance.connectToServer()
        }

        fun isConnected(): Boolean {
            return instance.connection?.isConnected ?: false
        }

        // Leaves the room now and closes the connection after 180000 ms, unless a join calls
        // removeCallbacks before then.
        fun scheduleDisconnect() {
            instance.leaveRoom()
            mainHandler.postDelayed(disconnectTask, retryDelayMillis)
        }

        // The disconnect itself runs on a background task; this call returns at once.
        fun disconnectIfConnected() {
            if (isConnected()) {
                BackgroundExecutor.execute { disconnectQuietly() }
            }
        }

        // Errors from leaving or disconnecting are swallowed, so a half-closed connection produces
        // no callback.
        private fun disconnectQuietly() {
            try {
                instance.leaveRoom()
                instance.connection?.disconnect()
            } catch (ignored: Exception) {
            }
        }

        // A null return means the message was handed to the room. The checks run in a fixed order:
        // guest, not joined, then length.
        fun sendMessage(message: String?): StatusCode? {
            if (guestMode) {
                return StatusCode(StatusCode.getStatusCodeTwo(), "Guest can't send message")
            }
            if (!instance.joined ||
                (instance.mucChat != null && !instance.mucChat!!.isJoined)) {
                return StatusCode(StatusCode.getStatusCodeThree(), "Not joined room")
            }
            // Limit message to 1000 characters
            if ((message?.length ?: 0) > 1000) {
                return StatusCode(StatusCode.getStatusCodeFour(), "Message size > 1000 chars")
            }
            return try {
                instance.mucChat?.sendMessage(message)
                null
            } catch (ex: Exception) {
                StatusCode(StatusCode.getStatusCodeFive(), ex.toString())
            }
        }

        // The body sent is ";;event4b;;" + name + ";;" + data, e.g. name "vote" and data "A" give
        // ";;event4b;;vote;;A".
        fun sendEvent(eventName: String?, eventData: String?): StatusCode? {
            if (TextUtils.isEmpty(eventName) || TextUtils.isEmpty(eventData)) {
                return StatusCode(StatusCode.getStatusCodeSix(), "Empty EventName or EventData")
            }
            if (guestMode) {
                return StatusCode(StatusCode.getStatusCodeTwo(), "Guest can't answer")
            }
            if (!instance.joined ||
                (instance.mucChat != null && !instance.mucChat!!.isJoined)) {
                return StatusCode(StatusCode.getStatusCodeThree(), "Not joined room")
            }
            return try {
                instance.mucChat?.sendMessage(";;event4b;;$eventName;;$eventData")
                null
            } catch (ex: Exception) {
                StatusCode(StatusCode.getStatusCodeFive(), ex.toString())
            }
        }

        // Unlike sendMessage and sendEvent, this function has no guest check.
        fun sendReaction(reactionType: Int): StatusCode? {
            if (!instance.joined || (instance.mucChat != null && !instance.mucChat!!.isJoined)) {
                return StatusCode(StatusCode.getStatusCodeThree(), "Not joined room")
            }

            var message = ""
            // The pending count goes up before sending, so a server total that already includes
            // this reaction is not reported back as a new one. An unknown type leaves message
            // empty, so nothing is sent and the function returns null.
            synchronized(instance) { when (reactionType) {
                heartType -> {
                    message = ";;reaction;;heart"
                    pendingHeartCount++
                }
                likeType -> {
                    message = ";;reaction;;like"
                    pendingLikeCount++
                }
                angryType -> {
                    message = ";;reaction;;angry"
                    pendingAngryCount++
                }
            } }

            if (!TextUtils.isEmpty(message)) {
                try {
                    instance.mucChat?.sendMessage(message)
                } catch (ex: Exception) {
                    return StatusCode(StatusCode.getStatusCodeFive(), ex.toString())
                }
            }
            return null
        }

        // Runs the room join after login and the sharding request finish, or at once when the
        // connection is null or already authenticated.
        fun loginAndJoin() {
            loginAndFetchShard {
                notifyJoinResult()
            }
        }

        // When login is skipped, shardingInfo keeps its value from the previous login, so a rejoin
        // on the same session uses the same suffix.
        fun loginAndFetchShard(onComplete: Runnable) {
            if (instance.connection == null || instance.connection!!.isAuthenticated) {
                onComplete.run()
                return
            }

            // Cleared first, so a failed or unrecognized reply leads to an unsuffixed room address
            // rather than a stale one.
            instance.shardingInfo = ""
            instance.connection?.login(instance.userId, instance.userToken, instance.resource)
            // The chat manager is tied to this connection; createAndJoinRoom gets the room from
            // it.
            instance.mucManager = MultiUserChatManager.getInstanceFor(instance.connection)

            // Register IQ provider for sharding response
            ProviderManager.addIQProvider(
                MucRoomSpecificIQ.ELEMENT,
                MucRoomSpecificIQ.CLIENT_NAMESPACE,
                MucRoomSpecificIQProvider(MucRoomSpecificIQ.ELEMENT)
            )

            // The reply's provider is registered just above, so the response parses before the
            // callback reads it.
            var shardingIQ = MucRoomSpecificIQ(MucRoomSpecificIQ.ELEMENT)
            shardingIQ.addAttribute(MucRoomSpecificIQ.ACTION_ATTRIBUTE, "get_room_suffix")

            instance.connection?.sendIqWithResponseCallback(shardingIQ, {
                callback: Stanza? ->
                try {
                    // Only a reply whose string form starts with "-sharding" is kept. A reply like
                    // "-shardingX" makes the room "slug-shardingX@conference-" plus serviceName.
                    val inputString = callback.toString()
                    if (inputString.startsWith("-sharding")) {
                        instance.shardingInfo = inputString
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                // Success, parse failure and timeout all run onComplete, so the join always
                // proceeds. 5000L is the reply timeout in milliseconds.
                onComplete.run()
            }, { ex: Exception? ->
                ex!!.printStackTrace()
                onComplete.run()
            }, 5000L)
        }

        // Runs on whichever thread completed login, either the join task or the IQ callback.
        // Exceptions from createOrJoin propagate to that caller.
        private fun notifyJoinResult() {
            instance.leaveRoom()
            instance.createAndJoinRoom()

            // createAndJoinRoom returns without a room when the connection is not authenticated.
            // mucChat then stays null and this reports onJoinError.
            val jid = if (instance.mucChat != null) instance.mucChat!!.getRoom() else null
            if (!TextUtils.isEmpty(jid)) {
                instance.listener?.onRoomJoined(jid)
            } else {
                instance.listener?.onJoinError(
                    StatusCode(
                        StatusCode.getStatusCodeFive(),
                        "Can not joined room"
                    )
                )
            }
        }
    }

    /**
     * Initialize listeners for message and participant changes.
     */
    private fun initListeners() {
        // Both listeners are created once per client and reattached to each room; leaveRoom
        // detaches them.
        if (messageListener == null) {
            messageListener = MessageListener { msg: Message -> handleMessage(msg) }
        }
        if (participantListener == null) {
            participantListener = object : ParticipantStatusListener {
                override fun adminGranted(participant: String?) {
                }

                override fun adminRevoked(participant: String?) {
                }

                override fun banned(participant: String?, actor: String?, reason: String?) {
                }

                override fun joined(participant: String?) {
                    // Own presence matches either the full nickname or the bare room address. It
                    // is reported once as an Account with the mine and same-user flags true, and
                    // only then does joined become true.
                    if (participant == roomJid + "/" + nickname || participant == roomJid) {
                        if (!joined) {
                            listener?.onUserJoined(
                                Account(
                                    userId,
                                    displayName,
                                    true,
                                    true,
                                    guestMode
                                )
                            )
                            joined = true
                        }
                    } else if (joined && participant != null) {
                        // A participant address needs both "/" and "-" to be parsed; anything else
                        // is dropped without an error.
                        if (participant.contains("/") && participant.contains("-")) {
                            val userInfo = participant.substringAfterLast("/")
                            // "room/Guest-ano-abc" counts toward the view total but produces no
                            // onUserJoined callback.
                            if (userInfo.startsWith("Guest-ano-")) {
                                if (viewCount >= 0) {
                                    viewCount++
                                    listener?.onViewCountChanged(viewCount)
                                }
                            } else if (userInfo.contains("-")) {
                                // The count rises only after a ;;views;; total has set it to 0 or
                                // more.
                                if (viewCount >= 0) {
                                    viewCount++
                                    listener?.onViewCountChanged(viewCount)
                                }

                                // For "42_T-Ann-Lee" the name is "Ann-Lee", because only the first
                                // "-" splits, and the id is "42".
                                val userName = userInfo.substringAfter("-").trim()
                                var userIdFromNick = userInfo.substringBefore("_")
                                // A non-numeric id falls back to "1", e.g. for "abc_T-Ann". The id
                                // is therefore never empty, and the check below fails only on an
                                // empty name.
                                if (userIdFromNick.toLongOrNull() == null) {
                                    userIdFromNick = "1"
                                }

                                if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userIdFromNick)
                                ) {
                                    listener?.onUserJoined(
                                        Account(
                                            userIdFromNick,
                                            userName,
                                            false,
                                            userIdFromNick == userId,
                                            guestMode
                                        )
                                    )
                                } else {
                                    listener?.onError(
                                        WarningEvent(
                                            WarningEvent.nicknameFormatCode,
                                            "Nickname invalid form - Username or UserId Empty"
                                        )
                                    )
                                }
                            } else {
                                listener?.onError(
                                    WarningEvent(
                                        WarningEvent.nicknameFormatCode,
                                        "Nickname invalid form - Can not parse"
                                    )
                                )
                            }
                        }
                    }
                }

                override fun kicked(participant: String?, actor: String?, reason: String?) {
                }

                override fun left(participant: String?) {
                    // Leaves before this client's own join, or after leaveRoom clears joined, are
                    // ignored.
                    if (!joined || participant == null) return
                    if (participant.contains("/") && participant.contains("-")) {
                        val userInfo = participant.substringAfterLast("/")
                        if (userInfo.contains("-")) {
                            // Reports the text after the first "-", e.g. "Ann" for "42_T-Ann".
                            // Guests are not singled out here, so "Guest-ano-abc" reports
                            // "ano-abc".
                            listener?.onUserLeft(userInfo.substringAfter("-"))
                            // Never lowers the count below 0, and does not lower it while it is
                            // still -1.
                            if (viewCount > 0) {
                                viewCount--
                                listener?.onViewCountChanged(viewCount)
                            }
                        }
                    }
                }

                override fun membershipGranted(participant: String?) {
                }

                override fun membershipRevoked(participant: String?) {
                }

                override fun moderatorGranted(participant: String?) {
                }

                override fun moderatorRevoked(participant: String?) {
                }

                override fun nicknameChanged(participant: String?, newNickname: String?) {
                }

                override fun ownershipGranted(participant: String?) {
                }

                override fun ownershipRevoked(participant: String?) {
                }

                override fun voiceGranted(participant: String?) {
                }

                override fun voiceRevoked(participant: String?) {
                }
            }
        }
    }

    /**
     * Create the XMPP connection with reconnect policy.
     */
    fun connectToServer() {
        // Builds the connection without opening it; callers run connect() on it afterwards.
        val config = XMPPTCPConnectionConfiguration.builder()
        config.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)
        config.setServiceName(serviceName)
        config.setHost(host)
        config.setPort(port)
        config.setDebuggerEnabled(false)
        config.setCompressionEnabled(false)
        // Direct TLS with the library's security mode off, so the library checks no host name: each socket's
        // handshake checks that the server's certificate is made for the host (Android 7+, which has the check).
        val tlsFactory = SSLSocketFactory.getDefault()
        config.setSocketFactory(object : SocketFactory() {
            // On API levels below N the socket is returned unchanged.
            private fun checkHost(socket: Socket): Socket {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The default SSL factory yields SSLSocket instances. Setting the parameters
                    // before any handshake makes the host-name check apply to the first handshake.
                    val tlsSocket = socket as SSLSocket
                    tlsSocket.sslParameters = tlsSocket.sslParameters.apply { endpointIdentificationAlgorithm = "HTTPS" }
                }
                return socket
            }

            // The unconnected overload is also wrapped, so a socket the library connects itself
            // gets the same check.
            override fun createSocket(): Socket = checkHost(tlsFactory.createSocket())
            override fun createSocket(host: String?, port: Int): Socket = checkHost(tlsFactory.createSocket(host, port))
            override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket =
                checkHost(tlsFactory.createSocket(host, port, localHost, localPort))
            override fun createSocket(host: InetAddress?, port: Int): Socket = checkHost(tlsFactory.createSocket(host, port))
            override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket =
                checkHost(tlsFactory.createSocket(address, port, localAddress, localPort))
        })

        // Replaces the connection field. Companion code reads this field for every connection
        // check.
        connection = XMPPTCPConnection(config.build())

        // Configure reconnection: fixed delay with 2 second intervals
        val reconnectManager = ReconnectionManager.getInstanceFor(connection)
        // After an unexpected close, reconnection is tried every 2 seconds. A successful reconnect
        // fires connected, which runs loginAndJoin again.
        reconnectManager.setReconnectionPolicy(ReconnectionManager.ReconnectionPolicy.FIXED_DELAY)
        reconnectManager.setFixedDelay(2)
        reconnectManager.enableAutomaticReconnection()

        // 30000 ms applies to synchronous replies such as login and room join; the sharding
        // request uses its own 5000 ms.
        connection!!.setPacketReplyTimeout(30000L)
        // This listener drives the join after every connect, including automatic reconnects.
        connection!!.addConnectionListener(connectionListener)
    }

    /**
     * Handle incoming MUC messages (reactions, events, view counts).
     */
    private fun handleMessage(message: Message) {
        // Skip delayed history messages
        if (historyPending) {
            // Delayed messages are recognized by the urn:xmpp:delay extension. The first message
            // without one ends the history skip for good.
            if (message.getExtension<org.jivesoftware.smack.packet.ExtensionElement>("delay", "urn:xmpp:delay") != null) {
                return
            }
            historyPending = false
        }

        val from = message.from
        val bodies = message.bodies

        // Bodies sent by the room itself are control text; bodies from room/nickname senders are
        // user messages. A sender with no "/" that is not the room is ignored.
        if (from == roomJid) {
            // Room-level messages (views, events, reactions)
            val iterator = bodies.iterator()
            while (iterator.hasNext()) {
                var body = iterator.next().message
                // Empty bodies are skipped without an error.
                if (TextUtils.isEmpty(body)) continue

                if (body.contains(";;views;;")) {
                    try {
                        // The number after the last ";;" becomes the new total, e.g.
                        // "x;;views;;120" gives 120. A non-numeric tail goes to onError and leaves
                        // the count unchanged.
                        viewCount = body.substringAfterLast(";;").toLong()
                        listener?.onViewCountChanged(viewCount)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        listener?.onError(
                            WarningEvent(
                                WarningEvent.exceptionCode,
                                ex.toString()
                            )
                        )
                    }
                } else if (body.contains(";;event;;")) {
                    try {
                        // Only the text after the last ";;" is passed on, so an event payload
                        // containing ";;" is cut to its final part.
                        val eventMsg = body.substringAfterLast(";;")
                        listener?.onEventReceived(eventMsg)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        listener?.onError(
                            WarningEvent(
                                WarningEvent.exceptionCode,
                                ex.toString()
                            )
                        )
                    }
                } else if (body.contains(";;reactions;;")) {
                    try {
                        // Format: heart-100,like-50,angry-10
                        val reactionsPayload = body.substringAfterLast(";;")
                        // Entries are comma-separated. An empty entry, such as the one after a
                        // trailing comma, raises onError but the remaining entries are still
                        // processed.
                        for (reactionEntry in reactionsPayload.split(",")) {
                            if (TextUtils.isEmpty(reactionEntry)) {
                                listener?.onError(
                                    WarningEvent(
                                        WarningEvent.messageFormatCode,
                                        "Msg invalid form - Can not parse"
                                    )
                                )
                            } else {
                                val parts = reactionEntry.split("-")
                                if (parts.size < 2) {
                                    listener?.onError(
                                        WarningEvent(
                                            WarningEvent.messageFormatCode,
                                            "Msg invalid form - Can not parse"
                                        )
                                    )
                                } else {
                                    val reactionName = parts[0]
                                    // A non-numeric count throws. The outer catch reports it and
                                    // skips the rest of this body.
                                    val totalCount = parts[1].toLong()

                                    // Negative totals are skipped silently.
                                    if (totalCount < 0L) continue

                                    synchronized(instance) { when (reactionName) {
                                        "heart" -> {
                                            // Example: last 100, pending 3, server total 110. diff
                                            // is 10 and delta is 7, so 7 new hearts are reported,
                                            // pending resets to 0 and last becomes 110. A total of
                                            // 102 gives delta -1, so the total is reported with
                                            // delta 0 and last and pending are kept. A total below
                                            // last is ignored.
                                            val diff = totalCount - lastHeartCount
                                            if (diff >= 0) {
                                                val delta = diff - pendingHeartCount
                                                if (delta < 0) {
                                                    listener?.onReactionUpdated(
                                                        heartType,
                                                        totalCount,
                                                        0
                                                    )
                                                } else {
                                                    pendingHeartCount = 0L
                                                    listener?.onReactionUpdated(
                                                        heartType,
                                                        totalCount,
                                                        delta
                                                    )
                                                    lastHeartCount = totalCount
                                                }
                                            }
                                        }

                                        "like" -> {
                                            // Same bookkeeping as heart, using the like counters.
                                            val diff = totalCount - lastLikeCount
                                            if (diff >= 0) {
                                                val delta = diff - pendingLikeCount
                                                if (delta < 0) {
                                                    listener?.onReactionUpdated(
                                                        likeType,
                                                        totalCount,
                                                        0
                                                    )
                                                } else {
                                                    pendingLikeCount = 0L
                                                    listener?.onReactionUpdated(
                                                        likeType,
                                                        totalCount,
                                                        delta
                                                    )
                                                    lastLikeCount = totalCount
                                                }
                                            }
                                        }

                                        "angry" -> {
                                            // Same bookkeeping as heart, using the angry counters.
                                            // Reaction names other than these three are ignored.
                                            val diff = totalCount - lastAngryCount
                                            if (diff >= 0) {
                                                val delta = diff - pendingAngryCount
                                                if (delta < 0) {
                                                    listener?.onReactionUpdated(
                                                        angryType,
                                                        totalCount,
                                                        0
                                                    )
                                                } else {
                                                    pendingAngryCount = 0L
                                                    listener?.onReactionUpdated(
                                                        angryType,
                                                        totalCount,
                                                        delta
                                                    )
                                                    lastAngryCount = totalCount
                                                }
                                            }
                                        }
                                    } }
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        listener?.onError(
                            WarningEvent(
                                WarningEvent.exceptionCode,
                                ex.toString()
                            )
                        )
                    }
                } else {
                    // Any other non-empty room body is reported as a format warning.
                    listener?.onError(
                        WarningEvent(
                            WarningEvent.messageFormatCode,
                            "Msg invalid form - Can not parse"
                        )
                    )
                }
            }
        } else {
            // User chat message - parse nickname
            if (from.contains("/")) {
                // Example: "room/42_T-Ann" gives name "Ann" and id "42". A guest
                // "room/Guest-ano-abc" has no "_", so its id is "Guest-ano-abc", which is
                // non-numeric and becomes "1", and its name is "ano-abc".
                val userPart = from.substringAfterLast("/")
                if (userPart.contains("-")) {
                    val displayName = userPart.substringAfter("-").trim()
                    val userId = userPart.substringBefore("_")
                    val finalUserId = if (userId.toLongOrNull() == null) "1" else userId

                    // The mine flag needs the exact nickname of this session; the same-user flag
                    // also accepts another session of the same account.
                    val isMine = (from == roomJid + "/" + nickname)
                    val isSameUser = if (isMine) true else (finalUserId == this.userId)

                    if (!TextUtils.isEmpty(displayName) && !TextUtils.isEmpty(finalUserId)) {
                        // Each non-empty body in the message becomes its own onMessageReceived
                        // call.
                        for (body in bodies) {
                            val content = body.message
                            if (!TextUtils.isEmpty(content)) {
                                listener?.onMessageReceived(
                                    StampedToken(
                                        Account(
                                            finalUserId,
                                            displayName,
                                            isMine,
                                            isSameUser,
                                            guestMode
                                        ), content
                                    )
                                )
                            }
                        }
                    } else {
                        listener?.onError(
                            WarningEvent(
                                WarningEvent.nicknameFormatCode,
                                "Nickname invalid form - Username or UserId Empty"
                            )
                        )
                    }
                } else {
                    listener?.onError(
                        WarningEvent(
                            WarningEvent.nicknameFormatCode,
                            "Nickname invalid form - Can not parse"
                        )
                    )
                }
            }
        }
    }

    /**
     * Leave the current MUC chat room.
     */
    fun leaveRoom() {
        try {
            // Cleared first, so participant callbacks raised while leaving are ignored.
            joined = false
            mucChat?.removeMessageListener(messageListener)
            mucChat?.removeParticipantStatusListener(participantListener)
            mucChat?.leave()
            mucChat = null
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Create and join the MUC room.
     */
    fun createAndJoinRoom() {
        // Requires an authenticated connection; on an unauthenticated one it returns without
        // touching roomJid or mucChat.
        if (connection == null || !connection!!.isAuthenticated) return

        // Build room JID - with or without sharding suffix
        if (roomNameOnly) {
            // Example: slug "My-Room" gives "My-Room@conference-" followed by serviceName.
            roomJid = roomSlug + "@conference-" + serviceName
        } else {
            roomJid = roomSlug + shardingInfo + "@conference-" + serviceName
        }

        mucChat = mucManager?.getMultiUserChat(roomJid)
        mucChat?.addMessageListener(messageListener)
        mucChat?.addParticipantStatusListener(participantListener)
        // Returns once the room is joined. The own-presence callback in the participant listener
        // is what sets joined.
        mucChat?.createOrJoin(nickname)
        // Uses the address the room object reports, which handleMessage compares against senders.
        roomJid = mucChat?.room

        // Reset counters on new join
        synchronized(instance) {
            // Runs after createOrJoin returns. viewCount returns to -1, so join and leave counting
            // waits for the next ;;views;; total.
            pendingAngryCount = 0L
            pendingHeartCount = 0L
            pendingLikeCount = 0L
            viewCount = -1L
            lastAngryCount = 0L
            lastHeartCount = 0L
            lastLikeCount = 0L
        }
    }

    // Inner connection listener class
    private inner class ConnectionListenerImpl : ConnectionListener {
        override fun authenticated(connection: XMPPConnection?, resumed: Boolean) {
        }

        override fun connected(connection: XMPPConnection?) {
            // Every successful connect, first or automatic, logs in when needed and rejoins the
            // room.
            loginAndJoin()
        }

        override fun connectionClosed() {
        }

        override fun connectionClosedOnError(exception: Exception?) {
            exception!!.printStackTrace()
            // History the server replays after the rejoin is then skipped by handleMessage.
            historyPending = true
            listener?.onDisconnected()
        }

        override fun reconnectingIn(seconds: Int) {
        }

        override fun reconnectionFailed(exception: Exception?) {
        }

        override fun reconnectionSuccessful() {
        }
    }

    // --- Public listener interface ---
    interface MucClientListener {
        fun onMessageReceived(token: StampedToken)
        fun onEventReceived(event: String?)
        fun onUserJoined(account: Account)
        fun onUserLeft(userId: String?)
        fun onRoomJoined(roomJid: String?)
        fun onViewCountChanged(count: Long)
        /**
         * delta counts reactions not sent by this client since the last reported total; it is 0
         * when this client's own pending reactions exceed the rise.
         */
        fun onReactionUpdated(type: Int, totalCount: Long, delta: Long)
        /**
         * Carries the status built by the join paths, e.g. the code from getStatusCodeFive with
         * the exception text.
         */
        fun onJoinError(error: StatusCode?)
        fun onError(error: WarningEvent?)
        fun onDisconnected()
    }

    // --- Background executor ---
    object BackgroundExecutor {
        fun execute(task: Runnable?) {
            // Each call creates and starts a new task object.
            BackgroundTask(task).execute()
        }

        private class BackgroundTask(private val task: Runnable?) :
            AsyncBackgroundTask<Void?, Void?, Void?>() {
            override fun doInBackground(vararg params: Void?): Void? {
                // The runnable's exceptions are not caught here; the join tasks catch their own.
                task!!.run()
                return null
            }
        }
    }
}
