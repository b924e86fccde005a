/*
 * Lists chat orders and lets the user pick one. Each row shows the first product's image and name,
 * the quantity, the creation time and a coloured status label. A click moves the highlight to that
 * row, marks the order as selected on the model, clears the previous order's flag and notifies the
 * listener. Selection is held in selectedHolder and selectedPosition and mirrored on each Order.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlano.chat.model.Order
import com.garlano.ui.customview.SendoTextView

class OrderListAdapter2(private val context: Context?, private val orders: List<Order>?) :
    RecyclerView.Adapter<OrderListAdapter2.OrderViewHolder>() {

    private var listener: OnOrderSelectListener? = null
    private var selectedHolder: OrderViewHolder? = null
    /**
     * -1 means nothing has been selected yet; getSelectedOrder then returns null.
     */
    private var selectedPosition = -1

    /**
     * Maps a status code to a colour resource used for the status label.
     */
    private val statusColors = OrderStatusMapper.getStatusIdMap()

    class OrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val productImage: ImageView? = view.findViewById<View>(R.id.ivProduct) as? ImageView
        val quantity: TextView? = view.findViewById<View>(R.id.tvQuanlityProduct) as? TextView
        val numOrder: TextView? = view.findViewById<View>(R.id.tvNumOrder) as? TextView
        val createdAt: TextView? = view.findViewById<View>(R.id.tvOrderCreatedAt) as? TextView
        val statusLabel: SendoTextView? = view.findViewById<View>(R.id.tvStatusLabel) as? SendoTextView
        val selectBackground: View? = view.findViewById(R.id.rlBackgroundSelect)
    }

    interface OnOrderSelectListener {
        fun onOrderSelect(order: Order)
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val order = orders?.get(position) ?: return

        // Reset first so a recycled row does not keep a previous selection highlight.
        holder.selectBackground?.visibility = View.GONE

        if (context != null) {
            holder.productImage?.let {
                ImageLoader.loadImage(context, it, order.products?.get(0)?.imgUrlMob)
            }
        }

        // The quantity badge appears only for more than one product; one or zero hides it.
        if (order.getProductQuantity() > 1) {
            holder.quantity?.visibility = View.VISIBLE
            holder.quantity?.text = order.getProductQuantity().toString()
        } else {
            holder.quantity?.visibility = View.GONE
        }
        holder.numOrder?.text = order.products?.get(0)?.name
        // The creation time is multiplied by 1000 and turned into a string before formatting.
        holder.createdAt?.text = DateUtils.formatDate(order.getCreatedAt()?.times(1000).toString())
        holder.statusLabel?.apply {
            text = order.getStatusText()
            setUnderline(order.isStatusUnderlined())
            val id = statusColors[order.getStatusCode()]

            setTextColor(
                this@OrderListAdapter2.context?.let {
                    ContextCompat.getColor(
                        it, id ?: 0
                    )
                } ?: 0
            )
            background = null
        }

        // The row's highlight follows the selected flag on the Order, so it survives rebinding and
        // recycling.
        if (order.isSelected()) {

            holder.selectBackground?.visibility = View.VISIBLE
        } else {

            holder.selectBackground?.visibility = View.GONE
        }

        // The position stored here is read back in handleItemClick to find which order was
        // clicked.
        holder.itemView.tag = position

        // Runs after the status colour is set, so highlighted orders override it with order_bg_2.
        if (order.isHighlighted()) {
            holder.statusLabel?.setTextColor(context?.let { ContextCompat.getColor(it, R.color.order_bg_2) } ?: 0)
        }

        holder.itemView.setOnClickListener {
            handleItemClick(holder!!, this, order, it)
        }
    }

    private fun handleItemClick(
        viewHolder: OrderViewHolder,
        orderAdapter2: OrderListAdapter2,
        order: Order,
        view: View
    ) {

        // Update highlight
        val curr = viewHolder.itemView.tag as Int

        // Only the remembered holder is un-highlighted directly; other rows rely on their Order
        // flags at their next bind.
        selectedHolder?.selectBackground?.visibility = View.GONE
        viewHolder.selectBackground?.visibility = View.VISIBLE

        var prev: Int? = selectedPosition

        // Example: with order 2 selected, clicking row 5 clears order 2's flag, sets order 5's
        // flag and stores 5 as the new position.
        if (prev!! >= 0) {

            orders?.get(prev!!)?.setSelected(false)
        }

        orders?.get(curr)?.setSelected(true)

        selectedHolder = viewHolder
        selectedPosition = curr

        // The listener is notified last, after the selection state is updated.
        listener?.onOrderSelect(order!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.chat_order_listing_item, parent, false)
        return OrderViewHolder(view)
    }

    fun getSelectedOrder(): Order? {
        var selectedOrder: Order? = null
        // Bounds are checked against the current list size, so a missing list or an out-of-range
        // index yields null.
        if (selectedPosition >= 0 && selectedPosition < (orders?.size ?: 0)) {
            selectedOrder = orders?.get(selectedPosition)
        }
        return selectedOrder
    }


    override fun getItemCount(): Int {
        // A null or empty order list gives zero rows.
        if (!orders.isNullOrEmpty()) {
            return orders.size
        } else {
            return 0
        }
    }

    fun setListener(listener: OnOrderSelectListener?) {
        this.listener = listener
    }
}
