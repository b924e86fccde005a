/*
 * RecyclerView adapter that shows gallery items as thumbnails, backed directly by the mutable list
 * passed in. getItems returns that same list without copying it. Items can be inserted at the
 * front or removed by path, and each change issues the matching notify calls. Each row loads the
 * item's link URL when that URL is non-empty and the network is connected, and its local path
 * otherwise. A red error badge appears when the item's upload status is ERROR.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlano.rating_order.domain.model.ItemGallery

import kotlinx.android.synthetic.main.item_list_image_bottom.view.*

class ImageBottomAdapter2(
    private var listImageBottom: MutableList<ItemGallery>,
    private var context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private var pendingData = mutableListOf<ItemGallery>()


    fun addItemAtFront(itemGallery: ItemGallery) {
        listImageBottom.add(0, itemGallery)
        notifyItemInserted(0)
    }

    // With paths [a, b, a], removing a removes index 2. On an empty list, removeAt(0) throws.
    fun removeItem(itemGallery: ItemGallery) {

        // Last item with the same path; falls back to the first item
        var index = 0
        for ((i, value) in listImageBottom.withIndex()) {
            if (itemGallery.path == value.path){
                index = i
            }
        }

        listImageBottom.removeAt(index)
        notifyItemRemoved(index)
        // Rebinds every row from the removed index onward so that the rows below it refresh their
        // positions.
        notifyItemRangeChanged(index, listImageBottom.size)
    }



    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(
            R.layout.item_list_image_bottom, viewGroup,
            false
        )
        val viewHolder: RecyclerView.ViewHolder =
            ImageViewHolder(
                view
            )
        return viewHolder
    }

    override fun getItemCount() = listImageBottom.size

    fun getItems(): MutableList<ItemGallery> = listImageBottom

    // The cast holds because onCreateViewHolder only ever creates ImageViewHolder.
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ImageViewHolder).bind(listImageBottom[position], context)
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(itemGallery: ItemGallery, context: Context) {
            // An empty linkUrl means there is no remote copy, so the local path is used even when
            // the device is online.
            if (itemGallery.linkUrl != "") {
                if (NetworkUtils.isNetworkConnected(context)) {
                    ImageLoader.loadModel(context, itemView.ivGallery, itemGallery.linkUrl)
                }else{
                    ImageLoader.loadModel(context, itemView.ivGallery, itemGallery.path)
                }

            } else {
                ImageLoader.loadModel(context, itemView.ivGallery, itemGallery.path)
            }

            // Clears any background left on a recycled row.
            itemView.rlRootImageBottom.setBackgroundResource(0)

            if (itemGallery.statusUpload == UploadStatus.ERROR) {
                itemView.flError.visibility = View.VISIBLE
                itemView.ivError.setImageDrawable(
                    NotificationHelper.getTintedDrawable(
                        context,
                        R.drawable.ic_image_error,
                        ContextCompat.getColor(context, R.color.color_red_100)
                    )
                )
            } else {
                // Hiding the badge here keeps a recycled row from showing an error that belonged
                // to an earlier item.
                itemView.flError.visibility = View.GONE
            }

        }

    }
}
