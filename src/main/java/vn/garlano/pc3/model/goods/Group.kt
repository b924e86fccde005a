/*
 * Describes a group of goods. Its id is a non-null String that defaults to "". The six document
 * fields are also passed on to the BaseDocumentModel constructor. goods has no @JsonField, so only
 * the Parcel form carries it, while JSON mapping covers the other six properties. writeToParcel
 * and GroupCreator share one positional layout, and equals, hashCode and toString all cover the
 * same seven properties.
 */
package vn.garlano.pc3.model.goods

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import unnamed.BaseDocumentModel

@JsonObject
class Group(
    @JsonField(name = ["_id"]) var id: String= "",
    @JsonField(name = ["name"]) var name: String? = null,
    @JsonField(name = ["order"]) var order: Long? = null,
    @JsonField(name = ["__v"]) var v: Long? = null,
    @JsonField(name = ["createdAt"]) var createdAt: String? = null,
    @JsonField(name = ["updatedAt"]) var updatedAt: String? = null,
    var goods: MutableList<Good>? = null
) : BaseDocumentModel(id, name, order, v, createdAt, updatedAt), Parcelable {

    /**
     * Layout: id, name, order flag and value, v flag and value, createdAt, updatedAt, then a goods
     * flag, a count and each Good. GroupCreator reads in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(name)
            if (order == null) writeInt(0)
            else {
                writeInt(1)
                writeLong(order!!)
            }
            if (v == null) writeInt(0)
            else {
                writeInt(1)
                writeLong(v!!)
            }
            writeString(createdAt)
            writeString(updatedAt)
            // Each Good writes its fields inline with no type header, so the reader rebuilds them
            // through Good.CREATOR.
            goods?.let { goods ->
                writeInt(1)
                writeInt(goods.size)
                goods.forEach { good ->
                    good.writeToParcel(parcel, flags)
                }
            } ?: kotlin.run { writeInt(0) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all seven properties, including goods. Good does not override equals, so two goods
     * lists count as equal only when they hold the same Good instances in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Group) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (order != other.order) return false
        if (v != other.v) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (goods != other.goods) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash mixes the same seven properties that equals compares, multiplying by 31 at each
        // step. A null property adds 0.
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (order?.hashCode() ?: 0)
        result = 31 * result + (v?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (goods?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints every property, including the goods list, through its own toString.
        return "Group(id=$id, name=$name, order=$order, v=$v, createdAt=$createdAt, updatedAt=$updatedAt, goods=$goods)"
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Group> = GroupCreator()
    }
}


class GroupCreator : Parcelable.Creator<Group> {
    override fun createFromParcel(parcel: Parcel): Group {
        // writeToParcel always writes the non-null String id, so the !! holds for parcels it
        // produced.
        return Group(
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // The count read here matches goods.size written by writeToParcel, and exactly
                    // that many Good records follow.
                    val size = parcel.readInt()
                    ArrayList<Good>(size).apply {
                        for (i in 0 until size)
                            add(Good.CREATOR.createFromParcel(parcel))
                    }
                } else null)
    }

    override fun newArray(size: Int): Array<Group?> {
        return arrayOfNulls(size)
    }

}
