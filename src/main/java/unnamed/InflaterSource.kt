package unnamed

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

class InflaterSource(
  private val source: BufferedSource,
  private val inflater: Inflater
) : Source {
  /**
   * Number of bytes of the source's buffer that were handed to the inflater and
   * are not yet skipped in the source.
   */
  private var bufferBytesHeldByInflater = 0
  private var closed: Boolean = false

  /**
   * Refills the inflater with compressed data if it needs input.
   * Returns true if the source is exhausted.
   */
  @Throws(IOException::class)
  private fun refill(): Boolean {
    if (!inflater.needsInput()) return false

    releaseBytesAfterInflate()

    // Every byte handed to the inflater must already have been released back to the source before
    // new input is set.
    check(inflater.remaining == 0) { "?" } // Already reported the inflater's bytes to the source.

    if (source.exhausted()) return true

    // Hand the bytes of the source buffer's head segment to the inflater.
    val head = source.buffer.head!!
    // Only the head segment is handed over, so one refill supplies at most one segment's worth of
    // compressed bytes.
    bufferBytesHeldByInflater = head.limit - head.pos
    inflater.setInput(head.data, head.pos, bufferBytesHeldByInflater)

    return false
  }

  /**
   * Skips in `source` the bytes that the inflater has consumed since they were
   * handed to it.
   */
  @Throws(IOException::class)
  private fun releaseBytesAfterInflate() {
    if (bufferBytesHeldByInflater == 0) return

    // The inflater's remaining count is what it has not yet consumed; the difference is what can
    // be skipped in the source, e.g. 100 held with 30 remaining skips 70.
    val toRelease = bufferBytesHeldByInflater - inflater.remaining
    bufferBytesHeldByInflater -= toRelease
    source.skip(toRelease.toLong())
  }

  @Throws(IOException::class)
  override fun close() {
    // Closing twice is a no-op; the inflater is ended before the source is closed.
    if (closed) return
    inflater.end()
    closed = true
    source.close()
  }

  @Throws(IOException::class)
  override fun read(sink: Buffer, byteCount: Long): Long {
    require(byteCount >= 0) { "byteCount < 0: $byteCount" }
    check(!closed) { "closed" }
    if (byteCount == 0L) return 0L

    while (true) {
      val sourceExhausted = refill()

      // Decompress the inflater's compressed data into the sink.
      try {
        val tail = sink.writableSegment(1)
        // At most up to the 8192-byte segment capacity is inflated per call, e.g. a tail with
        // limit 8000 takes at most 192 bytes.
        val toRead = minOf(byteCount, (8192 - tail.limit).toLong()).toInt()
        val bytesInflated = inflater.inflate(tail.data, tail.limit, toRead)
        if (bytesInflated > 0) {
          tail.limit += bytesInflated
          sink.size += bytesInflated
          return bytesInflated.toLong()
        }
        // End of stream, or a stream that needs a preset dictionary, is reported as -1 after
        // returning unconsumed input to the source.
        if (inflater.finished() || inflater.needsDictionary()) {
          releaseBytesAfterInflate()
          if (tail.pos == tail.limit) {
            // We allocated a tail segment, but didn't end up needing it. Recycle!
            sink.head = tail.pop()
            SegmentPool.recycle(tail)
          }
          return -1L
        }
        // The inflater produced nothing, is not finished and has no more input, so the compressed
        // stream was cut short.
        if (sourceExhausted) throw EOFException("source exhausted prematurely")
      } catch (e: DataFormatException) {
        throw IOException(e)
      }
    }
  }

  override fun timeout(): Timeout = source.timeout()
}
