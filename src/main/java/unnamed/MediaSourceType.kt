/*
 * Two media sources, camera and image, each with an integer code.
 */
package unnamed

enum class MediaSourceType(var type: Int) {
    CAMERA(0),
    IMAGE(1)
}
