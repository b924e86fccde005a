/*
 * Holds an image's pixel width and height, both fixed at construction.
 */
package unnamed

class ImageSize {
    val width: Int
    val height: Int

    constructor(width: Int, height: Int) {
        this.width = width
        this.height = height
    }
}
