/*
 * Shows a horizontal row of image thumbnails loaded from URLs with Glide, each cell sized to one
 * seventh of the screen width minus a small margin. The value set through setSelectedPosition is
 * passed to every bind as imageCount, and only the cell at adapter position 6 uses it, to show a
 * "+N" badge when imageCount is at least 8. All other positions hide the badge.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

class ImageListAdapter(private val listImage: MutableList<String>, private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only during binding, so a new value affects rows bound after it is set; nothing here
     * triggers a rebind.
     */
    private var selectedPosition = 0

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val view = layoutInflater.inflate(LayoutIds2.item_image_noti, viewGroup, false)
        return ImageViewHolder(view)
    }

    override fun getItemCount() = listImage.size

    /**
     * The cast always holds because onCreateViewHolder only ever creates ImageViewHolder.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ImageViewHolder).bindImage(listImage[position], context, listImage, selectedPosition)
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindImage(image: String, context: Context, listImage: MutableList<String>, imageCount: Int) {
            Glide.with(context).load(image).into(itemView.findViewById<ImageView>(ViewIds3.ivProduct1))
            // Positions past 6 hide the badge, so a recycled view does not show an earlier state.
            when {
                adapterPosition < 6 -> itemView.findViewById<TextView>(ViewIds3.tvCountRemainImage).visibility = View.GONE
                // For example, imageCount 10 shows "+3" and imageCount 8 shows "+1", while
                // imageCount 7 hides the badge.
                adapterPosition == 6 -> {
                    if (imageCount >= 8) {
                        itemView.findViewById<TextView>(ViewIds3.tvCountRemainImage).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(ViewIds3.tvCountRemainImage).text = "+" + (imageCount - 7)
                    } else {
                        itemView.findViewById<TextView>(ViewIds3.tvCountRemainImage).visibility = View.GONE
                    }
                }
                else -> itemView.findViewById<TextView>(ViewIds3.tvCountRemainImage).visibility = View.GONE
            }
            // The cast succeeds only if rlRootItemImage is the item's root view, because only
            // direct children of the RecyclerView carry RecyclerView.LayoutParams.
            val layoutParams: RecyclerView.LayoutParams = itemView.findViewById<RelativeLayout>(ViewIds3.rlRootItemImage).layoutParams as RecyclerView.LayoutParams
            // On a 1080-pixel-wide screen this is 154 px, before the margin is subtracted.
            val itemSize = DimensionUtils.getScreenWidth(context) / 7
            with(layoutParams) {
                // getDimensionPixelSize already returns pixels, so no further conversion is applied.
                width = itemSize - context.resources.getDimensionPixelSize(DimenResources4._3sdp)
                height = itemSize - context.resources.getDimensionPixelSize(DimenResources4._3sdp)
            }
            // Assigning the params back makes the view request a new layout, so the new size takes
            // effect.
            itemView.findViewById<RelativeLayout>(ViewIds3.rlRootItemImage).layoutParams = layoutParams

        }
    }
}
