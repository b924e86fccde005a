/*
 * Provides I/O helpers. URL.readBytes opens its stream through Firebase Performance's URL
 * connection wrapper and closes it with use.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.Reader
import java.io.StringWriter
import java.io.Writer
import java.net.URL

public fun Reader.copyTo(out: Writer, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
    var charsCopied: Long = 0
    val buffer = CharArray(bufferSize)
    var chars = read(buffer)
    // Loops until read returns a negative count at end of input; the total number of chars written
    // is returned.
    while (chars >= 0) {
        out.write(buffer, 0, chars)
        charsCopied += chars
        chars = read(buffer)
    }
    return charsCopied
}

public fun Reader.readText(): String {
    val sb = StringWriter()
    copyTo(sb)
    return sb.toString()
}

public fun URL.readBytes(): ByteArray =
        FirebasePerfUrlConnection.openStream(this).use { it.readBytes() }
