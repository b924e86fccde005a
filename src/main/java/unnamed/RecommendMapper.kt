package unnamed

/**
 * Turns one rating question of the server (its question, subject, placeholder and suggested
 * answers) into what the rating form shows: the subject becomes the content, the placeholder the
 * hint, and each suggestion keeps its text with its index as id.
 */
class RecommendMapper {

    fun map(questionInfo: QuestionInfo): RecommendItem = RecommendItem(
        question = questionInfo.question,
        hint = questionInfo.holder,
        content = questionInfo.subject,
        listSuggestion = questionInfo.recommend.map { RecommendItem.Suggestion(it.text, it.index) }
    )
}
