/*
 * On permission acceptance, starts the intent for a result with request code 100 and sets
 * QRCodeActivity.isScanned, but only for a BaseActivity reporting isAlive.
 */
package unnamed

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.garlano.common.mix.DialogPermission
import com.garlano.common.qrcode.QRCodeActivity
import com.garlano.ui.base.BaseActivity

class QrCodeLaunchListener(private val activity: AppCompatActivity, private val intent : Intent) : DialogPermission.CallbackPermissionListener {
    override fun onAccept() {
        if ((activity as? BaseActivity)?.isAlive() == true) {
            activity.startActivityForResult(intent, 100)
            QRCodeActivity.isScanned = true
        }
    }
}
