/*
 * Carries optional lists of groups and goods, mapped from JSON by LoganSquare and parcelled by
 * hand. Each list is written as a presence flag, then its size and its elements, and
 * DigitalGoodsCreator must read them back in exactly that order, groups before goods.
 */
package vn.garlano.pc3.model.goods

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import java.util.ArrayList

@JsonObject
class DigitalGoods (
    @JsonField(name = ["groups"]) var groups: List<Group>? = null,
    @JsonField(name = ["goods"]) var goods:List<Good>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each element parcels itself with Group's or Good's own writeToParcel. For groups null and
     * two goods, the parcel holds 0, then 1, 2 and the two goods; an empty list writes 1, 0 and so
     * stays distinct from null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (groups == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(groups!!.size)
            val groupIterator = groups!!.iterator()
            while (groupIterator.hasNext()) {
                val value = groupIterator.next()
                value.writeToParcel(out, flags)
            }
        }

        if (goods == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(goods!!.size)
            val goodIterator = goods!!.iterator()
            while (goodIterator.hasNext()) {
                val value = goodIterator.next()
                value.writeToParcel(out, flags)
            }
        }

    }
    class DigitalGoodsCreator : Parcelable.Creator<DigitalGoods> {
        override fun createFromParcel(parcel: Parcel): DigitalGoods {

            // A zero flag means the list was null; otherwise the size sets how many times the
            // element CREATOR is called.
            val groups:ArrayList<Group>? = if(parcel.readInt()!=0){
                    val groupsSize: Int = parcel.readInt()
                    val groups = ArrayList<Group>(groupsSize)
                    for (i in 0 until groupsSize) {
                        groups.add(Group.CREATOR.createFromParcel(parcel))
                    }
                    groups
                }
                else null

            // Read after groups, matching the write order.
            val goods:ArrayList<Good>? = if(parcel.readInt()!=0){
                val goodsSize: Int = parcel.readInt()
                val goods = ArrayList<Good>(goodsSize)
                for (i in 0 until goodsSize) {
                    goods.add(Good.CREATOR.createFromParcel(parcel))
                }
                goods
            }
            else null


            val `object` = DigitalGoods(
                groups,goods
            )
            return `object`
        }

        override fun newArray(size: Int): Array<DigitalGoods?> {
            return Array(size) { null }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DigitalGoods> = DigitalGoodsCreator()
    }
}
