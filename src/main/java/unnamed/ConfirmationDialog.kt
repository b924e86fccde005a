package unnamed

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.garlano.R

/**
 * A yes/no dialog with the given message; its host says what each answer does. Here the order page asks the
 * buyer whether the order was received (yes: confirm, no: open a claim).
 */
abstract class ConfirmationDialog(context: Context, message: String) : AlertDialog(context) {

    init {
        setMessage(message)
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.confirming_received_order_yes)) { _, _ -> onPositiveClick() }
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.confirming_received_order_no)) { _, _ -> onNegativeClick() }
    }

    abstract fun onPositiveClick()

    abstract fun onNegativeClick()
}
