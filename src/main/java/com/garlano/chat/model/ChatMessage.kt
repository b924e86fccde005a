/*
 * Holds one chat message as a single object. The object is read from JSON through LoganSquare and
 * Gson names, stored as an ORMLite row, passed between Android components as a Parcel, and bound
 * to views as a BaseObservable. The constructor properties carry the message data. The block of
 * plain properties after them holds view state, which the parcel, equals and hashCode leave out.
 * The update methods pair each assignment with notifyPropertyChanged so bound views refresh.
 * Derived getters turn the raw strings, nullables and nested objects into values views can use,
 * and helpers build a ChatHistory or a copy.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import androidx.databinding.BaseObservable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import com.google.gson.Gson
import unnamed.BR
import unnamed.DeviceInfo
import com.google.gson.annotations.SerializedName

@JsonObject
@DatabaseTable
data class ChatMessage(
    @SerializedName("message_id")
    @JsonField(name = ["message_id"])
    @DatabaseField(columnName = "messageId")
    var messageId: String? = "",

    @SerializedName("chat_id")
    @JsonField(name = ["chat_id"])
    @DatabaseField(columnName = "chatId")
    var chatId: String? = "",

    @SerializedName("product_id")
    @JsonField(name = ["product_id"])
    @DatabaseField(columnName = "productId")
    var productIdStr: String? = "0",

    @SerializedName("content")
    @JsonField(name = ["content"])
    @DatabaseField(columnName = "lastMessage")
    var lastMessage: String? = "",

    @SerializedName("timestamp")
    @JsonField(name = ["timestamp"])
    @DatabaseField(columnName = "lastMessageTime")
    var lastMessageTime: Long? = 0L,

    @SerializedName("partner_id")
    @JsonField(name = ["partner_id"])
    @DatabaseField(columnName = "partnerId")
    var partnerId: String? = "",

    @SerializedName("partner_avatar")
    @JsonField(name = ["partner_avatar"])
    @DatabaseField(columnName = "partnerAvatar")
    var partnerAvatar: String? = "",

    @SerializedName("partner_fullname")
    @JsonField(name = ["partner_fullname"])
    @DatabaseField(columnName = "partnerFullName")
    var partnerFullName: String? = "",

    @SerializedName("is_owner")
    @JsonField(name = ["is_owner"])
    @DatabaseField(columnName = "isOwner")
    var isOwner: Int? = 0,

    @SerializedName("product_image")
    @JsonField(name = ["product_image"])
    @DatabaseField(columnName = "productImage")
    var productImage: String? = "",

    @DatabaseField(columnName = "userId")
    var userId: String? = "",

    @DatabaseField(columnName = "chatMaskAsRead")
    var chatMaskAsRead: Int? = 1,

    @DatabaseField(columnName = "isOnline")
    var isOnline: Boolean? = false,

    @DatabaseField(columnName = "isFirstInMessageBlock")
    var isFirstInMessageBlock: Boolean? = false,

    @DatabaseField(columnName = "isLastInMessageBlock")
    var isLastInMessageBlock: Boolean? = false,

    @DatabaseField(columnName = "isLastMessageOfSide")
    var isLastMessageOfSide: Boolean? = false,

    @SerializedName("contact_phone")
    @JsonField(name = ["contact_phone"])
    var contactPhone: String? = "",

    @SerializedName("shop_id")
    @JsonField(name = ["shop_id"])
    var shopIdStr: String? = "0",

    @SerializedName("message_type")
    @JsonField(name = ["message_type"])
    var messageType: String? = "message",

    @SerializedName("is_read")
    @JsonField(name = ["is_read"])
    var isRead: Int? = 0,

    @SerializedName("message_object")
    @JsonField(name = ["message_object"])
    var chatMessageObject: ChatMessageObject? = null,

    @SerializedName("message_object_reply_for")
    @JsonField(name = ["message_object_reply_for"])
    var chatMessageObjectReplyFor: ChatMessageObject? = null,

    @SerializedName("ref_message")
    @JsonField(name = ["ref_message"])
    @DatabaseField(columnName = "refMessage")
    var refMessage: ChatMessageBotRefMessage? = null,

    @SerializedName("can_reply")
    @JsonField(name = ["can_reply"])
    var canReply: Boolean? = false,

    @SerializedName("reaction")
    @JsonField(name = ["reaction"])
    @DatabaseField(columnName = "reaction")
    var reaction: Int? = 0,

    @SerializedName("topic")
    @JsonField(name = ["topic"])
    var chatMessageTopic: ChatMessageTopic? = null,

    @JsonField(name = ["isFirstOfDay"])
    var isFirstOfDay: Boolean? = false,

    @JsonField(name = ["can_block"])
    var canBlock: Boolean? = false,

    @JsonField(name = ["transfer_person"])
    var transferPerson: TransferPerson? = null
) : BaseObservable(),
    Parcelable {

    // Non-persisted state
    var isLabeled: Boolean = false
    // isAcknowledged is the only property in this block that copy() carries over.
    var isAcknowledged: Boolean = false
    var tempContent: String? = ""
    var title: String? = null
    var label: String? = null
    var hint: String? = null
    var note: String? = null
    // None of these properties is written to the parcel, compared in equals or hashed. A parcel
    // round trip resets them to these initializers, and two messages that differ only here count
    // as equal.
    var spannedContent: SpannableStringBuilder? = null
    var isActive: Boolean = true
    // Send state shown under an outgoing message: 1 seen, 0 sent, -1 failed, -2 sending, -3 refused.
    // It is is_read, the name under which ChatViewModel and the widgets set and read it.
    var status: Int?
        get() = isRead
        set(value) { isRead = value }
    // Whether the partner's avatar shows beside this message (the last of a run does).
    var showAvatar: Boolean? = null
    // Whether this is the newest message of its sender in the list.
    var newestOfSender: Boolean? = null
    /** False for an emoji-only text drawn without a bubble (the chat list sets it when binding). */
    var showBubble: Boolean = true

    // The reads must follow writeToParcel's order exactly. readValue with a cast keeps nullable
    // boxed values null. Only 27 values are read, so canBlock and transferPerson take their
    // defaults of false and null.
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readParcelable<ChatMessageObject>(ChatMessageObject::class.java.classLoader),
        source.readParcelable<ChatMessageObject>(ChatMessageObject::class.java.classLoader),
        source.readParcelable<ChatMessageBotRefMessage>(ChatMessageBotRefMessage::class.java.classLoader),
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readParcelable<ChatMessageTopic>(ChatMessageTopic::class.java.classLoader),
        source.readValue(Boolean::class.java.classLoader) as Boolean?
    )

    // Returns 0 because the parcel carries no file descriptors.
    override fun describeContents() = 0

    // The write order defines the parcel layout; adding, removing or reordering a write needs the
    // same change in the Parcel constructor.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(messageId)
        writeString(chatId)
        writeString(productIdStr)
        writeString(lastMessage)
        // writeValue records a null Long as null, so the reader can tell a missing time apart from
        // 0.
        writeValue(lastMessageTime)
        writeString(partnerId)
        writeString(partnerAvatar)
        writeString(partnerFullName)
        writeValue(isOwner)
        writeString(productImage)
        writeString(userId)
        writeValue(chatMaskAsRead)
        writeValue(isOnline)
        writeValue(isFirstInMessageBlock)
        writeValue(isLastInMessageBlock)
        writeValue(isLastMessageOfSide)
        writeString(contactPhone)
        writeString(shopIdStr)
        writeString(messageType)
        writeValue(isRead)
        // A null object is written as a null marker, and readParcelable turns it back into null.
        // The nested types must be Parcelable to be passed here.
        writeParcelable(chatMessageObject, 0)
        writeParcelable(chatMessageObjectReplyFor, 0)
        writeParcelable(refMessage, 0)
        writeValue(canReply)
        writeValue(reaction)
        writeParcelable(chatMessageTopic, 0)
        // The write list ends with isFirstOfDay, matching the reads in the Parcel constructor.
        writeValue(isFirstOfDay)
    }

    // notifyPropertyChanged with the BR id refreshes views bound to this property. Assigning the
    // field directly does not notify them.
    fun updateFirstInMessageBlock(firstInMessageBlock: Boolean?) {
        isFirstInMessageBlock = firstInMessageBlock
        notifyPropertyChanged(BR.firstInMessageBlock)
    }

    // parseField calls this for the isFirstOfDay key, so parsed values reach bound views too.
    fun updateFirstOfDay(firstOfDay: Boolean?) {
        isFirstOfDay = firstOfDay
        notifyPropertyChanged(BR.firstOfDay)
    }

    fun updateLastInMessageBlock(lastInMessageBlock: Boolean?) {
        isLastInMessageBlock = lastInMessageBlock
        notifyPropertyChanged(BR.lastInMessageBlock)
    }

    fun updateLastMessageOfSide(lastMessageOfSide: Boolean?) {
        isLastMessageOfSide = lastMessageOfSide
        notifyPropertyChanged(BR.lastMessageOfSide)
    }

    fun updateOnline(online: Boolean?) {
        isOnline = online
        notifyPropertyChanged(BR.online)
    }

    // A non-null title on the message object takes precedence over lastMessage. An object titled
    // "Sale" with content "hi" gives "Sale"; the same object with a null title gives "hi".
    fun getContent(): String? {
        return if (chatMessageObject != null && chatMessageObject?.title != null) {
            chatMessageObject?.title
        } else {
            lastMessage
        }
    }

    // Returns isFirstOfDay unchanged, and null stays null.
    fun getFirstOfDay(): Boolean? = isFirstOfDay?.let { isFirstOfDay }

    // Gives "plain_text" when there is no message object or its type is null; otherwise it gives
    // the object's type.
    val objectType: String
        get()  {
            return if (chatMessageObject == null || chatMessageObject?.type == null) {
                "plain_text"
            } else {
                chatMessageObject?.type ?: ""
            }
        }

    // Any parse failure gives 0: "12abc", "12.5" and numbers outside Int range all read as 0. The
    // setter stores the number's text, so assigning 7 sets productIdStr to "7".
    var productId: Int?
        get() = try { productIdStr?.toInt() } catch (e: Exception) { 0 }
        set(value) { productIdStr = value.toString() }

    // Gives false when there is no message object or its replyInQuote is null.
    fun hasFlaggedObject(): Boolean {
        return chatMessageObject?.replyInQuote ?: false
    }

    // Gives null when there is no message object.
    fun getMessageObjectId(): String? {
        return chatMessageObject?.campaignId
    }

    // Values: 3 for both flags true, 2 for last only, 1 for first only, 0 otherwise. Null never
    // matches false, so last = true with first = null gives 0.
    fun getMessageBlockPosition() = when {
        isLastInMessageBlock == true && isFirstInMessageBlock == true -> 3
        isLastInMessageBlock == true && isFirstInMessageBlock == false -> 2
        isLastInMessageBlock == false && isFirstInMessageBlock == true -> 1
        else -> 0
    }

    // Works like productId: a non-numeric shopIdStr reads as 0, and the setter stores the number's
    // text.
    var shopId: Int?
        get() = try { shopIdStr?.toInt() } catch (e: Exception) { 0 }
        set(value) { shopIdStr = value.toString() }

    // Times of 0, negative or null fall back to the current clock, so two calls on such a message
    // can give different values.
    fun getLastMessageTimeMillis(): Long =
        if ((lastMessageTime ?: 0L) > 0) {
            lastMessageTime ?: 0L
        } else {
            System.currentTimeMillis()
        }

    // Copies a subset of the properties. messageId, isLastInMessageBlock, refMessage, reaction,
    // canReply, canBlock, transferPerson and the reply-for object are not carried. productId and
    // shopId go through the Int getters, so a productIdStr of "abc" arrives as 0. Nested objects
    // are shared, not duplicated.
    fun toChatHistory(): ChatHistory {
        return ChatHistory().apply {
            isOwner = this@ChatMessage.isOwner
            partnerId = this@ChatMessage.partnerId
            lastMessage = this@ChatMessage.lastMessage
            lastMessageTime = this@ChatMessage.lastMessageTime
            chatId = this@ChatMessage.chatId
            isRead = this@ChatMessage.isRead
            chatMaskAsRead = this@ChatMessage.chatMaskAsRead
            isFirstInMessageBlock = this@ChatMessage.isFirstInMessageBlock
            isLastMessageOfSide = this@ChatMessage.isLastMessageOfSide
            isFirstOfDay = this@ChatMessage.isFirstOfDay
            isOnline = this@ChatMessage.isOnline
            partnerAvatar = this@ChatMessage.partnerAvatar
            partnerFullName = this@ChatMessage.partnerFullName
            productId = this@ChatMessage.productId
            productImage = this@ChatMessage.productImage
            userId = this@ChatMessage.userId
            messageType = this@ChatMessage.messageType
            shopId = this@ChatMessage.shopId
            chatMessageObject = this@ChatMessage.chatMessageObject
            chatMessageTopic = this@ChatMessage.chatMessageTopic
            contactPhone = this@ChatMessage.contactPhone
        }
    }

    // Makes a shallow copy that shares the nested objects. It leaves out messageId, contactPhone,
    // chatMessageObjectReplyFor, canBlock, transferPerson and every view property except
    // isAcknowledged. IDs pass through the Int conversions, so shopIdStr "abc" becomes "0".
    fun copy(): ChatMessage {
        val chatMessage = ChatMessage()
        chatMessage.isOwner = isOwner
        chatMessage.partnerId = partnerId
        chatMessage.lastMessage = lastMessage
        chatMessage.lastMessageTime = lastMessageTime
        chatMessage.chatId = chatId
        chatMessage.chatMaskAsRead = chatMaskAsRead
        chatMessage.updateFirstInMessageBlock(isFirstInMessageBlock)
        chatMessage.updateLastInMessageBlock(isLastInMessageBlock)
        chatMessage.updateLastMessageOfSide(isLastMessageOfSide)
        chatMessage.updateOnline(isOnline)
        chatMessage.isRead = isRead
        chatMessage.partnerAvatar = partnerAvatar
        chatMessage.partnerFullName = partnerFullName
        chatMessage.productId = productId
        chatMessage.productImage = productImage
        chatMessage.userId = userId
        chatMessage.messageType = messageType
        chatMessage.shopId = shopId
        chatMessage.chatMessageObject = chatMessageObject
        chatMessage.chatMessageTopic = chatMessageTopic
        chatMessage.isFirstOfDay = isFirstOfDay
        chatMessage.isAcknowledged = isAcknowledged
        chatMessage.refMessage = refMessage
        chatMessage.canReply = canReply
        chatMessage.reaction = reaction
        return chatMessage
    }

    // Round-trips the message through Gson JSON, so the nested objects come back as new instances
    // rather than shared references. Gson uses the @SerializedName keys, and other fields under
    // their own names.
    fun deepCopy() : ChatMessage {
        return Gson().run {
            fromJson(Gson().toJson(this@ChatMessage), ChatMessage::class.java)
        }
    }

    // Matches when partnerId contains the system partner id either with the chat domain or on its
    // own. A null partnerId gives false.
    val isSystemPartner: Boolean
        get() = partnerId?.contains("${ChatHistory.systemPartnerId()}@chat.example") ?: false
                || partnerId?.contains(ChatHistory.systemPartnerId().toString()) ?: false

    // Also true whenever DeviceInfo.isOfficialMode() returns true, whatever the partnerId is.
    val isOfficialAccount: Boolean
        get() = partnerId?.contains("${ChatHistory.officialAccountId()}@chat.example") ?: false
                || partnerId?.contains(ChatHistory.officialAccountId().toString()) ?: false
                || DeviceInfo.isOfficialMode()

    // Through isOfficialAccount, this also becomes true in official mode.
    val isSystemChat: Boolean
        get() = isOfficialAccount || isSystemPartner

    // Compares all 29 constructor properties, with nested objects compared by their own equals.
    // The view properties declared in the class body are ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatMessage) return false

        if (messageId != other.messageId) return false
        if (chatId != other.chatId) return false
        if (productIdStr != other.productIdStr) return false
        if (lastMessage != other.lastMessage) return false
        if (lastMessageTime != other.lastMessageTime) return false
        if (partnerId != other.partnerId) return false
        if (partnerAvatar != other.partnerAvatar) return false
        if (partnerFullName != other.partnerFullName) return false
        if (isOwner != other.isOwner) return false
        if (productImage != other.productImage) return false
        if (userId != other.userId) return false
        if (chatMaskAsRead != other.chatMaskAsRead) return false
        if (isOnline != other.isOnline) return false
        if (isFirstInMessageBlock != other.isFirstInMessageBlock) return false
        if (isLastInMessageBlock != other.isLastInMessageBlock) return false
        if (isLastMessageOfSide != other.isLastMessageOfSide) return false
        if (contactPhone != other.contactPhone) return false
        if (shopIdStr != other.shopIdStr) return false
        if (messageType != other.messageType) return false
        if (isRead != other.isRead) return false
        if (chatMessageObject != other.chatMessageObject) return false
        if (chatMessageObjectReplyFor != other.chatMessageObjectReplyFor) return false
        if (refMessage != other.refMessage) return false
        if (canReply != other.canReply) return false
        if (reaction != other.reaction) return false
        if (chatMessageTopic != other.chatMessageTopic) return false
        if (isFirstOfDay != other.isFirstOfDay) return false
        if (canBlock != other.canBlock) return false
        if (transferPerson != other.transferPerson) return false

        return true
    }

    // Multiplies by 31 and adds each field's hash in turn; a null field adds 0 through Kotlin's
    // nullable hashCode. It covers the same fields as equals, so equal messages hash alike. The
    // hash changes when any of these mutable fields changes, so a message should not be mutated
    // while it is a key in a HashSet or HashMap.
    override fun hashCode(): Int {
        var result = messageId.hashCode()
        result = 31 * result + chatId.hashCode()
        result = 31 * result + productIdStr.hashCode()
        result = 31 * result + lastMessage.hashCode()
        result = 31 * result + lastMessageTime.hashCode()
        result = 31 * result + partnerId.hashCode()
        result = 31 * result + partnerAvatar.hashCode()
        result = 31 * result + partnerFullName.hashCode()
        result = 31 * result + isOwner.hashCode()
        result = 31 * result + productImage.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + chatMaskAsRead.hashCode()
        result = 31 * result + isOnline.hashCode()
        result = 31 * result + isFirstInMessageBlock.hashCode()
        result = 31 * result + isLastInMessageBlock.hashCode()
        result = 31 * result + isLastMessageOfSide.hashCode()
        result = 31 * result + contactPhone.hashCode()
        result = 31 * result + shopIdStr.hashCode()
        result = 31 * result + messageType.hashCode()
        result = 31 * result + isRead.hashCode()
        result = 31 * result + chatMessageObject.hashCode()
        result = 31 * result + chatMessageObjectReplyFor.hashCode()
        result = 31 * result + refMessage.hashCode()
        result = 31 * result + canReply.hashCode()
        result = 31 * result + reaction.hashCode()
        result = 31 * result + chatMessageTopic.hashCode()
        result = 31 * result + isFirstOfDay.hashCode()
        result = 31 * result + canBlock.hashCode()
        result = 31 * result + transferPerson.hashCode()
        return result
    }

    companion object {

        @JvmField
        var defaultShopAvatar: String? = "https://cdn.example/images/ecom/shop_blank-logo-2.jpg"

        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessage> = object : Parcelable.Creator<ChatMessage> {
            // Rebuilds the message through the Parcel constructor, so the read order there
            // applies.
            override fun createFromParcel(source: Parcel): ChatMessage =
                ChatMessage(source)
            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<ChatMessage?> =
                arrayOfNulls(size)
        }

    }
}
