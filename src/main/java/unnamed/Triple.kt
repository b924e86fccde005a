/*
 * Serializable three-value holder; for 1, "x" and null, toString gives (1, x, null).
 */
package unnamed

import java.io.Serializable

data class Triple<out A, out B, out C>(
    val first: A,
    val second: B,
    val third: C
): Serializable {
    override fun toString(): String = "($first, $second, $third)"
}
