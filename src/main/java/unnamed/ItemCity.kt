/*
 * Mutable city entry with a selection flag and integer type, all defaulted.
 */
package unnamed

data class ItemCity constructor(
    var id: String = "",
    var name: String = "",
    var isChoose: Boolean = false,
    var type: Int = 0
)
