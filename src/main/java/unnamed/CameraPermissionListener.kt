package unnamed

import android.app.Activity
import android.content.Intent
import com.garlano.common.mix.DialogPermission
import com.garlano.common.qrcode.QRCodeActivity
import com.garlano.ui.base.BaseActivity

/**
 * Accepting the camera explanation opens the QR scanner when the camera may already be used;
 * otherwise hasCameraPermission asks for it, and the scanner opens from the permission result.
 */
class CameraPermissionListener(private val activity: Activity?, private val intent: Intent) :
    DialogPermission.CallbackPermissionListener {

    override fun onAccept() {
        val host = activity ?: return
        if ((host as? BaseActivity)?.hasCameraPermission() == true) {
            host.startActivityForResult(intent, 100)
            QRCodeActivity.isScanned = true
        }
    }
}
