/*
 * Describes one good as a set of nullable strings plus two nullable Longs, order and v, with each
 * property annotated with the JSON key LoganSquare uses for it. Parcelable support is written by
 * hand. writeToParcel emits the properties in constructor order, and GoodCreator reads them back
 * positionally into that same constructor. Inserting, removing or reordering a property therefore
 * means changing the constructor, writeToParcel and GoodCreator together.
 */
package vn.garlano.pc3.model.goods

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class Good(@JsonField(name = ["_id"]) var id: String? = null, @JsonField(name = ["description"]) var description: String? = null, @JsonField(name = ["mobileDefaultBanner"]) var mobileDefaultBanner: String? = null, @JsonField(name = ["webDefaultBanner"]) var webDefaultBanner: String? = null, @JsonField(name = ["defaultUrl"]) var defaultURL: String? = null, @JsonField(name = ["logo"]) var logo: String? = null, @JsonField(name = ["name"]) var name: String? = null, @JsonField(name = ["groupId"]) var groupID: String? = null, @JsonField(name = ["order"]) var order: Long? = null, @JsonField(name = ["href"]) var href: String? = null, @JsonField(name = ["__v"]) var v: Long? = null, @JsonField(name = ["createdAt"]) var createdAt: String? = null, @JsonField(name = ["bannerDeepLink"]) var bannerDeepLink: String? = null, @JsonField(name = ["iconDeepLink"]) var iconDeepLink: String? = null, @JsonField(name = ["goodId"]) var goodId: String? = null, @JsonField(name = ["redirect"]) var redirect: String? = null) : Parcelable {

    /**
     * Strings go through writeString, which stores null directly. The two Longs are preceded by
     * their own flag, because a primitive long cannot hold null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {writeString(id)
        writeString(description)
        writeString(mobileDefaultBanner)
        writeString(webDefaultBanner)
        writeString(defaultURL)
        writeString(logo)
        writeString(name)
        writeString(groupID)
        // A null order writes only 0. The value 5 writes 1 and then 5, so the reader must look at
        // the flag before reading a long.
        if (order == null) writeInt(0)
        else {
            writeInt(1)
            writeLong(order!!)
        }
        writeString(href)
        if (v == null) writeInt(0)
        else {
            writeInt(1)
            writeLong(v!!)
        }
        writeString(createdAt)
        writeString(bannerDeepLink)
        writeString(iconDeepLink)
        writeString(goodId)
        writeString(redirect)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Good> = GoodCreator()
    }
}

class GoodCreator : Parcelable.Creator<Good> {
    override fun createFromParcel(parcel: Parcel): Good {
        // Kotlin evaluates the arguments left to right, so the reads consume the parcel in the
        // order it was written. The flag and long for order sit between groupID and href, and the
        // flag and long for v sit between href and createdAt.
        return Good(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readLong(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<Good?> {
        return arrayOfNulls(size)
    }

}
