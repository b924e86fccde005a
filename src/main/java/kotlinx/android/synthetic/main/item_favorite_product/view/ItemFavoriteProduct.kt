/*
 * Gives each view of the favorite product row a typed getter on View that calls findViewById under
 * the receiver on every read. A row binder reading many fields runs one tree search per read.
 */
package kotlinx.android.synthetic.main.item_favorite_product.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.garlano.R
import com.iarcuschin.simpleratingbar.SimpleRatingBar

/** The views of layout item_favorite_product that FavoriteProductAdapter reads, looked up in the row's view. */
val View.cardTexTDiscount: View
    get() = findViewById(R.id.cardTexTDiscount)

val View.frImageProduct: FrameLayout
    get() = findViewById(R.id.frImageProduct)

val View.ivBackgroundDiscount: ImageView
    get() = findViewById(R.id.ivBackgroundDiscount)

/**
 * ivProduct and tvPrice also exist as extensions in other layout packages with the same R.id, so
 * the lookup is the same whichever import is used; importing two of them into one file makes the
 * name ambiguous.
 */
val View.ivProduct: ImageView
    get() = findViewById(R.id.ivProduct)

val View.ivVideo: ImageView
    get() = findViewById(R.id.ivVideo)

val View.lnDiscount: LinearLayout
    get() = findViewById(R.id.lnDiscount)

val View.lnIconShop: LinearLayout
    get() = findViewById(R.id.lnIconShop)

val View.lnImage: LinearLayout
    get() = findViewById(R.id.lnImage)

val View.rlShopName: RelativeLayout
    get() = findViewById(R.id.rlShopName)

/**
 * findViewById checks the receiver before its children, so on the row's own view this finds the
 * row itself only if it carries this id.
 */
val View.root: View
    get() = findViewById(R.id.root)

val View.tvAddress: TextView
    get() = findViewById(R.id.tvAddress)

val View.tvNoRating: TextView
    get() = findViewById(R.id.tvNoRating)

val View.tvPrice: TextView
    get() = findViewById(R.id.tvPrice)

val View.tvSellQuantity: TextView
    get() = findViewById(R.id.tvSellQuantity)

val View.tvShopName: TextView
    get() = findViewById(R.id.tvShopName)

val View.tvSubPrice: TextView
    get() = findViewById(R.id.tvSubPrice)

val View.tvTextDiscount: TextView
    get() = findViewById(R.id.tvTextDiscount)

val View.tvTitleProduct: TextView
    get() = findViewById(R.id.tvTitleProduct)

val View.tvTotalRating: TextView
    get() = findViewById(R.id.tvTotalRating)

val View.viewStar: SimpleRatingBar
    get() = findViewById(R.id.viewStar)
