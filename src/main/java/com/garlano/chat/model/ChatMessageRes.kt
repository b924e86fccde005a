/*
 * Holds one chat conversation response: message history, topic, reply templates, paging,
 * conversation type and title, order details, shortcuts, and shop response and shop live details.
 * Each property is filled from JSON by the LoganSquare mapper or by Gson under the same keys, and
 * the object moves between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order with the same presence
 * markers, so a field added to one has to be added to the other at the same position.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so the no-argument call the JSON mapper makes yields
 * empty lists, empty strings and default nested objects rather than nulls.
 */
@JsonObject
class ChatMessageRes(
    @JsonField(name = ["history"])
    @SerializedName("history")
    var chatMessageList: MutableList<ChatMessage>? = mutableListOf(),
    @JsonField(name = ["topic"])
    @SerializedName("topic")
    var chatMessageTopic: ChatMessageTopic? = ChatMessageTopic(),
    @JsonField(name = ["template"])
    @SerializedName("template")
    var templates: MutableList<String>? = mutableListOf(),
    @JsonField(name = ["paging"])
    @SerializedName("paging")
    var paging: Paging? = Paging(),
    @JsonField(name = ["conversation_type"])
    @SerializedName("conversation_type")
    var conversationType: String? = "",
    @JsonField(name = ["conversation_title"])
    @SerializedName("conversation_title")
    var conversationTitle: String? = "",
    @JsonField(name = ["order_info"])
    @SerializedName("order_info")
    var orderInfo: ChatOrderInfo? = ChatOrderInfo(),
    @JsonField(name = ["shortcuts"])
    @SerializedName("shortcuts")
    var listShortcut: ArrayList<ChatDataShortCut>? = java.util.ArrayList(),
    @JsonField(name = ["shop_response_info"])
    @SerializedName("shop_response_info")
    var shopResInfo: ChatShopInfo? = ChatShopInfo(),
    @JsonField(name = ["shop_live_info"])
    @SerializedName("shop_live_info")
    var shopLiveInfo: ChatShopLiveInfo? = ChatShopLiveInfo(),
) : Parcelable {

    /**
     * Each nullable object or list is written as an int marker, 1 when present and 0 when null,
     * followed by its contents; lists add their size before the items. An empty history writes 1
     * then 0, while a null history writes only 0, so the reader can tell the two apart.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        chatMessageList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (item in it) {
                item.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run { parcel.writeInt(0) }

        chatMessageTopic?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run { parcel.writeInt(0) }

        // writeStringList records null itself, so templates need no separate marker;
        // createStringArrayList gives null back on the read side.
        parcel.writeStringList(templates)

        paging?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run { parcel.writeInt(0) }

        // Parcel strings carry their own null handling, so these are written directly without a
        // marker.
        parcel.writeString(conversationType)
        parcel.writeString(conversationTitle)

        orderInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run { parcel.writeInt(0) }

        listShortcut?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (item in it) {
                item.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run { parcel.writeInt(0) }

        shopResInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run { parcel.writeInt(0) }

        shopLiveInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run { parcel.writeInt(0) }
    }

    /**
     * 0 means the parcelled contents hold no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equality is by value across all ten properties, with lists compared element by element
     * through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatMessageRes) return false

        if (chatMessageList != other.chatMessageList) return false
        if (chatMessageTopic != other.chatMessageTopic) return false
        if (templates != other.templates) return false
        if (paging != other.paging) return false
        if (conversationType != other.conversationType) return false
        if (conversationTitle != other.conversationTitle) return false
        if (orderInfo != other.orderInfo) return false
        if (listShortcut != other.listShortcut) return false
        if (shopResInfo != other.shopResInfo) return false
        if (shopLiveInfo != other.shopLiveInfo) return false

        return true
    }

    /**
     * Folds the ten property hashes in declaration order with the multiply-by-31 step, counting
     * null as 0, so an instance whose properties are all null hashes to 0. It uses the same
     * properties as equals, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = chatMessageList?.hashCode() ?: 0
        result = 31 * result + (chatMessageTopic?.hashCode() ?: 0)
        result = 31 * result + (templates?.hashCode() ?: 0)
        result = 31 * result + (paging?.hashCode() ?: 0)
        result = 31 * result + (conversationType?.hashCode() ?: 0)
        result = 31 * result + (conversationTitle?.hashCode() ?: 0)
        result = 31 * result + (orderInfo?.hashCode() ?: 0)
        result = 31 * result + (listShortcut?.hashCode() ?: 0)
        result = 31 * result + (shopResInfo?.hashCode() ?: 0)
        result = 31 * result + (shopLiveInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChatMessageRes(chatMessageList=$chatMessageList, chatMessageTopic=$chatMessageTopic, templates=$templates, paging=$paging, conversationType=$conversationType, conversationTitle=$conversationTitle, orderInfo=$orderInfo, listShortcut=$listShortcut, shopResInfo=$shopResInfo, shopLiveInfo=$shopLiveInfo)"
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when rebuilding a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<ChatMessageRes> {
        override fun createFromParcel(parcel: Parcel): ChatMessageRes {
            // Reads back in exactly the write order: a marker of 0 gives null and any other value
            // means the contents follow, with lists reading their size next and then that many
            // items.
            val history = when (parcel.readInt()) {
                0 -> null
                else -> {
                    val data = ArrayList<ChatMessage>()
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        data.add(ChatMessage.CREATOR.createFromParcel(parcel))
                    }
                    data
                }
            }
            val topic = when (parcel.readInt()) {
                0 -> null
                else -> ChatMessageTopic.CREATOR.createFromParcel(parcel)
            }
            // Gives null when writeStringList was handed null.
            val template = parcel.createStringArrayList()
            val paging = when (parcel.readInt()) {
                0 -> null
                else -> Paging.CREATOR.createFromParcel(parcel)
            }
            val conversationType = parcel.readString()
            val conversationTitle = parcel.readString()
            val orderInfo = when (parcel.readInt()) {
                0 -> null
                else -> ChatOrderInfo.CREATOR.createFromParcel(parcel)
            }
            val shortcuts = when (parcel.readInt()) {
                0 -> null
                else -> {
                    val data = ArrayList<ChatDataShortCut>()
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        data.add(ChatDataShortCut.CREATOR.createFromParcel(parcel))
                    }
                    data
                }
            }
            val shopResponseInfo = when (parcel.readInt()) {
                0 -> null
                else -> ChatShopInfo.CREATOR.createFromParcel(parcel)
            }
            val shopLiveInfo = when (parcel.readInt()) {
                0 -> null
                else -> ChatShopLiveInfo.CREATOR.createFromParcel(parcel)
            }

            // Arguments are positional, so their order must match the constructor's property
            // order.
            return ChatMessageRes(
                history,
                topic,
                template,
                paging,
                conversationType,
                conversationTitle,
                orderInfo,
                shortcuts,
                shopResponseInfo,
                shopLiveInfo
            )
        }

        override fun newArray(size: Int): Array<ChatMessageRes?> {
            return arrayOfNulls(size)
        }
    }

}
