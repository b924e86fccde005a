package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.chat.model.Paging

@JsonObject
class ChatMessageRes(@field:JsonField(name = ["history"]) var chatMessageList: List<ChatMessage>? = ArrayList(),
                     @field:JsonField(name = ["topic"]) var chatMessageTopic: ChatMessageTopic? = ChatMessageTopic(),
                     @field:JsonField(name = ["template"]) var templates: List<String>? = ArrayList(),
                     @field:JsonField(name = ["paging"]) var paging: Paging? = Paging(),
                     @field:JsonField(name = ["shop_response_info"]) var shopResInfo: ChatShopInfo? = ChatShopInfo()) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ChatMessageRes) return false

        val that = other as ChatMessageRes?

        if (if (chatMessageList != null) chatMessageList != that!!.chatMessageList else that!!.chatMessageList != null)
            return false
        if (if (chatMessageTopic != null) chatMessageTopic != that.chatMessageTopic else that.chatMessageTopic != null) return false
        if (if (templates != null) templates != that.templates else that.templates != null) return false
        if (if (paging != null) paging != that.paging else that.paging != null) return false
        return if (shopResInfo != null) shopResInfo == that.shopResInfo else that.shopResInfo == null
    }

    override fun hashCode(): Int {
        var result = if (chatMessageList != null) chatMessageList!!.hashCode() else 0
        result = 31 * result + (if (chatMessageTopic != null) chatMessageTopic!!.hashCode() else 0)
        result = 31 * result + if (templates != null) templates!!.hashCode() else 0
        result = 31 * result + if (paging != null) paging!!.hashCode() else 0
        result = 31 * result + if (shopResInfo != null) shopResInfo!!.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return ("ChatMessageRes(chatMessageList=" + this.chatMessageList + ", chatMessageTopic=" + this.chatMessageTopic +
                ", templates=" + this.templates + ", paging=" + this.paging + ", shopResInfo=" + this.shopResInfo + ")")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.chatMessageList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.chatMessageList!!.size)
            for (chatMessage in this.chatMessageList!!) {
                chatMessage.writeToParcel(out, flags)
            }
        }
        if (this.chatMessageTopic == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.chatMessageTopic!!.writeToParcel(out, flags)
        }
        out.writeStringList(this.templates)
        out.writeParcelable(this.paging, flags)
        if (this.shopResInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.shopResInfo!!.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessageRes> = object : Parcelable.Creator<ChatMessageRes> {
            override fun createFromParcel(`in`: Parcel): ChatMessageRes {
                var chatMessageList: MutableList<ChatMessage>?
                var chatMessageTopic: ChatMessageTopic? = null
                val templates: List<String>?
                var paging: Paging?
                if (`in`.readInt() == 0) {
                    chatMessageList = null
                } else {
                    val chatMessageListSize = `in`.readInt()
                    chatMessageList = ArrayList(chatMessageListSize)
                    for (i in 0..chatMessageListSize - 1) {
                        val chatMessage = ChatMessage.CREATOR.createFromParcel(`in`)
                        chatMessageList.add(chatMessage)
                    }
                }
                if (`in`.readInt() != 0) {
                    chatMessageTopic = ChatMessageTopic.CREATOR.createFromParcel(`in`)
                }
                templates = `in`.createStringArrayList()
                paging = `in`.readParcelable<Paging>(ChatMessageRes::class.java.getClassLoader())
                var shopResInfo: ChatShopInfo?
                if (`in`.readInt() == 0) {
                    shopResInfo = null
                } else {
                    shopResInfo = ChatShopInfo.CREATOR.createFromParcel(`in`)
                }
                return ChatMessageRes(chatMessageList, chatMessageTopic, templates, paging, shopResInfo)
            }

            override fun newArray(size: Int): Array<ChatMessageRes?> {
                return arrayOfNulls(size)
            }
        }
    }
}
