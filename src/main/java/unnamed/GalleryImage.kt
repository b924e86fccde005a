package unnamed

/**
 * One picture of the device's gallery as the gallery-profile screens read it from MediaStore: its
 * file name, its path on the device and its size in bytes (as MediaStore gives it, a string).
 */
class GalleryImage {
    var displayName: String? = null
    var path: String? = null
    var size: String? = null
}
