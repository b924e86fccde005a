/*
 * Lists image thumbnails and, when one is tapped, scrolls a separate detail RecyclerView to the
 * same index. handleThumbnailClick cancels any pending scroll and posts a new one after 300 ms, so
 * a run of quick taps produces one scroll to the last tapped index. rvDetailImage must be assigned
 * before a delayed scroll runs. The highlight comes from each ItemImage's isSelected flag.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.garlano.rating_order.domain.model.ItemImage

class ImageThumbnailAdapter(var listItemImage: List<ItemImage>, var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A tap on the thumbnail at this index schedules no scroll.
     */
    var selectedPosition = 0
    /**
     * Bound to the creating thread's looper, so the delayed scroll runs on that thread.
     */
    private val handler = Handler()
    /**
     * The last posted scroll, kept so that a newer tap can remove it before it runs.
     */
    private var scrollRunnable: Runnable? = null
    lateinit var rvDetailImage: RecyclerView

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_list_image_bottom, parent, false))
    }

    override fun getItemCount(): Int {
        return listItemImage.size
    }

    private fun handleThumbnailClick(position: Int, view: View) {
        if (position != selectedPosition) {
            scrollRunnable?.let {
                handler.removeCallbacks(it)
            }

            scrollRunnable = Runnable {
                scrollDetailTo(position)
            }
            // For example, taps on 2 and then 5 within 300 ms remove the first runnable, so the
            // detail list scrolls only to 5.
            handler.postDelayed(scrollRunnable!!, 300)
        }
    }

    private fun scrollDetailTo(position: Int) {
        rvDetailImage.scrollToPosition(position)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        with(viewHolder as ImageViewHolder) {
            bind(listItemImage[position], context)
            itemView.setOnClickListener { v -> handleThumbnailClick(position, v) }
        }
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(itemImage: ItemImage, context: Context) {
            val requestOptions = RequestOptionsBuilder().placeholderResource(R.drawable.ic_shop_default)
            ImageLoader.loadUrl(context, itemView.findViewById(R.id.ivGallery), itemImage.linkUrl, requestOptions)
            // A selected thumbnail hides the flLoading overlay and gets the selected background.
            // Others show the overlay and clear the background with resource 0, which is needed
            // because holders are reused.
            if(itemImage.isSelected) {
                itemView.findViewById<FrameLayout>(R.id.flLoading).visibility = View.GONE
                itemView.findViewById<RelativeLayout>(R.id.rlRootImageBottom).setBackgroundResource(R.drawable.bg_image_selected)
            } else {
                itemView.findViewById<FrameLayout>(R.id.flLoading).visibility = View.VISIBLE
                itemView.findViewById<RelativeLayout>(R.id.rlRootImageBottom).setBackgroundResource(0)
            }
        }
    }
}
