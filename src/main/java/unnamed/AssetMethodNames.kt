/*
 * Holds a shared array of four method-name strings in the companion object.
 */
package unnamed

class AssetMethodNames {
    companion object {
        val methodNames = arrayOf(
            "fetchPathProperties",
            "getAssetPathList",
            "getAssetListPaged",
            "getAssetListRange"
        )
    }
}
