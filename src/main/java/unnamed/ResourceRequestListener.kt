package unnamed

import com.bumptech.glide.load.DataSource as LoadDataSource

/**
 * The return values of both callbacks are passed back to the image loader; the loader decides what
 * true means.
 */
interface ResourceRequestListener<T : Any> {

    /**
     * Called when an exception occurs during loading.
     *
     * @param e     The exception that caused the request to fail.
     * @param model The model we were loading the resource for when the exception occurred.
     * @param target The target the resource was requested for.
     * @param isFirstResource `true` if this is the first resource of the request.
     */
    fun onLoadFailed(e: Exception?, model: Any?, target: ImageTarget<T>, isFirstResource: Boolean): Boolean

    /**
     * Called when a resource has been loaded.
     *
     * @param resource The loaded resource.
     * @param model The model representing the resource.
     * @param target The target the resource was requested for.
     * @param dataSource The dataSource the resource was loaded from.
     * @param isFirstResource `true` if this is the first resource of the request.
     */
    fun onResourceReady(resource: T, model: Any?, target: ImageTarget<T>, dataSource: LoadDataSource, isFirstResource: Boolean): Boolean
}
