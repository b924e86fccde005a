/*
 * Shows vouchers in a RecyclerView, reading the list straight from voucherViewModel.voucherData,
 * so that shared object is the adapter's only data source. updateVouchers replaces the list or
 * appends to it depending on voucherViewModel.mode. Each bind rewrites fields on the voucher
 * before VoucherViewHolder sets the binding, wires both click callbacks and shows either the
 * action button or the tvAction label.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.core.models.BaseVoucher
import com.garlano.model.VoucherDataBF

class VoucherAdapter4(
        private val context: Context?,
        private val voucherViewModel: VoucherController,
        private val callback: ResultCallback3<Any?>,
        val onAction: (BaseVoucher?, Int?) -> Unit,
        val onDetailClick: (BaseVoucher?, Int?) -> Unit,
) :
        BaseAdapter2<VoucherAdapter4.VoucherViewHolder>() {

    /**
     * Each onCreateViewHolder overwrites this, so it refers only to the most recently inflated
     * item.
     */
    lateinit var binding: VoucherBindingBase2
    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        val voucher = voucherViewModel.voucherData?.vouchers?.get(position)
        // This mutates the shared voucher on every bind, so it reads as "follow_shop" everywhere
        // afterwards. A null voucherValue gives a voucherValue1 of 0.0.
        voucher?.voucherType = "follow_shop"
        voucher?.voucherValue1 = voucher?.voucherValue?.toDouble() ?: 0.0
        holder.bind(voucher, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_voucher_full, parent, false)
        return VoucherViewHolder(binding)
    }

    fun updateVouchers(newVoucherData: VoucherDataBF?) {
        if (voucherViewModel.mode == 1) {
            voucherViewModel.voucherData = newVoucherData ?: VoucherDataBF()
            notifyDataSetChanged()
        } else {
            val oldItemCount: Int? = voucherViewModel.voucherData?.vouchers?.size
            voucherViewModel.voucherData?.vouchers?.addAll(newVoucherData?.vouchers ?: ArrayList())
            // With 10 old items this notifies 10 items from position 9; with no list both
            // arguments are 0. A null voucherData or list means nothing is appended.
            notifyItemRangeChanged((oldItemCount?.minus(1) ?: 0), oldItemCount ?: 0)
        }
    }

    override fun getItemCount(): Int {
        return voucherViewModel.voucherData?.vouchers?.size ?: 0
    }

    inner class VoucherViewHolder(
            private val binding: VoucherBindingBase2
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(voucher: BaseVoucher?, position: Int?) {
            binding.voucher = voucher
            binding.voucherCard.setOnClickListener { onDetailClick.invoke(voucher, position) }
            binding.voucherCard.binding?.btnAction?.setOnClickListener { onAction.invoke(voucher, position) }
            binding.executePendingBindings()
            // True only when isSavedWallet is exactly false. A null voucher or flag counts as
            // saved and shows tvAction.
            val checkShowAction = voucher?.isSavedWallet == false
            if (checkShowAction) {
                binding.voucherCard.binding?.btnAction?.visibility = View.VISIBLE
                binding.voucherCard.findViewById<View>(R.id.tvAction)?.visibility = View.INVISIBLE
            } else {
                binding.voucherCard.binding?.btnAction?.visibility = View.INVISIBLE
                binding.voucherCard.findViewById<View>(R.id.tvAction)?.visibility = View.VISIBLE
            }
        }
    }
}
