/*
 * Reads one line ending at a known newline index, dropping a trailing CR, and keeps the lowercase
 * hex digits as bytes.
 */
package unnamed

import java.io.EOFException

internal val HEX_DIGITS = TextEncoding.toBytes("0123456789abcdef")

@Throws(EOFException::class)
internal fun readUtf8Line(buffer: Buffer2, newline: Long): String {
  // The newline > 0 check keeps getByte from reading index -1 when the line is empty.
  return if (newline > 0L && buffer.getByte(newline - 1L) == '\r'.toByte()) {
    val result = buffer.readString(newline - 1L)
    buffer.skip(2L)
    result
  } else {
    val result = buffer.readString(newline)
    buffer.skip(1L)
    result
  }
}
