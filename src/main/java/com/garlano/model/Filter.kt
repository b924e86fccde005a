/*
 * Describes one listing filter: its display name, search keys, type and a list of FilterItem
 * options. It is read from JSON and carried between components as a Parcelable or copied through
 * Java serialization. Besides the JSON fields, it keeps an extras string map for selected values
 * and a start and end time. Setting a time removes the selected-values entry, and setting selected
 * values clears every extra. A shared companion table, filled when the first Filter is
 * constructed, maps each type string to a fixed int index.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import unnamed.AppConfig2
import unnamed.AppConfig3
import unnamed.StringUtils2

@JsonObject
class Filter(

        @JsonField(name = ["name"])
        var name: String? = "",
        @JsonField(name = ["search_key"])
        var searchKey: String? = "",
        @JsonField(name = ["key"])
        var key: String? = "",
        @JsonField(name = ["value"])
        var values: MutableList<FilterItem?>? = ArrayList(),
        @JsonField(name = ["type"])
        var type: String? = "",
        @JsonField(name = ["search_key_min"])
        var searchKeyMin: String? = "",
        @JsonField(name = ["search_key_max"])
        var searchKeyMax: String? = "",
        @JsonField(name = ["icon"])
        var icon: String? = ""


) : Parcelable, Serializable {

    /**
     * Not part of the JSON mapping or the parcel, so it resets to false on both paths.
     */
    var selected: Boolean = false

    /**
     * Keyed by AppConfig3 constants. All values are strings, so times are stored as decimal text.
     */
    val extras = HashMap<String, String>()

    // Fills the shared type-to-index table on first construction
    init {
        // Until some Filter has been constructed, the table stays null and indexOfType returns 0.
        if (typeIndexes == null) {
            typeIndexes = HashMap()
            typeIndexes?.put(AppConfig2.ListConfig.FilterTypes.blank, 0)
            typeIndexes?.put(AppConfig2.ListConfig.FilterTypes.switchType, 1)
            typeIndexes?.put(AppConfig2.ListConfig.FilterTypes.rangeTerm, 2)
            typeIndexes?.put(AppConfig2.ListConfig.FilterTypes.colorTerm, 3)
            typeIndexes?.put(AppConfig2.ListConfig.FilterTypes.brandTerm, 4)
            typeIndexes?.put(AppConfig2.ListConfig.FilterTypes.defaultTerm, 5)
            typeIndexes?.put(AppConfig2.ListConfig.FilterTypes.normalType, 6)
            typeIndexes?.put(AppConfig2.ListConfig.FilterTypes.rangeType, 7)
            typeIndexes?.put(AppConfig2.ListConfig.FilterTypes.rangeRatingType, 8)
        }
    }

    /**
     * Deep-copies the whole object, including values, extras and selected, by writing it to an
     * in-memory object stream and reading it back. Any exception during either step is swallowed,
     * and null is returned.
     */
    fun copy(): Filter? {
        try {
            val byteOut = ByteArrayOutputStream()

            val objOut = ObjectOutputStream(byteOut)
            objOut.writeObject(this) // write orginal object to streams

            val byteIn = ByteArrayInputStream(byteOut.toByteArray())

            val objIn = ObjectInputStream(byteIn)
            return objIn.readObject() as Filter
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * These methods for do with extra values
     */
    fun clearSelectedValues() {
        extras.remove(AppConfig3.SELECTED_VALUES_KEY)
    }

    /**
     * Returns the stored value divided by 1000 with integer truncation, so "1500999" gives 1500.
     * Returns -1 when StringUtils2.isNumeric rejects the stored string.
     */
    fun getStartTime(): Long {
        val start = extras[AppConfig3.START_TIME_KEY]
        return if (StringUtils2.isNumeric(start)) {
            (start ?: "-1").toLong() / 1000
        } else -1
    }

    /**
     * Removes any selected-values entry and stores the value unscaled, so getStartTime later
     * returns it divided by 1000.
     */
    fun setStartTime(value: Long) {
        extras.remove(AppConfig3.SELECTED_VALUES_KEY)
        extras[AppConfig3.START_TIME_KEY] = value.toString()
    }

    fun clearStartTime() {
        extras.remove(AppConfig3.START_TIME_KEY)
    }

    fun getEndTime(): Long {
        val end = extras[AppConfig3.END_TIME_KEY]
        return if (StringUtils2.isNumeric(end)) {
            (end ?: "-1").toLong() / 1000
        } else -1
    }

    /**
     * Like setStartTime, this removes the selected-values entry and stores the raw value that
     * getEndTime scales by 1000.
     */
    fun setEndTime(value: Long) {
        extras.remove(AppConfig3.SELECTED_VALUES_KEY)
        extras[AppConfig3.END_TIME_KEY] = value.toString()
    }

    fun clearEndTime() {
        extras.remove(AppConfig3.END_TIME_KEY)
    }

    /**
     * The comma-joined string written by setSelectedValues, or null when none is stored.
     */
    val selectedValues: String?
        get() = extras?.get(AppConfig3.SELECTED_VALUES_KEY)

    /**
     * Joins the values with commas, so ["a","b"] gives "a,b". A comma is added only once the text
     * is non-empty, so ["", "x"] gives "x". A non-empty result replaces every extra, including
     * both times. A null list, or one that joins to nothing, leaves extras unchanged.
     */
    fun setSelectedValues(values: List<String>?) {
        if (values != null) {
            var strValues = ""
            for (value in values) {
                if (strValues?.length != 0) {
                    strValues += ","
                }
                strValues += value
            }
            if (!StringUtils2.isEmpty(strValues)) {
                extras.clear()
                extras[AppConfig3.SELECTED_VALUES_KEY] = strValues
            }
        }
    }

    /**
     * Counts the non-null items whose isSelected is true. With two selected items and name
     * "Color", KEY_NAME_STRING is "Color (2)". With none selected it is the bare name, and a null
     * name shows as "null".
     */
    fun getSummary(): HashMap<String, Any?> {
        var numOfSelected = 0
        val summary = HashMap<String, Any?>()
        if (values != null) {
            numOfSelected = values?.filterNotNull()?.filter { it.isSelected }?.size!!
        }
        summary["KEY_HAS_SELECTED"] = numOfSelected > 0
        summary["KEY_NAME_STRING"] = if (numOfSelected > 0) name + " (" + numOfSelected + ")" else name.toString()
        return summary
    }

    /**
     * Treats clonedFilter as the earlier state and walks its items by index. It returns true at
     * the first index where this filter's item is null or has a different isSelected. Null items
     * in the clone are skipped. Items beyond the clone's size are not checked, and a null clone
     * gives false.
     */
    fun isModifiedFrom(clonedFilter: Filter?): Boolean {
        if (clonedFilter != null) {
            val originalFilterValues = if (clonedFilter?.values == null) ArrayList<FilterItem?>() else clonedFilter?.values
            for (i in originalFilterValues!!.indices) {
                val filterItem = originalFilterValues[i]
                if (filterItem != null) {
                    val newFilterItem = if (values != null) values!![i] else null
                    if (newFilterItem == null || filterItem.isSelected != newFilterItem.isSelected) {
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun describeContents() = 0

    /**
     * The layout must match createFromParcel exactly. It is three strings, then the list (presence
     * flag, size, and a presence flag before each item), then four strings. selected and extras
     * are not written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(searchKey)
        dest.writeString(key)
        if (values == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(values!!.size)
            for (valuesItem in values!!) {
                if (valuesItem == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    valuesItem.writeToParcel(dest, flags)
                }
            }
        }
        dest.writeString(type)
        dest.writeString(searchKeyMin)
        dest.writeString(searchKeyMax)
        dest.writeString(icon)
    }

    class Creator : Parcelable.Creator<Filter> {
        /**
         * The arguments are read in writeToParcel's order, left to right, with the list read
         * between key and type. Building the Filter here also runs the init block.
         */
        override fun createFromParcel(parcel: Parcel): Filter {
            return Filter(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val values = ArrayList<FilterItem?>(size)
                        for (i in 0 until size) {
                            values.add(if (parcel.readInt() == 0) null else FilterItem.CREATOR.createFromParcel(parcel))
                        }
                        values
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Filter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Filter> = Creator()
        private var typeIndexes: MutableMap<String, Int>? = null

        /**
         * Null until the first Filter has been constructed.
         */
        fun typeIndexes(): Map<String, Int>? {
            return typeIndexes
        }

        /**
         * Returns the index mapped to the type string, so rangeType gives 7. An unknown type falls
         * back to the index of blank, which is 0, and a missing table also gives 0.
         */
        fun indexOfType(strType: String): Int {
            val index = if (typeIndexes() != null && typeIndexes()!!.containsKey(strType)) {
                val num = typeIndexes()!![strType]
                num ?: 0
            } else typeIndexes()?.get(AppConfig2.ListConfig.FilterTypes.blank)
            return index ?: 0
        }
    }
}
