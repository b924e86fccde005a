/*
 * Shows a strip of image URLs with a dim overlay on every image except the selected one, and
 * reports taps by position to an optional listener. setSelectedPosition moves the highlight by
 * rebinding the old and new positions and scrolls the RecyclerView it was given to the new one.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlano.sdds_component.sddsComponent.SddsImageView

class ImageSlideAdapter(private val context: Context?, private val recyclerView: RecyclerView?, private val images: ArrayList<String>?, private val clickListener: ImageSlideClickListener?): ProductListAdapter3<RecyclerView.ViewHolder>() {

    /**
     * Starts at 0, so the first image shows without an overlay until setSelectedPosition is
     * called.
     */
    private var selectedPosition = 0

    inner class ImageSlideViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var image = itemView.findViewById<SddsImageView>(R.id.image)
        var overlay = itemView.findViewById<View>(R.id.overlayView)
    }

    override fun getItemCount() = images?.size ?: 0

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewholder: RecyclerView.ViewHolder, position: Int) {
        val data = images?.get(position)
        // A holder of another type makes the cast null, which skips the image, overlay and click
        // setup.
        val myViewHolder = viewholder as? ImageSlideViewHolder
        myViewHolder?.image?.let {
            SddsImageView.loadImage(it, data)
        }

        if (selectedPosition == position){
            myViewHolder?.overlay?.visibility = View.GONE
        } else {
            myViewHolder?.overlay?.visibility = View.VISIBLE
        }

        myViewHolder?.image?.setOnClickListener{
            clickListener?.onImageClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.image_slide_item, parent, false)
        return ImageSlideViewHolder(view)
    }

    fun setSelectedPosition(pos: Int?){
        // A null position is ignored. The old slot is rebound to get its overlay back, and the new
        // slot is rebound to lose it.
        pos?: return
        val olePosition = selectedPosition
        selectedPosition = pos
        notifyItemChanged(olePosition)
        recyclerView?.scrollToPosition(pos)
        notifyItemChanged(selectedPosition)
    }

    interface ImageSlideClickListener {
        fun onImageClick(position: Int)
    }
}
