/*
 * Builds each shortcut cell in code, with no layout file: an 80dp-wide vertical LinearLayout
 * holding a 32dp icon above a centred label. Binding loads the item's icon url into the icon and
 * sets the label's text. A tap posts the item to the LiveData that the screen supplied through
 * setItemSyntheticClick. The list is given at construction, and the adapter never changes it.
 */
package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

/**
 * The account tab's row of summary shortcuts (order utilities, finance, seller centre, support
 * ...): an icon over a label each; a tap hands the tapped shortcut to the screen, which opens its
 * url.
 */
class SyntheticAdapter(
    private val items: List<ItemSynthetic>
) : RecyclerView.Adapter<SyntheticAdapter.SyntheticViewHolder>() {

    /**
     * Stays null until setItemSyntheticClick runs; the safe call drops any tap made before that.
     */
    private var itemSyntheticClick: MutableLiveData<ItemSynthetic>? = null

    class SyntheticViewHolder(
        itemView: LinearLayout,
        val iconView: ImageView,
        val textView: TextView
    ) : RecyclerView.ViewHolder(itemView)

    fun setItemSyntheticClick(click: MutableLiveData<ItemSynthetic>) {
        itemSyntheticClick = click
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SyntheticViewHolder {
        val density = parent.resources.displayMetrics.density
        val layout = LinearLayout(parent.context)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER_HORIZONTAL
        // Sizes are given in dp and turned into px with the screen density, then truncated by
        // toInt. For example, at density 2.75 the cell is 220px wide and the icon 88px square.
        layout.layoutParams = RecyclerView.LayoutParams((80 * density).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        val icon = ImageView(parent.context)
        icon.layoutParams = LinearLayout.LayoutParams((32 * density).toInt(), (32 * density).toInt())
        val text = TextView(parent.context)
        text.gravity = Gravity.CENTER
        layout.addView(icon)
        layout.addView(text)
        return SyntheticViewHolder(layout, icon, text)
    }

    override fun onBindViewHolder(holder: SyntheticViewHolder, position: Int) {
        val item = items[position]
        ImageLoader.loadUrl(holder.itemView.context, holder.iconView, item.icon)
        holder.textView.text = item.text
        holder.itemView.setOnClickListener {
            // Uses postValue, so the item reaches observers later on the main thread. If two taps
            // arrive before delivery, only the last item is kept.
            itemSyntheticClick?.postValue(item)
        }
    }

    override fun getItemCount(): Int = items.size
}
