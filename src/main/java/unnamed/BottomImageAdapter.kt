/*
 * Binds a list of ItemGallery entries to thumbnail rows, loading each image through ImageLoader
 * and styling each row by selection and upload status. A click on a row other than
 * selectedPosition schedules a smooth scroll of the separate rvDetailImage list to the same index
 * after 300 ms. That scroll replaces any scroll still pending from an earlier click. rvDetailImage
 * is lateinit, so it must be assigned before the first such click runs its Runnable.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.garlano.rating_order.domain.model.ItemGallery

/**
 * Adapter that shows the gallery images in the bottom list.
 */
class BottomImageAdapter(listItemGallery : List<ItemGallery>, private var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val handler = Handler()
    /**
     * Holds the scroll Runnable last posted, so a newer click can cancel it.
     */
    private var pendingScroll: Runnable? = null
    lateinit var rvDetailImage: RecyclerView
    val galleryItems = listItemGallery
    /**
     * Index that a click is compared against; clicks on this row schedule nothing.
     */
    var selectedPosition = 0

    class BottomImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        fun bind(itemGallery: ItemGallery, context: Context){
            val requestOption = RequestOptions()
                .placeholder(R.drawable.ic_shop_default)
                .placeholder(R.drawable.ic_shop_default)

            // Uses linkUrl only when the network is connected and linkUrl is non-empty; every
            // other case, including offline, loads path.
            if (NetworkUtils.isNetworkConnected(context)) {
                if(itemGallery.linkUrl != ""){
                    ImageLoader.helper.loadImage(
                        context, itemView.findViewById(R.id.ivGallery),
                        itemGallery.linkUrl, requestOption
                    )
                }
                else {
                    ImageLoader.helper.loadImage(
                        context, itemView.findViewById(R.id.ivGallery),
                        itemGallery.path, requestOption
                    )
                }
            } else {
                ImageLoader.helper.loadImage(
                    context, itemView.findViewById(R.id.ivGallery),
                    itemGallery.path, requestOption
                )
            }

            // Both branches set both states because recycled holders keep views from a previous
            // item; selected rows hide flLoading and get the bg_image_selected background, while
            // other rows show it and clear the background with resource 0.
            if(itemGallery.isSelected){
                itemView.findViewById<FrameLayout>(R.id.flLoading).visibility = View.GONE
                itemView.findViewById<RelativeLayout>(R.id.rlRootImageBottom).setBackgroundResource(R.drawable.bg_image_selected)
            } else {
                itemView.findViewById<FrameLayout>(R.id.flLoading).visibility = View.VISIBLE
                itemView.findViewById<RelativeLayout>(R.id.rlRootImageBottom).setBackgroundResource(0)
            }

            // Only the ERROR status shows flError with a red-tinted error icon; any other status
            // hides it.
            if(itemGallery.statusUpload == UploadStatus.ERROR){
                itemView.findViewById<FrameLayout>(R.id.flError).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.ivError).setImageDrawable(
                    AppHelper.tintDrawable(context, R.drawable.ic_image_error, ContextCompat.getColor(context, R.color.color_red_100))
                )
            } else{
                itemView.findViewById<FrameLayout>(R.id.flError).visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BottomImageViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_list_image_bottom, viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as BottomImageViewHolder).bind(galleryItems[position], context)
        viewHolder.itemView.setOnClickListener{
            // debounce click
            if (position != selectedPosition) {
                // Removing the earlier Runnable means taps on rows 2 then 5 within 300 ms scroll
                // only to row 5.
                pendingScroll?.let { handler.removeCallbacks(it) }
                pendingScroll = Runnable {
                    rvDetailImage.smoothScrollToPosition(position)
                }
                handler.postDelayed(pendingScroll!!, 300)
            }
        }
    }

    override fun getItemCount(): Int {
        return galleryItems.size
    }
}
