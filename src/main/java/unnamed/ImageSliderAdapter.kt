/*
 * Binds a list of image URLs and a parallel list of in-stock flags to RecyclerView items. Each
 * item loads its image and shows or hides a sold-out label. setData replaces both lists and
 * redraws everything. Each holder reads both lists at its current adapter position, so the two
 * lists must line up index by index.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.common.SendoApp

class ImageSliderAdapter(private val context: Context) :
    RecyclerView.Adapter<ImageSliderAdapter.ImageSliderViewHolder>() {
    private var imageUrls: MutableList<String> = mutableListOf()
    private var stockStatus: MutableList<Boolean> = mutableListOf()
    private lateinit var binding: ItemImageSliderBinding

    inner class ImageSliderViewHolder(private val binding: ItemImageSliderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Works on this holder's own binding
        fun bindImage() {
            val context = SendoApp.appContext
            val iv = binding.ivThumbnail
            val tvSoldOut = binding.tvOutOfSource
            ImageHelper.loadUrl(context, iv, imageUrls[adapterPosition])
            // True means in stock and hides the label; a false entry shows it.
            if (stockStatus[adapterPosition]) {
                tvSoldOut.gone()
            } else {
                tvSoldOut.visible()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageSliderViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_image_slider,
            parent,
            false
        )
        return ImageSliderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageSliderViewHolder, position: Int) {
        // Holders are never returned to the pool for reuse. Items whose position has no stock
        // entry are not bound, so with three URLs and two flags the third item keeps its unbound
        // layout.
        holder.setIsRecyclable(false)
        if (position < stockStatus.size) {
            holder.bindImage()
        }
    }

    override fun getItemCount(): Int {
        return imageUrls.size
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A null list clears the images and gives zero items, but the stock list is still copied.
     */
    fun setData(list: List<String>?, stockStatusList: ArrayList<Boolean>) {
        imageUrls.clear()
        stockStatus.clear()
        if (list != null) {
            imageUrls.addAll(list)
        }
        stockStatus.addAll(stockStatusList)
        notifyDataSetChanged()
    }
}
