/*
 * Binary-searches a sorted int array, yielding either the index of a match or an encoded insertion
 * point.
 */
package unnamed

fun ix7.segmentIndex(pos: Int): Int {
    val index: Int = P().binarySearchRange(pos + 1, 0, Q().size)
    // Either branch gives the first index whose element exceeds pos: in [3, 7, 10], pos 5 or 6
    // both give 1.
    return if (index >= 0) index else index.inv()
}

fun IntArray.binarySearchRange(value: Int, fromIndex: Int, toIndex: Int): Int {
    var low: Int = fromIndex
    var high: Int = toIndex - 1
    while (low <= high) {
        val mid: Int = ((low + high) ushr 1)
        val midVal: Int = this[mid]

        if (midVal < value)
            low = mid + 1
        else if (midVal > value)
            high = mid - 1
        else
            return mid
    }
    return -(low + 1)
}
