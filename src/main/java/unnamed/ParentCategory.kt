package unnamed

/**
 * One image folder of the gallery-profile list: its path (name), the folder's display name (title)
 * and its images.
 */
class ParentCategory(
    val name: String?,
    val title: String?,
    val children: List<ChildModel>
)
