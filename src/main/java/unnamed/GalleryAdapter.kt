/*
 * Shows a grid of gallery tiles, each either an image or a camera tile as set by the item's
 * typeGallery, and lets the user select up to five images. Tapping an image checks its file size
 * and extension, marks it chosen with a 1-based selection number and adds it to the front of
 * listImageBottomAdapter. Tapping a chosen image again removes it and shifts later numbers down.
 * After every image tap the total goes to mGalleryViewModel. Selection state lives on the
 * ItemGallery objects and in selectedCount.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.rating_order.domain.model.ItemGallery
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import java.io.File

class GalleryAdapter(var listItemGallery: MutableList<ItemGallery>, var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These and tvToast must be assigned before the first image tap, because onImageClick uses all
     * three; reading one unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var listImageBottomAdapter: ImageBottomAdapter2
    lateinit var mGalleryViewModel: GalleryViewModel

    // The live list, not a copy: items added through it are shown after a notify call.
    fun getItems(): MutableList<ItemGallery> = listItemGallery
    /**
     * Number of currently chosen images, which also serves as the next selection number, since a
     * newly chosen item takes the incremented value.
     */
    var selectedCount = 0
    /**
     * Size bounds in KB used by getImageType: files from 225 KB up to 10240 KB inclusive pass the
     * size check.
     */
    private val minSizeKb = 225
    private val maxSizeKb = 10 * 1024
    /**
     * Result codes of getImageType, which onImageClick compares to pick the toast for a rejected
     * image.
     */
    private val validType = 0
    private val smallType = 1
    private val largeType = 2
    private val extensionType = 3
    private val extJpg = "jpg"
    private val extJpeg = "jpeg"
    private val extPng = "png"
    private val cameraDelayMs = 1500L
    lateinit var tvToast: TextView
    var pendingText: String = ""

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder.itemViewType) {
            MediaSourceType.IMAGE.type -> {
                (viewHolder as ImageViewHolder).bindImage(listItemGallery[position], context)
                // The listener is replaced on every bind and captures the bound position, which
                // indexes listItemGallery on tap.
                viewHolder.itemView.setOnClickListener {
                    onImageClick(position, it)
                }
            }
            MediaSourceType.CAMERA.type -> {
                (viewHolder as CameraViewHolder).bindCamera(listItemGallery[position], context)
                viewHolder.itemView.setOnClickListener {
                    onCameraClick(viewHolder, it)
                }
            }
        }
    }

    private fun onImageClick(position: Int, itemView: View) {
        // Deselecting: e.g. with A=1, B=2, C=3 chosen, tapping B sets selectedCount to 2, removes
        // B from the bottom list, and renumberAfter(2) turns C into 2. B keeps its old count but
        // is no longer chosen.
        if (listItemGallery[position].isChoose) {
            selectedCount--
            listItemGallery[position].isChoose = false
            listImageBottomAdapter.removeItem(listItemGallery[position])
            renumberAfter(listItemGallery[position].count)
            notifyItemChanged(position)
        } else {
            // The count is incremented before the limit check, so every rejecting branch below has
            // to decrement it again.
            selectedCount++
            // At most five images can be selected
            if (selectedCount == 6) {
                val maxImage = context.resources.getString(R.string.max_image)
                AppHelper.showToast(maxImage, tvToast, context)
                selectedCount--
            } else {
                if (getImageType(listItemGallery[position].path) == validType) {
                    listItemGallery[position].isChoose = true
                    // The selection number is the count after this tap, so the newest pick always
                    // has the highest number.
                    listItemGallery[position].count = selectedCount
                    listImageBottomAdapter.addItemAtFront(listItemGallery[position])
                    notifyItemChanged(position)
                } else if (getImageType(listItemGallery[position].path) == smallType) {
                    val minImage = context.resources.getString(R.string.small_image)
                    AppHelper.showToast(minImage, tvToast, context)
                    selectedCount--
                } else if (getImageType(listItemGallery[position].path) == extensionType) {
                    val extFile = context.resources.getString(R.string.extension_file)
                    AppHelper.showToast(extFile, tvToast, context)
                    selectedCount--
                } else {
                    val largeImage = context.resources.getString(R.string.large_image)
                    AppHelper.showToast(largeImage, tvToast, context)
                    selectedCount--
                }
            }
        }
        // Runs after every tap, including rejected ones, so the view model always receives the
        // current total.
        mGalleryViewModel.setImageCount(selectedCount)
    }

    private fun onCameraClick(viewHolder: RecyclerView.ViewHolder, itemView: View) {
        // With the CAMERA permission granted, only clearStatus is called. Otherwise clearPath is
        // called and the tile is disabled until enableViewHolder runs after cameraDelayMs (1.5 s).
        if (AppHelper.checkPermission(Manifest.permission.CAMERA, context)) {
            mGalleryViewModel.clearStatus()
        } else {
            mGalleryViewModel.clearPath()
            // Block repeated taps on the camera tile for a short while
            (viewHolder as CameraViewHolder).itemView.isEnabled = false
            // Handler() binds to the calling thread's looper, here the main thread where click
            // listeners run.
            Handler().postDelayed({
                enableViewHolder(viewHolder)
            }, cameraDelayMs)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MediaSourceType.IMAGE.type -> {
                val view: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_gallery, viewGroup, false)
                ImageViewHolder(view)
            }
            MediaSourceType.CAMERA.type -> {
                val view: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_add_image, viewGroup, false)
                CameraViewHolder(view)
            }
            else -> {
                // Unknown view types fall back to the image layout, but onBindViewHolder binds
                // nothing for them.
                val view: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_gallery, viewGroup, false)
                ImageViewHolder(view)
            }
        }
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindImage(itemGallery: ItemGallery, context: Context) {
            ImageLoader.helper.loadModel(context, itemView.findViewById<ImageView>(R.id.ivGallery), itemGallery.path)
            context.let {
                // The adapter's context must be an Activity, or this cast throws. Each tile is a
                // quarter of the screen width minus the _5sdp dimension, e.g. 1080 px and 10.5 px
                // give 270 - 10 = 260 px square.
                val screenWidth = DimensionUtils.screenWidth(it as Activity)
                val params = itemView.findViewById<FrameLayout>(R.id.flRootItemGallery).layoutParams
                val height = (screenWidth / 4) - it.resources.getDimension(R.dimen._5sdp).toInt()
                val width = (screenWidth / 4) - it.resources.getDimension(R.dimen._5sdp).toInt()
                params.height = height
                params.width = width
                itemView.findViewById<FrameLayout>(R.id.flRootItemGallery).layoutParams = params
            }
            // Because views are recycled, the else branch must hide the overlay that a previously
            // bound chosen item showed.
            if (itemGallery.isChoose) {
                itemView.findViewById<RelativeLayout>(R.id.rlChooseImage).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvCountNumber).text = (itemGallery.count).toString()
            } else {
                itemView.findViewById<RelativeLayout>(R.id.rlChooseImage).visibility = View.GONE
            }
        }
    }

    class CameraViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindCamera(itemGallery: ItemGallery, context: Context) {
            ImageLoader.helper.loadResource(context, itemView.findViewById<ImageView>(R.id.ivCamera), R.drawable.ic_24_camera)
            itemView.findViewById<SddsSendoTextView>(R.id.tvTitle).text = context.resources.getString(R.string.capture)
            context.let {
                val screenWidth = DimensionUtils.screenWidth(it as Activity)
                val params = itemView.findViewById<LinearLayout>(R.id.lnAddImage).layoutParams
                val height = (screenWidth / 4) - it.resources.getDimension(R.dimen._5sdp).toInt()
                val width = (screenWidth / 4) - it.resources.getDimension(R.dimen._5sdp).toInt()
                params.height = height
                params.width = width
                itemView.findViewById<LinearLayout>(R.id.lnAddImage).layoutParams = params
            }
        }
    }

    private fun enableViewHolder(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as CameraViewHolder).itemView.isEnabled = true
    }

    override fun getItemCount(): Int {
        return listItemGallery.size
    }

    /**
     * The item's typeGallery.type picks between the IMAGE and CAMERA holders in onCreateViewHolder
     * and onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return listItemGallery[position].typeGallery.type
    }

    // Classifies an image file by its size in KB and its extension
    private fun getImageType(path: String): Int {
        val size = File(path).length()
        // Integer division gives whole KB, e.g. 230000 bytes is 224 KB and counts as small.
        // File.length() returns 0 for a missing file, so such a path is small too.
        val bytes = size / 1024

        return if (bytes < minSizeKb || bytes > maxSizeKb) {
            if (bytes < minSizeKb) {
                smallType
            } else {
                largeType
            }
        } else {
            val dotIndex = path.indexOf(".", 0, false)
            // The suffix test is case-sensitive, so a name ending in .JPG yields extensionType. A
            // path with no dot gives an empty name and also yields extensionType.
            val imageName = if (dotIndex < 0) "" else path.substring(dotIndex)
            if (imageName.endsWith(extJpg) ||
                    imageName.endsWith(extJpeg) ||
                    imageName.endsWith(extPng)) {
                validType
            } else {
                extensionType
            }
        }
    }

    fun renumberAfter(count: Int) {
        // Called after an item is deselected: every still-chosen item numbered above count moves
        // down by one and is redrawn, keeping the numbers 1..selectedCount without gaps.
        listItemGallery.forEachIndexed { index, itemGallery ->
            if (itemGallery.count > count && itemGallery.isChoose) {
                itemGallery.count--
                notifyItemChanged(index)
            }
        }
    }
}
