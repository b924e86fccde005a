/*
 * Holds a home recommendation response, made of a list of HomeRecommendDataV2 plus MetaData, which
 * is parsed from JSON and passed between Android components as a Parcelable. Each nullable field
 * is written after a 0/1 presence flag, and the list also after its size. createFromParcel must
 * read the values in exactly the order they were written: data flag, size, items, then the
 * metadata flag and its body.
 */
package com.garlano.module.home.v2.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class HomeRecommendV2(
    @JsonField(name = ["data"]) var data: List<HomeRecommendDataV2>? = null,
    @JsonField(name = ["meta_data"]) var metadata: MetaData? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // A null list writes only 0, while an empty list writes 1 and then size 0, so null and
            // empty stay distinct after the round trip.
            if (data == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // A var property cannot be smart-cast after the null check, so this local gives a
                // non-null list to iterate.
                val listData = data ?: emptyList()
                writeInt(listData.size)
                for (item in listData) {
                    // Items are written inline with no per-item flag, so reading depends on
                    // HomeRecommendDataV2.CREATOR consuming exactly what this call wrote.
                    item.writeToParcel(this, flags)
                }
            }
            if (metadata == null) {
                writeInt(0)
            } else {
                writeInt(1)
                metadata?.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<HomeRecommendV2> {
        override fun createFromParcel(parcel: Parcel): HomeRecommendV2 {
            return with(parcel) {
                HomeRecommendV2(
                    data = when (readInt()) {
                        0 -> null
                        else -> {
                            val data = mutableListOf<HomeRecommendDataV2>()
                            // The range bound is evaluated once, so a flag of 1 followed by size 2
                            // reads exactly two items.
                            for (i in 0 until readInt()) {
                                data.add(HomeRecommendDataV2.CREATOR.createFromParcel(parcel))
                            }
                            data
                        }
                    },
                    metadata = when (readInt()) {
                        0 -> null
                        else -> MetaData.CREATOR.createFromParcel(parcel)
                    }
                )
            }
        }

        override fun newArray(size: Int): Array<HomeRecommendV2?> = arrayOfNulls(size)
    }
}
