/*
 * Holds a mutable list of ItemSynthetic entries and an isShowLine flag that defaults to true.
 */
package unnamed

data class ItemSyntheticRoot(
    var listItemSynthetic: MutableList<ItemSynthetic> = mutableListOf(),
    var isShowLine: Boolean = true
) {

}
