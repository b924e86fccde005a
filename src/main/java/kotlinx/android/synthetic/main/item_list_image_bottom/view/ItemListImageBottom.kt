package kotlinx.android.synthetic.main.item_list_image_bottom.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.garlano.R

/** The views of layout item_list_image_bottom that the gallery strip reads, looked up under the row's view. */
val View.rlRootImageBottom: RelativeLayout
    get() = findViewById(R.id.rlRootImageBottom)

val View.ivGallery: ImageView
    get() = findViewById(R.id.ivGallery)

val View.flError: FrameLayout
    get() = findViewById(R.id.flError)

val View.ivError: ImageView
    get() = findViewById(R.id.ivError)
