/*
 * Holds one chat message's content and carries it three ways. JSON goes through the LoganSquare
 * mapper using the @JsonField names, and Gson uses the matching @SerializedName names. An Android
 * Parcel goes through writeToParcel and ParcelCreator, which must read fields in exactly the order
 * they are written. In the parcel, nullable objects, lists and booleans sit behind an int presence
 * flag, while strings rely on writeString and readString carrying null. The no-arg constructor
 * keeps property defaults for the JSON mapper, the full constructor lets ParcelCreator rebuild
 * every field, and equals, hashCode and toString all cover the same seventeen properties.
 */
package com.garlano.chat.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.j256.ormlite.field.DatabaseField
import com.google.gson.annotations.SerializedName

@JsonObject
class ChatMessageObject : Parcelable {

    @JsonField(name = ["type"])
    @SerializedName("type")
    var type: String? = ""

    @JsonField(name = ["title"])
    @SerializedName("title")
    var title: String? = ""

    @JsonField(name = ["urls"])
    @SerializedName("urls")
    var urls: List<String?>? = null

    /**
     * Stores the number as decimal text, so 42L becomes "42". Kotlin's toString on a null receiver
     * returns "null", so passing null stores the string "null" rather than a null value.
     */
    fun setTimestamp(s: Long?) {
        timestampStr = s.toString()
    }

    /**
     * Kept as text so JSON and parcels carry it unchanged; it is "0" until a timestamp is set.
     */
    @JsonField(name = ["timestamp"])
    @SerializedName("timestamp")
    var timestampStr: String? = "0"

    @JsonField(name = ["botContent"])
    @SerializedName("botContent")
    var botContent: ChatMessageBot? = null

    @JsonField(name = ["postback"])
    @SerializedName("postback")
    var postback: String? = ""

    @JsonField(name = ["items"])
    @SerializedName("items")
    var items: List<ChatMessageObjectItem?>? = null

    @JsonField(name = ["products"])
    @SerializedName("products")
    var products: List<ChatMessageObjectProduct?>? = null
    var uris: List<Uri?>? = null

    @JsonField(name = ["sub_type"])
    @SerializedName("sub_type")
    var subType: String? = ""

    @JvmField
    @JsonField(name = ["ref_message_id"])
    @SerializedName("ref_message_id")
    @DatabaseField(columnName = "refMessageId")
    var refMessageId: String? = ""

    /**
     * Defaults to false, not null, so a default-built object writes reply_in_quote false to JSON
     * unless the value is changed.
     */
    @JsonField(name = ["reply_in_quote"])
    @SerializedName("reply_in_quote")
    var replyInQuote: Boolean? = false

    @JsonField(name = ["campaign_id"])
    @SerializedName("campaign_id")
    var campaignId: String? = null

    @JsonField(name = ["quote"])
    @SerializedName("quote")
    var quote: ChatMessageObjectQuote? = null

    @JsonField(name = ["can_block"])
    @SerializedName("can_block")
    var canBlock: Boolean? = null

    @JsonField(name = ["shortcut_id"])
    @SerializedName("shortcut_id")
    var shortcutId: Boolean? = null

    @JsonField(name = ["btn_id"])
    @SerializedName("btn_id")
    var btnId: Boolean? = null
    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes every property in a fixed order that createFromParcel reads back one for one. Adding,
     * removing or reordering a write without the same change there shifts every later read.
     * Booleans take one or two ints: null writes 0, true writes 1 then 1, and false writes 1 then
     * 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(title)
        out.writeStringList(urls)
        out.writeString(timestampStr)
        if (botContent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            botContent!!.writeToParcel(out, flags)
        }
        out.writeString(postback)
        // Items are written as a presence flag, the size, then a flag and body for each element. A
        // list [a, null] becomes 1, 2, 1, a's fields, 0.
        if (items == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(items!!.size)
            for (item in items!!) {
                if (item == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    item.writeToParcel(out, flags)
                }
            }
        }
        // Products and uris use writeParcelable, which records each element's class name and
        // handles a null element itself, so no per-element flag is written here.
        if (products == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(products!!.size)
            for (item in products!!) {
                out.writeParcelable(item, flags)
            }
        }
        if (uris == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(uris!!.size)
            for (item in uris!!) {
                out.writeParcelable(item, flags)
            }
        }
        out.writeString(subType)
        out.writeString(refMessageId)
        if (replyInQuote == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (replyInQuote!!) 1 else 0)
        }
        out.writeString(campaignId)
        if (quote == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            quote!!.writeToParcel(out, flags)
        }
        if (canBlock == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (canBlock!!) 1 else 0)
        }
        if (shortcutId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (shortcutId!!) 1 else 0)
        }
        if (btnId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (btnId!!) 1 else 0)
        }
    }

    /**
     * Assigns each argument as given, with lists stored as passed rather than copied.
     * ParcelCreator uses this to rebuild an object in one step.
     */
    constructor(
        type: String?,
        title: String?,
        urls: List<String?>?,
        timestampStr: String?,
        botContent: ChatMessageBot?,
        postback: String?,
        items: List<ChatMessageObjectItem?>?,
        products: List<ChatMessageObjectProduct?>?,
        uris: List<Uri?>?,
        subType: String?,
        refMessageId: String?,
        replyInQuote: Boolean?,
        campaignId: String?,
        quote: ChatMessageObjectQuote?,
        canBlock: Boolean?,
        shortcutId: Boolean?,
        btnId: Boolean?
    ) {
        this.type = type
        this.title = title
        this.urls = urls
        this.timestampStr = timestampStr
        this.botContent = botContent
        this.postback = postback
        this.items = items
        this.products = products
        this.uris = uris
        this.subType = subType
        this.refMessageId = refMessageId
        this.replyInQuote = replyInQuote
        this.campaignId = campaignId
        this.quote = quote
        this.canBlock = canBlock
        this.shortcutId = shortcutId
        this.btnId = btnId
    }

    /**
     * Leaves every property at its declared default: empty strings, timestampStr "0", replyInQuote
     * false, and null for the rest. The JSON mapper starts from this state.
     */
    constructor() {
    }

    /**
     * Two objects are equal only when all seventeen properties match under ==, which compares
     * lists element by element and nested objects by their own equals. The same-reference case and
     * any object that is not a ChatMessageObject return early.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ChatMessageObject) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (urls != other.urls) {
            return false
        }
        if (timestampStr != other.timestampStr) {
            return false
        }
        if (botContent != other.botContent) {
            return false
        }
        if (postback != other.postback) {
            return false
        }
        if (items != other.items) {
            return false
        }
        if (products != other.products) {
            return false
        }
        if (uris != other.uris) {
            return false
        }
        if (subType != other.subType) {
            return false
        }
        if (refMessageId != other.refMessageId) {
            return false
        }
        if (replyInQuote != other.replyInQuote) {
            return false
        }
        if (campaignId != other.campaignId) {
            return false
        }
        if (quote != other.quote) {
            return false
        }
        if (canBlock != other.canBlock) {
            return false
        }
        if (shortcutId != other.shortcutId) {
            return false
        }
        if (btnId != other.btnId) {
            return false
        }
        return true
    }

    /**
     * Folds the same seventeen properties as equals using the factor 31, with null counting as 0,
     * so equal objects hash alike. Starting from 0, a type of "a" gives 31*0 + 97 = 97 after the
     * first step, and each later step multiplies the running result by 31 before adding the next
     * hash.
     */
    override fun hashCode(): Int {
        var result = 0
        result =
            31 * result + if (type != null) type.hashCode() else 0
        result =
            31 * result + if (title != null) title.hashCode() else 0
        result =
            31 * result + if (urls != null) urls.hashCode() else 0
        result =
            31 * result + if (timestampStr != null) timestampStr.hashCode() else 0
        result =
            31 * result + if (botContent != null) botContent.hashCode() else 0
        result =
            31 * result + if (postback != null) postback.hashCode() else 0
        result =
            31 * result + if (items != null) items.hashCode() else 0
        result =
            31 * result + if (products != null) products.hashCode() else 0
        result =
            31 * result + if (uris != null) uris.hashCode() else 0
        result =
            31 * result + if (subType != null) subType.hashCode() else 0
        result =
            31 * result + if (refMessageId != null) refMessageId.hashCode() else 0
        result = 31 * result + if (replyInQuote != null) replyInQuote.hashCode() else 0
        result = 31 * result + if (campaignId != null) campaignId.hashCode() else 0
        result = 31 * result + if (quote != null) quote.hashCode() else 0
        result = 31 * result + if (canBlock != null) canBlock.hashCode() else 0
        result = 31 * result + if (shortcutId != null) shortcutId.hashCode() else 0
        result = 31 * result + if (btnId != null) btnId.hashCode() else 0
        return result
    }

    /**
     * Lists every property, uris included, by its Kotlin name rather than its JSON key.
     */
    override fun toString(): String {
        return "ChatMessageObject(type=$type, title=$title, urls=$urls, timestampStr=$timestampStr, botContent=$botContent, postback=$postback, items=$items, products=$products, uris=$uris, subType=$subType, refMessageId=$refMessageId, replyInQuote=$replyInQuote, campaignId=$campaignId, quote=$quote, canBlock=$canBlock, shortcutId=$shortcutId, btnId=$btnId)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessageObject> = ParcelCreator()
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them.
     */
    class ParcelCreator : Parcelable.Creator<ChatMessageObject> {
        override fun createFromParcel(`in`: Parcel): ChatMessageObject {
            val type = `in`.readString()
            val title = `in`.readString()
            // createStringArrayList returns null when writeStringList was given null.
            val urls = `in`.createStringArrayList()
            val timestampStr = `in`.readString()
            val botContent =
                if (`in`.readInt() == 0) null else ChatMessageBot.CREATOR.createFromParcel(`in`)
            val postback = `in`.readString()
            // A flag of 0 means items was null. Otherwise a count follows, then each element's own
            // flag, where 0 adds a null entry.
            val have_items = `in`.readInt()
            var items: MutableList<ChatMessageObjectItem?>? = null
            if (have_items != 0) {
                val count = `in`.readInt()
                items = ArrayList(count)
                for (i in 0 until count) {
                    items.add(if (`in`.readInt() == 0) null else ChatMessageObjectItem.CREATOR.createFromParcel(`in`))
                }
            }
            val have_products = `in`.readInt()
            var products: MutableList<ChatMessageObjectProduct?>? = null
            if (have_products != 0) {
                val count = `in`.readInt()
                products = ArrayList(count)
                for (i in 0 until count) {
                    // readParcelable reads back the class name recorded by writeParcelable and
                    // loads that class through this class's loader.
                    products.add(`in`.readParcelable(ChatMessageObject::class.java.classLoader))
                }
            }
            val have_uris = `in`.readInt()
            var uris: MutableList<Uri?>? = null
            if (have_uris != 0) {
                val count = `in`.readInt()
                uris = ArrayList(count)
                for (i in 0 until count) {
                    uris.add(`in`.readParcelable(ChatMessageObject::class.java.classLoader))
                }
            }
            val subType = `in`.readString()
            val refMessageId = `in`.readString()
            var replyInQuote: Boolean? = null
            // The first int says whether a value was written; only then does the second int give
            // the value, with any non-zero meaning true.
            if (`in`.readInt() != 0) replyInQuote = `in`.readInt() != 0
            val campaignId = `in`.readString()
            val quote =
                if (`in`.readInt() == 0) null else ChatMessageObjectQuote.CREATOR.createFromParcel(`in`)
            var canBlock: Boolean? = null
            if (`in`.readInt() != 0) canBlock = `in`.readInt() != 0
            var shortcutId: Boolean? = null
            if (`in`.readInt() != 0) shortcutId = `in`.readInt() != 0
            var btnId: Boolean? = null
            if (`in`.readInt() != 0) btnId = `in`.readInt() != 0
            return ChatMessageObject(
                type,
                title,
                urls,
                timestampStr,
                botContent,
                postback,
                items,
                products,
                uris,
                subType,
                refMessageId,
                replyInQuote,
                campaignId,
                quote,
                canBlock,
                shortcutId,
                btnId
            )
        }

        /**
         * Returns an array of the requested size with every slot null, which is what Android
         * expects for Parcelable arrays.
         */
        override fun newArray(size: Int): Array<ChatMessageObject?> {
            return arrayOfNulls(size)
        }
    }
}
