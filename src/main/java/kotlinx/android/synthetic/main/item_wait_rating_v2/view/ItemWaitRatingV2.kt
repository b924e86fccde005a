/*
 * Gives each view of the pending-rating row a typed getter on View that calls findViewById under
 * the receiver at every read. Each access searches again, so a binder that sets many fields should
 * read each getter once into a local.
 */
package kotlinx.android.synthetic.main.item_wait_rating_v2.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.rating_order.presentation.ui.custom_ui.CustomRatingView

/** The views of layout item_wait_rating_v2 that WaitRatingAdapter2 reads, looked up in the row's view. */
val View.crvStar: CustomRatingView
    get() = findViewById(R.id.crvStar)

/**
 * Returns the live EditText, so the entered text has to be read when it is needed; a string taken
 * earlier does not follow later edits.
 */
val View.edtRatingContent: EditText
    get() = findViewById(R.id.edtRatingContent)

val View.ivAddCameraImage: ImageView
    get() = findViewById(R.id.ivAddCameraImage)

val View.ivProduct: ImageView
    get() = findViewById(R.id.ivProduct)

val View.ivShopLogo: ImageView
    get() = findViewById(R.id.ivShopLogo)

val View.listIcon: LinearLayout
    get() = findViewById(R.id.listIcon)

val View.llRatingView: LinearLayout
    get() = findViewById(R.id.llRatingView)

val View.pbRatingSubmit: ProgressBar
    get() = findViewById(R.id.pbRatingSubmit)

val View.rlAddImage: RelativeLayout
    get() = findViewById(R.id.rlAddImage)

val View.rvListRaingImages: RecyclerView
    get() = findViewById(R.id.rvListRaingImages)

/**
 * slRoot is typed as plain View, so callers get only View methods without a cast.
 */
val View.slRoot: View
    get() = findViewById(R.id.slRoot)

val View.tvProductName: TextView
    get() = findViewById(R.id.tvProductName)

val View.tvProductOption: TextView
    get() = findViewById(R.id.tvProductOption)

val View.tvShopName: TextView
    get() = findViewById(R.id.tvShopName)

/**
 * crvStar, ivProduct, tvProductName and tvShopName share their R.id with extensions in other
 * layout packages, so two such imports in one file clash by name.
 */
val View.tvSubmitRating: TextView
    get() = findViewById(R.id.tvSubmitRating)
