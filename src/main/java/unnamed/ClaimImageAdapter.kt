/*
 * Shows a list of image strings as square thumbnails in a RecyclerView. setItems replaces the
 * adapter's own list and redraws it. onBindViewHolder then passes the string at each position,
 * with the context given at construction, to ImageLoader for that row's image view.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlano.sdds_component.sddsComponent.SddsImageView

class ClaimImageAdapter(mContext: Context) : ProductListAdapter3<ClaimImageAdapter.ImageViewHolder>() {

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // Binding is skipped while context is null; the init block sets it from the constructor
        // argument.
        context?.let {
            ImageLoader.loadModel(it, holder.image, items?.get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.order_image_claim_detail_item, parent, false))
    }

    /**
     * The list is created on the first call and then reused; a null array clears it, leaving zero
     * items.
     */
    fun setItems(mutableList: Array<String>?) {
        if (items == null) {
            items = ArrayList()
        }
        items?.clear()
        if (mutableList != null) {
            items?.addAll(mutableList.toList())
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Before the first setItems call items is null, so the count is 0.
        return items?.size ?: 0
    }
    var items: ArrayList<String>? = null
    var context: Context? = null

    init {
        context = mContext
    }
    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image: SddsImageView = itemView.findViewById(R.id.imvClaim)

        init {
            // Square item sized to a fraction of the screen width
            val layoutParams: ViewGroup.MarginLayoutParams? = itemView.layoutParams as? RecyclerView.LayoutParams
            // For example, a screen 1080 px wide gives 1080 / 6.5 = 166.15, truncated to 166 px,
            // and the next line copies that into the height.
            layoutParams?.width = (DimensionUtils.getScreenWidth(context) / 6.5).toInt()
            layoutParams?.let { it.height = it.width }
            itemView.layoutParams = layoutParams
        }
    }

}
