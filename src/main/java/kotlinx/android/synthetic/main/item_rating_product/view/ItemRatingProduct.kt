/*
 * Gives each view of the product row in the rating list a typed getter on View that calls
 * findViewById under the receiver on every read.
 */
package kotlinx.android.synthetic.main.item_rating_product.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.garlano.R
import com.garlano.rating_order.presentation.ui.custom_ui.CustomRatingView

/** The views of layout item_rating_product that OrderRatingAdapter reads, looked up in the row's view. */
val View.crvStar: CustomRatingView
    get() = findViewById(R.id.crvStar)

val View.cvSendoFarmIcon: CardView
    get() = findViewById(R.id.cvSendoFarmIcon)

val View.ivProduct: ImageView
    get() = findViewById(R.id.ivProduct)

val View.ivSendoFarmIcon: ImageView
    get() = findViewById(R.id.ivSendoFarmIcon)

val View.lnRootRatingProduct: LinearLayout
    get() = findViewById(R.id.lnRootRatingProduct)

val View.tvProductName: TextView
    get() = findViewById(R.id.tvProductName)

/**
 * tvShopName here and in other layout packages all resolve R.id.tvShopName, so the result depends
 * only on the receiver passed.
 */
val View.tvShopName: TextView
    get() = findViewById(R.id.tvShopName)
