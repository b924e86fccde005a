/*
 * Shows a row of icons in a RecyclerView, with each cell sized to a quarter of the screen width
 * after a 16dp margin on each side. With no icons it shows four shimmer placeholders, and setIcons
 * replaces the list and rebinds every row. Clicks on loaded cells pass the icon's url and position
 * to the optional callback, while clicks on placeholders do nothing.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlano.dc2widgetsdk.model.Icon
import com.garlano.ui.customview.SendoImageView
import kotlinx.android.synthetic.main.user_profile_item.view.*

class IconAdapter(
    items: List<Icon> = emptyList(),
    private val onItemClickCallback: ((String, Int) -> Unit)? = null
) : RecyclerView.Adapter<IconAdapter.IconViewHolder>() {

    private var icons: List<Icon> = items

    override fun onBindViewHolder(holder: IconViewHolder, i: Int) {
        // An empty list means placeholder mode: getItemCount reports 4 and every position binds
        // with a null icon.
        val icon = if (icons.isEmpty()) null else icons[i]

        if (icon == null) {
            holder.itemView.lnlShimmerUserProfileItem.visibility = View.VISIBLE
            holder.itemView.tvTitleUserProfileItem.visibility = View.INVISIBLE
        } else {
            holder.itemView.lnlShimmerUserProfileItem.visibility = View.GONE
            holder.itemView.tvTitleUserProfileItem.visibility = View.VISIBLE
            holder.itemView.tvTitleUserProfileItem.text = icon.title

            SendoImageView.setImageUrl(holder.itemView.ivIconUserProfileItem, icon.image)
            holder.itemView.ivIconUserProfileItem.setBackgroundColor(Color.TRANSPARENT)
        }

        // The listener is set again on each bind so it captures this position's icon. A
        // placeholder passes null, so onItemClicked skips the callback.
        holder.itemView.setOnClickListener {
            onItemClicked(icon, this, i, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        return LayoutInflater.from(parent.context).inflate(R.layout.user_profile_item, parent, false).let {
            IconViewHolder(
                it
            )
        }
    }

    override fun getItemCount(): Int = if (icons.isEmpty()) 4 else icons.size

    class IconViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // Example: on a 1080px screen where 16dp is 48px, (1080 - 96) / 4 gives 246px per
            // cell, and integer division drops any remainder.
            val wdFavHotProduct: Int =
                (DimensionUtils.getScreenWidth(itemView.context) - DimensionUtils.dpToPx(16.toFloat(), itemView.context) * 2) / 4
            val layoutParams =
                RecyclerView.LayoutParams(wdFavHotProduct, RecyclerView.LayoutParams.WRAP_CONTENT)
            itemView.layoutParams = layoutParams
        }
    }

    fun setIcons(icons: List<Icon>) {
        this.icons = icons
        notifyDataSetChanged()
    }

    private fun onItemClicked(icon: Icon?, adapter: IconAdapter, i: Int, view: View?) {
        icon?.run {
            adapter.onItemClickCallback?.invoke(icon.url, i)
        }
    }
}
