/*
 * Lists VoucherData in data-bound voucher_item rows and keeps at most one selected voucher per
 * getType() key. bind copies adapter state into each row and routes clicks to toggleSelection,
 * which flips isSelected, switches off the earlier voucher of that type and notifies the listener.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlano.cart.data.model.ShopInfo
import com.garlano.cart.data.model.VoucherData

class VoucherAdapter2(private val context: Context) : RecyclerView.Adapter<VoucherAdapter2.VoucherViewHolder>() {
    interface VoucherListener {
        fun <T> onVoucherSelected(any: T, position: Int)
        fun <T> onViewDetail(any: T, position: Int)
    }
    /**
     * Only passed to each row's binding; toggleSelection does not check it.
     */
    var selectable = false
    var shopInfo: ShopInfo? = null
    var selectedPosition = 0
    var listener: VoucherListener? = null

    var vouchers: MutableList<VoucherData> = mutableListOf()

    var selectedVouchers: HashMap<String, VoucherData?> = HashMap()

    fun addVouchers(vouchers: List<VoucherData>) {
        this.vouchers.addAll(vouchers)
    }

    override fun getItemCount() = vouchers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder {
        val binding = DataBindingUtil.inflate<VoucherItemBinding>(
            LayoutInflater.from(context),
            R.layout.voucher_item,
            parent,
            false
        )
        return VoucherViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        holder.bind(vouchers[position])
    }

    fun toggleSelection(item: VoucherData, position: Int) {
        // Selecting an item needs status 1, but a selected item can always be deselected; a null
        // value is not false, so it passes this check.
        if (item.status != 1 && item.isSelected.value == false) {
            return
        }


        // Null or false becomes true, and true becomes false.
        item.isSelected.value = item.isSelected.value != true
        if (item.isSelected.value == true) {
            if (selectedVouchers.containsKey(item.getType())) {
                // Finds the previous voucher of this type by voucherCode and switches it off
                // before the new item replaces it in the map.
                selectedVouchers[item.getType()]?.voucherCode.let { code ->
                    val voucher = vouchers.firstOrNull { code == it.voucherCode }
                    voucher?.isSelected?.value = false
                }
            }
            selectedVouchers[item.getType()] = item
        } else {
            selectedVouchers.remove(item.getType())
        }
        // Called for both selections and deselections, but not for the rejected case that returned
        // above.
        listener?.onVoucherSelected(item, position)
    }

    inner class VoucherViewHolder(val binding: VoucherItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VoucherData) {
            item.shopInfo = shopInfo
            binding.voucherData = item
            binding.selected = this@VoucherAdapter2.selectable
            binding.selectedPosition = selectedPosition
            binding.executePendingBindings()
            binding.root.setOnClickListener {
                // adapterPosition is read at click time, so it follows moves made after binding.
                toggleSelection(item, adapterPosition)
            }
            binding.voucherCard.setOnViewDetailVoucher {
                listener?.onViewDetail(item, adapterPosition)
            }
        }

    }

    companion object {
        @JvmStatic
        fun applyTopMargin(view: View, topMargin: Float) {
            // Throws if the view's params are not MarginLayoutParams; the Float is truncated, so
            // 12.7 gives 12.
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = topMargin.toInt()
            view.layoutParams = params
        }
    }
}
