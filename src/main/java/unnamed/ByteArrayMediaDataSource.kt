/*
 * Lets Android media code read a byte array as a MediaDataSource. readAt copies from the requested
 * position, cut short by clampLength so it stops at the array's end, and returns -1 once the
 * position reaches the size.
 */
package unnamed

import android.media.MediaDataSource

/**
 * [MediaDataSource] that serves its content from an in-memory byte array.
 */
class ByteArrayMediaDataSource(private val data: ByteArray) :
    MediaDataSource() {

    @Synchronized
    override fun getSize(): Long {
        return data.size.toLong()
    }

    private fun clampLength(lengthToRead: Int, position: Long): Int {
        val futureIndex = lengthToRead + position
        val returnValue = if (futureIndex > data.size) {
            // For example, with size 100, position 90 and 20 requested, the end index 110 is 10
            // past the size, so 10 bytes are copied.
            lengthToRead - (futureIndex - data.size)
        } else lengthToRead.toLong()
        return returnValue.toInt()
    }

    @Synchronized
    override fun readAt(position: Long, buffer: ByteArray, offset: Int, lengthToRead: Int): Int {
        if (position >= data.size) return -1 //-1 indicates EOF
        val length = clampLength(lengthToRead, position)
        System.arraycopy(data, position.toInt(), buffer, offset, length)
        return length
    }

    @Synchronized
    override fun close() {
        //Do nothing
    }

}
