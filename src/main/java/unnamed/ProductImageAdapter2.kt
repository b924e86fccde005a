/*
 * Shows up to four product images in a RecyclerView and marks hidden extras on the fourth cell.
 * setImageUrls replaces the list and refreshes every cell, and getItemCount caps the count at
 * four. onBindViewHolder loads each URL with a placeholder image. On the last visible cell of a
 * longer list, it also shows a half-transparent overlay with the number of images left out.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

class ProductImageAdapter2(val context: Context?) : ProductListAdapter3<RecyclerView.ViewHolder>() {

    private var imageUrls: ArrayList<String> = ArrayList()

    override fun getItemCount(): Int {
        // The literal 4 matches ITEM_COUNT, so 7 URLs give 4 cells and 3 URLs give 3.
        return if (imageUrls.size > ITEM_COUNT) 4 else imageUrls.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ProductImageViewHolder
        val imageUrl = imageUrls[position]
        // With a null context no image is loaded, but the overlay below is still updated.
        context?.let {
            ImageLoader.helper.loadImage(it, viewHolder.view.ivProduct, imageUrl,
                    RequestOptionsBuilder()
                            .errorResource(DrawableResourceIds2.img_place_holder_1)
                            .placeholderResource(DrawableResourceIds2.img_place_holder_1))
        }

        // With 7 URLs, position 3 shows "+3". With 4 or fewer URLs, the overlay stays hidden on
        // every cell.
        if (imageUrls.size > ITEM_COUNT && position == (ITEM_COUNT - 1)) {
            viewHolder.view.viewOverlay.visibility = View.VISIBLE
            viewHolder.view.viewOverlay.alpha = 0.5f
            viewHolder.view.tvOverlayCount.alpha = 1f
            viewHolder.view.tvOverlayCount.text = "+" + (imageUrls.size - ITEM_COUNT)
        } else {
            // Recycled holders may still show an overlay from an earlier bind, so it has to be
            // hidden explicitly here.
            viewHolder.view.viewOverlay.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemProductImageBinding.inflate(LayoutInflater.from(parent.context))
        return ProductImageViewHolder(binding)
    }

    inner class ProductImageViewHolder(var view: ItemProductImageBinding) : RecyclerView.ViewHolder(view.root)
    fun setImageUrls(url: ArrayList<String>) {
        /**
         * Keeps a reference to the caller's list rather than a copy, so later changes made by the
         * caller show up after the next refresh.
         */
        imageUrls = url
        notifyDataSetChanged()
    }

    companion object {
        private const val ITEM_COUNT = 4
    }
}
