package unnamed

/**
 * The review form of one star level: its question, the hint of the text box and the suggested
 * phrases the buyer can pick.
 */
class RecommendItem(
    var question: String = "",
    var hint: String = "",
    var content: String = "",
    var listSuggestion: List<Suggestion> = emptyList()
) {
    class Suggestion(var content: String? = null, var id: Int? = null)
}
