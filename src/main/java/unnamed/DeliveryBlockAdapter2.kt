/*
 * A RecyclerView adapter with one row for each entry in one delivery block's express list. Each
 * row inflates a data-binding card and gets its entry set as the info variable. A null block or
 * null list gives an empty list.
 */
package unnamed

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlano.R
import com.garlano.model.DeliveryBlock

/*
    Shows each delivery info of a delivery block as a card
*/
class DeliveryBlockAdapter2(
    private val context: Context,
    private val deliveryBlock: DeliveryBlock?,
    private val clickBadgeListener: ClickBadgeListener? = null
) : ProductListAdapter3<DeliveryBlockAdapter2.BlockViewHolder>() {

    /**
     * Holds only the most recently inflated binding, because each onCreateViewHolder call
     * overwrites it; each holder keeps its own binding.
     */
    var binding: CardDeliveryBlockBinding? = null

    interface ClickBadgeListener {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.card_delivery_block_without_icon,
            parent,
            false
        )

        return BlockViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        // A missing block or list counts as zero rows.
        return deliveryBlock?.express?.size ?: 0
    }

    override fun onBindViewHolder(holder: BlockViewHolder, position: Int) {
        val info = deliveryBlock?.express?.get(position)
        holder.binding.info = info
    }

    inner class BlockViewHolder(val binding: CardDeliveryBlockBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var view: View = itemView
    }
}
