/*
 * Holds a search-result click tracking event that LoganSquare maps to JSON through its field
 * annotations and that Android can pass in a Parcel. It passes "click" and "search_rank" to
 * BaseTrackingModel. writeToParcel and ParcelCreator handle the same fields in the same order.
 */
package com.garlano.base_tracking.tracking.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.core.tracking.model.ProductImpressionClickRAD

/**
 * A no-argument construction, as used by the mapper and by createFromParcel, gives "" for each
 * string except platform "android", and an empty items list.
 */
@Keep
@JsonObject
class TrackingSearchResultClick(
    @JsonField(name = ["time"]) var time: String? = "",
    @JsonField(name = ["algo"]) var searchAlgo: String? = "",
    @JsonField(name = ["sort"]) var sort: String? = "",
    @JsonField(name = ["experiment_id"]) var experimentId: String? = "",
    @JsonField(name = ["user_id"]) var userId: String? = "",
    @JsonField(name = ["login_id"]) var loginId: String? = "",
    @JsonField(name = ["fpt_id"]) var fptId: String? = "",
    @JsonField(name = ["platform"]) var platform: String? = "android",
    @JsonField(name = ["domain"]) var domain: String? = "",
    @JsonField(name = ["page"]) var page: String? = "",
    @JsonField(name = ["items"]) var items: ArrayList<ProductImpressionClickRAD>? = arrayListOf(),
    @JsonField(name = ["keyword"]) var keyword: String? = ""
) : BaseTrackingModel("click", "search_rank") {
    /**
     * The write order must match createFromParcel exactly; swapping two strings here would
     * silently swap their values on read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.time)
        out.writeString(this.searchAlgo)
        out.writeString(this.sort)
        out.writeString(this.experimentId)
        out.writeString(this.userId)
        out.writeString(this.loginId)
        out.writeString(this.fptId)
        out.writeString(this.platform)
        out.writeString(this.domain)
        out.writeString(this.page)
        // A 0 or 1 flag keeps a null list apart from an empty one, e.g. two items write 1, then 2,
        // then each item.
        if (this.items == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.items!!.size)
            this.items?.forEach {
                // Each item writes itself and is read back through
                // ProductImpressionClickRAD.CREATOR.
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(this.keyword)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingSearchResultClick> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<TrackingSearchResultClick> {

        override fun createFromParcel(parcel: Parcel): TrackingSearchResultClick {

            // Every string is overwritten from the parcel, so a platform written as null comes
            // back null, not "android".
            return TrackingSearchResultClick().apply {
                this.time = parcel.readString()
                this.searchAlgo = parcel.readString()
                this.sort = parcel.readString()
                this.experimentId = parcel.readString()
                this.userId = parcel.readString()
                this.loginId = parcel.readString()
                this.fptId = parcel.readString()
                this.platform = parcel.readString()
                this.domain = parcel.readString()
                this.page = parcel.readString()
                // Reads the flag written by writeToParcel; 0 restores null, and anything else is
                // followed by a count and that many items.
                if (parcel.readInt() == 0) {
                    this.items = null
                } else {
                    val size = parcel.readInt()
                    this.items = ArrayList(size)
                    repeat(size) {
                        this.items?.add(ProductImpressionClickRAD.CREATOR.createFromParcel(parcel))
                    }
                }
                this.keyword = parcel.readString()
            }
        }

        override fun newArray(size: Int): Array<TrackingSearchResultClick?> {
            return arrayOfNulls(size)
        }
    }
}
