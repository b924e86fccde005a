package unnamed

/**
 * isSelected and isNote default to false, so only reasonContent and reasonKey are required.
 */
data class ReportItemModel(
    var isSelected: Boolean = false,
    var reasonContent: String,
    var reasonKey: String,
    var isNote: Boolean = false
) {
    // What the user typed in the note field of the "others" row.
    var note: String = ""
}
