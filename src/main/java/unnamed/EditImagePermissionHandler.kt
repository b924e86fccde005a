/*
 * Keeps the write-storage permission array; handle calls the fragment's onStoragePermissionGranted
 * directly.
 */
package unnamed

import android.Manifest
import com.garlano.ui.customview.mix.customimage.circlecrop.EditImageFragment

object EditImagePermissionHandler {
    internal val WRITE_STORAGE_PERMISSIONS = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun handle(target: EditImageFragment) {
        target.onStoragePermissionGranted()
    }

}
