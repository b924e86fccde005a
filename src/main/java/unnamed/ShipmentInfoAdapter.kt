/*
 * Shows an order's shipment steps in a RecyclerView, one row per step with its formatted time and
 * its text. setItems refills the adapter's own list and redraws every row, and onBindViewHolder
 * reads that list by position.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.user.model.ShipmentInfo

/**
 * The shipment steps of an order, one row each: when it happened (shipment time, in seconds) and
 * what happened. setItems replaces the whole list; null clears it.
 */
class ShipmentInfoAdapter(private val context: Context?) : RecyclerView.Adapter<ShipmentInfoAdapter.ShipmentViewHolder>() {
    /**
     * This is the adapter's own list. setItems clears it and copies the given steps in, so later
     * changes to the caller's list do not reach the rows.
     */
    private val items = ArrayList<ShipmentInfo>()

    fun setItems(shipmentInfo: List<ShipmentInfo>?) {
        items.clear()
        // A null list leaves the adapter empty. notifyDataSetChanged runs either way, so the old
        // rows are dropped.
        shipmentInfo?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ShipmentViewHolder {
        // The context given at construction is used first. Without one, the parent's context
        // inflates the row.
        val view = LayoutInflater.from(context ?: viewGroup.context).inflate(R.layout.item_shipment_info, viewGroup, false)
        return ShipmentViewHolder(view)
    }

    override fun onBindViewHolder(holder: ShipmentViewHolder, position: Int) {
        val item = items[position]
        holder.timeView.text = item.shipmentTime.formatDateTime()
        // A missing step text shows as an empty text.
        holder.textView.text = item.shipmentText.orEmpty()
    }

    override fun getItemCount(): Int = items.size

    class ShipmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val timeView: TextView = itemView.findViewById(R.id.tvShipmentTime)
        val textView: TextView = itemView.findViewById(R.id.tvShipmentText)
    }
}
