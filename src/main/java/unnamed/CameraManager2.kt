package unnamed

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

/**
 * The camera behind CameraPlugin2's `startCamera` call: opens the device's camera for a photo
 * (type 0) or a video (type 1), written into a new MediaStore entry, and answers the call with the
 * taken item's address, or null when the user backs out.
 */
class CameraManager2(private val activity: Activity) : PluginRegistry.ActivityResultListener {
    private var pending: MethodChannel.Result? = null
    private var output: Uri? = null

    fun startCamera(type: Int, result: MethodChannel.Result) {
        if (pending != null) {
            result.error("already_active", "The camera is already open", null)
            return
        }
        val video = type == TYPE_VIDEO
        val values = ContentValues(1).apply {
            put(MediaStore.MediaColumns.MIME_TYPE, if (video) "video/mp4" else "image/jpeg")
        }
        val store = if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        output = activity.contentResolver.insert(store, values)
        val intent = Intent(if (video) MediaStore.ACTION_VIDEO_CAPTURE else MediaStore.ACTION_IMAGE_CAPTURE)
        output?.let { intent.putExtra(MediaStore.EXTRA_OUTPUT, it) }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        pending = result
        try {
            activity.startActivityForResult(intent, REQUEST_CAMERA)
        } catch (e: android.content.ActivityNotFoundException) {
            pending = null
            result.error("no_camera", e.message, null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != REQUEST_CAMERA) return false
        val result = pending ?: return true
        pending = null
        // The camera gives the address back itself when it did not write into the entry made for it.
        result.success(if (resultCode == Activity.RESULT_OK) (data?.data ?: output)?.toString() else null)
        output = null
        return true
    }

    companion object {
        const val TYPE_VIDEO = 1
        const val REQUEST_CAMERA = 2305
    }
}
