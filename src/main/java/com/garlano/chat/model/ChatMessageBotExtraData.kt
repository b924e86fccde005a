/*
 * Holds the extra data of a chat bot message: four text fields, four optional lists and one
 * optional nested object, each annotated for LoganSquare and Gson with the same JSON key. It also
 * implements Parcelable by hand. writeToParcel writes the strings, then for each list a presence
 * flag, a size and the items, then a flag and the nested object, and
 * ChatMessageBotExtraDataCreator reads them back in exactly that order. A change to the field
 * order on one side must be mirrored on the other, or every later read is misaligned.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName

// JSON parse and Read / Write parcel
@JsonObject
data class ChatMessageBotExtraData(
    @JsonField(name = ["label"])
    @SerializedName("label")
    var label: String? = "",

    @JsonField(name = ["name"])
    @SerializedName("name")
    var name: String? = "",

    @JsonField(name = ["avatar"])
    @SerializedName("avatar")
    var avatar: String? = "",

    @JsonField(name = ["suggestion"])
    @SerializedName("suggestion")
    var suggestion: String? = "",

    @JsonField(name = ["campaigns_vertical"])
    @SerializedName("campaigns_vertical")
    var campaignVertical: ArrayList<ChatMessageBotCampaignVertical>? = null,

    @JsonField(name = ["suggestions"])
    @SerializedName("suggestions")
    var suggestions: ArrayList<ChatMessageBotInsideSuggestion>? = null,

    @JsonField(name = ["orders"])
    @SerializedName("orders")
    var orders: ArrayList<ChatMessageBotOrderList>? = null,

    @JsonField(name = ["products"])
    @SerializedName("products")
    var products: ArrayList<ChatMessageBotExtraDetailProduct>? = null,

    @JsonField(name = ["order"])
    @SerializedName("order")
    var order: ChatMessageBotExtraDataVoucher? = null

): Parcelable {
    companion object {

        /**
         * As a JvmField, CREATOR becomes the static field that Android looks up when rebuilding
         * this type from a parcel; it points at the creator below.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessageBotExtraData> = ChatMessageBotExtraDataCreator()
    }

    /**
     * Returning 0 declares that no special contents, such as file descriptors, are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // The strings go first, in the order label, name, avatar, suggestion; writeString
            // accepts null, so a null string comes back as null.
            this?.writeString(label)
            this?.writeString(name)
            this?.writeString(avatar)
            this?.writeString(suggestion)

            // Each list is written as flag 0 for null, or flag 1 followed by its size and each
            // item. Example: a two-item list writes 1, 2, item, item, and an empty list writes 1,
            // 0, so null and empty stay distinct after reading.
            if (campaignVertical == null) {
                this?.writeInt(0)
            } else {
                this?.writeInt(1);
                val size = campaignVertical?.size
                this?.writeInt(size ?:0)
                campaignVertical?.forEach() {
                    // Items write themselves straight into the same parcel with no per-item
                    // marker, so the reader has to call the matching creator once per counted
                    // item.
                    it.writeToParcel(this, flags)
                }
            }

            if (suggestions == null) {
                this?.writeInt(0)
            } else {
                this?.writeInt(1);
                val size = suggestions?.size
                this?.writeInt(size?:0)
                suggestions?.forEach() {
                    it.writeToParcel(this, flags)
                }
            }

            if (orders == null) {
                this?.writeInt(0)
            } else {
                this?.writeInt(1);
                val size = orders?.size
                this?.writeInt(size?:0)
                orders?.forEach() {
                    it.writeToParcel(this, flags)
                }
            }

            if (products == null) {
                this?.writeInt(0)
            } else {
                this?.writeInt(1);
                val size = products?.size
                this?.writeInt(size?:0)
                products?.forEach() {
                    it.writeToParcel(this, flags)
                }
            }

            // The single nested object carries only the presence flag, with no size.
            if (order == null) {
                this?.writeInt(0)
            } else {
                this?.writeInt(1);
                order?.writeToParcel(this, flags)
            }
        }
    }

    class ChatMessageBotExtraDataCreator : Parcelable.Creator<ChatMessageBotExtraData> {
        /**
         * The reads follow writeToParcel's order: four strings, then flag, size and items for
         * campaignVertical, suggestions, orders and products, then a flag and the object for
         * order.
         */
        override fun createFromParcel(parcel: Parcel): ChatMessageBotExtraData {
            val label = parcel?.readString()
            val name = parcel?.readString()
            val avatar = parcel?.readString()
            val suggestion = parcel?.readString()

            var campaignVertical: ArrayList<ChatMessageBotCampaignVertical>? = null
            var check = parcel?.readInt()
            // Any nonzero flag means present; if the size cannot be read it falls back to 0, which
            // gives an empty list.
            if (check != 0) {
                campaignVertical = ArrayList()
                val size = parcel?.readInt() ?:0
                for (index in 0 until size) {
                    var newItem = ChatMessageBotCampaignVertical.CREATOR.createFromParcel(parcel)
                    campaignVertical.add(newItem)
                }
            }

            var suggestions: ArrayList<ChatMessageBotInsideSuggestion>? = null
            check = parcel?.readInt()
            if (check != 0) {
                suggestions = ArrayList()
                val size = parcel?.readInt() ?:0
                for (index in 0 until size) {
                    var newItem = ChatMessageBotInsideSuggestion.CREATOR.createFromParcel(parcel)
                    suggestions.add(newItem)
                }
            }

            var orders: ArrayList<ChatMessageBotOrderList>? = null
            check = parcel?.readInt()
            if (check != 0) {
                orders = ArrayList()
                val size = parcel?.readInt() ?:0
                for (index in 0 until size) {
                    var newItem = ChatMessageBotOrderList.CREATOR.createFromParcel(parcel)
                    orders.add(newItem)
                }
            }

            var products: ArrayList<ChatMessageBotExtraDetailProduct>? = null
            check = parcel?.readInt()
            if (check != 0) {
                products = ArrayList()
                val size = parcel?.readInt() ?:0
                for (index in 0 until size) {
                    // Products and the order object are rebuilt through the parcelize creator
                    // lookup for their class, while the earlier lists call each type's CREATOR
                    // field directly.
                    var newItem = parcelableCreator<ChatMessageBotExtraDetailProduct>().createFromParcel(parcel)
                    products.add(newItem)
                }
            }

            var order: ChatMessageBotExtraDataVoucher? = null
            check = parcel?.readInt()
            if (check != 0) {
                order = parcelableCreator<ChatMessageBotExtraDataVoucher>().createFromParcel(parcel)
            }

            return ChatMessageBotExtraData(
                label = label,
                name = name,
                avatar = avatar,
                suggestion = suggestion,
                campaignVertical = campaignVertical,
                suggestions = suggestions,
                orders = orders,
                products = products,
                order = order
            )
        }

        /**
         * Returns an array of nulls of the requested length, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<ChatMessageBotExtraData?> {
            return arrayOfNulls(size)
        }
    }
}
