package unnamed

import android.util.SparseArray

/**
 * A registry of image handlers.
 */
object FormatHandlerRegistry {

    /**
     * Keyed by ImageEncoder.type; one handler per type.
     */
    private val handlers = SparseArray<ImageEncoder>()

    /**
     * Get the image handler by format index.
     *
     * @param formatIndex The index of the frame format
     * @see ImageEncoder.type
     *
     * @return The image handler, or null if not supported
     */
    fun getHandler(formatIndex: Int): ImageEncoder? {
        return handlers[formatIndex]
    }

    /**
     * Register an image handler.
     *
     * @param handler The handler to register
     * @see ImageEncoder
     */
    internal fun registerHandler(handler: ImageEncoder) {
        // append assumes ascending keys for speed; for a key already present the handler replaces
        // the earlier one.
        handlers.append(handler.type, handler)
    }

}
