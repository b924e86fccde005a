/*
 * Returns true only for a non-null Int equal to 1; null gives false.
 */
package unnamed

fun Int?.isOne(): Boolean = this?.equals(1) == true
