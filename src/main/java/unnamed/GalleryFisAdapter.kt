package unnamed

import android.Manifest
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.rating_order.domain.model.ItemGallery

/**
 * The insurance activation sheet's gallery: the rating gallery's camera and image tiles
 * (GalleryAdapter's holders and layouts), of which at most maxImages can be chosen. A chosen image
 * joins the sheet's bottom strip and its count goes to the view model; a tap past the limit shows
 * the limit toast. The camera tile asks the sheet, through the view model, to open the camera.
 */
class GalleryFisAdapter(val items: MutableList<ItemGallery>, private val context: Context, private val maxImages: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var bottomAdapter: ImageBottomAdapter2
    private lateinit var galleryViewModel: GalleryViewModel
    private lateinit var toastView: TextView
    private var selectedCount = 0

    fun setBottomAdapter(adapter: ImageBottomAdapter2) {
        bottomAdapter = adapter
    }

    fun setViewModel(viewModel: GalleryViewModel) {
        galleryViewModel = viewModel
    }

    fun setToastView(view: TextView) {
        toastView = view
    }

    fun setSelectedCount(count: Int) {
        selectedCount = count
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].typeGallery.type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == MediaSourceType.CAMERA.type) {
            GalleryAdapter.CameraViewHolder(inflater.inflate(R.layout.item_add_image, parent, false))
        } else {
            GalleryAdapter.ImageViewHolder(inflater.inflate(R.layout.item_gallery, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GalleryAdapter.CameraViewHolder -> {
                holder.bindCamera(items[position], context)
                holder.itemView.setOnClickListener { onCameraClick() }
            }
            is GalleryAdapter.ImageViewHolder -> {
                holder.bindImage(items[position], context)
                holder.itemView.setOnClickListener { onImageClick(holder.bindingAdapterPosition) }
            }
        }
    }

    private fun onImageClick(position: Int) {
        val item = items[position]
        if (item.isChoose) {
            selectedCount--
            item.isChoose = false
            bottomAdapter.removeItem(item)
            // The later choices move down one number, as in the rating gallery.
            items.forEachIndexed { index, other ->
                if (other.isChoose && other.count > item.count) {
                    other.count--
                    notifyItemChanged(index)
                }
            }
        } else if (selectedCount >= maxImages) {
            AppHelper.showToast("Bạn chỉ được chọn tối đa $maxImages ảnh.", toastView, context)
        } else {
            selectedCount++
            item.isChoose = true
            item.count = selectedCount
            bottomAdapter.addItemAtFront(item)
        }
        notifyItemChanged(position)
        galleryViewModel.setImageCount(selectedCount)
    }

    private fun onCameraClick() {
        if (AppHelper.checkPermission(Manifest.permission.CAMERA, context)) {
            galleryViewModel.clearStatus()
        } else {
            galleryViewModel.clearPath()
        }
    }
}
