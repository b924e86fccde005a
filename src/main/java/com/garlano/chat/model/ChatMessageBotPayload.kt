/*
 * Holds one bot message payload: text fields, an optional voucher and optional lists of buttons
 * and extras. It is read from JSON under the snake_case keys named in the annotations, compared by
 * value, and passed between Android components as a Parcelable. equals and hashCode use the same
 * eight properties, so payloads that are equal also hash alike. writeToParcel and
 * PayloadCreator.createFromParcel must stay in lockstep: every value, presence flag and list size
 * is written and read in one fixed order. Any change to one side needs the same change to the
 * other.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Strings default to "" and voucher defaults to a fresh ChatMessageBotVoucher, so these stay
 * non-null when their keys are absent from JSON. Only buttons and extra default to null.
 */
@JsonObject
class ChatMessageBotPayload(
        @JsonField(name = ["template_type"]) @SerializedName("template_type") var templateType: String? = "",
        @JsonField(name = ["text"]) @SerializedName("text") var text: String? = "",
        @JsonField(name = ["title"]) @SerializedName("title") var title: String? = "",
        @JsonField(name = ["content"]) @SerializedName("content") var content: String? = "",
        @JsonField(name = ["voucher"]) @SerializedName("voucher") var voucher: ChatMessageBotVoucher? = ChatMessageBotVoucher(),
        @JsonField(name = ["buttons"]) @SerializedName("buttons") var buttons: List<ChatMessageBotButton?>? = null,
        @JsonField(name = ["conversation_type"]) @SerializedName("conversation_type") var conversationType: String? = "",
        @JsonField(name = ["extra"]) @SerializedName("extra") var extra: List<ChatMessageBotExtra?>? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatMessageBotPayload) return false

        if (templateType != other.templateType) return false
        if (text != other.text) return false
        if (title != other.title) return false
        if (content != other.content) return false
        if (voucher != other.voucher) return false
        // Lists are compared element by element, so two different list objects with equal contents
        // count as equal.
        if (buttons != other.buttons) return false
        if (conversationType != other.conversationType) return false
        if (extra != other.extra) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running result by 31 and adds the next field's hash, using 0
        // for null. Because of this, field position matters: swapping the values of text and title
        // changes the result.
        var result = templateType?.hashCode() ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (voucher?.hashCode() ?: 0)
        result = 31 * result + (buttons?.hashCode() ?: 0)
        result = 31 * result + (conversationType?.hashCode() ?: 0)
        result = 31 * result + (extra?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns true only when the voucher and its discount are both non-null and the discount is
     * not the empty string. A missing voucher or a missing discount gives false.
     */
    fun hasVoucherCode(): Boolean {
        return voucher?.discount?.let {
            it != ""
        } ?: false
    }

    /**
     * 0 means no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(templateType)
        out.writeString(text)
        out.writeString(title)
        out.writeString(content)
        // A presence flag of 0 or 1 comes before each nullable object, because the reader must
        // know whether object data follows.
        if (voucher == null) out.writeInt(0) else {
            out.writeInt(1); voucher!!.writeToParcel(out, flags)
        }
        if (buttons == null) out.writeInt(0) else {
            // The layout is a flag, then the size, then a flag for each element followed by its
            // data when it is non-null. For example, [b, null] writes 1, 2, 1, b's fields, 0.
            out.writeInt(1); out.writeInt(buttons!!.size); buttons!!.forEach {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1); it.writeToParcel(out, flags)
            }
        }
        }
        out.writeString(conversationType)
        if (extra == null) out.writeInt(0) else {
            out.writeInt(1); out.writeInt(extra!!.size); extra!!.forEach {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1); it.writeToParcel(out, flags)
            }
        }
        }
    }

    override fun toString(): String {
        return "ChatMessageBotPayload(templateType=$templateType, text=$text, title=$title, content=$content, voucher=$voucher, buttons=$buttons, conversationType=$conversationType, extra=$extra)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessageBotPayload> = PayloadCreator()
    }

    class PayloadCreator : Parcelable.Creator<ChatMessageBotPayload> {

        /**
         * Kotlin evaluates these arguments left to right, which keeps the reads in the same order
         * as writeToParcel's writes.
         */
        override fun createFromParcel(parcel: Parcel) = ChatMessageBotPayload(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ChatMessageBotVoucher.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    // The size read here sets how many element flags follow. A flag of 0 rebuilds
                    // that entry as null, so [b, null] comes back as two entries.
                    val size = parcel.readInt()
                    ArrayList<ChatMessageBotButton?>(size).also { (0 until size).mapTo(it) { _ ->
                        if (parcel.readInt() == 0) null else ChatMessageBotButton.CREATOR.createFromParcel(parcel)
                    } }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<ChatMessageBotExtra?>(size).also { (0 until size).mapTo(it) { _ ->
                        if (parcel.readInt() == 0) null else ChatMessageBotExtra.CREATOR.createFromParcel(parcel)
                    } }
                }
        )

        /**
         * Returns an array of the requested length with every slot null.
         */
        override fun newArray(size: Int) = arrayOfNulls<ChatMessageBotPayload?>(size)
    }
}
