package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Open so subclasses can extend the product view fields.
 */
@JsonObject
open class ProductTrackingViewProduct(

    @JsonField(name = ["skuUrl"])
    var skuUrl: String? = "",
    @JsonField(name = ["imageUrl"])
    var imageUrl: String? = "",
    @JsonField(name = ["sourcePosition"])
    var sourcePosition: String? = ""

) : ProductTrackingCheckoutEx() {
    /**
     * The inherited ProductTrackingCheckoutEx fields are written first, then these three strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(skuUrl)
        dest.writeString(imageUrl)
        // Write order is skuUrl, imageUrl, sourcePosition and must match the read order in
        // createFromParcel.
        dest.writeString(sourcePosition)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductTrackingViewProduct> = ParcelCreator()

        class ParcelCreator :  Parcelable.Creator<ProductTrackingViewProduct> {

            /**
             * Create a new instance of the Parcelable class, instantiating it
             * from the given Parcel whose data had previously been written by
             * writeToParcel.
             *
             * @param source The Parcel to read the object's data from.
             * @return Returns a new instance of the Parcelable class.
             */

            override fun createFromParcel(source: Parcel): ProductTrackingViewProduct? {
                // Reads the inherited fields, then positionally into the constructor order skuUrl,
                // imageUrl, sourcePosition, matching writeToParcel.
                val base = ProductTrackingCheckoutEx.CREATOR.createFromParcel(source)
                return ProductTrackingViewProduct(
                    source.readString(),
                    source.readString(),
                    source.readString()
                ).apply {
                    copyExFields(base)
                    categoryName = base.categoryName
                    categoryId = base.categoryId
                    discount = base.discount
                }
            }

            /**
             * Create a new array of the Parcelable class.
             *
             * @param size Size of the array.
             * @return Returns an array of the Parcelable class, with every entry
             * initialized to null.
             */

            override fun newArray(size: Int): Array<out ProductTrackingViewProduct?>? {
                return arrayOfNulls<ProductTrackingViewProduct>(size)
            }
        }
    }
}
