package unnamed

/**
 * Told by CustomListSuggestionView when a suggestion chip is checked or unchecked.
 */
interface GalleryCallback {
    fun onTextSelected(text: String, isChecked: Boolean)
}
