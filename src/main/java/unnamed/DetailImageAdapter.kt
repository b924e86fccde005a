/*
 * Shows one full-size photo per gallery item. Every row inflates the same item layout, and bind
 * picks the image source and toggles the error overlay from the item's upload status.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.rating_order.domain.model.ItemGallery
import com.garlano.ui.customview.photoview.PhotoView

/**
 * The image detail pager: each chosen image full size, the uploaded link when there is one,
 * else the local file; an image whose upload failed shows the error overlay.
 */
class DetailImageAdapter(private val items: List<ItemGallery>, private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_detail_image, viewGroup, false))
    }

    override fun getItemCount(): Int = items.size

    /**
     * The cast holds because onCreateViewHolder makes only ImageViewHolder, whatever the view
     * type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ImageViewHolder).bind(items[position], context)
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(itemGallery: ItemGallery, context: Context) {
            // Set both ways on every bind, since a recycled row may still carry the previous
            // item's overlay.
            itemView.findViewById<RelativeLayout>(ViewIds4.rlError).visibility =
                if (itemGallery.statusUpload == UploadStatus.ERROR) View.VISIBLE else View.GONE
            // A link that is not empty wins, so an item with an uploaded link shows the remote
            // copy and any other item shows its local path.
            val source = if (itemGallery.linkUrl != "") itemGallery.linkUrl else itemGallery.path
            ImageLoader.load(context, itemView.findViewById<PhotoView>(ViewIds4.photo_view), source)
        }
    }
}
