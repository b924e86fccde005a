/*
 * Shows a list of gallery images as thumbnails in a RecyclerView. The adapter keeps the caller's
 * list object itself, so edits made through prependItem and removeItem change the caller's list,
 * and each edit sends the matching RecyclerView notification. Binding hands each item's path to
 * ImageLoader.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView

class ImageBottomAdapter(listImageBottom: MutableList<GalleryConfig>,context: Context):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context = context
    var items = listImageBottom
        private set

    /**
     * Inserting at position 0 and then notifying position 0 keeps the adapter in step with the
     * list, so existing rows shift down by one.
     */
    fun prependItem(itemGallerySendo: GalleryConfig) {
        items.add(0, itemGallerySendo)
        notifyItemInserted(0)
    }
    /**
     * The item is matched by path, not by identity. If several items share the path, the last
     * match is the one removed. An empty list makes removeAt throw.
     */
    fun removeItem(itemGallerySendo: GalleryConfig) {
        var index = 0
        items.forEachIndexed { i, temp ->
            if (itemGallerySendo.path == temp.path)
                index = i
        }

        items.removeAt(index)
        notifyItemRemoved(index)
        // Rebinds every row from the removed position onward, so rows that moved up are redrawn at
        // their new positions.
        notifyItemRangeChanged(index, items.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_image_bottom,
                parent,
                false
            )

        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ImageViewHolder).bindItem(items[position],context)
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItem(itemGallerySendo: GalleryConfig,context: Context) {
            ImageLoader.loadImage(context,itemView.findViewById<ImageView>(R.id.ivGallery),itemGallerySendo.path)
            // Clears any background on the root layout, because a recycled row could still carry a
            // background from earlier use.
            itemView.findViewById<RelativeLayout>(R.id.rlRootImageBottom).setBackgroundResource(0)

        }
    }
}
