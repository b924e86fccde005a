package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

/**
 * The account tab's strip of the user's vouchers: each card shows the voucher's kind, its value
 * and its action text; a tap on a card opens the voucher wallet (moveToTab posts its first tab).
 */
class AccountVoucherAdapter(private val items: List<ItemVoucher>) : RecyclerView.Adapter<AccountVoucherAdapter.VoucherViewHolder>() {

    private var moveToTab: MutableLiveData<Int> = MutableLiveData()

    fun setMoveToTab(moveToTab: MutableLiveData<Int>) {
        this.moveToTab = moveToTab
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder =
        VoucherViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_account_voucher, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        holder.bind(items[position], moveToTab)
    }

    class VoucherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: ItemVoucher, moveToTab: MutableLiveData<Int>) {
            itemView.findViewById<TextView>(R.id.tvVoucherTitle).text = item.title
            itemView.findViewById<TextView>(R.id.tvVoucherValue).text = item.value
            itemView.findViewById<TextView>(R.id.tvAction).text = item.actionText
            itemView.setOnClickListener { moveToTab.postValue(0) }
        }
    }
}
