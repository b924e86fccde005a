/*
 * Shows a strip of image slides from a list of URLs, plus an extra trailing "more" cell unless
 * stockStatus is 0. getItemCount and getItemViewType agree on that layout, and onCreateViewHolder
 * inflates the matching data-binding layout for each type. onBindViewHolder marks the cell whose
 * index equals position as active and sends taps to the OnItemClickListener. addImages appends
 * URLs in place, and setPosition moves the highlight by rebinding every cell.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R

class ImageSlideShowAdapter(
    private var position: Int,
    private var stockStatus: Int?,
    private var mImageUrls: ArrayList<String>?,
    private var mIOnClick: OnItemClickListener?,
    private var isVideo: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View types returned by getItemViewType and switched on in onCreateViewHolder.
         */
        private const val TYPE_MORE = 0
        private const val TYPE_IMAGE = 1
    }

    override fun getItemCount(): Int {
        // Any stockStatus other than 0, null included, adds one cell for the "more" item, so 3
        // URLs with stockStatus 1 give 4 items.
        return if (stockStatus == 0) (mImageUrls?.size ?: 0) else (mImageUrls?.size ?: 0) + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (stockStatus == 0) { TYPE_IMAGE } else {
            // The extra cell sits at the index equal to the URL count, just past the last image,
            // so with 3 URLs index 3 is TYPE_MORE.
            if (position == mImageUrls?.size) TYPE_MORE else TYPE_IMAGE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_MORE -> {
                val binding = DataBindingUtil.inflate<ImageSlideMoreItemBinding>(LayoutInflater.from(parent.context) ,R.layout.image_slide_more, parent, false)
                MoreViewHolder(binding)
            }
            TYPE_IMAGE -> {
                val binding = DataBindingUtil.inflate<ImageSlideShowItemBinding>(LayoutInflater.from(parent.context) ,R.layout.image_slide_show_adapter, parent, false)
                SlideImageViewHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<ImageSlideShowItemBinding>(LayoutInflater.from(parent.context) ,R.layout.image_slide_show_adapter, parent, false)
                SlideImageViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        try {
            if(holder is SlideImageViewHolder){
                // The cell at the selected position is bound as active, which shows its bgActive
                // view.
                holder.bind(mImageUrls?.get(i), i == position)
                holder.itemView.setOnClickListener { onImageClicked(i, it) }

                // Only the first cell of a video gets the overlay icon; the else branch resets it
                // because holders are recycled.
                if (isVideo && i == 0) {
                    holder.binding.ivVideo.visibility = View.VISIBLE
                } else {
                    holder.binding.ivVideo.visibility = View.GONE
                }
            }else if(holder is MoreViewHolder){
                // The more cell reuses the last URL as its image, so with 3 URLs it shows index 2.
                // Its click reports an index equal to the URL count, which sets it apart from
                // every image index.
                val size = (mImageUrls?.size ?: 0) - 1
                holder.bind(mImageUrls?.get(size), i == position)
                holder.itemView.setOnClickListener { onMoreClicked(i, it) }
            }
        } catch (t: Throwable) {}
    }

    fun addImages(list: List<String>?) {
        list?.let {
            // The old size marks where the appended range starts, so 3 URLs plus 2 new ones give
            // notifyItemRangeInserted(3, 2). If the backing list is null, nothing is added and the
            // range is 0.
            val count = mImageUrls?.size ?: 0
            mImageUrls?.addAll(list)
            notifyItemRangeInserted(count, (mImageUrls?.size ?: 0) - count)
        }
    }

    /**
     * Changes which index counts as active and rebinds every cell, the more cell included, so the
     * old highlight is cleared and the new one is drawn.
     */
    fun setPosition(i: Int) {
        position = i
        notifyItemRangeChanged(0, itemCount)
    }

    private fun onImageClicked(position: Int, view: View) {
        mIOnClick?.onItemSelected(position)
    }

    private fun onMoreClicked(position: Int, view: View) {
        mIOnClick?.onItemSelected(position)
    }


    /* ***********************************************************************************
        HOLDER
    * */

    class SlideImageViewHolder(val binding: ImageSlideShowItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets both binding variables and also toggles bgActive directly. It then flushes pending
         * bindings so a recycled view shows the new values at once instead of on the next frame.
         */
        fun bind(imageUrl: String?, isActive: Boolean) {
            binding.imageUrl = imageUrl
            binding.active = isActive

            binding.root.findViewById<View>(R.id.bgActive).isVisible = isActive
            binding.executePendingBindings()
        }
    }

    class MoreViewHolder(val binding: ImageSlideMoreItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Same binding steps as SlideImageViewHolder.bind, for the more layout.
         */
        fun bind(imageUrl: String?, isActive: Boolean) {
            binding.imageUrl = imageUrl
            binding.active = isActive

            binding.root.findViewById<View>(R.id.bgActive).isVisible = isActive
            binding.executePendingBindings()
        }
    }

    /* ***********************************************************************************
        INTERFACE
     * */

    interface OnItemClickListener {
        /**
         * Receives the adapter index of the tapped cell.
         */
        fun onItemSelected(position: Int)
    }
}
