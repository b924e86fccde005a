package unnamed

/** What a cell of the gallery grid holds: a picture from the device or the camera button. */
enum class ImageType {
    IMAGE,
    CAMERA
}
