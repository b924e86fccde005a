package unnamed

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.garlano.R

/** Asks before deleting the shipping address being edited; on yes the address is deleted. */
class AddressEditDialog(context: Context, private val viewModel: AddressViewModel, private val addressId: String) : AlertDialog(context) {

    init {
        setMessage(context.getString(R.string.confirm_delete_shipping_address))
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.delete)) { _, _ ->
            viewModel.deleteAddress(addressId)
        }
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.user_main_fragment_cancel)) { _, _ -> }
    }
}
