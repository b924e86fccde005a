package unnamed

import java.io.EOFException

/**
 * A sink that does nothing with the data it's written -- the equivalent of
 * UNIX `/dev/null`.
 */
class DiscardingSink : ByteSink2 {
    /**
     * Writes consume the bytes from the source so its read position advances as if they were
     * stored.
     */
    override fun close() {}
    override fun flush() {}
    override fun timeout(): uy8 = uy8.NONE

    @Throws(EOFException::class)
    override fun write(source: Buffer2, byteCount: Long) {
        source.skip(byteCount)
    }
}
