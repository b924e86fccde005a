/*
 * Shows ShippingAddress items as data-bound RecyclerView rows and keeps the view model's selection
 * in step with each row's checkbox. setItems replaces the backing list. Each bound row gets a
 * listener that writes the checkbox state into its address and sends the whole list to
 * setSelectedAddresses. On dismiss, the listener opens ShippingAddressCreateFragmentVer2 for that
 * address. setAllChecked and selectAll set a flag on every address and refresh all rows.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlano.user.model.ShippingAddress
import com.garlano.user.view.ShippingAddressCreateFragmentVer2
import com.garlano.user.view.ShippingAddressListFragmentVer2

class ShippingAddressAdapter(
        private val mContext: ShippingAddressListFragmentVer2,
        private val mShippingAddressListVM: ShippingAddressViewModel2
) : ProductListAdapter3<RecyclerView.ViewHolder>() {
    private val addresses: MutableList<ShippingAddress> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<BaseDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_shipping_address,
                parent,
                false
        )
        return ShippingAddressViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads addresses by adapter position, so addresses must hold the same items the rows were
        // bound from.
        val address = addresses[position]

        (holder as? ShippingAddressViewHolder)?.bind(
                address = address,
                listener = object : AddressActionListener {
                    override fun onAddressAction(shippingAddress: ShippingAddress?, v: View) {
                        shippingAddress?.isCheck = (v as CheckBox).isChecked
                        // Sends the whole list rather than this one address, so the view model can
                        // read every item's isCheck flag.
                        mShippingAddressListVM.setSelectedAddresses(addresses)
                    }

                    override fun onDismiss() {
                        ShippingAddressCreateFragmentVer2.newInstance(address).apply {
                            // Links the editor back to the list fragment before showing it. If the
                            // fragment has no fragmentManager, nothing is shown.
                            setListFragment(mContext)
                            mContext.fragmentManager?.let {
                                show(it, "shippingAddressCreateFragment")
                            }
                        }
                    }
                }
        )
    }

    fun setAllChecked(add: Boolean) {
        addresses.forEach { it.isCheck = add }
        mShippingAddressListVM.setSelectedAddresses(addresses)
        // Unlike setItems, only the existing rows are redrawn, which suits a change that leaves
        // the item count the same.
        notifyItemRangeChanged(0, addresses.size)
    }

    fun setItems(shippingAddresses: List<ShippingAddress>) {
        addresses.clear()
        addresses.addAll(shippingAddresses)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = addresses.size

    fun selectAll() {
        addresses.forEach { it.isVisibility = true}
        notifyItemRangeChanged(0, addresses.size)
    }
}
