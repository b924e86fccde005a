/*
 * Declares a blocking byte-reading source that also works as a ReadableByteChannel. It exposes a
 * buffer and methods to check, request, skip and read fixed-width numbers, byte arrays and
 * strings. Only readUtf8LineStrict() has a body, and implementations supply every other member.
 */
package unnamed

import java.io.IOException
import java.io.InputStream
import java.nio.channels.ReadableByteChannel
import java.nio.charset.Charset

interface BufferedSource : xj8, ReadableByteChannel {
    val buffer: y00
    fun buffer(): y00
    @Throws(IOException::class)
    fun exhausted(): Boolean
    @Throws(IOException::class)
    fun require(byteCount: Long)
    @Throws(IOException::class)
    fun request(byteCount: Long): Boolean
    @Throws(IOException::class)
    fun readByte(): Byte
    @Throws(IOException::class)
    fun readShort(): Short
    @Throws(IOException::class)
    fun readInt(): Int
    @Throws(IOException::class)
    fun readLong(): Long
    @Throws(IOException::class)
    fun skip(byteCount: Long)
    @Throws(IOException::class)
    fun readByteString(byteCount: Long): w20
    @Throws(IOException::class)
    fun readByteArray(): ByteArray
    @Throws(IOException::class)
    fun readByteArray(byteCount: Long): ByteArray
    @Throws(IOException::class)
    fun readFully(sink: ByteArray)
    @Throws(IOException::class)
    fun read(sink: y00, byteCount: Long)
    @Throws(IOException::class)
    fun rangeEquals(offset: Long, bytes: w20): Boolean
    @Throws(IOException::class)
    fun readUtf8(byteCount: Long): String
    @Throws(IOException::class)
    fun readString(charset: Charset): String
    /**
     * Delegates with Long.MAX_VALUE as the limit, so line length is bounded only by what the
     * one-argument overload's implementation enforces.
     */
    @Throws(IOException::class)
    fun readUtf8LineStrict(): String {
        return readUtf8LineStrict(Long.MAX_VALUE)
    }

    @Throws(IOException::class)
    fun readUtf8LineStrict(limit: Long): String

    val inputStream: InputStream

    @get:Throws(IOException::class)
    val bytesRead: Long
    @get:Throws(IOException::class)
    val bufferSize: Long

    @Throws(IOException::class)
    fun readAll(sink: wh8): Long
}
