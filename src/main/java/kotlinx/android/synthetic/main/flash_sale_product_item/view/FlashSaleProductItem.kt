/*
 * Maps each view of the flash-sale row to a typed getter that calls findViewById on the receiver
 * at every read, so nothing is cached and each read repeats the search of the view tree.
 */
package kotlinx.android.synthetic.main.flash_sale_product_item.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.garlano.R

/** The views of layout flash_sale_product_item that the flash-sale row reads, looked up under the row. */
val View.tvPrice: TextView
    get() = findViewById(R.id.tvPrice)

val View.layoutSale: LinearLayout
    get() = findViewById(R.id.layoutSale)

val View.tvSale: TextView
    get() = findViewById(R.id.tvSale)

val View.ivSale: ImageView
    get() = findViewById(R.id.ivSale)

val View.ivHunterDeal: ImageView
    get() = findViewById(R.id.ivHunterDeal)

val View.ivSenmall: ImageView
    get() = findViewById(R.id.ivSenmall)

val View.ivSoldOut: ImageView
    get() = findViewById(R.id.ivSoldOut)

val View.viewSoldOut: View
    get() = findViewById(R.id.viewSoldOut)

val View.tvSellingStatus: TextView
    get() = findViewById(R.id.tvSellingStatus)

/**
 * With a non-null declared type, a read on a view that has no child with this id throws instead of
 * yielding null.
 */
val View.pgbSoldItem: ProgressBar
    get() = findViewById(R.id.pgbSoldItem)
