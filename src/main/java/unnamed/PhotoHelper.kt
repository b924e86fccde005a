package unnamed

import android.net.Uri

/**
 * What a camera capture leaves for the screen that gets its result (request 1001): the uri the
 * camera was asked to write to, and where the screen hands the path of the saved photo.
 */
interface PhotoHelper {

    /** The uri given to the camera as EXTRA_OUTPUT; null when no capture was started. */
    fun getImageUri(): Uri?

    /** Called with the absolute path of the photo once it is saved to a file. */
    fun onPhotoSaved(path: String)
}
