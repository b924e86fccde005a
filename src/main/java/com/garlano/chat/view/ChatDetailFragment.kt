package com.garlano.chat.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import java.io.File
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.chat.customview.EmptyStatesWithRetry
import com.garlano.chat.model.ChatDataShortCut
import com.garlano.chat.model.ChatHistory
import com.garlano.chat.model.ChatMessage
import com.garlano.chat.model.Order
import com.garlano.chat.viewmodel.ChatDetailAdapter
import com.garlano.ui.base.BaseFragment
import unnamed.AppConfig2
import unnamed.BR
import unnamed.ChatCallback
import unnamed.ChatViewModel
import unnamed.ChatXmppClient
import unnamed.LayoutIds3
import unnamed.MediaImage
import unnamed.ShortCutAdapter
import unnamed.UserSessionCache
import unnamed.ViewIds

/**
 * One conversation: the message list (ChatDetailAdapter), the topic bar above it (the product or
 * order the chat is about) and the compose box below. The adapter calls back here to scroll the
 * list, show or hide the loading state and update the header once messages are in.
 */
open class ChatDetailFragment : BaseFragment() {

    /** The screen's views that the adapter reaches. */
    class Views(root: View) {
        val recyclerView: RecyclerView? = root.findViewById(ViewIds.rvChatDetailMessage)
        val rcvShortCut: RecyclerView? = root.findViewById(ViewIds.rcvShortCut)
        val rvMessages: RecyclerView? get() = recyclerView
        val topicContainer: View? = root.findViewById(ViewIds.topicPreview)
        val composeBox: View? = root.findViewById(ViewIds.llChatComposeBox)
        val etMessage: EditText? = root.findViewById(R.id.etMessage)
        val ivSend: View? = root.findViewById(ViewIds.ivSend)
        val ivMoreAction: View? = root.findViewById(ViewIds.ivMoreAction)
        val moreMenu: View? = root.findViewById(R.id.llMoreMenu)
        val llProduct: View? = root.findViewById(R.id.llProduct)
        val llOrder: View? = root.findViewById(R.id.llOrder)
        val ivGallery: View? = root.findViewById(R.id.ivGallery)
        val ivCamera: View? = root.findViewById(R.id.ivCamera)
        val flLoading: EmptyStatesWithRetry? = root.findViewById(ViewIds.flLoading)
    }

    var binding: Views? = null
    var currentHistory: ChatHistory? = null
    var emptyStatesWithRetry: EmptyStatesWithRetry? = null
    var adapter: ChatDetailAdapter? = null
    var viewModel: ChatViewModel? = null
    var shortCutAdapter: ShortCutAdapter? = null
    private var chatCallback: ChatCallback? = null
    private var blocked = false
    private var shopUrl: String = ""
    private var shopPhone: String = ""
    private var photoUri: Uri? = null

    open fun getLayoutId(): Int = LayoutIds3.chat_detail_fragment_11

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(getLayoutId(), container, false)
        binding = Views(root)
        emptyStatesWithRetry = binding?.flLoading
        currentHistory = arguments?.getParcelable(AppConfig2.ChatExtras.chatHistoryObjectKey) ?: currentHistory ?: historyFromExtras()
        // The conversation is open: its partner's messages are read (the chat tab's badge goes down).
        ChatXmppClient.announce("com.garlano.chat.readMessage", currentHistory?.fptId())
        viewModel = ChatViewModel(context)
        adapter = ChatDetailAdapter(this, context, currentHistory, ChatDetailNavigator(this))
        viewModel?.setAdapter(adapter)
        viewModel?.setChatHistory(currentHistory)
        viewModel?.initPendingMessage()
        viewModel?.setImageListener(imageListener)
        adapter?.setBotButtonListener(botButtonListener)
        bindComposeBox()
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = adapter
        shortCutAdapter = ShortCutAdapter(context, this)
        binding?.rcvShortCut?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.rcvShortCut?.adapter = shortCutAdapter
        setShortCuts(arguments?.getParcelableArrayList(AppConfig2.ChatExtras.listChatShortcutKey))
        // The opener's title for the conversation (the partner's, shop's or product's name); a shop's
        // chat then names the shop from its detail, and its phone is kept for the call button.
        arguments?.getString(AppConfig2.ChatExtras.chatDetailBackTitleKey)?.let { setToolbarTitle(it) }
        currentHistory?.shopId?.takeIf { it > 0 }?.let { viewModel?.loadShopDetail(this, it) }
        // The conversation's messages: the adapter asks the chat host for the newest page of the
        // chat the history names (a chat not started yet has no id and nothing to load).
        adapter?.setConversationInfo(currentHistory?.chatId, currentHistory?.chatId, null)
        if (!currentHistory?.chatId.isNullOrEmpty()) adapter?.reloadHistory()
        return root
    }

    /**
     * A chat opened by its id (the link of a chat push) or with a shop's chat address (a chat
     * link): the conversation those extras name; its partner comes in with its messages.
     */
    private fun historyFromExtras(): ChatHistory? {
        val args = arguments ?: return null
        args.getString(AppConfig2.ChatExtras.chatIdData)?.let { return ChatHistory().apply { chatId = it } }
        val shopFptId = args.getString("SHOP_FPT_ID") ?: return null
        return ChatHistory().apply {
            setFptId(shopFptId)
            shopId = args.getInt("SHOP_ID")
            chatId = ChatViewModel.generateChatId(UserSessionCache.getUserInfo()?.fptId, shopFptId)
        }
    }

    /**
     * The compose box as the screen's layout binds it: the editor feeds the view model's text
     * watcher, the view model's input text (cleared after a send) goes back to the editor, and the
     * send button sends the text.
     */
    private fun bindComposeBox() {
        val editor = binding?.etMessage ?: return
        editor.addTextChangedListener(viewModel?.textWatcher)
        viewModel?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (propertyId != BR.inputText) return
                val text = viewModel?.getInputText() ?: ""
                if (editor.text.toString() != text) editor.setText(text)
            }
        })
        binding?.ivSend?.setOnClickListener { viewModel?.sendText() }
        binding?.ivMoreAction?.setOnClickListener {
            binding?.moreMenu?.let { it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE }
        }
        binding?.llProduct?.setOnClickListener { binding?.moreMenu?.visibility = View.GONE; openProductPicker() }
        binding?.llOrder?.setOnClickListener { binding?.moreMenu?.visibility = View.GONE; openOrderPicker() }
        binding?.ivGallery?.setOnClickListener { openGallery() }
        binding?.ivCamera?.setOnClickListener { openCamera() }
    }

    /** The order picker: the user's orders with the chat's shop; the chosen one comes back in onActivityResult. */
    private fun openOrderPicker() {
        val intent = Intent(context, ChatOrderActivity::class.java).putExtra("shop_id", (currentHistory?.shopId ?: 0).toLong())
        startActivityForResult(intent, REQUEST_PICK_ORDER)
    }

    /** The system's picture picker, as the account screen picks its avatar. */
    private fun openGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        startActivityForResult(Intent.createChooser(intent, null), REQUEST_PICK_IMAGE)
    }

    /** The system camera, once the camera permission is granted; the photo it writes goes out as a picked picture. */
    private fun openCamera() {
        if (requireContext().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) photoUri = startCameraCapture(this)
        else requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_TAKE_PHOTO)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_TAKE_PHOTO && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) openCamera()
    }

    /**
     * A picked picture is copied into the app's cache, so the uploader has a file path to read; it
     * shows in the conversation at once and goes out once the upload hands back its address.
     */
    private fun sendPickedImage(uri: Uri) {
        val context = context ?: return
        val file = File(context.cacheDir, "chat_" + System.currentTimeMillis() + ".jpg")
        val input = context.contentResolver.openInputStream(uri) ?: return
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        viewModel?.sendPickedImages(listOf(MediaImage(uri = uri, filePath = file.absolutePath)), 0)
    }

    private val imageListener = object : ChatViewModel.ImagePickListener {
        override fun onImagesSelected(imageUrls: ArrayList<String>, position: Int) {
            viewModel?.sendImages(imageUrls, position)
        }
    }

    /** The product picker for the chat's shop; the picked products come back in onActivityResult. */
    private fun openProductPicker() {
        val intent = Intent(context, ChatProductActivity::class.java).putExtra("shop_id", (currentHistory?.shopId ?: 0).toLong())
        startActivityForResult(intent, REQUEST_PICK_PRODUCTS)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PICK_PRODUCTS && resultCode == Activity.RESULT_OK) {
            viewModel?.sendProducts(data?.getParcelableArrayListExtra("products"))
        }
        if (requestCode == REQUEST_PICK_ORDER && resultCode == Activity.RESULT_OK) {
            data?.getParcelableExtra<Order>("order")?.let { viewModel?.sendOrder(it.toChatOrder()) }
        }
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            data?.data?.let { sendPickedImage(it) }
        }
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            photoUri?.let { sendPickedImage(it) }
        }
    }

    companion object {
        const val REQUEST_PICK_PRODUCTS = 301
        const val REQUEST_PICK_ORDER = 302
        const val REQUEST_PICK_IMAGE = 303
        /** startCameraCapture answers under this code. */
        const val REQUEST_TAKE_PHOTO = 1001
    }

    /**
     * The bot's buttons and quick replies answer through the view model: a text reply goes out as
     * the user's text; a postback goes out with the reply as its title (shown as the user's
     * message), or unshown when the reply is to stay hidden. The compose box keeps what was typed.
     */
    private val botButtonListener = object : WidgetChatBotButtons.PostbackButtonClickListener {
        override fun onTextReply(replyText: String?) {
            val draft = binding?.etMessage?.text?.toString() ?: ""
            viewModel?.setContent(replyText)
            viewModel?.sendText()
            binding?.etMessage?.setText(draft)
            viewModel?.setContent(draft.trim())
        }

        override fun onPostbackClick(replyText: String?, postback: String?, replyInHidden: Boolean?, isTracked: Boolean?) {
            if (replyInHidden == true) {
                viewModel?.sendPostback(replyText, postback)
                return
            }
            viewModel?.setContent(replyText)
            viewModel?.sendPostbackWithLabel(postback)
            viewModel?.setContent(binding?.etMessage?.text?.toString()?.trim())
        }
    }

    fun setChatCallback(callback: ChatCallback?) {
        chatCallback = callback
    }

    fun getChatCallback(): ChatCallback? = chatCallback

    fun getEmptyStates(): EmptyStatesWithRetry? = emptyStatesWithRetry

    fun getEmptyStatesView(): EmptyStatesWithRetry? = emptyStatesWithRetry

    fun hideLoading() {
        emptyStatesWithRetry?.hide()
    }

    /** The first page failed: the list is emptied so the retry state shows alone. */
    fun onLoadFailed() {
        binding?.recyclerView?.visibility = View.GONE
    }

    fun onMessagesLoaded() {
        binding?.recyclerView?.visibility = View.VISIBLE
        hideLoading()
    }

    /** A new message came in: the list follows it to the bottom. */
    fun onReceivedMessage() {
        val count = adapter?.itemCount ?: 0
        if (count > 0) binding?.recyclerView?.scrollToPosition(count - 1)
    }

    fun onMessageListTouched() {
        activity?.currentFocus?.clearFocus()
    }

    fun setBlocked(blocked: Boolean) {
        this.blocked = blocked
        showInputState(if (blocked) 0 else 1)
    }

    /** 0: the compose box is hidden (blocked chat), any other state shows it. */
    fun showInputState(state: Int) {
        binding?.composeBox?.visibility = if (state == 0 || blocked) View.GONE else View.VISIBLE
    }

    fun updateBlockView(status: ChatDetailAdapter.BlockStatus?) {
        setBlocked(status == ChatDetailAdapter.BlockStatus.BLOCK)
    }

    /** A conversation without messages yet: the topic bar shows what the chat is about. */
    fun showWelcomeView() {
        binding?.topicContainer?.visibility = View.VISIBLE
    }

    fun showShopLive(liveUrl: String?) {
        if (liveUrl.isNullOrEmpty()) return
        setToolbarSubtitle(liveUrl)
    }

    fun showToast(messageId: Int) {
        context?.let { Toast.makeText(it, it.getString(messageId), Toast.LENGTH_SHORT).show() }
    }

    fun updateChatInfo(partnerId: String?, chatId: String?, conversationId: String?, position: Int?) {
        if (currentHistory == null) currentHistory = ChatHistory()
        currentHistory?.partnerId = partnerId
        currentHistory?.chatId = chatId
    }

    fun updateLastMessage(message: ChatMessage?) {
        if (message == null) return
        currentHistory?.lastMessage = message.lastMessage
        currentHistory?.lastMessageTime = message.lastMessageTime
    }

    /** The conversation's shortcuts (the page or the opener hands them): a row above the messages. */
    fun setShortCuts(list: ArrayList<ChatDataShortCut>?) {
        if (list.isNullOrEmpty()) return
        shortCutAdapter?.setShortCuts(list)
        binding?.rcvShortCut?.visibility = View.VISIBLE
    }

    /**
     * A shortcut was tapped: the row brings the shortcut next to it into view, and the assistant is
     * asked about it (its name as the user's reply, its id as the postback and its shortcut).
     */
    fun updateLastMessage(shortcutId: String?, position: Int, name: String?) {
        binding?.rcvShortCut?.smoothScrollToPosition(position)
        viewModel?.setContent(name)
        viewModel?.sendPostbackWithLabel(shortcutId, shortcutId)
        viewModel?.setContent(binding?.etMessage?.text?.toString()?.trim())
    }

    fun showPhoneCall(phone: String) {
        shopPhone = phone
    }

    /** Opens the shop's phone dialer with the number the shop detail gave. */
    fun callShop() {
        if (shopPhone.isNotEmpty()) startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$shopPhone")))
    }

    /** The conversation's quick-reply templates, offered above the compose box. */
    var keywords: List<String>? = null

    @JvmName("setKeywordsList")
    fun setKeywords(list: List<String>?) {
        keywords = list
    }

    fun setShopUrl(url: String) {
        shopUrl = url
    }

    fun updateShopInfo(shopName: String, shopLogo: String, shopType: Int) {
        setToolbarTitle(shopName)
        currentHistory?.partnerFullName = shopName
        currentHistory?.partnerAvatar = shopLogo
    }
}
