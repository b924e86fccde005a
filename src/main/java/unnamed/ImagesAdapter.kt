/*
 * Shows at most five images from a list of strings in a RecyclerView, loading each one through
 * SddsImageView.loadImage. When the list holds more than five, the fifth cell gets a "+N" overlay
 * that counts the images not shown.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlano.module.home.v2.HomeFragmentV2
import com.garlano.sdds_component.sddsComponent.SddsImageView

class ImagesAdapter(var homeFragment: HomeFragmentV2?, private var images: List<String>?) : ProductListAdapter3<ImagesAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ItemImageBinding.inflate(parent.context.getLayoutInflater());
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImagesAdapter.ImageViewHolder, position: Int) {
        // With 8 images, position 4 shows "+3" (8 − 5). With exactly 5 images there is no overlay
        // and all five are shown.
        if ((images?.size?: 0) > 5 && position == 4) {
            holder.binding.layoutMore.visibility = View.VISIBLE
            holder.binding.tvMore.text = String.format("+%d", ((images?.size ?: 0) - (position + 1)))
        } else {
            holder.binding.layoutMore.visibility = View.GONE
        }

        SddsImageView.loadImage(holder.binding.img, images?.get(position))
    }

    /**
     * A null list counts as zero items, so onBindViewHolder never reads from it.
     */
    override fun getItemCount(): Int {
        // At most five items are created; position 4 carries the overlay.
        return if ((images?.size?: 0) > 4) 5 else images?.size?: 0
    }

    inner class ImageViewHolder(val binding: ItemImageBinding) : RecyclerView.ViewHolder(binding.x())

}
