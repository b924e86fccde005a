package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlano.user.model.ShippingAddress

/**
 * One row of the shipping address list: recipient, phone and address, a check box shown while
 * addresses are being picked for deletion, and the edit icon that opens the address form.
 */
class ShippingAddressViewHolder(private val binding: BaseDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(address: ShippingAddress, listener: AddressActionListener) {
        binding.shippingAddress = address
        binding.viewModel = listener
        binding.nameText?.text = address.recipientName
        binding.descriptionText?.text = address.phone.orEmpty()
        binding.addressText?.text = address.address.orEmpty()
        binding.checkBox?.visibility = if (address.isVisibility == true) View.VISIBLE else View.GONE
        binding.checkBox?.isChecked = address.isCheck == true
        binding.checkBox?.setOnClickListener { listener.onAddressAction(address, it) }
        binding.editIcon?.setOnClickListener { listener.onDismiss() }
        binding.executePendingBindings()
    }
}
