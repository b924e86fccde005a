package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.user.model.LoyaltyPoint

/**
 * The Lotus points the user was given (donated) or spent (used): one row a point entry with its
 * product, points, date and status. A given entry whose order is not rated yet is tapped to rate it.
 */
class LoyaltyPointAdapter(
    private val context: Context,
    private val items: List<LoyaltyPoint>,
    private val isDonated: Boolean
) : RecyclerView.Adapter<LoyaltyPointAdapter.PointHolder>() {

    private var itemClickCallback: ValueCallback2<LoyaltyPoint>? = null

    fun setItemClickCallback(callback: ValueCallback2<LoyaltyPoint>?) {
        itemClickCallback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointHolder =
        PointHolder(LayoutInflater.from(context).inflate(R.layout.item_lotus_score_awarded, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PointHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.productName.orEmpty()
        holder.point.text = (if (isDonated) "+" else "-") + item.point.orEmpty()
        holder.time.text = item.createdTime?.let { DateUtils.formatDateOnly(it * 1000) }.orEmpty()
        holder.status.text = item.status.orEmpty()
        holder.itemView.setOnClickListener {
            if (isDonated && item.rated == 0) itemClickCallback?.accept(item)
        }
    }

    class PointHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tvLotusProductName)
        val point: TextView = view.findViewById(R.id.tvLotusPoint)
        val time: TextView = view.findViewById(R.id.tvLotusTime)
        val status: TextView = view.findViewById(R.id.tvLotusStatus)
    }
}
