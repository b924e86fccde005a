/*
 * Each property looks its view up by id in the activity's current content on every read and caches
 * nothing, so it may be read only after setContentView has set this layout. Because the types are
 * non-null, a read before that, or on an activity without the id, throws rather than giving null.
 */
package kotlinx.android.synthetic.main.activity_detail_image_in_product_detail

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.rating_order.presentation.ui.custom_ui.CustomRatingView

/** The views of layout activity_detail_image_in_product_detail that the image viewer reads, looked up in the activity's content. */
val Activity.rvDetailImage: RecyclerView
    get() = findViewById(R.id.rvDetailImage)

val Activity.rvImageBottom: RecyclerView
    get() = findViewById(R.id.rvImageBottom)

val Activity.ivX: ImageView
    get() = findViewById(R.id.ivX)

val Activity.lnInfoRating: LinearLayout
    get() = findViewById(R.id.lnInfoRating)

val Activity.tvName: TextView
    get() = findViewById(R.id.tvName)

val Activity.tvTime: TextView
    get() = findViewById(R.id.tvTime)

val Activity.tvTitleRatingWithStar: TextView
    get() = findViewById(R.id.tvTitleRatingWithStar)

val Activity.tvNote: TextView
    get() = findViewById(R.id.tvNote)

/**
 * The view under this id has to be the app's CustomRatingView, or the read fails with a cast
 * error.
 */
val Activity.crvRatingBar: CustomRatingView
    get() = findViewById(R.id.crvRatingBar)
