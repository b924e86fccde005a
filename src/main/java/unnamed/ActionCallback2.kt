package unnamed

/**
 * What the gallery-profile lists (ParentCategoryAdapter, ChildAdapter) tell their screen: a picture
 * picked, by its path, or a folder opened, by its path and name.
 */
interface ActionCallback2 {
    fun onCancel(picturePath: String)

    fun onResult(pictureFolderPath: String, folderName: String)
}
