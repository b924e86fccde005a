/*
 * Drives the chat screen end to end under Robolectric. Each test opens ChatActivity as the app
 * does (through DeepLinkRouter, a CHAT_HISTORY_OBJECT bundle, or a chat push passed through the
 * deep-link handler), takes its one ChatDetailFragment, and checks the rows bound, the activities
 * started and the stanzas the chat server gets. Conversation pages reach the screen either through
 * the adapter's loadMessages or through ChatHost.answer, which maps each request to a response.
 * Sending tests log a user into UserSessionCache and keep their started server in xmpp. Off-thread
 * work is awaited by loops that sleep, idle the main looper and stop at a deadline.
 */
package com.garlano.chat.view

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import com.garlano.common.fcm.SendoFirebaseMessagingService
import com.garlano.module.assertSeenControl
import com.garlano.ui.customview.mix.DeepLinkHandler
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.provider.MediaStore
import android.net.Uri
import java.io.File
import net.gotev.uploadservice.ServerResponse
import net.gotev.uploadservice.UploadService
import net.gotev.uploadservice.UploadStatusDelegate
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.chat.customview.ChatCustomImage
import com.garlano.chat.model.ChatDataShortCut
import com.garlano.chat.model.ChatMessage
import com.garlano.chat.model.ChatShopDetail
import com.garlano.chat.model.ChatShopDetailResult
import com.garlano.chat.model.ChatMessageBot
import com.garlano.chat.model.ChatMessageBotMessaging
import com.garlano.chat.model.ChatMessageBotAttachment
import com.garlano.chat.model.ChatMessageBotButton
import com.garlano.chat.model.ChatMessageBotExtra
import com.garlano.chat.model.ChatMessageBotExtraData
import com.garlano.chat.model.ChatMessageBotExtraDetailProduct
import com.garlano.chat.model.ChatMessageBotPayload
import com.garlano.chat.model.ChatMessageBotQuickReply
import com.garlano.chat.model.ChatMessageObject
import com.garlano.chat.model.ChatMessageObjectItem
import com.garlano.chat.model.ChatMessageTopic
import com.garlano.chat.model.Order
import com.garlano.chat.model.OrderProduct
import com.garlano.rating_order.presentation.ui.rating_order.activity.RatingOrderActivity
import com.garlano.chat.model.ChatMessageObjectQuote
import com.garlano.chat.model.ChatUrlInfo
import com.garlano.chat.model.ChatUrlInfoResult
import com.garlano.chat.model.ChatMessageObjectItemVoucher
import com.garlano.chat.model.ProductDetailV2
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.module.productV3.view.ProductDetailActivityV3
import com.garlano.user.view.UserActivity
import com.garlano.chat.model.ChatMessageRes
import com.garlano.chat.viewmodel.ChatDetailAdapter
import android.os.Bundle
import com.garlano.chat.model.ChatHistory
import com.garlano.core.models.UserInfo
import unnamed.ChatViewModel
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import unnamed.ChatXmppClient
import unnamed.ChatManager
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.jivesoftware.smack.packet.Message
import unnamed.UserSessionCache
import unnamed.XmppServerStandIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DeepLinkRouter
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ChatDetailFragmentTest {

    /**
     * Measures and lays out at a fixed 1080 by 1920 with EXACTLY specs, since the activity has no
     * real window. findViewHolderForAdapterPosition returns holders only for rows a layout pass
     * has placed, so each row lookup below comes after a call to this.
     */
    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun anOrderChatOpensAndASentMessageShowsInTheConversation() {
        // The order screens open the chat about an order through the router, which starts ChatActivity.
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Robolectric records the started intent instead of launching it. nextStartedActivity
        // takes it off the queue so buildActivity can run it through setup(), which creates,
        // starts and resumes the activity.
        DeepLinkRouter.openOrderChat(app, "SO123")
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        // The main looper is paused, so idling it runs whatever the screen posted while it opened.
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails the test unless exactly one ChatDetailFragment is attached.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ChatDetailFragment>().single()
        val root = fragment.requireView()
        val editor = root.findViewById<EditText>(R.id.etMessage)
        editor.setText("Is my order on its way?")
        val send = root.findViewById<View>(R.id.ivSend)
        assertSeenControl(send)
        send.performClick()
        // The click only posts some of its work; idling runs it before the list is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The first message of the conversation comes under its topic row (the order), then the text row.
        val list = root.findViewById<RecyclerView>(R.id.rvChatDetailMessage)
        // This is the same fixed 1080 by 1920 pass that layOut makes, so the first two rows get
        // holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Position 0 is the topic row naming the order, and position 1 is the text just sent.
        assertTrue(list.findViewHolderForAdapterPosition(0) is ChatDetailAdapter.TopicViewHolder)
        val row = list.findViewHolderForAdapterPosition(1) as ChatDetailAdapter.PlainTextViewHolder
        // The user's own message is drawn on the outgoing side only.
        val shown = listOf(row.binding.tvIncomeMessage, row.binding.tvOutgoMessage)
            .filter { (it.parent.parent as View).visibility == View.VISIBLE }
        // Each bubble's grandparent is taken as the container of its side. Of the two bubbles,
        // only the outgoing one may have a visible container.
        assertEquals(listOf(row.binding.tvOutgoMessage), shown)
        assertEquals("Is my order on its way?", row.binding.tvOutgoMessage.text.toString())
        // The compose box is emptied for the next message.
        assertEquals("", editor.text.toString())
        // A tap on the bubble shows its time.
        row.binding.tvOutgoMessage.performClick()
        // The time line under the bubble becomes visible only after the tap.
        assertEquals(View.VISIBLE, row.binding.tvOutgoMessageTime.visibility)
    }

    @Test
    fun theAssistantsQuickRepliesShowUnderItsQuestionAndATapAnswersWithThatReply() {
        // The assistant's chat opens from the router as a new session.
        val app = ApplicationProvider.getApplicationContext<Application>()
        DeepLinkRouter.openChatDetail(app, "", "", null, false, true)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ChatDetailFragment>().single()

        // The conversation's page as the chat host answers it: the bot asks with two quick replies.
        val question = ChatMessage().apply {
            messageType = "message"
            chatMessageObject = ChatMessageObject().apply {
                type = "bot"
                botContent = ChatMessageBot(message = ChatMessageBotMessaging(text = "How can I help?", quickReplies = listOf(
                    ChatMessageBotQuickReply(title = "Track my order", payload = "TRACK"),
                    ChatMessageBotQuickReply(title = "Talk to staff", payload = "STAFF"))))
            }
        }
        // The page goes straight to the adapter, so no chat host request is involved. Idling then
        // lets the list apply the change.
        fragment.adapter!!.loadMessages(ChatMessageRes(chatMessageList = mutableListOf(question)), 0, "0")
        shadowOf(Looper.getMainLooper()).idle()

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvChatDetailMessage)
        list.layOut()
        // The cast fails the test if the bot question is bound as any other row type.
        val row = list.findViewHolderForAdapterPosition(0) as ChatDetailAdapter.QuickRepliesViewHolder
        assertEquals("How can I help?", row.itemView.findViewById<TextView>(R.id.tvMessage).text.toString())
        // The quick replies form a nested RecyclerView, which needs its own layout pass before its
        // chips have holders.
        val chips = row.itemView.findViewById<RecyclerView>(R.id.rvQuickReplies)
        chips.layOut()
        // Positions 0 and 1 map to the chips' shown titles in order.
        assertEquals(listOf("Track my order", "Talk to staff"), (0..1).map {
            chips.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.text).text.toString()
        })

        // Tapping a reply answers with it: the user's own message, on the outgoing side.
        chips.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The tap's answer is posted; idling adds it to the list.
        shadowOf(Looper.getMainLooper()).idle()
        list.layOut()
        // The answer sits at position 1, right under the question. It carries the chip's title,
        // not its payload STAFF.
        val answer = list.findViewHolderForAdapterPosition(1) as ChatDetailAdapter.PlainTextViewHolder
        assertEquals(View.VISIBLE, answer.binding.llOutgoSide.visibility)
        assertEquals("Talk to staff", answer.binding.tvOutgoMessage.text.toString())
        // The assistant then shows it is typing (the adapter adds that row on its timer).
        val typing = System.currentTimeMillis() + 20_000 // its timer is wall-clock (500 ms): waited for, however slow the machine
        // The timer adds the row first and posts the list's change notices after it, so the row is looked for until laid out.
        fun typingShown() = fragment.adapter!!.itemCount == 3 && list.run { layOut(); findViewHolderForAdapterPosition(2) is ChatDetailAdapter.TypingViewHolder }
        // Each round sleeps 20 ms so the wall-clock timer can fire, then idles the main looper to
        // run the notices it posted. The loop ends once the typing row is laid out, or after 20
        // seconds, and the assertions below then report what was found.
        while (!typingShown() && System.currentTimeMillis() < typing) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        // There are three rows: the question, the answer and the typing row.
        assertEquals(3, fragment.adapter!!.itemCount)
        assertTrue(typingShown())
    }

    // The chat's XMPP server, for the tests whose messages go out.
    private var xmpp: XmppServerStandIn? = null

    // Tests that start no stand-in find the chat server down (the connection dials nothing outside).
    @Before
    fun chatServerDown() = ChatServer.down()

    /**
     * Each step undoes something a test may have set: the server kept in xmpp, the chat host's
     * answers, the logged-in user, and the latestHistory value that later assertions read. Because
     * it runs after every test, no test starts with another's state.
     */
    @After
    fun logOut() {
        ChatServer.stop(xmpp)
        ChatHost.stop()
        UserSessionCache.clear()
        ChatXmppClient.latestHistory.value = null
    }

    @Test
    fun aChatStartedForAShopGoesToTheShopThePageNamed() {
        // This user has both an access token and a chat token, and the fptId u1001. The chat id
        // below is built from that id and the shop's 98765.
        UserSessionCache.replaceUserInfo(UserInfo().apply { accessToken = "test-access-token"; chatToken = "chat-token"; userId = "1001"; fptId = "u1001" })
        // The server starts before the screen opens, and is kept in xmpp so that @After stops it.
        val server = ChatServer.start().also { xmpp = it }
        // A new conversation: the chat host has no messages in it yet.
        ChatHost.answer { request -> if ("/detail/" in request) ChatMessageRes() else null }
        // The conversation as the shop page's chat button hands it to the chat screen (through the
        // CHAT action): the shop named by its chat address under partnerId.
        val history = ChatHistory().apply {
            // The id comes from the view model's own generator, fed the user's and the shop's ids.
            chatId = ChatViewModel.generateChatId("u1001", "98765")
            partnerId = "98765@chat.example"; partnerFullName = "Shop 4321"; shopId = 4321
        }
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The screen is routed by fragment name, with the history in the CHAT_HISTORY_OBJECT
        // extra, the way the comment above says the shop page passes it.
        DeepLinkRouter.showFragmentActivity(app, "ChatDetailFragment", ChatActivity::class.java,
            Bundle().apply { putParcelable("CHAT_HISTORY_OBJECT", history) })
        val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = chat.supportFragmentManager.fragments.filterIsInstance<ChatDetailFragment>().single()
        // The chat screen has opened the chat connection, logged in as the user.
        ChatServer.awaitConnected()
        fragment.requireView().findViewById<EditText>(R.id.etMessage).setText("Do you ship to Hue?")
        fragment.requireView().findViewById<View>(R.id.ivSend).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The message went out (it is not marked failed), to the shop's chat address.
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvChatDetailMessage)
        list.layOut()
        // itemCount - 1 is the last row, which is the message just sent.
        val sent = list.findViewHolderForAdapterPosition(fragment.adapter!!.itemCount - 1)!!.itemView
        assertEquals("Do you ship to Hue?", sent.findViewById<TextView>(R.id.tvOutgoMessage).text.toString())
        // Right after sending, the failed marker stays GONE.
        assertEquals(View.GONE, sent.findViewById<View>(R.id.llMessageFailedStatus).visibility)
        // Its sent status shows once its delay has passed.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        // idleFor moved the looper's clock 2 seconds ahead, past the delay, so the sent status is
        // now visible.
        assertEquals(View.VISIBLE, sent.findViewById<View>(R.id.llMessageStatus).visibility)
        // latestHistory now points at the shop's chat address.
        assertEquals("98765@chat.example", ChatXmppClient.latestHistory.value!!.fptId())
        // The chat server got it: a chat message to the shop with the text.
        val stanza = server.messages.poll(5, TimeUnit.SECONDS)!!
        assertEquals("98765@chat.example", stanza.to)
        assertEquals(Message.Type.chat, stanza.type)
        assertEquals("Do you ship to Hue?", stanza.body)
    }

    @Test
    fun aShopsMessageTheChatServerDeliversShowsInTheOpenConversation() {
        UserSessionCache.replaceUserInfo(UserInfo().apply { accessToken = "test-access-token"; chatToken = "chat-token"; userId = "1001"; fptId = "u1001" })
        val server = ChatServer.start().also { xmpp = it }
        // The same generator gives the id, so the history request path below names this very
        // conversation.
        val chatId = ChatViewModel.generateChatId("u1001", "98765")
        // The conversation so far: the user's question.
        ChatHost.answer { request -> if ("/history/user/1001/detail/$chatId" !in request) null else ChatMessageRes(chatMessageList = mutableListOf(ChatMessage().apply {
            // isOwner 1 marks the stored question as the user's own.
            this.chatId = chatId; partnerId = "98765@chat.example"; messageType = "message"; isOwner = 1
            chatMessageObject = ChatMessageObject().apply { type = "plain_text"; title = "Do you ship to Hue?" }
        })) }
        val history = ChatHistory().apply { this.chatId = chatId; partnerId = "98765@chat.example"; partnerFullName = "Shop 4321"; shopId = 4321 }
        val app = ApplicationProvider.getApplicationContext<Application>()
        DeepLinkRouter.showFragmentActivity(app, "ChatDetailFragment", ChatActivity::class.java,
            Bundle().apply { putParcelable("CHAT_HISTORY_OBJECT", history) })
        val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // There is no idle here: the fragment is taken straight after setup, and its history load
        // is waited for below.
        val fragment = chat.supportFragmentManager.fragments.filterIsInstance<ChatDetailFragment>().single()
        ChatServer.awaitConnected()
        // The history load gets up to 30 seconds to put its one row in the adapter. Each round
        // sleeps 20 ms and idles the main looper.
        var deadline = System.currentTimeMillis() + 30_000
        while (fragment.adapter!!.itemCount < 1 && System.currentTimeMillis() < deadline) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(1, fragment.adapter!!.itemCount)

        // The shop answers: the chat server delivers its chat message, its fields as the app sends them.
        server.deliver(Message("1001@xmpp.example", Message.Type.chat).apply {
            // The message goes from the shop's full address to the user's. The extension added
            // next carries this conversation's chat id, the shop's name, the current time and the
            // message object.
            from = "98765@xmpp.example/Smack"; body = "Yes, we ship to Hue"
            addExtension(unnamed.ChatExtension(chatId = chatId, userFullName = "Shop 4321", timestamp = System.currentTimeMillis(),
                chatMessageObject = ChatMessageObject().apply { type = "plain_text"; title = "Yes, we ship to Hue" }))
        }.toXML())
        // The delivery has its own time: a slow history load must not use it up.
        deadline = System.currentTimeMillis() + 30_000
        // The loop waits for the delivered message to become the second row.
        while (fragment.adapter!!.itemCount < 2 && System.currentTimeMillis() < deadline) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

        // It shows under the question, on the partner's side.
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvChatDetailMessage)
        list.layOut()
        // There are exactly two rows, so the delivered message appears once, after the loaded
        // question.
        assertEquals(2, fragment.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(1) as ChatDetailAdapter.PlainTextViewHolder
        assertEquals("Yes, we ship to Hue", row.binding.tvIncomeMessage.text.toString())
        // The incoming bubble's side container is visible.
        assertEquals(View.VISIBLE, (row.binding.tvIncomeMessage.parent.parent as View).visibility)
    }

    @Test
    fun aMessageSentWhileTheChatServerIsDownIsMarkedFailed() {
        // The server is marked down here as well as in @Before. No server is started, so nothing
        // can receive the message.
        ChatServer.down()
        // openShopChat logs in a user without a chat token.
        val (_, fragment) = openShopChat(ApplicationProvider.getApplicationContext())
        fragment.requireView().findViewById<EditText>(R.id.etMessage).setText("Anyone there?")
        fragment.requireView().findViewById<View>(R.id.ivSend).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvChatDetailMessage)
        list.layOut()
        // The last row is the message just sent.
        val sent = list.findViewHolderForAdapterPosition(fragment.adapter!!.itemCount - 1)!!.itemView
        assertEquals("Anyone there?", sent.findViewById<TextView>(R.id.tvOutgoMessage).text.toString())
        // It is marked failed once the status delay has passed.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        // The failed marker shows only after idleFor has moved the clock past the status delay.
        assertEquals(View.VISIBLE, sent.findViewById<View>(R.id.llMessageFailedStatus).visibility)
    }

    /** A chat with shop 4321, opened as the app opens it; the upload is signed with the user's token. */
    private fun openShopChat(app: Application): Pair<ChatActivity, ChatDetailFragment> {
        // Unlike the users the sending tests log in, this user has no chatToken.
        UserSessionCache.replaceUserInfo(UserInfo().apply { accessToken = "test-access-token"; userId = "1001"; fptId = "u1001" })
        // The history names no chat id, only the shop's address, name and id.
        val history = ChatHistory().apply { partnerId = "98765@chat.example"; partnerFullName = "Shop 4321"; shopId = 4321 }
        DeepLinkRouter.showFragmentActivity(app, "ChatDetailFragment", ChatActivity::class.java,
            Bundle().apply { putParcelable("CHAT_HISTORY_OBJECT", history) })
        // The activity's intent comes from the router's recorded start, as in the tests above.
        val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Both are returned: the activity for its started-activity shadow, and the fragment for
        // its views and adapter.
        return chat to chat.supportFragmentManager.fragments.filterIsInstance<ChatDetailFragment>().single()
    }

    @Test
    fun aPhotoTakenWithTheCameraShowsAtOnceAndStartsItsUpload() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Camera permission is granted, and a camera activity with an IMAGE_CAPTURE filter is
        // registered, so the app finds something to handle the capture intent.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val camera = ComponentName("com.example.camera", "com.example.camera.Capture")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val (chat, fragment) = openShopChat(app)

        // The camera button starts the system camera, which writes the photo where it is told.
        val cameraButton = fragment.requireView().findViewById<View>(R.id.ivCamera)
        assertSeenControl(cameraButton)
        cameraButton.performClick()
        // The intent started for a result is taken off the queue, to learn where the photo must be
        // written.
        val opened = shadowOf(chat).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, opened.intent.action)
        // EXTRA_OUTPUT holds the uri the app chose for the photo.
        val photo = opened.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // That uri is given 16 bytes of content, so reading the photo back finds data.
        shadowOf(app.contentResolver).registerInputStream(photo, ByteArray(16).inputStream())
        // The camera result is RESULT_OK with an empty data intent, since the photo is already at
        // EXTRA_OUTPUT.
        shadowOf(chat).receiveResult(opened.intent, Activity.RESULT_OK, Intent())
        shadowOf(Looper.getMainLooper()).idle()

        // It shows in the conversation at once and goes to the uploader, as a picked picture does.
        assertEquals(listOf(photo), fragment.adapter!!.messages.last().chatMessageObject!!.uris)
        var upload: Intent? = null
        val end = System.currentTimeMillis() + 30_000
        // Each call to nextStartedService takes one started service off the queue, and any that is
        // not the upload service is passed over. The loop ends when the upload service start is
        // found or after 30 seconds.
        while (upload == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            upload = shadowOf(app).nextStartedService?.takeIf { it.component?.className == UploadService::class.java.name }
            Thread.sleep(20)
        }
        assertTrue(upload != null)
    }

    @Test
    fun aPicturePickedFromTheGalleryShowsAtOnceAndGoesOutWithItsUploadedAddress() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The server is started and kept in xmpp before openShopChat logs the user in.
        xmpp = ChatServer.start()
        val (chat, fragment) = openShopChat(app)
        ChatServer.awaitConnected()

        // The gallery button asks the system for a picture; the one picked comes back as a uri.
        val galleryButton = fragment.requireView().findViewById<View>(R.id.ivGallery)
        assertSeenControl(galleryButton)
        galleryButton.performClick()
        val opened = shadowOf(chat).nextStartedActivityForResult
        assertEquals("image/*", opened.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        // A real temporary file of 16 bytes is used, so the app has something to read and copy.
        val picked = File.createTempFile("picked", ".jpg").apply { writeBytes(ByteArray(16)) }
        // The upload library holds its delegate weakly and the view model keeps no uploader, so the
        // test holds the delegate (first of one: its upload id starts "6-") as soon as it registers,
        // before a collection can clear it; an earlier test's upload under that prefix is dropped first.
        val delegates = UploadService::class.java.getDeclaredField("uploadDelegates").apply { isAccessible = true }.get(null) as MutableMap<*, *>
        delegates.keys.removeAll { (it as String).startsWith("6-") }
        val held = AtomicReference<UploadStatusDelegate?>()
        // The daemon thread spins on the map while the main thread delivers the result below. It
        // keeps the first delegate whose key has the prefix and whose weak reference still holds,
        // and gives up after 30 seconds.
        val grab = thread(isDaemon = true) {
            val stop = System.currentTimeMillis() + 30_000
            while (held.get() == null && System.currentTimeMillis() < stop) held.set((delegates.entries.firstOrNull { (it.key as String).startsWith("6-") }?.value as? WeakReference<*>)?.get() as? UploadStatusDelegate)
        }
        // The picked picture comes back as a file uri in the result's data.
        shadowOf(chat).receiveResult(opened.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        shadowOf(Looper.getMainLooper()).idle()

        // It shows in the conversation at once, and its upload starts from a copy the app keeps.
        val shown = fragment.adapter!!.messages.last().chatMessageObject!!
        // The shown message is of type image and holds just the picked uri.
        assertEquals("image", shown.type)
        assertEquals(listOf(Uri.fromFile(picked)), shown.uris)
        var upload: Intent? = null
        val end = System.currentTimeMillis() + 30_000
        while (upload == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            upload = shadowOf(app).nextStartedService?.takeIf { it.component?.className == UploadService::class.java.name }
            Thread.sleep(20)
        }
        assertTrue(upload != null)
        // The test waits up to 10 seconds for the grabbing thread to finish before reading what it
        // held.
        grab.join(10_000)

        // The upload host answers with the picture's address, and the picture goes out with it.
        val delegate = held.get()!!
        // The delegate is called by hand with status 200, a JSON body whose data field is the
        // picture's address, and no headers; the upload info passed is null.
        delegate.onCompleted(app, null, ServerResponse(200, """{"data":"https://img.example/1.jpg"}""".toByteArray(), LinkedHashMap()))
        shadowOf(Looper.getMainLooper()).idle()
        // The address lands in urls of the same last message.
        assertEquals(listOf("https://img.example/1.jpg"), fragment.adapter!!.messages.last().chatMessageObject!!.urls)
        // latestHistory's lastMessage becomes the summary line that names the shop.
        assertEquals("Bạn đã gửi ảnh cho Shop 4321", ChatXmppClient.latestHistory.value!!.lastMessage)

        // A tap on the sent picture opens the slide show on it.
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvChatDetailMessage)
        list.layOut()
        // The picture's row is the last one.
        val row = list.findViewHolderForAdapterPosition(fragment.adapter!!.itemCount - 1) as ChatDetailAdapter.ImageViewHolder
        // The tap goes to the inner image of the right-side picture widget.
        row.widget.findViewById<ChatCustomImage>(R.id.ivRight).mImage!!.performClick()
        val preview = shadowOf(app).nextStartedActivity
        // chat_position 0 is the first image of the message.
        assertEquals(0, preview.getIntExtra("chat_position", -1))
        // The slide show built from that intent holds the uploaded address.
        assertEquals(listOf("https://img.example/1.jpg"), Robolectric.buildActivity(ChatSlideShowActivity::class.java, preview).setup().get().imageUrls)
    }

    @Test
    fun textTypedBeforeAPictureIsPickedIsWhatTheSendButtonSends() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // No server is started, so the one @Before took down stays down.
        val (chat, fragment) = openShopChat(app)
        val root = fragment.requireView()
        root.findViewById<EditText>(R.id.etMessage).setText("And this one in blue?")
        root.findViewById<View>(R.id.ivGallery).performClick()
        val opened = shadowOf(chat).nextStartedActivityForResult
        val picked = File.createTempFile("picked", ".jpg").apply { writeBytes(ByteArray(16)) }
        shadowOf(chat).receiveResult(opened.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        shadowOf(Looper.getMainLooper()).idle()

        root.findViewById<View>(R.id.ivSend).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The last message's title is the text typed before the picture was picked.
        assertEquals("And this one in blue?", fragment.adapter!!.messages.last().chatMessageObject!!.title)
    }

    @Test
    fun aChatPushOpensItsConversationWithItsMessagesAndAReplyGoesToThatShop() {
        UserSessionCache.replaceUserInfo(UserInfo().apply { accessToken = "test-access-token"; userId = "1001"; fptId = "u1001" })
        xmpp = ChatServer.start()
        // Only the detail request for c-55 gets a page, holding the shop's one message; any other
        // request gets null.
        ChatHost.answer { request ->
            if ("/history/user/1001/detail/c-55" !in request) null
            else ChatMessageRes(chatMessageList = mutableListOf(ChatMessage().apply {
                chatId = "c-55"; partnerId = "55@chat.example"; messageType = "message"; isOwner = 0
                chatMessageObject = ChatMessageObject().apply { type = "plain_text"; title = "Your order has shipped" }
            }))
        }
        // The shop's message comes as a chat push, shown as a notification that opens its link.
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Robolectric creates the messaging service, which is handed a data-only push of type
        // chat. Its deeplink names conversation c-55.
        Robolectric.setupService(SendoFirebaseMessagingService::class.java).onMessageReceived(
            RemoteMessage.Builder("shop@fcm.googleapis.com").setMessageId("m2").setData(mapOf("type" to "chat",
                "title_message" to "Shop 55", "content" to "Your order has shipped",
                "deeplink" to "https://www.shop.example/apps/chat/detail/c-55")).build())
        // single() requires that exactly one notification was posted.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The notification's content intent is a PendingIntent. The intent it saved is what a tap
        // would send, and it is fed to DeepLinkHandler.
        Robolectric.buildActivity(DeepLinkHandler::class.java, shadowOf(shown.contentIntent).savedIntent).setup()
        // Three seconds of main-looper time let the handler's posted work start ChatActivity.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val fragment = chat.supportFragmentManager.fragments.filterIsInstance<ChatDetailFragment>().single()
        val deadline = System.currentTimeMillis() + 30_000
        // The loop waits up to 30 seconds for the c-55 page to fill the first row.
        while (fragment.adapter!!.itemCount < 1 && System.currentTimeMillis() < deadline) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

        // The conversation the push named shows its messages.
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvChatDetailMessage)
        list.layOut()
        // Row 0 is the shop's message, bound as plain text on the incoming side.
        val row = list.findViewHolderForAdapterPosition(0) as ChatDetailAdapter.PlainTextViewHolder
        assertEquals("Your order has shipped", row.binding.tvIncomeMessage.text.toString())

        // A reply there goes to the shop that wrote.
        ChatServer.awaitConnected()
        fragment.requireView().findViewById<EditText>(R.id.etMessage).setText("Thanks!")
        fragment.requireView().findViewById<View>(R.id.ivSend).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("55@chat.example", ChatXmppClient.latestHistory.value!!.fptId())
    }

    @Test
    fun aShopsChatIsHeadedWithTheShopsName() {
        // Only the seller detail for shop 4321 gets an answer, which carries the shop's official
        // name.
        ChatHost.answer { request ->
            if ("/seller/detail/4321" in request) ChatShopDetail(result = ChatShopDetailResult(shopName = "Shop 4321 Official", shopID = 4321)) else null
        }
        val (chat, _) = openShopChat(ApplicationProvider.getApplicationContext())
        val end = System.currentTimeMillis() + 30_000
        // The toolbar title is polled until it reads the name the host answered, for up to 30
        // seconds.
        while (chat.navigationToolbar!!.getToolbarTitle() != "Shop 4321 Official" && System.currentTimeMillis() < end) {
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Shop 4321 Official", chat.navigationToolbar!!.getToolbarTitle())
    }

    @Test
    fun theAssistantsShortcutsShowAboveTheConversationAndATapAsksAboutThatOne() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        DeepLinkRouter.openChatDetail(app, "", "", null, false, true)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = chat.supportFragmentManager.fragments.filterIsInstance<ChatDetailFragment>().single()

        // The conversation's page as the chat host answers it, with the assistant's shortcuts.
        fragment.adapter!!.loadMessages(ChatMessageRes(listShortcut = arrayListOf(
            ChatDataShortCut(id = "orders", name = "My orders"), ChatDataShortCut(id = "vouchers", name = "Vouchers"))), 0, "0")
        shadowOf(Looper.getMainLooper()).idle()
        // The shortcuts live in their own list, rcvShortCut, outside the conversation list.
        val row = fragment.requireView().findViewById<RecyclerView>(R.id.rcvShortCut)
        // The list becomes visible once the page brought shortcuts.
        assertEquals(View.VISIBLE, row.visibility)
        row.layOut()
        // Positions 0 and 1 show the shortcut names in the order given.
        assertEquals(listOf("My orders", "Vouchers"), (0..1).map {
            row.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvShortcutName).text.toString()
        })

        // A tap underlines it and asks the assistant about it, as the user's reply.
        row.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        row.layOut()
        // The tapped shortcut, at position 1, now shows its underline.
        assertEquals(View.VISIBLE, row.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.viewUnderLine).visibility)
        // The sent message is found by its title Vouchers, and its postback carries the shortcut's
        // id.
        val asked = fragment.adapter!!.messages.last { it.chatMessageObject?.title == "Vouchers" }
        assertEquals("vouchers", asked.chatMessageObject!!.postback)
    }

    /** The conversation's page as the chat host answers it, with one message: the row it shows first. */
    private fun firstRowOf(fragment: ChatDetailFragment, message: ChatMessage): RecyclerView.ViewHolder {
        // The page holds the one message and goes straight to the adapter. After idling and a
        // layout pass, the holder at position 0 is returned, and the !! fails the test if there is
        // none.
        fragment.adapter!!.loadMessages(ChatMessageRes(chatMessageList = mutableListOf(message)), 0, "0")
        shadowOf(Looper.getMainLooper()).idle()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvChatDetailMessage)
        list.layOut()
        return list.findViewHolderForAdapterPosition(0)!!
    }

    /** A shop's voucher for product 777, worth 20,000 and ending at [expiresAt] (seconds). */
    private fun voucherMessage(expiresAt: Long) = ChatMessage().apply {
        // isOwner 0 makes this the shop's message.
        messageType = "message"; isOwner = 0
        chatMessageObject = ChatMessageObject().apply {
            type = "voucher"
            // Price, voucher value and expiry are all strings. The expiry counts seconds, unlike
            // System.currentTimeMillis.
            items = listOf(ChatMessageObjectItem(name = "Áo khoác", price = "200000", productExternalId = "777",
                voucher = ChatMessageObjectItemVoucher(voucherCode = "SALE20", voucherValString = "20000", expireTimeString = expiresAt.toString())))
        }
    }

    @Test
    fun aShopsVoucherShowsItsProductAndItsButtonOpensThatProduct() {
        // Only the product detail for 777 gets an answer, parsed from JSON into ProductDetailV2.
        ChatHost.answer { request ->
            if ("/mob_v2/product/777/detail" !in request) null
            else LoganSquare.parse("""{"data":[{"type":"ProductInfoWidget","data":{"id":777,"name":"Áo khoác"}}]}""", ProductDetailV2::class.java)
        }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val (_, fragment) = openShopChat(app)
        // The expiry is one day ahead in seconds: currentTimeMillis / 1000 + 86_400.
        val row = firstRowOf(fragment, voucherMessage(System.currentTimeMillis() / 1000 + 86_400)) as ChatDetailAdapter.VoucherViewHolder
        assertEquals("Áo khoác", row.chatDetailVoucherBinding.tvChatVoucherProductName.text.toString())

        // Its button asks the chat host for the product, then opens the product's page.
        row.chatDetailVoucherBinding.tvVoucherAction.performClick()
        var opened: Intent? = null
        val end = System.currentTimeMillis() + 30_000
        // Each round sleeps, idles and takes the next started activity, until one appears or 30
        // seconds pass.
        while (opened == null && System.currentTimeMillis() < end) {
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
            opened = shadowOf(app).nextStartedActivity
        }
        assertEquals(ProductDetailActivityV3::class.java.name, opened!!.component!!.className)
        // PRODUCT_ID is 777, the voucher item's productExternalId read back as an int.
        assertEquals(777, opened.getIntExtra("PRODUCT_ID", 0))
    }

    @Test
    fun anExpiredVoucherSaysSoAndItsButtonAsksForNothing() {
        // Every request gets null.
        ChatHost.answer { null }
        val (_, fragment) = openShopChat(ApplicationProvider.getApplicationContext())
        // The expiry is one minute in the past: 60 seconds before now.
        val row = firstRowOf(fragment, voucherMessage(System.currentTimeMillis() / 1000 - 60)) as ChatDetailAdapter.VoucherViewHolder
        // The buy-now text is replaced by the expired label.
        assertEquals("Đã hết hạn", row.chatDetailVoucherBinding.tvChatVoucherBuyNow.text.toString())
        row.chatDetailVoucherBinding.tvVoucherButton!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // ChatHost.asked holds the requests the host saw, and none of them may name a product.
        assertTrue(ChatHost.asked.none { "/product/" in it })
    }

    @Test
    fun anOrderChatsTopicRowOpensThatOrder() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        DeepLinkRouter.openOrderChat(app, "SO123")
        val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = chat.supportFragmentManager.fragments.filterIsInstance<ChatDetailFragment>().single()
        // The conversation's page as the chat host answers it: the first message names the order.
        val topic = firstRowOf(fragment, ChatMessage().apply {
            // The message is of type topic, and it carries the topic and a text of its own.
            messageType = "topic"; isOwner = 1
            chatMessageTopic = ChatMessageTopic(type = "order", items = arrayListOf(ChatMessageObjectItem(id = "SO123", name = "Áo thun")))
            chatMessageObject = ChatMessageObject().apply { type = "plain_text"; title = "Where is it?" }
        }) as ChatDetailAdapter.TopicViewHolder
        // The topic's increment field shows the order id, SO123.
        assertEquals("SO123", topic.mChatDetailTopicBinding.tvTopicOrderIncrement.text.toString())
        topic.mChatDetailTopicBinding.llTopicContent.performClick()
        // The tap starts its activity at once, so no wait is needed.
        val opened = shadowOf(app).nextStartedActivity
        // UserActivity hosts the order detail, named by FRAGMENT_CLASS_NAME_START, for order
        // SO123.
        assertEquals(UserActivity::class.java.name, opened.component!!.className)
        assertEquals("OrderDetailFragment", opened.getStringExtra("FRAGMENT_CLASS_NAME_START"))
        assertEquals("SO123", opened.getStringExtra("order_id"))
    }

    @Test
    fun aProductChatsTopicRowOpensThatProduct() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val (_, fragment) = openShopChat(app)
        val topic = firstRowOf(fragment, ChatMessage().apply {
            messageType = "topic"; isOwner = 1
            chatMessageTopic = ChatMessageTopic(type = "product", items = arrayListOf(
                ChatMessageObjectItem(name = "Áo khoác", productExternalId = "777", price = "150000", finalPrice = "150000")))
        }) as ChatDetailAdapter.TopicViewHolder
        assertEquals("Áo khoác", topic.mChatDetailTopicBinding.tvTopicProductName.text.toString())
        topic.mChatDetailTopicBinding.llTopicContent.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ProductDetailActivityV3::class.java.name, opened.component!!.className)
        // The product id 777 comes from the topic item's productExternalId, "777".
        assertEquals(777, opened.getIntExtra("PRODUCT_ID", 0))
    }

    @Test
    fun theAssistantsButtonsShowWithItsMessageAndALinkButtonOpensItsPage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        DeepLinkRouter.openChatDetail(app, "", "", null, false, true)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = chat.supportFragmentManager.fragments.filterIsInstance<ChatDetailFragment>().single()
        // The assistant's button template: a text and a button that links to the user's order.
        val row = firstRowOf(fragment, ChatMessage().apply {
            messageType = "message"
            chatMessageObject = ChatMessageObject().apply {
                type = "bot"
                botContent = ChatMessageBot(message = ChatMessageBotMessaging(attachment = ChatMessageBotAttachment(type = "template",
                    payload = ChatMessageBotPayload(templateType = "button", text = "Your order 901 ships today", buttons = listOf(
                        ChatMessageBotButton(type = "web_url", title = "Track it", url = "https://www.shop.example/sales/order/view/order_id/901"))))))
            }
        }) as ChatDetailAdapter.BotButtonsViewHolder
        // The payload's text is shown as the row's message.
        assertEquals("Your order 901 ships today", row.itemView.findViewById<TextView>(R.id.tvMessage).text.toString())
        val buttons = row.itemView.findViewById<RecyclerView>(R.id.recycler_view_btn)
        // The buttons form a nested list, which needs its own layout pass before its first button
        // has a holder.
        buttons.layOut()
        val button = buttons.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.textButton)
        assertEquals("Track it", button.text.toString())

        // The link button opens the order's page through the app's router.
        button.performClick()
        // The button's link is an order page. The router is expected to open UserActivity with the
        // order id 901 taken from that address.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(UserActivity::class.java.name, opened.component!!.className)
        assertEquals("901", opened.getStringExtra("order_id"))
    }

    @Test
    fun aProductTheAssistantSuggestsGoesOutAsTheUsersReplyAndWhatWasBeingTypedStays() {
        // Each metadata request is answered with the title Kettle; any other request gets null.
        ChatHost.answer { request -> if ("info/meta-data" !in request) null else ChatUrlInfo(result = ChatUrlInfoResult(title = "Kettle")) }
        val app = ApplicationProvider.getApplicationContext<Application>()
        DeepLinkRouter.openChatDetail(app, "", "", null, false, true)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = chat.supportFragmentManager.fragments.filterIsInstance<ChatDetailFragment>().single()
        // The assistant suggests a product; its row answers with the product's address.
        val row = firstRowOf(fragment, ChatMessage().apply {
            messageType = "message"
            chatMessageObject = ChatMessageObject().apply {
                type = "bot"
                botContent = ChatMessageBot(message = ChatMessageBotMessaging(attachment = ChatMessageBotAttachment(type = "template",
                    payload = ChatMessageBotPayload(templateType = "button", text = "You may like", extra = listOf(ChatMessageBotExtra(type = "product",
                        data = ChatMessageBotExtraData(label = "For you", products = arrayListOf(
                            ChatMessageBotExtraDetailProduct(name = "Kettle", url = "https://www.shop.example/kettle-12", price = 200000.0, finalPrice = 200000.0)))))))))
            }
        }) as ChatDetailAdapter.BotButtonsViewHolder
        val editor = fragment.requireView().findViewById<EditText>(R.id.etMessage)
        // Text is typed into the editor before the suggestion is tapped.
        editor.setText("Is it in red?")
        val products = row.itemView.findViewById<RecyclerView>(R.id.recycler_view_product)
        products.layOut()
        // The tap goes to the first suggested product in the nested product list.
        products.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Some message now has the product's address as its title: the reply sent for the user.
        assertTrue(fragment.adapter!!.messages.any { it.chatMessageObject?.title == "https://www.shop.example/kettle-12" })
        // The editor still holds what was being typed.
        assertEquals("Is it in red?", editor.text.toString())
    }

    @Test
    fun aSentLinkShowsItsPagesPreviewUnderTheText() {
        ChatHost.answer { request ->
            if ("info/meta-data" !in request) null
            else ChatUrlInfo(result = ChatUrlInfoResult(title = "Áo thun cổ tròn", description = "Giá tốt", thumbnail = ""))
        }
        val (_, fragment) = openShopChat(ApplicationProvider.getApplicationContext())
        // The text carries a product page address, which the screen looks up for its preview.
        fragment.requireView().findViewById<EditText>(R.id.etMessage).setText("Xem https://www.sendo.vn/ao-thun-123.html")
        fragment.requireView().findViewById<View>(R.id.ivSend).performClick()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvChatDetailMessage)
        val end = System.currentTimeMillis() + 30_000
        var title = ""
        // The loop polls until the last row is a link preview showing the host's title. While it
        // is anything else, the safe cast gives an empty title, and the loop gives up after 30
        // seconds.
        while (title != "Áo thun cổ tròn" && System.currentTimeMillis() < end) {
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); list.layOut()
            title = (list.findViewHolderForAdapterPosition(fragment.adapter!!.itemCount - 1) as? ChatDetailAdapter.LinkPreviewViewHolder)
                ?.itemView?.findViewById<TextView>(R.id.rightTitle)?.text?.toString() ?: ""
        }
        // The text goes out as typed, and the page's preview follows it on the outgoing side.
        val preview = list.findViewHolderForAdapterPosition(fragment.adapter!!.itemCount - 1)!!.itemView
        assertEquals("Áo thun cổ tròn", title)
        assertEquals("Giá tốt", preview.findViewById<TextView>(R.id.rightDesc).text.toString())
        // The income side is GONE, so the preview sits on the outgoing side.
        assertEquals(View.GONE, preview.findViewById<View>(R.id.llIncomeSide).visibility)
        // The metadata request named the page that was sent.
        assertTrue(ChatHost.asked.any { "info/meta-data" in it && "ao-thun-123" in it })
    }

    @Test
    fun aShopsReplyShowsTheQuestionItQuotes() {
        val (_, fragment) = openShopChat(ApplicationProvider.getApplicationContext())
        val row = firstRowOf(fragment, ChatMessage().apply {
            messageType = "message"; isOwner = 0
            chatMessageObject = ChatMessageObject().apply {
                type = "quote_txt"; quote = ChatMessageObjectQuote(text = "Yes, size M is in stock", quote = "Do you have size M?")
            }
        }) as ChatDetailAdapter.QuoteViewHolder
        assertEquals("Yes, size M is in stock", row.itemView.findViewById<TextView>(R.id.text).text.toString())
        // The quoted question is shown wrapped in double quotes: Do you have size M? becomes "Do
        // you have size M?".
        assertEquals("\"Do you have size M?\"", row.itemView.findViewById<TextView>(R.id.quote).text.toString())
    }

    @Test
    fun theAssistantsOrderRatingRowOpensTheRatingOfThatOrdersProduct() {
        // Only the detail of order 901 gets an answer: an Order whose one product is 55.
        ChatHost.answer { request ->
            if ("/mob/user/profile/order/901/detail" !in request) null
            else Order(incrementId = "901", products = listOf(OrderProduct(productId = 55)))
        }
        val (chat, fragment) = openShopChat(ApplicationProvider.getApplicationContext())
        val row = firstRowOf(fragment, ChatMessage().apply {
            messageType = "message"; isOwner = 0
            chatMessageObject = ChatMessageObject().apply { type = "order_rating"; items = listOf(ChatMessageObjectItem(id = "901", name = "Áo thun")) }
        }) as ChatDetailAdapter.OrderRatingViewHolder
        // The row shows the item's id, 901, in its order name.
        assertEquals("901", row.itemView.findViewById<TextView>(R.id.order_name).text.toString())

        // A tap asks the chat host for the order, then opens the rating of its product.
        row.itemView.findViewById<View>(R.id.mCvRootViewLeft).performClick()
        // The loop polls the activity, not the application, because the rating screen is started
        // for a result.
        var opened: Intent? = null
        val end = System.currentTimeMillis() + 30_000
        while (opened == null && System.currentTimeMillis() < end) {
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
            opened = shadowOf(chat).nextStartedActivityForResult?.intent
        }
        assertEquals(RatingOrderActivity::class.java.name, opened!!.component!!.className)
        assertEquals("901", opened.getStringExtra("KEY_ORDER_ID"))
        // The product id 55 is passed as the string "55".
        assertEquals("55", opened.getStringExtra("product_id"))
    }

    @Test
    fun anOrderRatingMessageWithoutItsOrderIsLeftOutOfTheConversation() {
        val (_, fragment) = openShopChat(ApplicationProvider.getApplicationContext())
        val row = firstRowOf(fragment, ChatMessage().apply {
            messageType = "message"; isOwner = 0
            chatMessageObject = ChatMessageObject().apply { type = "order_rating"; items = listOf() }
        }) as ChatDetailAdapter.OrderRatingViewHolder
        // An empty items list still gives a holder, but the row takes no height, so nothing shows.
        assertEquals(0, row.itemView.height)
    }

    @Test
    fun aSystemNoticeShowsAsANoticeRowWithItsText() {
        val (_, fragment) = openShopChat(ApplicationProvider.getApplicationContext())
        val row = firstRowOf(fragment, ChatMessage().apply {
            messageType = "system"; isOwner = 0
            chatMessageObject = ChatMessageObject().apply { type = "plain_text"; title = "The shop is closed until Monday" }
        }) as ChatDetailAdapter.SystemMessageViewHolder
        // The notice row's title view holds the message object's title.
        assertEquals("The shop is closed until Monday", row.titleView.text.toString())
    }

    @Test
    fun aShopsLastMessageGoesToTheChatConnectionOnceItIsBack() {
        // This user has no chat token.
        UserSessionCache.replaceUserInfo(UserInfo().apply { accessToken = "test-access-token"; userId = "1001"; fptId = "u1001" })
        // Only the c-56 detail is answered. Its one message has the messageId m-56, which the
        // stanza below must carry.
        ChatHost.answer { request ->
            if ("/detail/c-56" !in request) null
            else ChatMessageRes(chatMessageList = mutableListOf(ChatMessage().apply {
                chatId = "c-56"; messageId = "m-56"; partnerId = "56@chat.example"; messageType = "message"; isOwner = 0
                chatMessageObject = ChatMessageObject().apply { type = "plain_text"; title = "Still there?" }
            }))
        }
        val server = ChatServer.start().also { xmpp = it }
        // TestScheduler holds io work until triggerActions, so the history load runs at a point
        // the test picks.
        val io = TestScheduler()
        // From here on, work scheduled on the io scheduler goes to that TestScheduler.
        RxJavaPlugins.setIoSchedulerHandler { io }
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            DeepLinkRouter.showFragmentActivity(app, "ChatDetailFragment", ChatActivity::class.java,
                Bundle().apply { putParcelable("CHAT_HISTORY_OBJECT", ChatHistory().apply { chatId = "c-56" }) })
            val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            // The conversation's messages come in while the chat connection is down: nothing goes out.
            ChatServer.awaitConnected() // the screen's own connect has landed before it is dropped
            // The connection is dropped before the queued io work runs, so the loaded messages
            // arrive with no connection.
            ChatXmppClient.disconnect()
            // The queued io work, the history load among it, runs now.
            io.triggerActions()
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
            // poll() returns at once; null means nothing was sent while the connection was down.
            assertEquals(null, server.messages.poll())
            // Once it is back, the retry hands the shop's last message to the connection.
            ChatXmppClient.connect(WeakReference(chat))
            ChatServer.awaitConnected()
            // 100 ms of main-looper time let the retry run.
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            val stanza = server.messages.poll(5, TimeUnit.SECONDS)!!
            // The id and body are joined into one string, so a mismatch shows both: m-56 and Still
            // there?.
            assertEquals("m-56 Still there?", "${stanza.stanzaId} ${stanza.body}")
        } finally {
            // Whether the test passes or throws, the default io scheduler comes back and
            // messageSender is cleared, so later tests see neither.
            RxJavaPlugins.setIoSchedulerHandler(null)
            ChatManager.messageSender = null
        }
    }
}
