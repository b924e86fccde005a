/*
 * Wraps a ByteSink2 with a Buffer. Every write method appends to buffer and then calls emit, which
 * hands all buffered bytes to the wrapped sink at once, so data does not pile up between calls.
 * flush also flushes the wrapped sink. close drains the buffer, closes the wrapped sink and sets
 * closed. After that, the write, emit and flush methods throw IllegalStateException with the
 * message "closed".
 */
package unnamed

import java.nio.ByteBuffer

/**
 * A sink that keeps a buffer internally so that callers can do small writes
 * without a performance penalty.
 */
class RealBufferedSink(
    @JvmField val sink: ByteSink2
) : ByteSink {
    /**
     * Holds bytes only between a write appending them and the emit that follows.
     */
    @JvmField val buffer = Buffer()
    /**
     * Set only by close and never reset.
     */
    @JvmField var closed: Boolean = false

    override fun buffer() = buffer

    override fun write(source: Buffer, byteCount: Long) {
        check(!closed) { "closed" }
        buffer.write(source, byteCount)
        emit()
    }

    override fun write(byteString: ByteString2): ByteSink {
        check(!closed) { "closed" }
        buffer.write(byteString)
        return emit()
    }

    override fun write(source: ByteArray): ByteSink {
        check(!closed) { "closed" }
        buffer.write(source)
        return emit()
    }

    override fun write(source: ByteArray, offset: Int, byteCount: Int): ByteSink {
        check(!closed) { "closed" }
        buffer.write(source, offset, byteCount)
        return emit()
    }

    /**
     * The count comes from buffer.write and is captured before emit passes the buffer on.
     */
    override fun write(source: ByteBuffer): kotlin.Int {
        check(!closed) { "closed" }
        val result = buffer.write(source)
        emit()
        return result
    }

    /**
     * There is no closed check here, so on a closed sink one chunk is read into buffer before emit
     * throws. The total leaves out the final -1: chunks of 8192, 8192 and 100 return 16484.
     */
    override fun writeAll(source: Source2): kotlin.Long {
        var totalBytesRead = 0L
        while (true) {
            // Pull from the source in chunks of at most 8192 bytes
            val readCount = source.read(buffer, 8192L)
            if (readCount == -1L) break
            totalBytesRead += readCount
            emit()
        }
        return totalBytesRead
    }

    override fun writeUtf8(string: String): ByteSink {
        check(!closed) { "closed" }
        buffer.writeUtf8(string)
        return emit()
    }

    override fun writeByte(b: Int): ByteSink {
        check(!closed) { "closed" }
        buffer.writeByte(b)
        return emit()
    }

    override fun writeShort(s: Int): ByteSink {
        check(!closed) { "closed" }
        buffer.writeShort(s)
        return emit()
    }

    override fun writeInt(i: Int): ByteSink {
        check(!closed) { "closed" }
        buffer.writeInt(i)
        return emit()
    }

    override fun writeDecimalLong(v: kotlin.Long): ByteSink {
        check(!closed) { "closed" }
        buffer.writeDecimalLong(v)
        return emit()
    }

    override fun writeHexadecimalLong(v: kotlin.Long): ByteSink {
        check(!closed) { "closed" }
        buffer.writeHexadecimalLong(v)
        return emit()
    }

    override fun emit(): ByteSink {
        check(!closed) { "closed" }

        // Writes everything buffered, including any partial segment.
        val byteCount = buffer.size()
        // An empty buffer skips the call on the wrapped sink entirely.
        if (byteCount > 0L) sink.write(buffer, byteCount)
        return this
    }

    override fun emitCompleteSegments(): ByteSink {
        check(!closed) { "closed" }

        val byteCount = buffer.size()
        if (byteCount > 0L) sink.write(buffer, byteCount)
        return this
    }

    override fun flush() {
        check(!closed) { "closed" }

        if (buffer.size() > 0L) {
            sink.write(buffer, buffer.size())
        }
        // Runs even when nothing was buffered, so the wrapped sink is always flushed.
        sink.flush()
    }

    override fun isOpen() = !closed

    override fun close() {
        // Repeated calls return at once and leave the wrapped sink alone.
        if (closed) return

        // Emit buffered data to the underlying sink. If this fails, we still need
        // to close the sink; otherwise we risk leaking resources.
        var thrown: Throwable? = null
        try {
            if (buffer.size() > 0L) {
                sink.write(buffer, buffer.size())
            }
        } catch (e: Throwable) {
            thrown = e
        }

        try {
            sink.close()
        } catch (e: Throwable) {
            // Keeps the first failure, so a write error is reported in preference to a close
            // error.
            if (thrown == null) thrown = e
        }

        // Set even if either step threw, so a later close does nothing.
        closed = true

        if (thrown != null) throw thrown
    }

    /**
     * Uses the wrapped sink's timeout rather than keeping one of its own.
     */
    override fun timeout(): Timeout = sink.timeout()

    override fun toString() = "buffer($sink)"
}
