/*
 * Lists an order's fees. setOrder replaces the rows with the order's fee info and redraws the
 * whole list. Each row shows the fee's label and its amount formatted by formatCurrencyVnd.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.user.model.FeeInfo
import com.garlano.user.model.Order

/**
 * The order detail's fees (the order's fee_info): each row its label and its amount, a discount shown with a minus.
 */
class OrderFeeAdapter(private val context: Context?) : RecyclerView.Adapter<OrderFeeAdapter.FeeHolder>() {

    private val fees = ArrayList<FeeInfo>()

    fun setOrder(order: Order?) {
        fees.clear()
        // A null order or missing fee info leaves the list empty, so no rows show.
        order?.orderAttributes?.feeInfo?.let { fees.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * A null context falls back to the parent's own.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FeeHolder(LayoutInflater.from(context ?: parent.context).inflate(R.layout.order_fee_row, parent, false))

    override fun onBindViewHolder(holder: FeeHolder, position: Int) {
        val fee = fees[position]
        holder.label.text = fee.feeLabel
        // A null amount is passed on to formatCurrencyVnd as null.
        val amount = formatCurrencyVnd(fee.feeAmount?.toInt())
        // Only isDiscount equal to 1 adds the minus sign; 0, null or any other value shows the
        // amount as formatted.
        holder.amount.text = if (fee.isDiscount == 1) "-$amount" else amount
    }

    override fun getItemCount() = fees.size

    class FeeHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById(R.id.tvFeeLabel)
        val amount: TextView = view.findViewById(R.id.tvFeeAmount)
    }
}
