package unnamed

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.garlano.R

/**
 * Shown when back is pressed on an address form whose values changed (the form view model's change
 * flag): leaving drops the changes and closes the form through the activity's shared AddressViewModel.
 */
class AddressTypeDialog(context: Context, private val viewModel: AddressViewModel) : AlertDialog(context) {

    init {
        setMessage(context.getString(R.string.confirm_exit_edit_address))
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.exit_edit_address)) { _, _ ->
            viewModel.markCompleted()
        }
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.user_main_fragment_cancel)) { _, _ -> }
    }
}
