/*
 * Shows header items in a RecyclerView, one row per item with an icon and a title. setItems swaps
 * the backing list and redraws all rows. onCreateViewHolder stores each inflated row in mView, and
 * onBindViewHolder uses that row's context to load the icons.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.HeaderItem
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.ui.customview.SendoTextView

class ArticleHeaderAdapter : RecyclerView.Adapter<ArticleHeaderAdapter.ItemViewHolder>() {
    /**
     * Holds the last inflated row and is used only for its context. Reading it before any row has
     * been created throws.
     */
    lateinit var mView:View

    private var items:ArrayList<HeaderItem> = arrayListOf()

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        mView.context?.let { ctx ->
            holder.icon?.let {
                ImageLoader.loadImage(ctx,it,items[position].icon, RequestOptionsBuilder().placeholderResource(
                    R.drawable.img_place_holder_1).errorResource(R.drawable.img_place_holder_1))
            }
        }
        holder.description?.text =  items[position].title
    }

    override fun getItemCount(): Int  {
        return items.size
    }

    fun setItems(items: ArrayList<HeaderItem>) {
        // The list is stored by reference, not copied, so later outside edits to it appear on the
        // next redraw.
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        mView = LayoutInflater.from(parent.context).inflate(R.layout.senfarm_info_item, parent, false)
        return ItemViewHolder(mView)
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var icon: ImageView?          = itemView.findViewById<SddsImageView>(ViewIds.ivIcon)
        var description: TextView?    = itemView.findViewById<SendoTextView>(ViewIds.tvDes)
    }
}
