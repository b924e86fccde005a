/*
 * Backs a grid of up to five images attached to one product in an order rating. paths holds local
 * file paths or http URLs, plus a placeholder string acting as an add slot at the end while fewer
 * than five are present. Tapping the placeholder may first show a photo permission dialog, then
 * configures the picker seeded with the product's earlier picks. Deleting removes the entry both
 * from the product's lists in orderRatingAdapter and from paths; replaceLastPath and addPaths swap
 * the placeholder for new paths and refreshPaths re-adds it.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.esafirm.imagepicker.model.Image
import com.garlano.ui.base.BaseActivity
import com.garlano.common.mix.DialogPermission
import java.io.File

/**
 * pos is the product's index in orderRatingAdapter.products; a null pos is treated as 0 wherever
 * it is used.
 */
class ImagePickerAdapter2(mContext: BaseActivity?, pos: Int?, mOrderRatingAdapter: OrderRatingAdapter3?) : RecyclerView.Adapter<ImagePickerAdapter2.ViewHolder>() {
    private var inflater: LayoutInflater? = null
    val activity: BaseActivity? = mContext
    private val paths: ArrayList<String>
    private val images = ArrayList<Image>()
    var photoUri: Uri? = null
    private var position: Int? = pos
    private var orderRatingAdapter: OrderRatingAdapter3? = mOrderRatingAdapter


    init {
        // A null context leaves inflater null, and onCreateViewHolder then falls back to a bare
        // View.
        inflater = mContext?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        paths = ArrayList()
        // paths is still empty here, so the list always starts with exactly one add slot.
        if (paths.size < 5) {
            paths.add("shopco")
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * A missing view or a non-ImageView gives null, and every use below is null-safe.
         */
        var productImage: ImageView?
        var deleteImage: ImageView?

        init {
            productImage = itemView.findViewById<View>(R.id.ivPro) as? ImageView
            deleteImage = itemView.findViewById<View>(R.id.ivDelete) as? ImageView
        }
    }

    override fun getItemCount(): Int {
        return paths.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: ImagePickerAdapter2.ViewHolder, position: Int) {
        // Rotation is reset because recycled holders may carry an earlier value.
        holder.productImage?.rotation = 0f
        if (paths[position] != "shopco") {
            holder.deleteImage?.visibility = View.VISIBLE
            if (!paths[position].startsWith("http")) {
                holder.productImage?.let { target -> activity?.let { loadFileImage(it, position, target) } }
            } else {
                holder.productImage?.let { target -> activity?.let { loadUrlImage(it, position, target) } }
            }
        } else {
            holder.deleteImage?.visibility = View.GONE
            holder.productImage?.setImageResource(R.drawable.ic_up_image_order_rating)
        }

        // The listeners capture the position bound here; notifyDataSetChanged rebinds them after
        // each change.
        holder.deleteImage?.setOnClickListener { view ->
            run {
                removeImage(position, view)

            }
        }
        // Taps on a real image also arrive here, but onAddImageClicked acts only on the
        // placeholder.
        holder.productImage?.setOnClickListener { view -> onAddImageClicked(position, view) }
    }

    private fun onAddImageClicked(position: Int, view: View) {
        if (paths[position] == "shopco") {
            // The dialog is shown only on API 23 or later while "KEY_POPUP_PHOTO" is false; the
            // picker then opens only from onAccept.
            val isNotifiPhoto = SharedPrefsManager.getInstance().getBoolean("KEY_POPUP_PHOTO")
            if (!isNotifiPhoto && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity?.supportFragmentManager?.let { fragmentManager ->
                    DialogPermission.newInstance()
                            .setIntroPicture(R.drawable.ic_photo_permission)
                            .setTitle(activity?.getString(R.string.title_photo_permission))
                            .setDesc(activity?.getString(R.string.desc_photo_permission))
                            .setPopupKey("KEY_POPUP_PHOTO")
                            .setPermissionListener(object : DialogPermission.CallbackPermissionListener {
                                override fun onAccept() {
                                    openImagePicker()
                                }
                            })
                            .show(fragmentManager, "KEY_POPUP_PHOTO")
                }
            } else {
                openImagePicker()
            }

        }
    }

    private fun openImagePicker() {
        // Records which product is picking images, defaulting to 0, before the picker is
        // configured.
        orderRatingAdapter?.selectedPosition = position?:0

        // Refreshes images so the picker preselects this product's lstImagePicker entries.
        loadProductImages()

        // Multiple selection with camera, capped at five, under request code 1000.
        ImagePickerBuilder.create(activity)
                .setFolderTitle("Folder")
                .setImageTitle(activity?.resources?.getString(R.string.select_image))
                .setMultipleMode()
                .setShowCamera(true)
                .setSelectedImages(images)
                .setMaxCount(5)
                .setRequestCode(1000)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagePickerAdapter2.ViewHolder {
        val view = inflater?.inflate(R.layout.item_upload_pro, parent, false)
        return ViewHolder(view ?: View(activity))
    }

    /**
     * Replaces the last entry, normally the placeholder: ["a", placeholder] plus "b" becomes ["a",
     * "b", placeholder].
     */
    fun replaceLastPath(path: String?) {
        path?.let {
            paths.removeAt(paths.size - 1)
            paths.add(path)
            refreshPaths()
        }
    }

    /**
     * Drops the last entry and appends all new paths: ["a", placeholder] plus four paths gives
     * five entries and no add slot.
     */
    fun addPaths(paths: MutableList<String>?) {
        if (paths.isNullOrEmpty()) {
            return
        }
        if (paths.isEmpty()) {
            return
        }
        this.paths.removeAt(this.paths.size - 1)
        this.paths.addAll(paths)
        refreshPaths()
    }

    private fun refreshPaths() {
        // The placeholder returns only below five entries, so a full grid has no add slot.
        if (paths.size < 5)
            paths.add("shopco")
        notifyDataSetChanged()
    }

    fun loadFileImage(activity: BaseActivity, position: Int, target: ImageView) {
        ImageLoader.load(activity, target, File(paths[position]), RequestOptionsBuilder().dontAnimateFull().centerCrop())
    }

    fun loadUrlImage(activity: BaseActivity, position: Int, target: ImageView) {
        ImageLoader.load(activity, target, paths[position], RequestOptionsBuilder().dontAnimateFull().centerCrop())

    }

    private fun removeImage(position: Int, view: View) {
        try {
            // The adapter position also indexes the product's imageUrls and lstImagePicker; a
            // failure here skips all later steps, including the refresh.
            orderRatingAdapter?.products?.get(this.position ?: 0)?.imageUrls?.removeAt(position)
            try {
                // remove from lstImagePicker
                orderRatingAdapter?.products?.get(this.position ?: 0)?.lstImagePicker?.removeAt(position)
            } catch (e: Throwable) {
            }

            // A full grid has no placeholder, so deleting restores it: [a,b,c,d,e] minus index 1
            // gives [a,c,d,e,placeholder].
            if(paths.size == 5 && paths[4] != "shopco"){
                paths.removeAt(position)
                paths.add("shopco")
            }else{
                paths.removeAt(position)
            }
            notifyDataSetChanged()
        } catch (e: Throwable) {
        }

    }

    private fun loadProductImages() {
        // Cleared first, so a missing product or list leaves images empty.
        images.clear()
        images.addAll(orderRatingAdapter?.products?.get(position ?: 0)?.lstImagePicker
                ?: arrayListOf())
    }

    companion object {
    }



}
