// Stand-in for esafirm's android-image-picker builder (ImagePicker.create(...)...start(requestCode)), which no registry serves: it keeps the options the rating screen sets; its picker screen is not part of the build, so setRequestCode opens nothing.
package unnamed

import android.app.Activity
import com.esafirm.imagepicker.model.Image

class ImagePickerBuilder private constructor(val activity: Activity?) {
    var folderTitle: String? = null
    var imageTitle: String? = null
    var multipleMode = false
    var showCamera = false
    var selectedImages: ArrayList<Image> = arrayListOf()
    var maxCount = 0
    var requestCode = 0

    fun setFolderTitle(title: String?) = apply { folderTitle = title }
    fun setImageTitle(title: String?) = apply { imageTitle = title }
    fun setMultipleMode() = apply { multipleMode = true }
    fun setShowCamera(show: Boolean) = apply { showCamera = show }
    fun setSelectedImages(images: ArrayList<Image>) = apply { selectedImages = images }
    fun setMaxCount(count: Int) = apply { maxCount = count }
    fun setRequestCode(code: Int) = apply { requestCode = code }

    companion object {
        @JvmStatic
        fun create(activity: Activity?) = ImagePickerBuilder(activity)
    }
}
