/*
 * Shows a list of ItemImage entries in a RecyclerView, with one inflated item_detail_image view
 * per entry. Binding hides the error layout and hands the entry's linkUrl to ImageLoader for the
 * PhotoView, using the context passed into the adapter.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.ui.customview.photoview.PhotoView
import com.garlano.rating_order.domain.model.ItemImage

class ImageAdapter(listItemImage : List<ItemImage>, context: Context ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var itemImages : List<ItemImage>  = listItemImage
    private var context : Context = context
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_detail_image, viewGroup, false))
    }

    override fun getItemCount(): Int {
        return itemImages.size

    }

    /**
     * The cast is unchecked, but onCreateViewHolder creates nothing except ImageViewHolder, so it
     * holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ImageViewHolder).bind(itemImages[position], context)
    }

    class ImageViewHolder(itemView1: View) : RecyclerView.ViewHolder(itemView1) {
        fun bind(itemImage: ItemImage, context: Context){
            // The error layout is hidden on each bind, before the image load is started.
            itemView.findViewById<RelativeLayout>(ViewIds4.rlError).visibility = View.GONE
            ImageLoader.load(context, itemView.findViewById<PhotoView>(ViewIds4.photo_view), itemImage.linkUrl)
        }

    }
}
