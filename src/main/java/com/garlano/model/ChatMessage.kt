/*
 * Holds one chat message or chat summary row as a single mutable object that serves three
 * channels: ORMLite columns through the @DatabaseField annotations, LoganSquare JSON keys through
 * the @JsonField annotations, and Android Parcel transfer through writeToParcel and the Parcel
 * constructor. The channels cover different property sets, so userId survives the database and a
 * parcel but not JSON, while contactPhone or isRead survive JSON and a parcel but are not stored
 * as columns. The Parcel constructor and writeToParcel must handle the same twenty-two values in
 * the same order. It extends BaseObservable so data-binding views can watch isFirstOfDay.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import com.garlano.chat.model.ChatMessageObject
import com.garlano.chat.model.ChatMessageTopic

/**
 * Every constructor parameter has a default, so ChatMessage() builds an empty message with strings
 * "", numbers 0, chatMaskAsRead 1, messageType "message" and nested objects null; the JSON mapper
 * relies on that no-argument call before it fills fields. The last three properties are private
 * and reached only through the explicit getters and setters below.
 */
@DatabaseTable
@JsonObject
class ChatMessage constructor(@DatabaseField(columnName = "messageId") @field:JsonField(name = ["message_id"]) var messageId: String? = "",
                              @DatabaseField(columnName = "chatId") @field:JsonField(name = ["chat_id"]) var chatId: String? = "",
                              @DatabaseField(columnName = "productId") @field:JsonField(name = ["product_id"]) var productId: Int? = 0,
                              @DatabaseField(columnName = "lastMessage") @field:JsonField(name = ["content"]) var lastMessage: String? = "",
                              @DatabaseField(columnName = "lastMessageTime") @field:JsonField(name = ["timestamp"]) var lastMessageTime: Long? = 0,
                              @DatabaseField(columnName = "partnerId") @field:JsonField(name = ["partner_id"]) var partnerId: String? = "",
                              @DatabaseField(columnName = "partnerAvatar") @field:JsonField(name = ["partner_avatar"]) var partnerAvatar: String? = "",
                              @DatabaseField(columnName = "partnerFullName") @field:JsonField(name = ["partner_fullname"]) var partnerFullName: String? = "",
                              @DatabaseField(columnName = "isOwner") @field:JsonField(name = ["is_owner"]) var isOwner: Int? = 0,
                              @DatabaseField(columnName = "productImage") @field:JsonField(name = ["product_image"]) var productImage: String? = "",
                              @DatabaseField(columnName = "userId") var userId: String? = "",
                              @DatabaseField(columnName = "chatMaskAsRead") var chatMaskAsRead: Int? = 1,
                              @DatabaseField(columnName = "isOnline") var isOnline: Boolean? = false,
                              @DatabaseField(columnName = "isFirstInMessageBlock") var isFirstInMessageBlock: Boolean? = false,
                              @DatabaseField(columnName = "isLastMessageOfSide") var isLastMessageOfSide: Boolean? = false,
                              @JsonField(name = ["contact_phone"]) var contactPhone: String? = "",
                              @JsonField(name = ["shop_id"]) var shopId: Int? = 0,
                              @JsonField(name = ["message_type"]) var messageType: String? = "message",
                              @JsonField(name = ["is_read"]) var isRead: Int? = 0,
                              @JsonField(name = ["message_object"]) private var chatMessageObject: ChatMessageObject? = null,
                              @JsonField(name = ["topic"]) private var chatMessageTopic: ChatMessageTopic? = null,
                              @JsonField(name = ["isFirstOfDay"]) private var isFirstOfDay: Boolean? = false) : BaseObservable(), Parcelable {

    // Reads values strictly in the order writeToParcel wrote them; boxed numbers and booleans use
    // readValue so a written null comes back as null rather than 0 or false, and readParcelable
    // likewise returns null for a null nested object.
    constructor(source: Parcel) : this(source.readString(),
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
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
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readParcelable<ChatMessageObject>(ChatMessageObject::class.java.classLoader),
            source.readParcelable<ChatMessageTopic>(ChatMessageTopic::class.java.classLoader),
            source.readValue(Boolean::class.java.classLoader) as Boolean?)

    // Only isFirstOfDay is marked @Bindable, so it is the one property whose changes bound views
    // can react to.
    @Bindable
    fun getIsFirstOfDay(): Boolean? {
        return isFirstOfDay
    }

    // Unlike the other setters in this class, it stores the value and then calls
    // notifyPropertyChanged, so observers registered on this object learn of the change.
    fun setIsFirstOfDay(firstOfDay: Boolean?) {
        isFirstOfDay = firstOfDay
        notifyPropertyChanged(64)
    }

    // Plain accessor pair for the private message_object value; the setter stores the value
    // without notifying binding observers.
    fun getChatMessageObject(): ChatMessageObject? {
        return chatMessageObject
    }

    fun setChatMessageObject(chatMessageObj: ChatMessageObject?) {
        chatMessageObject = chatMessageObj
    }

    // Plain accessor pair for the private topic value; like the message_object setter, it does not
    // notify observers.
    fun getChatMessageTopic(): ChatMessageTopic? {
        return chatMessageTopic
    }

    fun setChatMessageTopic(chatMessageTopic: ChatMessageTopic?) {
        this.chatMessageTopic = chatMessageTopic
    }

    // Writes the twenty-two values in the order the Parcel constructor reads them, so adding,
    // removing or reordering a property means changing both places together. Nullable numbers and
    // booleans go through writeValue, which records a type tag with each value and can therefore
    // carry null.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(messageId)
        writeString(chatId)
        writeValue(productId)
        writeString(lastMessage)
        writeValue(lastMessageTime)
        writeString(partnerId)
        writeString(partnerAvatar)
        writeString(partnerFullName)
        writeValue(isOwner)
        writeString(productImage)
        // userId is a String written with writeString, matching the readString in the
        // constructor; both calls must keep agreeing on the layout or the values after it are read
        // out of place.
        writeString(userId)
        writeValue(chatMaskAsRead)
        writeValue(isOnline)
        writeValue(isFirstInMessageBlock)
        writeValue(isLastMessageOfSide)
        writeString(contactPhone)
        writeValue(shopId)
        writeString(messageType)
        writeValue(isRead)
        // A null nested object is written as a null marker and read back as null by
        // readParcelable.
        writeParcelable(chatMessageObject, 0)
        writeParcelable(chatMessageTopic, 0)
        writeValue(isFirstOfDay)
    }

    // 0 declares that the parcel holds no file descriptors.
    override fun describeContents() = 0

    // Two messages are equal only when all twenty-two properties match, the nested object and
    // topic comparing through their own equals; Kotlin != on nullable values treats two nulls as
    // equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ChatMessage) return false

        // The !is check above already returned false for null, so the !! on the next line cannot
        // throw.
        val that = other as ChatMessage?

        if (messageId != that!!.messageId) return false
        if (chatId != that.chatId) return false
        if (productId != that.productId) return false
        if (lastMessage != that.lastMessage) return false
        if (lastMessageTime != that.lastMessageTime) return false
        if (partnerId != that.partnerId) return false
        if (partnerAvatar != that.partnerAvatar) return false
        if (partnerFullName != that.partnerFullName) return false
        if (isOwner != that.isOwner) return false
        if (productImage != that.productImage) return false
        if (userId != that.userId) return false
        if (chatMaskAsRead != that.chatMaskAsRead) return false
        if (isOnline != that.isOnline) return false
        if (isFirstInMessageBlock != that.isFirstInMessageBlock) return false
        if (isLastMessageOfSide != that.isLastMessageOfSide) return false
        if (contactPhone != that.contactPhone) return false
        if (shopId != that.shopId) return false
        if (messageType != that.messageType) return false
        if (isRead != that.isRead) return false
        if (chatMessageObject != that.chatMessageObject) return false
        if (chatMessageTopic != that.chatMessageTopic) return false
        return if (isFirstOfDay != that.isFirstOfDay) false else true

    }

    // Folds the same twenty-two properties that equals compares, multiplying by 31 at each step
    // and using 0 for null. Example: with messageId null and chatId "a", result is 0 after the
    // first step and 31 * 0 + 97 = 97 after the second.
    override fun hashCode(): Int {
        var result = if (messageId != null) messageId!!.hashCode() else 0
        result = 31 * result + if (chatId != null) chatId!!.hashCode() else 0
        result = 31 * result + if (productId != null) productId!!.hashCode() else 0
        result = 31 * result + if (lastMessage != null) lastMessage!!.hashCode() else 0
        result = 31 * result + if (lastMessageTime != null) lastMessageTime!!.hashCode() else 0
        result = 31 * result + if (partnerId != null) partnerId!!.hashCode() else 0
        result = 31 * result + if (partnerAvatar != null) partnerAvatar!!.hashCode() else 0
        result = 31 * result + if (partnerFullName != null) partnerFullName!!.hashCode() else 0
        result = 31 * result + if (isOwner != null) isOwner!!.hashCode() else 0
        result = 31 * result + if (productImage != null) productImage!!.hashCode() else 0
        result = 31 * result + if (userId != null) userId!!.hashCode() else 0
        result = 31 * result + if (chatMaskAsRead != null) chatMaskAsRead!!.hashCode() else 0
        result = 31 * result + if (isOnline != null) isOnline!!.hashCode() else 0
        result = 31 * result + if (isFirstInMessageBlock != null) isFirstInMessageBlock!!.hashCode() else 0
        result = 31 * result + if (isLastMessageOfSide != null) isLastMessageOfSide!!.hashCode() else 0
        result = 31 * result + if (contactPhone != null) contactPhone!!.hashCode() else 0
        result = 31 * result + if (shopId != null) shopId!!.hashCode() else 0
        result = 31 * result + if (messageType != null) messageType!!.hashCode() else 0
        result = 31 * result + if (isRead != null) isRead!!.hashCode() else 0
        result = 31 * result + if (chatMessageObject != null) chatMessageObject!!.hashCode() else 0
        result = 31 * result + if (chatMessageTopic != null) chatMessageTopic!!.hashCode() else 0
        result = 31 * result + if (isFirstOfDay != null) isFirstOfDay!!.hashCode() else 0
        return result
    }

    // Lists every property in declaration order, nested objects through their own toString.
    override fun toString(): String {
        return "ChatMessage(messageId=$messageId, chatId=$chatId, productId=$productId, lastMessage=$lastMessage, lastMessageTime=$lastMessageTime, partnerId=$partnerId, partnerAvatar=$partnerAvatar, partnerFullName=$partnerFullName, isOwner=$isOwner, productImage=$productImage, userId=$userId, chatMaskAsRead=$chatMaskAsRead, isOnline=$isOnline, isFirstInMessageBlock=$isFirstInMessageBlock, isLastMessageOfSide=$isLastMessageOfSide, contactPhone=$contactPhone, shopId=$shopId, messageType=$messageType, isRead=$isRead, chatMessageObject=$chatMessageObject, chatMessageTopic=$chatMessageTopic, isFirstOfDay=$isFirstOfDay)"
    }

    companion object {
        /**
         * Lives in the companion, so one value is shared by every ChatMessage and, being a var,
         * can be reassigned at runtime for all of them.
         */
        var defaultImage = "https://cdn.example/images/ecom/shop_blank-logo-2.jpg"

        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessage> = object : Parcelable.Creator<ChatMessage> {
            override fun createFromParcel(source: Parcel): ChatMessage {
                return ChatMessage(source)
            }

            // Returns an array of the requested size filled with nulls, as the Parcelable.Creator
            // contract expects.
            override fun newArray(size: Int): Array<ChatMessage?> {
            return arrayOfNulls(size)}
        }
    }

}
