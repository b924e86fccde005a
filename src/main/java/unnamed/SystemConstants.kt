/*
 * Holds the platform line separator, read once; !! fails if it is unset.
 */
package unnamed

object SystemConstants {
    @JvmField
    val LINE_SEPARATOR = System.getProperty("line.separator")!!
}
