package unnamed

/**
 * One suggested rating phrase: its text, whether the buyer has picked it, and its id.
 */
data class SuggestionItem(var text: String? = null, var isSelected: Boolean = false, var id: Int? = null)
