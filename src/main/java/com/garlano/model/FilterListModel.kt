/*
 * Groups a mutable list of child entries with a header flag, a type string and a hidden flag, as a
 * plain holder with value equality. Both secondary constructors start from the defaults and set
 * the header flag and type, and one also makes its single child the list's only element. isHidden
 * stays false in both.
 */
package com.garlano.model

class FilterListModel(
        var childFilters: MutableList<Filter>? = mutableListOf(),
        var isHasHeader: Boolean? = false,
        var type: String? = null,
        var isHidden: Boolean? = false
) {
    constructor(header: Boolean, type: String) : this() {
        isHasHeader = header
        this.type = type
    }

    constructor(child: Filter, header: Boolean, type: String) : this() {
        childFilters?.clear()
        childFilters?.add(child)
        isHasHeader = header
        this.type = type
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterListModel) return false

        // List equality compares the children element by element through their own equals, so two
        // models holding equal children in the same order match.
        if (childFilters != other.childFilters) return false
        if (isHasHeader != other.isHasHeader) return false
        if (type != other.type) return false
        if (isHidden != other.isHidden) return false

        return true
    }

    override fun hashCode(): Int {
        var result = childFilters?.hashCode() ?: 0
        result = 31 * result + (isHasHeader?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (isHidden?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FilterListModel(childFilters=$childFilters, isHasHeader=$isHasHeader, type=$type, isHidden=$isHidden)"
    }


}
