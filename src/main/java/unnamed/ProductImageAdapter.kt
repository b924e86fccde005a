/*
 * Holds the image URLs and the selected index. setItems replaces the list, and setSelectedPosition
 * rebinds only the old and new rows. A tap reads the holder's current position, makes it the
 * selection and then calls onItemClick with it.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * The strip of small option images under the attribute slide show. The selected one is drawn at
 * full strength, the others faded; a tap reports the tapped position.
 */
class ProductImageAdapter(
    private val context: Context,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<ProductImageAdapter.ThumbnailViewHolder>() {

    private val imageUrls = mutableListOf<String?>()
    /**
     * Starts at 0 and is not changed by setItems.
     */
    private var selectedPosition = 0

    class ThumbnailViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    fun setItems(items: List<String?>) {
        imageUrls.clear()
        imageUrls.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Moving the selection from 2 to 5 rebinds row 2 at alpha 0.5 and row 5 at 1; if both
     * positions are equal, the same row is notified twice.
     */
    fun setSelectedPosition(position: Int) {
        val previous = selectedPosition
        selectedPosition = position
        notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailViewHolder {
        // 56 dp in pixels: at density 2.0 this gives a 112 px square.
        val size = (56 * parent.resources.displayMetrics.density).toInt()
        val imageView = ImageView(parent.context)
        imageView.layoutParams = RecyclerView.LayoutParams(size, size)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ThumbnailViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: ThumbnailViewHolder, position: Int) {
        ImageLoader.loadUrl(context, holder.imageView, imageUrls[position])
        holder.imageView.alpha = if (position == selectedPosition) 1f else 0.5f
        holder.imageView.setOnClickListener {
            // Read at tap time because the row may have moved since it was bound; NO_POSITION, as
            // during a removal, makes the tap do nothing.
            val clicked = holder.adapterPosition
            if (clicked != RecyclerView.NO_POSITION) {
                setSelectedPosition(clicked)
                onItemClick(clicked)
            }
        }
    }

    override fun getItemCount(): Int = imageUrls.size
}
