/*
 * Holds one shop item entry as string fields for its link, update time, star value, comment text
 * and title and customer name, plus a selection flag, and makes it Parcelable so it can travel in
 * a Bundle or Intent. writeToParcel writes the six strings and then the flag as an int. The
 * private Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.garlano.module.shop

import android.os.Parcel
import android.os.Parcelable

class ShopInfoItemImage : Parcelable {
    var linkUrl: String = ""
    var updateTime: String = ""
    var star: String = ""
    var comment: String = ""
    var commentTitle: String = ""
    var customerName: String = ""
    var selected: Boolean = false

    constructor(
        linkUrl: String = "",
        updateTime: String = "",
        star: String = "",
        comment: String = "",
        commentTitle: String = "",
        customerName: String = "",
        isSelected: Boolean = false
    ) {
        this.linkUrl = linkUrl
        this.updateTime = updateTime
        this.star = star
        this.comment = comment
        this.commentTitle = commentTitle
        this.customerName = customerName
        this.selected = isSelected
    }

    private constructor(`in`: Parcel) {
        // Reads must follow the exact order writeToParcel writes. The !! only throws if a null
        // string comes back, and these non-null fields never write one.
        linkUrl = `in`.readString()!!
        updateTime = `in`.readString()!!
        star = `in`.readString()!!
        comment = `in`.readString()!!
        commentTitle = `in`.readString()!!
        customerName = `in`.readString()!!
        // Any nonzero int counts as selected, though writeToParcel only writes 1 or 0.
        selected = `in`.readInt() != 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(linkUrl)
        dest.writeString(updateTime)
        dest.writeString(star)
        dest.writeString(comment)
        dest.writeString(commentTitle)
        dest.writeString(customerName)
        dest.writeInt((if (selected) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopInfoItemImage> = object : Parcelable.Creator<ShopInfoItemImage> {
            override fun createFromParcel(`in`: Parcel): ShopInfoItemImage {
                return ShopInfoItemImage(`in`)
            }

            override fun newArray(size: Int): Array<ShopInfoItemImage?> {
                // The slots start null and are filled by whoever requested the array.
                return arrayOfNulls(size)
            }
        }
    }
}
