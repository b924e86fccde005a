/*
 * Holds a float tensor as a flat array whose size is the product of the shape's dimensions, and an
 * empty shape throws. reshape swaps the shape and reallocates the data.
 */
package unnamed

internal class FloatTensor(shape: IntArray) {
    private var shape: IntArray
    var size: Int
    var data: FloatArray

    /**
     * Keeps the leading min(old, new) values and zero-fills the rest. For example, shape [2,3]
     * reshaped to [4] keeps the first 4 of 6 values, and reshaped to [2,4] keeps all 6 and appends
     * 2 zeros.
     */
    fun reshape(shape: IntArray) {
        this.shape = shape
        val newSize = computeSize(shape)
        val newData = FloatArray(newSize)
        System.arraycopy(data, 0, newData, 0, Math.min(size, newSize))
        data = newData
        size = newSize
    }

    fun getDimension(i: Int): Int {
        return shape[i]
    }

    fun getRank(): Int {
        return shape.size
    }

    companion object {
        private fun computeSize(shape: IntArray): Int {
            if (shape.isEmpty()) {
                throw UnsupportedOperationException("Empty array can't be reduced.")
            }
            var result = shape[0]
            for (i in 1 until shape.size) {
                result *= shape[i]
            }
            return result
        }
    }

    init {
        this.shape = shape
        size = computeSize(shape)
        data = FloatArray(size)
    }
}
