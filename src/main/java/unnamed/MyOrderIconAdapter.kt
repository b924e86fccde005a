/*
 * Shows a row of order-step icons in a RecyclerView and reports taps through LiveData. The adapter
 * keeps the very list passed to its constructor and shares it with the caller. updateItems diffs
 * the old and new contents, replaces that list in place and then dispatches the changes, so only
 * changed rows are rebound. onBindViewHolder hands each item and the adapter's moveToOrder to
 * IconViewHolder.bind. bind sets the accessibility text, title, icon, colours and badge, and on
 * click posts the item's tabID to moveToOrder.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlano.ui.customview.SendoTextView

class MyOrderIconAdapter(listItemIconOrder: MutableList<ItemIconOrder>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * This is the caller's own list instance, not a copy, so updateItems' clear and addAll are
     * visible to whoever passed it in.
     */
    val items = listItemIconOrder
    /**
     * Observers get the tabID of each tapped item. setValue must run on the main thread, which
     * click listeners satisfy.
     */
    var moveToOrder: MutableLiveData<String> = MutableLiveData()

    fun updateItems(listItemIconNew: List<ItemIconOrder>) {
        // The diff must be computed before clear and addAll, because items is passed by reference
        // and its old contents have to be intact while the diff runs.
        val diffResult = DiffUtil.calculateDiff(BrandDiffCallback(items, listItemIconNew))
        items.clear()
        items.addAll(listItemIconNew)
        // Changes are dispatched only after the list holds the new contents, so the rebinds they
        // trigger read the new items.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_icon_my_order, viewGroup, false)
        return IconViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast always holds because onCreateViewHolder ignores viewType and only ever creates
     * IconViewHolder.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as IconViewHolder).bind(items[position], moveToOrder)
    }


    class IconViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(itemIconOrder: ItemIconOrder, moveToOrder: MutableLiveData<String>) {
            // Steps 0 to 4 each set their own description. Any other step value leaves the
            // description the recycled view already had.
            if (itemIconOrder.step == 0) {
                itemView.contentDescription = itemView.context.getString(R.string.txt_auto_order_to_confirm)
            }
            if (itemIconOrder.step == 1) {
                itemView.contentDescription = itemView.context.getString(R.string.txt_auto_order_to_ship)
            }
            if (itemIconOrder.step == 2) {
                itemView.contentDescription = itemView.context.getString(R.string.txt_auto_order_shipping)
            }
            if (itemIconOrder.step == 3) {
                itemView.contentDescription = itemView.context.getString(R.string.txt_auto_order_to_rate)
            }
            if (itemIconOrder.step == 4) {
                itemView.contentDescription = itemView.context.getString(R.string.txt_auto_order_return)
            }
            itemView.findViewById<SendoTextView>(R.id.tvTitle).text = itemIconOrder.title
            // Both branches set the icon and the title colour on every bind, so a recycled row
            // never keeps the previous item's active or inactive look.
            if (itemIconOrder.isActive) {
                ImageLoader.helper.loadImage(
                    itemView.context,
                    itemView.findViewById<ImageView>(R.id.ivIcon),
                    itemIconOrder.icon
                )
                itemView.findViewById<SendoTextView>(R.id.tvTitle)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.color_red_500))
            } else {
                ImageLoader.helper.loadImage(
                    itemView.context,
                    itemView.findViewById<ImageView>(R.id.ivIcon),
                    itemIconOrder.iconNotActive
                )
                itemView.findViewById<SendoTextView>(R.id.tvTitle)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.color_grey_500))
            }
            // A count of zero hides the badge. Any other value, including a negative one, is shown
            // as text, so 3 displays "3".
            if (itemIconOrder.numberNoti == 0) {
                itemView.findViewById<SendoTextView>(R.id.tvNumberNoti).visibility = View.GONE
            } else {
                itemView.findViewById<SendoTextView>(R.id.tvNumberNoti).visibility = View.VISIBLE
                itemView.findViewById<SendoTextView>(R.id.tvNumberNoti).text =
                    itemIconOrder.numberNoti.toString()
            }
            // The listener is replaced on every bind, so a recycled row posts the tabID of
            // whichever item was bound to it last.
            itemView.setOnClickListener {
                moveToOrder.setValue(itemIconOrder.tabID)
            }


        }

    }

}
