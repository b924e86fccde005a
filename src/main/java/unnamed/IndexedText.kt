/*
 * Mutable pair of an integer index and text, defaulting to zero and an empty string.
 */
package unnamed

class IndexedText(var index: Int = 0, var text: String = "")
