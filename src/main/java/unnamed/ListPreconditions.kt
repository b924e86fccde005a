/*
 * Rejects a toIndex above size; a toIndex equal to size passes as an exclusive end.
 */
package unnamed

fun checkToIndex(toIndex: Int, size: Int) {
	if (toIndex > size) throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
}
