/*
 * Shows shipping addresses together with an add-new row, an empty-state row and load-more rows,
 * each chosen by the item's own type field. Rows hand clicks to one shared AddressViewModel set
 * through setListener. An edit click sends the address's fields, while add-new and empty-state
 * clicks send a blank AddressInfo. updateAddresses replaces the adapter-owned list in place and
 * dispatches DiffUtil changes.
 */
package unnamed

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlano.ui.customview.SendoTextView

class ShippingAddressAdapter2 (private val listShippingAddress: MutableList<ShippingAddressV2>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared by every row. Rows bound while it is null keep a null listener, and their clicks do
     * nothing until they are rebound after setListener.
     */
    private var addressViewModel: AddressViewModel? = null


    /**
     * TYPE_LOAD_MORE rows, and any type not listed here, are left unbound.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder.itemViewType) {
            TYPE_ADDRESS -> {
                (viewHolder as AddressViewHolder).bind(listShippingAddress[position], addressViewModel)
            }
            TYPE_ADD_NEW -> {
                (viewHolder as AddNewAddressViewHolder).bind(listShippingAddress[position], addressViewModel)
            }
            TYPE_NO_ADDRESS -> {
                (viewHolder as NoAddressViewHolder).bind(addressViewModel)
            }
        }
    }

    /**
     * Each known type maps to its own layout. Any other value falls through to the address layout
     * below.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_ADDRESS -> return AddressViewHolder(LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_shipping_address_v2, viewGroup, false
                    )
            )
            TYPE_ADD_NEW -> return AddNewAddressViewHolder(LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_add_new_shipping_address, viewGroup, false
                    )
            )
            TYPE_NO_ADDRESS -> return NoAddressViewHolder(LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_no_address_shipping, viewGroup, false
                    )
            )
            TYPE_LOAD_MORE -> return LoadMoreViewHolder(
                    LayoutInflater.from(viewGroup.context).inflate(
                            R.layout.item_load_more,
                            viewGroup,
                            false
                    )
            )
        }

        return AddressViewHolder(LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_shipping_address_v2, viewGroup, false
                )
        )
    }

    /**
     * DiffUtil.calculateDiff runs synchronously, so the diff is finished before the shared list is
     * cleared and refilled. The list is updated before dispatch so getItemCount matches the new
     * data.
     */
    fun updateAddresses(listItemShippingAddressNew: List<ShippingAddressV2>) {
        val diffResult = DiffUtil.calculateDiff(
                ShippingAddressDiffCallback(listShippingAddress, listItemShippingAddressNew))
        listShippingAddress.clear()
        listShippingAddress.addAll(listItemShippingAddressNew)
        diffResult.dispatchUpdatesTo(this)
    }

    fun setListener(addressViewModel: AddressViewModel?) {
        this.addressViewModel = addressViewModel
    }


    override  fun getItemCount(): Int {
        return listShippingAddress.size
    }

    /**
     * The row kind comes from the item itself, so a list must contain items whose type matches one
     * of the constants below.
     */
    override  fun getItemViewType(position: Int) =
            listShippingAddress[position].type

    companion object {
        val TYPE_ADDRESS: Int = 0
        val TYPE_ADD_NEW: Int = 1
        val TYPE_NO_ADDRESS: Int = 2
        val TYPE_LOAD_MORE: Int = 3
    }

    /**
     * Finds views on every bind rather than caching them.
     */
    class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(shippingAddressV2: ShippingAddressV2, addressViewModel: AddressViewModel?) {
            itemView.findViewById<SendoTextView>(R.id.tvName).text =
                    shippingAddressV2.name.trim() + " - " + shippingAddressV2.phone
            // Bold label for the place type (house / company) followed by the full address
            val addressLabel = when (shippingAddressV2.typeAddress) {
                // A typeAddress of 1 or 2 picks a label, while any other value leaves the bold
                // part empty.
                1 -> itemView.context.resources.getString(R.string.private_house) + ": "
                2 -> itemView.context.resources.getString(R.string.company) + ": "
                else -> ""
            }
            // For example, typeAddress 2 yields "<b>" followed by the company string, ": ", then
            // "</b> " and the detail address, which is rendered as HTML.
            val addressHtml = "<b>" + addressLabel + "</b> " + shippingAddressV2.detailAddress
            // The flag-taking Html.fromHtml overload exists only from API 24 (N); older devices
            // use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                itemView.findViewById<SendoTextView>(R.id.tvAddress).text =
                        Html.fromHtml(addressHtml, Html.FROM_HTML_MODE_LEGACY)
            } else {
                itemView.findViewById<SendoTextView>(R.id.tvAddress).text = Html.fromHtml(addressHtml)
            }
            // Both branches set the visibility explicitly so a recycled row never keeps the
            // previous address's default marker.
            if (shippingAddressV2.isDefault) {
                itemView.findViewById<LinearLayout>(R.id.lnDefaultAddress).visibility = View.VISIBLE
            } else {
                itemView.findViewById<LinearLayout>(R.id.lnDefaultAddress).visibility = View.GONE
            }
            itemView.findViewById<SendoTextView>(R.id.tvEdit).setOnClickListener {
                // Edit passes a full copy of the address fields; add-new and no-address rows pass
                // an empty AddressInfo.
                addressViewModel?.selectInfo(AddressInfo(
                        shippingAddressV2.id,
                        shippingAddressV2.name,
                        shippingAddressV2.phone,
                        shippingAddressV2.city,
                        shippingAddressV2.cityID,
                        shippingAddressV2.district,
                        shippingAddressV2.districtID,
                        shippingAddressV2.ward,
                        shippingAddressV2.wardID,
                        shippingAddressV2.street,
                        shippingAddressV2.typeAddress,
                        shippingAddressV2.isDefault
                ))
            }
        }
    }

    /**
     * The bound item is not read; the row always offers a blank address form.
     */
    class AddNewAddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(shippingAddressV2: ShippingAddressV2, addressViewModel: AddressViewModel?) {
            itemView.findViewById<SendoTextView>(R.id.tvAddNewAddress).setOnClickListener {
                addressViewModel?.selectInfo(AddressInfo())
            }
        }
    }

    /**
     * Takes no item: the empty-state row shows a fixed image and opens a blank address form.
     */
    class NoAddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(addressViewModel: AddressViewModel?) {
            val context = itemView.context
            val ivNoAddressShipping = itemView.findViewById<ImageView>(R.id.ivNoAddressShipping)
            ImageLoader.loadDrawable(context, ivNoAddressShipping, R.drawable.bg_no_shipping_address)
            itemView.findViewById<SendoTextView>(R.id.tvInputAddress).setOnClickListener {
                addressViewModel?.selectInfo(AddressInfo())
            }
        }
    }

    class LoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
