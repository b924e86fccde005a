/*
 * Names the three dialog variants: with a suggestion list, without one, and none.
 */
package unnamed

enum class SuggestionDialogType {
    DIALOG_WITH_LIST_SUGGESTION,
    DIALOG_WITHOUT_LIST_SUGGESTION,
    NONE
}
