package unnamed

import java.io.IOException
import java.nio.channels.WritableByteChannel

/**
 * Buffered sink: writes go to buffer() first and reach the underlying target on flush, emit or
 * emitCompleteSegments.
 */
interface ByteSink : ByteSink2, WritableByteChannel {
    /**
     * Returns this sink's internal buffer.
     */
    fun buffer(): Buffer2

    /**
     * Writes `byteString` to this sink.
     */
    @Throws(IOException::class)
    fun writeByteString(byteString: ImmutableBytes): ByteSink

    /**
     * Writes `string` to this sink.
     */
    @Throws(IOException::class)
    fun writeUtf8(string: kotlin.String): ByteSink

    /**
     * Writes all of `source` to this sink. Returns the number of bytes read.
     */
    @Throws(IOException::class)
    fun writeAll(source: ByteSource): Long

    /**
     * Writes the contents of `source` to this object.
     */
    @Throws(IOException::class)
    fun write(source: ByteArray): ByteSink

    /**
     * Writes `byteCount` bytes of `source`, starting at `offset`, to this object.
     */
    @Throws(IOException::class)
    fun write(source: ByteArray, offset: Int, byteCount: Int): ByteSink

    /**
     * Writes `byte` to this object.
     */
    @Throws(IOException::class)
    fun writeByte(b: Int): ByteSink

    /**
     * Writes `short` to this object.
     */
    @Throws(IOException::class)
    fun writeShort(s: Int): ByteSink

    /**
     * Writes `int` to this object.
     */
    @Throws(IOException::class)
    fun writeInt(i: Int): ByteSink

    /**
     * Writes the value as decimal text, not as binary.
     */
    @Throws(IOException::class)
    fun writeDecimalLong(v: Long): ByteSink

    /**
     * Writes the value as hexadecimal text, not as binary.
     */
    @Throws(IOException::class)
    fun writeHexadecimalLong(v: Long): ByteSink

    /**
     * Pushes all buffered bytes to the underlying target and flushes it as well.
     */
    @Throws(IOException::class)
    override fun flush()

    /**
     * Moves buffered bytes to the underlying sink without flushing it.
     */
    @Throws(IOException::class)
    fun emit(): ByteSink

    /**
     * Moves only complete segments, so a partly filled segment stays buffered for later writes.
     */
    @Throws(IOException::class)
    fun emitCompleteSegments(): ByteSink
}
