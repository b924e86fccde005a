/*
 * Gives each view of the rating image viewer a typed getter on View that runs findViewById under
 * the receiver at every read. No reference is kept, so each read repeats the search and returns
 * whichever view holds the id at that moment.
 */
package kotlinx.android.synthetic.main.fragment_detail_image.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.rating_order.presentation.ui.custom_ui.CustomRatingView

/** The views of layout fragment_detail_image that the rating image viewer reads, looked up under the view. */
val View.crvRatingBar: CustomRatingView
    get() = findViewById(R.id.crvRatingBar)

val View.ivBin: ImageView
    get() = findViewById(R.id.ivBin)

val View.ivCamera: ImageView
    get() = findViewById(R.id.ivCamera)

val View.ivNoImage: ImageView
    get() = findViewById(R.id.ivNoImage)

val View.ivX: ImageView
    get() = findViewById(R.id.ivX)

val View.lnAddImage: LinearLayout
    get() = findViewById(R.id.lnAddImage)

val View.lnInfoRating: LinearLayout
    get() = findViewById(R.id.lnInfoRating)

val View.rlNoImage: RelativeLayout
    get() = findViewById(R.id.rlNoImage)

/**
 * rvDetailImage and rvImageBottom are two lists found by distinct ids, and the search only goes
 * down from the receiver, so call both on a root that contains them.
 */
val View.rvDetailImage: RecyclerView
    get() = findViewById(R.id.rvDetailImage)

val View.rvImageBottom: RecyclerView
    get() = findViewById(R.id.rvImageBottom)

val View.tvName: TextView
    get() = findViewById(R.id.tvName)

val View.tvNoImage: TextView
    get() = findViewById(R.id.tvNoImage)

val View.tvNote: TextView
    get() = findViewById(R.id.tvNote)

val View.tvTime: TextView
    get() = findViewById(R.id.tvTime)

val View.tvTitleRatingWithStar: TextView
    get() = findViewById(R.id.tvTitleRatingWithStar)

/**
 * When several views under the receiver share an id, the depth-first search returns the first one
 * it meets.
 */
val View.tvToast: TextView
    get() = findViewById(R.id.tvToast)
