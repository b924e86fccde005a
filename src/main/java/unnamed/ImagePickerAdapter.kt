/*
 * Shows a list of picture slots, each either an empty add-picture cell or a selected image decoded
 * from its file path. setItems replaces the whole list. A tap on an empty slot is only reported to
 * the listener. The remove button reports the item, deletes it from the list and keeps an empty
 * slot showing when few items remain.
 */
package unnamed

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.garlano.list_order.presentation.model.ItemActiveFisImagePicker
import com.garlano.rating_order.domain.model.ItemGallery
import com.garlano.sdds_component.sddsComponent.SddsImageView

class ImagePickerAdapter(private val listener: ImagePickerListener) : RecyclerView.Adapter<ImagePickerAdapter.ImagePickerViewHolder>() {

    interface ImagePickerListener {
        fun onItemSelected(position: Int, item: ItemActiveFisImagePicker)
        fun onItemRemoved(position: Int, item: ItemActiveFisImagePicker)
    }

    /**
     * setItems and the remove handler are the only writers, and each is followed by
     * notifyDataSetChanged.
     */
    private val items = mutableListOf<ItemActiveFisImagePicker>()

    class ImagePickerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: SddsImageView? = itemView.findViewById<SddsImageView>(R.id.ivActiveFisUpload)
        val placeholderView: SddsImageView? = itemView.findViewById<SddsImageView>(R.id.ivImagePlaceholder)
        val unselectedView: LinearLayout? = itemView.findViewById<LinearLayout>(R.id.llFisUnSelectedView)
        val selectedView: ConstraintLayout? = itemView.findViewById<ConstraintLayout>(R.id.clFisSelectedView)
        val removeButton: FrameLayout? = itemView.findViewById<FrameLayout>(R.id.flRemoveActiveFisUpload)
        // The placeholder image is loaded once, when the holder is created, not on each bind.
        init {
            placeholderView?.let {
                ImageCache.loadImage(itemView.context, "image_import_pictures_placeholder", it)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ImagePickerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_active_fis_image, parent, false)
        return ImagePickerViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImagePickerViewHolder, position: Int) {
        bindItem(holder, position)
    }

    fun bindItem(viewHolder: ImagePickerViewHolder, position: Int) {
        if(items[position].isSelected == true) {
            viewHolder.selectedView?.visibility = View.VISIBLE
            viewHolder.unselectedView?.visibility = View.GONE
            // The image is decoded again from its file path on every bind.
            viewHolder.imageView?.setImageBitmap(BitmapFactory.decodeFile(items[position].imagePicker?.path))

            viewHolder.removeButton?.setOnClickListener {
                // The listener is told first, while the item is still in the list; the position is
                // the one captured when this holder was bound.
                listener.onItemRemoved(position, items[position])
                items.remove(items[position])
                // When no item is left, or only one selected item is left, an empty unselected slot is
                // added so an add-picture cell stays visible.
                if(items.size <= 1) {
                    // With at most one item left, a slot is added when the list is empty or the
                    // remaining item is selected. For example, [selected, selected] minus one
                    // becomes [selected, empty], while [selected, empty] minus the selected item
                    // stays [empty].
                    if(items.isEmpty() || items.last().isSelected == true) {
                        items.add(ItemActiveFisImagePicker(false, ItemGallery()))
                    }
                }
                // A full refresh rebinds every holder, so the positions the click handlers capture
                // match the shortened list.
                notifyDataSetChanged()
            }
        } else {
            viewHolder.selectedView?.visibility = View.GONE
            viewHolder.unselectedView?.visibility = View.VISIBLE

            viewHolder.unselectedView?.setOnClickListener {
                // Selecting only reports the tap; the list itself changes only through setItems or
                // the remove handler.
                listener.onItemSelected(position, items[position])
            }
        }
    }

    fun setItems(dataList: List<ItemActiveFisImagePicker>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
