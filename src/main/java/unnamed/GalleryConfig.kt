/*
 * Describes a gallery entry with a path, a mutable isChoose flag and count, and an image type.
 */
package unnamed

class GalleryConfig(
    val path: String = "",
    var isChoose: Boolean = false,
    var count : Int = 0,
    val typeGallery: ImageType = ImageType.IMAGE
)
