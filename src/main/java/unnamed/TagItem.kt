package unnamed

/** One tag of a TagView: its text and how it is drawn. */
class TagItem(var text: String) {
    var radius: Float = 0f
    var textColor: Int = 0xFF000000.toInt()
    var backgroundColor: Int = 0xFFFFFFFF.toInt()
    var borderWidth: Float = 0f
    var borderColor: Int = 0
    var textSize: Float = 14f
}
