/*
 * Shows a list of image URLs through data-bound slide items. The item whose index equals position
 * is marked as selected, and taps are reported through OnItemClickListener by index. When isVideo
 * is true, only item 0 shows the ivVideo marker.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R

class ImageSlideAdapter2(private var position: Int, private var mImageUrls: ArrayList<String>? , private var mIOnClick: ImageSlideAdapter2.OnItemClickListener? , private var isVideo : Boolean) : RecyclerView.Adapter<ImageSlideAdapter2.ImageSlideViewHolder>(){

    class ImageSlideViewHolder(val binding: ImageSlideShowAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(text: String?, isSelected: Boolean) {
            binding.setImageUrl(text)
            binding.setIsSelected(isSelected)
            binding.executePendingBindings()
        }
    }
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ImageSlideViewHolder {
        val binding = BindingInflater.inflate<ImageSlideShowAdapterBinding>(
            LayoutInflater.from(parent.context),
            R.layout.image_slide_show_adapter,
            parent,
            false
        )
        return ImageSlideViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageSlideViewHolder, i: Int) {
        holder.bind(mImageUrls?.get(i), i == position)
        holder.itemView.setOnClickListener {
            mIOnClick?.onItemClick(i)
        }
        // Both branches set the visibility so a recycled holder never keeps the marker it had as
        // item 0.
        if(isVideo && i == 0){
            holder.binding.ivVideo.visibility = View.VISIBLE
        }else {
            holder.binding.ivVideo.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return mImageUrls?.size ?: 0
    }
    fun addImages(newImages: List<String>?) {
        newImages?.let {
            // Notifies only the appended range: with 3 URLs and 2 new ones, items 3–4 are reported
            // as inserted; a null list adds nothing and reports an empty range.
            val startIndex = mImageUrls?.size ?: 0
            mImageUrls?.addAll(it)
            notifyItemRangeInserted(startIndex, (mImageUrls?.size ?: 0) - startIndex)
        }
    }
    fun setSelectedPosition(position: Int) {
        this.position = position
        // Rebinds every item so both the old and the new selected items redraw.
        notifyItemRangeChanged(0, itemCount)
    }

}
