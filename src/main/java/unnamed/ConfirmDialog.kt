package unnamed

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.garlano.R

/**
 * Asks the user to confirm removing a login device; Đồng ý calls the listener, Hủy only closes.
 */
class ConfirmDialog(context: Context, private val listener: ConfirmListener) : AlertDialog(context) {

    interface ConfirmListener {
        fun onConfirm()
    }

    init {
        setMessage(context.getString(R.string.device_remove_confirm))
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.btn_accept)) { dialog, _ ->
            dialog.dismiss()
            listener.onConfirm()
        }
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.btn_non_accept)) { dialog, _ ->
            dialog.dismiss()
        }
    }
}
