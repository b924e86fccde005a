package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.user.model.OrderRefer

/**
 * The orders an order was merged from (its refer_order_from): each row the order's number; a tap hands the order
 * to the listener, which opens its detail.
 */
class ReferOrderAdapter(private val orders: List<OrderRefer>?) : RecyclerView.Adapter<ReferOrderAdapter.ReferHolder>() {

    interface ReferOrderListener {
        fun onReferOrderClick(orderReferOrder: OrderRefer?)
    }

    private var listener: ReferOrderListener? = null

    fun setListener(listener: ReferOrderListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ReferHolder(LayoutInflater.from(parent.context).inflate(R.layout.order_refer_row, parent, false))

    override fun onBindViewHolder(holder: ReferHolder, position: Int) {
        val order = orders?.getOrNull(position)
        holder.number.text = "#${order?.incrementId ?: ""}"
        holder.itemView.setOnClickListener { listener?.onReferOrderClick(order) }
    }

    override fun getItemCount() = orders?.size ?: 0

    class ReferHolder(view: View) : RecyclerView.ViewHolder(view) {
        val number: TextView = view.findViewById(R.id.tvReferOrder)
    }
}
