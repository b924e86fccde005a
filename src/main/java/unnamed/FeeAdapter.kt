package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.user.model.FeeInfo

/**
 * The fees of a claimed order, one row each: the fee's label and its amount in đồng, a discount
 * shown with a minus sign. setItems replaces the whole list; null clears it.
 */
class FeeAdapter(private val context: Context?) : RecyclerView.Adapter<FeeAdapter.FeeViewHolder>() {
    private val items = ArrayList<FeeInfo>()

    fun setItems(feeInfo: List<FeeInfo>?) {
        items.clear()
        feeInfo?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FeeViewHolder {
        val view = LayoutInflater.from(context ?: viewGroup.context).inflate(R.layout.item_claim_fee, viewGroup, false)
        return FeeViewHolder(view)
    }

    override fun onBindViewHolder(holder: FeeViewHolder, position: Int) {
        val fee = items[position]
        holder.labelView.text = fee.feeLabel.orEmpty()
        val amount = NumberFormatter2.formatFloat(fee.feeAmount ?: 0f) + "đ"
        holder.amountView.text = if (fee.isDiscount == 1) "-$amount" else amount
    }

    override fun getItemCount(): Int = items.size

    class FeeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val labelView: TextView = itemView.findViewById(R.id.tvFeeLabel)
        val amountView: TextView = itemView.findViewById(R.id.tvFeeAmount)
    }
}
