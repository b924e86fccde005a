/*
 * Describes a rating for a product. It holds a product id, star and score numbers, description
 * strings, a list of OrderProductOptions, image URLs and a rating id. It is read from JSON through
 * LoganSquare and moved through an Android Parcel. A Parcel holds no field names, so writeToParcel
 * and RequestCreator.createFromParcel must handle the fields in exactly the same order, and a
 * change to one must be mirrored in the other.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class RatingOrderRequest(
        @JsonField(name =["product_id"])
        var productId: Int? = 0,
        @JsonField(name =["star"])
        var star: Int? = 0,
        @JsonField(name =["score"])
        var score: Int? = 0,
        @JsonField(name =["rating_description"])
        var ratingDescription: ArrayList<String>? = ArrayList(),
        @JsonField(name =["rating_option"])
        var ratingOption: ArrayList<OrderProductOptions>? = ArrayList(),
        @JsonField(name =["image_urls"])
        var imageUrls: ArrayList<String>? = ArrayList(),
        @JsonField(name =["rating_id"])
        var rating_id: String = ""
): Parcelable {

    /**
     * Lists are compared element by element through their own equals, so two requests with equal
     * contents are equal even when the list instances differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RatingOrderRequest) return false

        if (productId != other.productId) return false
        if (star != other.star) return false
        if (score != other.score) return false
        if (ratingDescription != other.ratingDescription) return false
        if (ratingOption != other.ratingOption) return false
        if (imageUrls != other.imageUrls) return false
        if (rating_id != other.rating_id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productId?.hashCode() ?: 0
        result = 31 * result + (star?.hashCode() ?: 0)
        result = 31 * result + (score?.hashCode() ?: 0)
        result = 31 * result + (ratingDescription?.hashCode() ?: 0)
        result = 31 * result + (ratingOption?.hashCode() ?: 0)
        result = 31 * result + (imageUrls?.hashCode() ?: 0)
        // rating_id is declared non-null, so unlike the other properties it needs no null fallback
        // here.
        result = 31 * result + rating_id.hashCode()
        return result
    }

    override fun toString(): String {
        return "RatingOrderRequest(productId=$productId, star=$star, score=$score, ratingDescription=$ratingDescription," +
                " ratingOption=$ratingOption, imageUrls=$imageUrls, rating_id=$rating_id)"
    }

    override fun describeContents(): Int = 0

    // Nullable values are preceded by a 0/1 flag telling whether a value follows
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        // Example: productId 5 is written as 1 then 5, while a null productId is written as a
        // single 0.
        if (productId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(productId!!)
        }
        if (star == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(star!!)
        }
        if (score == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(score!!)
        }
        // writeStringList marks a null list by itself, so no flag is written here, and
        // createStringArrayList reads that mark back as null.
        out.writeStringList(ratingDescription)
        if (ratingOption == null) out.writeInt(0) else {
            out.writeInt(1)
            // The element count is written before the elements so the reader knows how many
            // OrderProductOptions to rebuild.
            out.writeInt(ratingOption!!.size)
            for (i in ratingOption!!) {
                i.writeToParcel(out, flags)
            }
        }
        out.writeStringList(imageUrls)
        out.writeString(rating_id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatingOrderRequest> = RequestCreator()
    }
    /**
     * Reads the values in the order writeToParcel wrote them. Reading any of them out of order
     * would shift every later value.
     */
    class RequestCreator : Parcelable.Creator<RatingOrderRequest> {
        override fun createFromParcel(parcel: Parcel): RatingOrderRequest {
            // The first readInt is the presence flag; the second runs only when that flag is not
            // 0.
            val productId = if (parcel.readInt() == 0) null else parcel.readInt()
            val star = if (parcel.readInt() == 0) null else parcel.readInt()
            val score = if (parcel.readInt() == 0) null else parcel.readInt()
            val ratingDescription = parcel.createStringArrayList()
            val ratingOption = if (parcel.readInt() == 0) null else {
                val list = parcel.readInt()
                // The stored count serves as the initial capacity, and OrderProductOptions.CREATOR
                // rebuilds each element from the data that follows.
                val result = ArrayList<OrderProductOptions>(list)
                for (i in 0 until list) {
                    result.add(OrderProductOptions.CREATOR.createFromParcel(parcel))
                }
                result
            }
            val imageUrls = parcel.createStringArrayList()
            val ratingId = parcel.readString()

            // rating_id is written with writeString from a non-null property, so the !! only
            // asserts what the writer guarantees.
            return RatingOrderRequest(productId, star, score, ratingDescription, ratingOption, imageUrls, ratingId!!)
        }

        override fun newArray(size: Int): Array<RatingOrderRequest?> = arrayOfNulls(size)

    }
}
