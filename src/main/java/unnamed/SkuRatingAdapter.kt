/*
 * Lists the SKUs of an order as rows with image, name and star bar in a RecyclerView. A tap opens
 * rating for that SKU in a way chosen by the host context: from ListSkuActivity it starts
 * RatingOrderActivity for a result, while inside RatingOrderActivity it pops the back stack and
 * shows the rating page for the tapped SKU. Row sizing also depends on the host, so the same
 * adapter serves a full-width list and fixed-width rows. orderId must be set before a tap in
 * ListSkuActivity, because that branch sends it instead of the SKU's own orderID.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.garlano.rating_order.presentation.model.ItemSku
import com.garlano.rating_order.presentation.ui.custom_ui.CustomRatingView
import com.garlano.rating_order.presentation.ui.list_sku.acitivity.ListSkuActivity
import com.garlano.rating_order.presentation.ui.rating_order.activity.RatingOrderActivity
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView

class SkuRatingAdapter(
    val listItemSku: List<ItemSku>,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Sent only on the ListSkuActivity path; it stays empty unless the caller assigns it.
     */
    var orderId = ""

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only makes SkuViewHolder, so this cast holds.
        val holder = viewHolder as SkuViewHolder
        holder.bind(listItemSku[position], context, position, listItemSku)
        // The lambda captures the position at bind time and reads the list again when tapped.
        holder.itemView.setOnClickListener {
            val intent = Intent(context, RatingOrderActivity::class.java)
            // The star is sent as a Float under KEY_RATING_POINT, e.g. 4 becomes 4.0f.
            intent.putExtra("KEY_RATING_POINT", listItemSku[position].star.toFloat())
            intent.putExtra("product_id", listItemSku[position].productID)
            // A context that is neither activity matches no branch, so the tap does nothing.
            when (context) {
                is ListSkuActivity -> {
                    intent.putExtra("KEY_ORDER_ID", orderId)
                    (context as? ListSkuActivity)?.startActivityForResult(intent, 0)
                }
                is RatingOrderActivity -> {
                    // Already inside the rating screen: drop the current page and rate the chosen SKU in place
                    (context as? RatingOrderActivity)?.supportFragmentManager?.popBackStack()
                    (context as? AppCompatActivity)?.let { _ ->
                        (context as? RatingOrderActivity)?.showRatingOrder(
                            listItemSku[position].orderID,
                            listItemSku[position].productID
                        )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SkuViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.item_sku,
                viewGroup,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return listItemSku.size
    }


    class SkuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(itemSku: ItemSku, context: Context, pos: Int, listItemSku: List<ItemSku>) {
            ImageLoader.loadModel(context, itemView.findViewById(R.id.ivProduct), itemSku.linkUrl)
            itemView.findViewById<SddsSendoTextView>(R.id.tvNameProduct).text = itemSku.nameProduct
            itemView.findViewById<CustomRatingView>(R.id.crvRatingBar).setChoosingStar(itemSku.star, false, 0)
            // The last row hides its divider; with three SKUs only position 2 does. INVISIBLE
            // keeps the divider's space, so all rows keep the same height.
            if (pos == listItemSku.size - 1) {
                itemView.findViewById<View>(R.id.vLine).visibility = View.INVISIBLE
            } else {
                itemView.findViewById<View>(R.id.vLine).visibility = View.VISIBLE
            }
            // The cast requires lnRootSku to be the item's root, a direct child of the
            // RecyclerView.
            val params = itemView.findViewById<LinearLayout>(R.id.lnRootSku).layoutParams as RecyclerView.LayoutParams
            // In ListSkuActivity every row is full width; elsewhere only the last row is, and the
            // others get the fixed _260sdp width.
            if (context is ListSkuActivity) {
                params.width = RecyclerView.LayoutParams.MATCH_PARENT
                params.height = RecyclerView.LayoutParams.WRAP_CONTENT
            } else if (adapterPosition == listItemSku.size - 1) {
                params.width = RecyclerView.LayoutParams.MATCH_PARENT
                params.height = RecyclerView.LayoutParams.WRAP_CONTENT
            } else {
                params.width = context.resources.getDimension(R.dimen._260sdp).toInt()
                params.height = RecyclerView.LayoutParams.WRAP_CONTENT
            }
            // The params object is assigned back so the new width and height take effect.
            itemView.findViewById<LinearLayout>(R.id.lnRootSku).layoutParams = params
        }
    }
}
