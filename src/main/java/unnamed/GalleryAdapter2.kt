package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R

/**
 * Grid of the gallery screen over a caller-owned list: the camera tile (when shown) and the
 * device's images. Tapping an image picks it, numbered in the order picked, up to
 * SettingsStore's secondary threshold, and adds it to the bottom strip; tapping it again drops it
 * and renumbers the rest. The listener hears the new count after every change.
 */
class GalleryAdapter2(private val items: MutableList<GalleryConfig>, private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface SelectionListener {
        fun updateSendButton(count: Int)
    }

    private var imageBottomAdapter: ImageBottomAdapter? = null
    private var selectionListener: SelectionListener? = null

    fun setImageBottomAdapter(adapter: ImageBottomAdapter) {
        imageBottomAdapter = adapter
    }

    fun setSelectionListener(listener: SelectionListener) {
        selectionListener = listener
    }

    fun getItems(): MutableList<GalleryConfig> = items

    fun selectedCount(): Int = items.count { it.isChoose }

    override fun getItemViewType(position: Int): Int =
        if (items[position].typeGallery == ImageType.CAMERA) TYPE_CAMERA else TYPE_IMAGE

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        GalleryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_gallery_sendo, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val image = holder.itemView.findViewById<ImageView>(R.id.ivGallery)
        val count = holder.itemView.findViewById<TextView>(R.id.tvCount)
        if (item.typeGallery == ImageType.CAMERA) {
            image.setImageResource(R.drawable.ic_gallery_camera)
            count.visibility = View.GONE
            holder.itemView.setOnClickListener { openCamera() }
            return
        }
        ImageLoader.loadImage(context, image, item.path)
        count.visibility = if (item.isChoose) View.VISIBLE else View.GONE
        count.text = if (item.isChoose) item.count.toString() else ""
        holder.itemView.setOnClickListener { toggle(holder.bindingAdapterPosition) }
    }

    /** Picks or drops the image at the position; a pick past the maximum is refused. */
    fun toggle(position: Int) {
        val item = items.getOrNull(position) ?: return
        if (item.typeGallery == ImageType.CAMERA) return
        if (item.isChoose) {
            val dropped = item.count
            item.isChoose = false
            item.count = 0
            items.filter { it.isChoose && it.count > dropped }.forEach { it.count-- }
            imageBottomAdapter?.removeItem(item)
        } else {
            if (selectedCount() >= SettingsStore.getSecondaryThreshold()) return
            item.isChoose = true
            item.count = selectedCount()
            imageBottomAdapter?.prependItem(item)
        }
        notifyDataSetChanged()
        selectionListener?.updateSendButton(selectedCount())
    }

    private fun openCamera() {
        val activity = context as? Activity ?: return
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION)
    }

    class GalleryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        const val TYPE_CAMERA = 0
        const val TYPE_IMAGE = 1

        /** The request code under which the gallery screen opens the camera once it is allowed. */
        const val CAMERA_PERMISSION = 101
    }
}
