/*
 * Holds five shop details: logo, URL, name and phone as nullable strings that default to "", and
 * shopType as a nullable Int that defaults to 1. The strings go into the parcel with writeString,
 * which also carries null. shopType has no null form of its own, so it is sent as a presence flag
 * and then its value. Creator reads the fields back in the order writeToParcel wrote them, and
 * equals and hashCode cover all five fields.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ChatShopDetailResult() : Parcelable {
    @JsonField(name = ["shop_logo"])
    var shopLogo: String? = ""

    @JsonField(name = ["shop_url"])
    var shopURL: String? = ""

    /**
     * The default of 1 is kept when JSON has no shop_type; a JSON null replaces it with null.
     */
    @JsonField(name = ["shop_type"])
    var shopType: Int? = 1

    @JsonField(name = ["shop_name"])
    var shopName: String? = ""

    @JsonField(name = ["shop_phone"])
    var shopPhone: String? = ""

    /**
     * Every argument replaces its default, and null is accepted for each one.
     */
    constructor(shopLogo: String?, shopURL: String?, shopType: Int?, shopName: String?, shopPhone: String?) : this() {
        this.shopLogo = shopLogo
        this.shopURL = shopURL
        this.shopType = shopType
        this.shopName = shopName
        this.shopPhone = shopPhone
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatShopDetailResult) return false
        if (shopLogo != other.shopLogo) return false
        if (shopURL != other.shopURL) return false
        // == on Int? compares values, and null equals only null.
        if (shopType != other.shopType) return false
        if (shopName != other.shopName) return false
        if (shopPhone != other.shopPhone) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in the order logo, URL, type, name, phone with multiplier 31; if every
        // field is null except shopPhone with hash h, the result is h.
        var result = shopLogo?.hashCode() ?: 0
        result = 31 * result + (shopURL?.hashCode() ?: 0)
        result = 31 * result + (shopType?.hashCode() ?: 0)
        result = 31 * result + (shopName?.hashCode() ?: 0)
        result = 31 * result + (shopPhone?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChatShopDetailResult(shopLogo=$shopLogo, shopURL=$shopURL, shopType=$shopType, shopName=$shopName, shopPhone=$shopPhone)"
    }

    /**
     * The write order must match Creator.createFromParcel exactly, because a Parcel has no field
     * names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.shopLogo)
        dest.writeString(this.shopURL)
        // The local copy lets shopType smart-cast to Int inside the else branch.
        val shopType = this.shopType
        // writeInt takes a primitive, so null is written as flag 0, and a value such as 5 is
        // written as 1 followed by 5.
        if (shopType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(shopType)
        }
        dest.writeString(this.shopName)
        dest.writeString(this.shopPhone)
    }

    class Creator : Parcelable.Creator<ChatShopDetailResult> {
        override fun createFromParcel(source: Parcel): ChatShopDetailResult {
            val chatShopDetailResult = ChatShopDetailResult()
            // readString gives back null where writeString wrote null, so the strings need no
            // flags.
            chatShopDetailResult.shopLogo = source.readString()
            chatShopDetailResult.shopURL = source.readString()
            // A flag of 0 means null; any other flag means that the next int is the value.
            if (source.readInt() == 0) {
                chatShopDetailResult.shopType = null
            } else {
                chatShopDetailResult.shopType = source.readInt()
            }
            chatShopDetailResult.shopName = source.readString()
            chatShopDetailResult.shopPhone = source.readString()
            return chatShopDetailResult
        }

        override fun newArray(size: Int): Array<ChatShopDetailResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatShopDetailResult> = Creator()
    }
}
