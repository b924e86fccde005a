/*
 * Item record with empty-string and zero defaults; only group is read-only.
 */
package unnamed

data class ItemSynthetic(
	var icon: String = "",
	var text: String = "",
	var url: String = "",
	var type: Int = 0,
	val group: String = ""
)
