/*
 * Holds one search impression event: string fields plus two lists of ProductImpressionRAD, called
 * in_vp and out_vp in JSON, with two fixed strings passed to BaseTrackingModel. toString renders
 * the object as JSON through LoganSquare. The Parcelable code writes and reads the fields in one
 * fixed order, and stores each list as a flag, a count and then its items.
 */
package com.garlano.base_tracking.tracking.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import java.io.IOException

@Keep
@JsonObject
open class TrackingSearchProductImpression constructor(
    @JsonField(name = ["time"])
    var time: String? = "",
    @JsonField(name = ["page"])
    var page: String? = "",
    @JsonField(name = ["user_id"])
    var userId: String? = "",
    @JsonField(name = ["login_id"])
    var loginId: String? = "",
    @JsonField(name = ["fpt_id"])
    var fptId: String? = "",
    @JsonField(name = ["platform"])
    var platform: String? = "android",
    @JsonField(name = ["sort"])
    var sort: String? = "",
    @JsonField(name = ["domain"])
    var domain: String? = "",
    @JsonField(name = ["algo"])
    var searchAlgo: String? = "",
    @JsonField(name = ["experiment_id"])
    var experimentId: String? = "",
    @JsonField(name = ["keyword"])
    var keyword: String? = "",
    @JsonField(name = ["in_vp"])
    var inVp: ArrayList<ProductImpressionRAD>? = arrayListOf(),
    @JsonField(name = ["out_vp"])
    var outVp: ArrayList<ProductImpressionRAD>? = arrayListOf()
): BaseTrackingModel(
    "impression",
    "search"
) {
    /**
     * Returns the JSON text from LoganSquare.serialize. If writing throws IOException, the stack
     * trace is printed and an empty string is returned, so the exception does not propagate.
     */
    override fun toString(): String {
        return try {
            LoganSquare.serialize(this)
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * The eleven strings go first, in constructor order, and createFromParcel reads them back in
     * that same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(time)
        out.writeString(page)
        out.writeString(userId)
        out.writeString(loginId)
        out.writeString(fptId)
        out.writeString(platform)
        out.writeString(sort)
        out.writeString(domain)
        out.writeString(searchAlgo)
        out.writeString(experimentId)
        out.writeString(keyword)

        // Each list is written as a presence flag (0 = null, 1 = present) followed by its size and items
        if (inVp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(inVp!!.size)
            // Each item writes its own record with ProductImpressionRAD's writeToParcel.
            // createFromParcel reads it back with that class's CREATOR, so the two must stay
            // symmetric.
            out.run { for (x in inVp!!) x.writeToParcel(this, flags) }
        }

        if (outVp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(outVp!!.size)
            out.run { for (x in outVp!!) x.writeToParcel(this, flags) }
        }
    }

    class TrackingSearchProductImpressionCreator : Parcelable.Creator<TrackingSearchProductImpression> {
        /**
         * Reads in exactly the write order: eleven strings, then inVp, then outVp. Reading them
         * out of order would assign values to the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): TrackingSearchProductImpression {
            var _time: String? = parcel.readString()
            var _page: String?  = parcel.readString()
            var _userId: String?  = parcel.readString()
            var _loginId: String?  = parcel.readString()
            var _fptId: String?  = parcel.readString()
            var _platform: String?  = parcel.readString()
            var _sort: String?  = parcel.readString()
            var _domain: String?  = parcel.readString()
            var _searchAlgo: String?  = parcel.readString()
            var _experimentId: String?  = parcel.readString()
            var _keyword: String?  = parcel.readString()

            // The first readInt() is the presence flag, and the second, read once as the range
            // end, is the count. For a two-item list the ints 1 and 2 are read, then two item
            // records. A flag of 0 gives null, and a 1 followed by 0 gives an empty list.
            val _inVps = if (parcel.readInt() == 0) null else ArrayList<ProductImpressionRAD>().apply {
                for (i in 0 until (parcel.readInt())) {
                    add(ProductImpressionRAD.CREATOR.createFromParcel(parcel))
                }
            }
            val _outVps = if (parcel.readInt() == 0) null else ArrayList<ProductImpressionRAD>().apply {
                for (i in 0 until (parcel.readInt())) {
                    add(ProductImpressionRAD.CREATOR.createFromParcel(parcel))
                }
            }

            // Named arguments bind each local to its parameter, so this call does not depend on
            // constructor order.
            return TrackingSearchProductImpression(
                time = _time,
                page = _page,
                userId = _userId,
                loginId = _loginId,
                fptId = _fptId,
                platform = _platform,
                sort = _sort,
                domain = _domain,
                searchAlgo = _searchAlgo,
                experimentId = _experimentId,
                keyword = _keyword,
                inVp = _inVps,
                outVp = _outVps
            )

        }

        override fun newArray(size: Int): Array<TrackingSearchProductImpression?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingSearchProductImpression> = TrackingSearchProductImpressionCreator()
    }
}
