/*
 * Holds the string query parameters of a listing request in queryMap, plus inputType and pageSize.
 * A parameter with several values is kept as one comma-joined string, which the edit methods split
 * and rejoin. The read methods split the map on isRegularEntry, counting the user-facing entries
 * or returning the rest, or they flatten it into a '#'-joined category string or a URL-encoded
 * query. The filter travels through Parcel as the map, then inputType, then pageSize. copy gives
 * the new filter its own map, so edits to one filter don't reach the other.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable
import java.net.URLEncoder
import unnamed.FilterKeys

class SendoFilter : Parcelable {

    /**
     * Every key maps to a plain string, and several values for one key are joined with commas,
     * such as "red,blue"; a value may also be "".
     */
    var queryMap = HashMap<String, String>()
    var inputType: Int = 0
    var pageSize: Int = 0
    var sourceType: String? = null

    constructor()

    /**
     * The given map is kept by reference rather than copied, so a caller that still holds it
     * shares state with this filter.
     */
    constructor(
        queryMap: HashMap<String, String> = HashMap(),
        inputType: Int = 0,
        pageSize: Int = 0
    ) {
        this.queryMap = queryMap
        this.inputType = inputType
        this.pageSize = pageSize
    }

    /**
     * Clone all data of the filter to a new one, to make sure any callee which set filter for
     * this one, this filter won't be affected
     */
    fun copy(): SendoFilter {
        // Starts from the no-arg constructor, so copies inputType, pageSize and every map entry
        // into a fresh HashMap; sourceType is not carried over.
        val sendoFilter = SendoFilter()
        sendoFilter.inputType = this.inputType
        sendoFilter.pageSize = this.pageSize
        this.queryMap.onEach {
            sendoFilter.queryMap[it.key] = it.value
        }
        return sendoFilter
    }

    fun countFilters(): Int {
        // Counts only regular entries with a non-empty value, for example {color=red, size="",
        // page=2} gives 1, because page is excluded and size is empty.
        var count = queryMap!!.entries.filter { isRegularEntry(it) }.count { it.value != "" }
        // Both ends of the range count as a single filter
        if (queryMap!!.containsKey(FilterKeys.RANGE_FROM_KEY) && queryMap!!.containsKey(FilterKeys.RANGE_TO_KEY))
            // This subtracts one whenever both keys are present, whatever their values are.
            count -= 1
        return count
    }

    fun getExtraParams(): Map<String, String> {
        // Returns a new HashMap with exactly the entries that isRegularEntry rejects, the
        // complement of what countFilters counts.
        return queryMap!!.entries.filter { !isRegularEntry(it) }.associateTo(HashMap()) { Pair(it.key, it.value) }
    }

    /**
     * A null entry and the keys listed below are not regular; countFilters and getExtraParams both
     * rely on this split.
     */
    fun isRegularEntry(q: Map.Entry<String, String>?): Boolean {
        when {
            q == null -> return false
            q.key == FilterKeys.shopPriceKey() -> return false
            q.key == FilterKeys.pageKey() -> return false
            q.key == FilterKeys.limitKey() -> return false
            q.key == FilterKeys.sortKey() -> return false
            q.key == FilterKeys.keywordKey() -> return false
            q.key == FilterKeys.platformKey() -> return false
            q.key == FilterKeys.sourceKey() -> return false
            q.key == FilterKeys.referrerKey() -> return false
            q.key == FilterKeys.TRACKING_KEY -> return false
            q.key == FilterKeys.layoutKey() -> return false
            q.key == FilterKeys.displayModeKey() -> return false
            q.key == FilterKeys.regionKey() -> return false
            q.key == FilterKeys.algorithmKey() -> return false
            else -> return true
        }
    }

    fun buildCategoryParam(currentCateId: String?): String {
        var query = ""
        //PARSE INTO REQUEST CATEGORY PARAM, DROP category_path PARAM
        queryMap!!.entries.filterNot {
            it?.key == "category_path"
        }.onEach {
            // For a category_id entry the separator is added only once a value remains to be
            // written.
            if (!query.isEmpty() && it?.key != "category_id") {
                query += "#"
            }
            val paramKey: String? = it?.key
            when (paramKey) {
                "category_id" -> {
                    var q = ""
                    if (it?.value.toString() == "") return@onEach //Category ID is empty
                    // An empty value is already handled above, so split always yields at least one
                    // part here and this check does not fire.
                    val parts = it?.value.toString().split(",")
                    if (parts.isEmpty()) return@onEach //Category ID is empty
                    //REMOVE CURRENT CATE
                    parts.onEach { part ->
                        if (part != currentCateId) {
                            if (q != "") {
                                q += ","
                            }
                            q += part
                        }
                    }
                    // Example: currentCateId "5" and category_id "3,5,7" give "category_id=3,7";
                    // if only "5" was present, nothing is written and no separator is added.
                    if (q != "") {
                        if (!query.isEmpty()) query += "#"
                        query += "category_id=$q"
                    }
                }
                else -> query += "$it"
            }
        }
        return query
    }

    fun removeValue(key: String?, value: String?) {
        if (key == null || queryMap?.containsKey(key) == false) {
            return
        }
        // Every copy of value is removed from the comma list, so "a,b,a" with "a" leaves "b".
        var array = queryMap?.get(key)?.split(',')
        if (array != null && array.contains(value)) {
            array = array.filterNot { it == value }
        }
        // When the last value goes the key itself is removed, so "a" with "a" drops the key rather
        // than storing "".
        if (array.isNullOrEmpty()) {
            queryMap?.remove(key)
        } else {
            queryMap?.set(key, array.joinToString(","))
        }
    }

    fun toEncodedQuery(): String? {
        return try {
            // Each key and value is UTF-8 URL-encoded on its own, then the pairs are joined with
            // '&' in HashMap order; any exception gives "" instead of null.
            queryMap!!.entries.map {
                val key = URLEncoder.encode(it.key, "UTF-8")
                val value = URLEncoder.encode(it.value, "UTF-8")
                "$key=$value"
            }.joinToString("&")
        } catch (e: Exception) {
            ""
        }
    }

    fun addValue(key: String?, value: String?) {
        if (key == null) return
        if (queryMap!!.containsKey(key)) {
            // Example: color="red" plus "blue" gives "red,blue"; adding "red" again or a null
            // value leaves the entry unchanged.
            val array = queryMap!![key]?.split(',')
            if (value == null || array == null || array.contains(value)) {
                return
            }
            queryMap!![key] = if (queryMap!![key].isNullOrEmpty()) value else queryMap!![key] + "," + value
            return
        }
        // A new key with a null value is stored as "", which addValue later overwrites instead of
        // prefixing with a comma.
        queryMap!![key] = value ?: ""
    }

    fun addAll(map: Map<String, String>?) {
        // putAll replaces the whole value of existing keys; it does not merge comma lists as
        // addValue does.
        map?.let { queryMap.putAll(map) }
    }

    fun setParam(key: String?, value: String?) {
        if (key != null) {
            queryMap!![key] = value ?: ""
        }
    }

    fun getParam(key: String?): String? {
        // A null key is looked up as "".
        return queryMap!![key ?: ""]
    }

    fun getParams(): Map<String, String> {
        // Both getters return the backing map itself, not a copy, so later edits to the filter
        // show through it.
        return queryMap
    }

    fun getAllParams(): Map<String, String>? {
        return queryMap
    }

    fun removeParam(key: String?) {
        if (key != null) {
            queryMap!!.remove(key)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val size = queryMap.size
        // The count comes first so createFromParcel knows how many key and value pairs follow; it
        // must read them in this same order.
        parcel.writeInt(size)
        for ((key, value) in queryMap) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
        parcel.writeInt(inputType)
        parcel.writeInt(pageSize)
    }

    companion object CREATOR : Parcelable.Creator<SendoFilter> {
        override fun createFromParcel(parcel: Parcel): SendoFilter {
            val size = parcel.readInt()
            // Entries are read back as written, without null checks
            val map = HashMap<String?, String?>(size)
            for (i in 0 until size) {
                val key = parcel.readString()
                val value = parcel.readString()
                map[key] = value
            }
            val inputType = parcel.readInt()
            val pageSize = parcel.readInt()
            @Suppress("UNCHECKED_CAST")
            return SendoFilter(map as HashMap<String, String>, inputType, pageSize)
        }

        override fun newArray(size: Int): Array<SendoFilter?> {
            return arrayOfNulls(size)
        }
    }

}
