/*
 * Keeps the thumbnail urls in an internal list, together with the index of the selected one.
 * setImages replaces the list when the page is 1 or below and appends to it otherwise.
 * addThumbnails appends and sends a range-insert notification. A tap moves the selection through
 * setSelectedPosition, which refreshes only the old and new rows, and then tells the Listener. The
 * secondary constructor wraps an OnItemClickListener in that Listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.squareup.picasso.Picasso

/**
 * The thumbnail strip under the image slideshow: one thumbnail an image, the selected one framed.
 * Page 1 replaces the images, later pages append to them. A tap selects the thumbnail and tells
 * the listener.
 */
class ThumbnailAdapter() : RecyclerView.Adapter<ThumbnailAdapter.ThumbnailViewHolder>() {

    interface Listener {
        fun onThumbnailSelected(position: Int)
    }

    /** The product slide show's strip: starts on position; a leading video shows its poster. */
    constructor(position: Int, images: List<String?>, listener: OnItemClickListener, @Suppress("UNUSED_PARAMETER") hasVideo: Boolean) : this() {
        // Null urls become empty strings. onBindViewHolder turns blank ones back into a null load,
        // so Picasso clears the image instead of throwing on an empty path.
        this.images.addAll(images.map { it.orEmpty() })
        // The position is taken as given, with no check against the number of images.
        selectedPosition = position
        setListener(object : Listener {
            override fun onThumbnailSelected(position: Int) = listener.onItemClick(position)
        })
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    private val images = mutableListOf<String>()
    private var listener: Listener? = null
    var selectedPosition = 0
        private set
    var currentPage = 1
        private set

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setImages(list: List<String>?, page: Int?) {
        // A null page keeps the previous page. For example, after setImages(a, 2), a call to
        // setImages(b, null) stays on page 2 and appends b.
        currentPage = page ?: currentPage
        if (currentPage <= 1) {
            images.clear()
        }
        images.addAll(list ?: emptyList())
        notifyDataSetChanged()
    }

    fun getImages(): List<String> = images

    fun addThumbnails(list: List<String>) {
        val start = images.size
        images.addAll(list)
        // Only the appended range is notified, so existing rows are not rebound. start is the old
        // size: with 5 images, adding 3 inserts them at positions 5 to 7.
        notifyItemRangeInserted(start, list.size)
    }

    fun setSelectedPosition(position: Int) {
        val old = selectedPosition
        selectedPosition = position
        // Both rows are rebound, so the old frame hides and the new one shows. If old equals
        // position, the same row is simply notified twice.
        notifyItemChanged(old)
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailViewHolder =
        ThumbnailViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_slide_show_thumbnail, parent, false))

    override fun onBindViewHolder(holder: ThumbnailViewHolder, position: Int) {
        val image = holder.itemView.findViewById<ImageView>(R.id.ivThumbnail)
        Picasso.get().load(images[position].ifBlank { null }).into(image)
        holder.itemView.findViewById<View>(R.id.vSelected).visibility =
            if (position == selectedPosition) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            // The position is read at tap time rather than taken from the bind call, because rows
            // can move after binding. NO_POSITION means the row no longer has an adapter position,
            // and the tap is ignored.
            val clicked = holder.bindingAdapterPosition
            if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
            setSelectedPosition(clicked)
            listener?.onThumbnailSelected(clicked)
        }
    }

    class ThumbnailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
