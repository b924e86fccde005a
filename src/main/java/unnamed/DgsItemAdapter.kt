/*
 * Shows DgsItem entries in a RecyclerView, with one inflated widget_dgs_item row per entry.
 * replaceItems swaps the whole backing list and redraws every row. onBindViewHolder then loads the
 * icon, sets the title, paints a rounded background from the item's colour text and wires the
 * click. Each bind reports the item to the listener. Clicks reach the listener only for items that
 * have a deep link.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.senmall.model.widgetdgs.DgsItem

class DgsItemAdapter(
    private val context: Context,
    private val listener: DgsItemListener
) : ProductListAdapter3<RecyclerView.ViewHolder>() {
    private val items = mutableListOf<DgsItem>()

    fun replaceItems(data: List<DgsItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(com.garlano.R.layout.widget_dgs_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // Load icon using SddsImageView
        SddsImageView.loader.loadWithMeasuredSize(
            imageView = holder.itemView.findViewById(ResourceIds4.ivIcon),
            url = item.iconUrl
        )

        // Set title
        val title = holder.itemView.findViewById<SddsSendoTextView>(ResourceIds4.tvTitle)
        title.text = item.title

        // Apply background color using GradientDrawable
        val background = createItemBackground(item.backgroundColor ?: "")
        holder.itemView.findViewById<LinearLayout>(ResourceIds4.llDgsItem)
            .setBackground(background)

        // Set click listener
        holder.itemView.findViewById<LinearLayout>(ResourceIds4.llDgsItem).setOnClickListener {
            // Uses the position captured at bind time; replaceItems calls notifyDataSetChanged, so
            // rows are rebound and their positions stay in step with items.
            handleItemClick(position, it)
        }

        // Runs on every bind, so a row that scrolls back into view is reported again.
        listener.onItemBound(item)
    }

    fun createItemBackground(hexColor: String): Drawable {
        return GradientDrawable().apply {
            val radius = 40.0f
            // Eight values give an x and a y radius for each of the four corners, so all corners
            // are rounded by 40 pixels alike.
            cornerRadii = floatArrayOf(
                radius,
                radius,
                radius,
                radius,
                radius,
                radius,
                radius,
                radius
            )
            setColor(parseColorOrDefault(hexColor))
        }
    }

    fun parseColorOrDefault(hexColor: String): Int {
        return try {
            // Any text that Color.parseColor rejects with an exception falls back to gray:
            // "#FF0000" gives red, but "xyz" gives gray.
            Color.parseColor(hexColor)
        } catch (e: Exception) {
            Color.GRAY
        }
    }

    private fun handleItemClick(position: Int, view: View) {
        // Only items with a deep link react to clicks
        if (items[position].deepLink != null) {
            // Positions passed to the listener are 1-based, so the first row reports 1.
            listener.onItemClick(items[position], position + 1)
        }
    }
}
