package unnamed

import java.io.Closeable
import java.io.Flushable
import java.io.IOException

/**
 * Receives a stream of bytes from a [Buffer2].
 */
interface ByteSink2 : Closeable, Flushable {
    /**
     * Moves byteCount bytes out of source into this sink.
     */
    @Throws(IOException::class)
    fun write(source: Buffer2, byteCount: Long)

    @Throws(IOException::class)
    override fun flush()

    /**
     * Shows how long operations on this sink may block.
     */
    fun timeout(): uy8

    /**
     * Releases the resources held by this sink.
     */
    @Throws(IOException::class)
    override fun close()
}
