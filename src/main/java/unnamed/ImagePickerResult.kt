package unnamed

import android.content.Intent
import com.esafirm.imagepicker.model.Image

object ImagePickerResult {

    /**
     * The images the picker hands back in its result intent ("selectedImages"); null when the
     * intent carries none.
     */
    @JvmStatic
    fun getImages(data: Intent?): List<Image>? =
        data?.getParcelableArrayListExtra<Image>("selectedImages")
}
