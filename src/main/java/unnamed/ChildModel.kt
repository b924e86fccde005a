/*
 * Holds a single image URL, which defaults to an empty string.
 */
package unnamed

data class ChildModel(val imageUrl: String = "")
