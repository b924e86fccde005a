/*
 * Thumbnail strip that keeps its selection in two places: the selectedPosition index, and each
 * item's isSelected flag, which onBindViewHolder reads to draw the frame. A tap moves both. Once
 * attachDetailRecycler has been called, the tap also scrolls that pager to the same index; before
 * then, only the strip changes.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.rating_order.domain.model.ItemGallery

/**
 * The thumbnail strip under the image detail pager. The item at selectedPosition is framed;
 * tapping a thumbnail selects it and scrolls the attached detail pager to it.
 */
class DetailImageBottomAdapter(val items: MutableList<ItemGallery>, private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts at 0, but the frame follows isSelected rather than this index, so the first item is
     * framed only if its flag is set.
     */
    var selectedPosition = 0
    private var detailRecycler: RecyclerView? = null

    fun attachDetailRecycler(recyclerView: RecyclerView) {
        detailRecycler = recyclerView
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ThumbnailViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_list_image_bottom, viewGroup, false)
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemGallery = items[position]
        val itemView = holder.itemView
        val source = if (itemGallery.linkUrl != "") itemGallery.linkUrl else itemGallery.path
        ImageLoader.loadModel(context, itemView.findViewById<ImageView>(ViewIds4.ivGallery), source)
        itemView.findViewById<RelativeLayout>(ViewIds4.rlRootImageBottom)
            .setBackgroundResource(if (itemGallery.isSelected) DrawableIds.bg_image_selected else 0)
        val flError = itemView.findViewById<FrameLayout>(ViewIds4.flError)
        if (itemGallery.statusUpload == UploadStatus.ERROR) {
            flError.visibility = View.VISIBLE
            itemView.findViewById<ImageView>(ViewIds4.ivError).setImageDrawable(
                AppHelper.tintDrawable(context, DrawableIds.ic_image_error, ContextCompat.getColor(context, ColorResources7.color_red_100))
            )
        } else {
            flError.visibility = View.GONE
        }
        itemView.setOnClickListener {
            // Read at tap time rather than captured at bind, so the index stays right after items
            // move. A negative value means the holder has no position, and the tap is ignored, as
            // is a tap on the item already selected.
            val clicked = holder.adapterPosition
            if (clicked < 0 || clicked == selectedPosition) return@setOnClickListener
            // Guarded in case the list has shrunk below the old index. Example: with 0 selected,
            // tapping 2 clears item 0's flag, sets item 2's, rebinds both rows, sets
            // selectedPosition to 2 and scrolls the pager to 2.
            if (selectedPosition in items.indices) items[selectedPosition].isSelected = false
            items[clicked].isSelected = true
            notifyItemChanged(selectedPosition)
            notifyItemChanged(clicked)
            selectedPosition = clicked
            detailRecycler?.scrollToPosition(clicked)
        }
    }

    class ThumbnailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
