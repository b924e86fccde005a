/*
 * A RecyclerView ListAdapter for package-discount badges. Submitted lists are diffed through
 * BadgeDiffCallback, each row is a TextView inflated from badge_view, and binding sets the badge
 * text and any colour that parses.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garlano.cart.data.model.PackageDiscount

/**
 * The package-discount badges under a cart product: one label each, in the badge's own text and
 * background colours when the server sends them.
 */
class PackageDiscountAdapter(private val context: Context) :
    ListAdapter<PackageDiscount, PackageDiscountAdapter.BadgeViewHolder>(BadgeDiffCallback()) {

    class BadgeViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    class BadgeDiffCallback : DiffUtil.ItemCallback<PackageDiscount>() {
        /**
         * Type plus text is the badge's identity. A badge whose type and text stay the same is
         * matched as the same item, and areContentsTheSame then decides through equals whether it
         * is rebound.
         */
        override fun areItemsTheSame(oldItem: PackageDiscount, newItem: PackageDiscount): Boolean =
            oldItem.type == newItem.type && oldItem.text == newItem.text

        override fun areContentsTheSame(oldItem: PackageDiscount, newItem: PackageDiscount): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeViewHolder =
        BadgeViewHolder(LayoutInflater.from(context).inflate(R.layout.badge_view, parent, false) as TextView)

    override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {
        val badge = getItem(position)
        // A null text shows as an empty label.
        holder.textView.text = badge.text.orEmpty()
        // A missing or malformed colour keeps the layout's own colour.
        parseColor(badge.textColor)?.let { holder.textView.setTextColor(it) }
        parseColor(badge.bgColor)?.let { holder.textView.setBackgroundColor(it) }
    }

    /**
     * Null or empty gives null without calling the parser. A value Color.parseColor rejects, such
     * as "#12345" with five digits, throws IllegalArgumentException, which runCatching turns into
     * null.
     */
    private fun parseColor(value: String?): Int? =
        if (value.isNullOrEmpty()) null else runCatching { Color.parseColor(value) }.getOrNull()
}
