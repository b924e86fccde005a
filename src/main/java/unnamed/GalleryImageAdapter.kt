/*
 * Shows each URL of the caller's list as a square, cropped image in a three-column grid, and hands
 * the tapped position to the optional listener.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * Square cells of customer rating images; a tap reports the tapped position.
 */
class GalleryImageAdapter(
    private val imageUrls: MutableList<String>,
    private val listener: OnItemClickListener?
) : RecyclerView.Adapter<GalleryImageAdapter.ImageViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    class ImageViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        /**
         * The cell height is a third of the grid's width; for example, a width of 1080 px gives
         * 360 px cells. Before the grid is laid out its width is 0, and the cell then wraps its
         * image instead.
         */
        val side = parent.width / SPAN_COUNT
        val imageView = ImageView(parent.context)
        imageView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, if (side > 0) side else ViewGroup.LayoutParams.WRAP_CONTENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        ImageLoader.loadUrl(holder.imageView.context, holder.imageView, imageUrls[position])
        holder.imageView.setOnClickListener {
            // Read at tap time, since the cell may have moved. NO_POSITION means the cell is being
            // removed, and the tap is dropped.
            val clicked = holder.adapterPosition
            if (clicked != RecyclerView.NO_POSITION) {
                listener?.onItemClick(clicked)
            }
        }
    }

    override fun getItemCount(): Int = imageUrls.size

    companion object {
        const val SPAN_COUNT = 3
    }
}
