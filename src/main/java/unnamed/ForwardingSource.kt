/*
 * Passes reads, close and timeout straight through to a wrapped source, so subclasses override
 * only the calls they intercept.
 */
package unnamed

import java.io.IOException

abstract class ForwardingSource(private val delegate: Source2) : Source2 {
  fun _deprecated_delegate(): Source2 = delegate
  @Throws(IOException::class)
  override fun close() = delegate.close()
  @JvmName("delegate")
  fun delegate(): Source2 = delegate
  @Throws(IOException::class)
  override fun read(sink: Buffer2, byteCount: Long): Long = delegate.read(sink, byteCount)
  override fun timeout(): Timeout = delegate.timeout()
  /**
   * Prints as the subclass name around the delegate's own text.
   */
  override fun toString(): String = "${javaClass.simpleName}($delegate)"
}
