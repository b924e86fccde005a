/*
 * Gives each view of the flash-sale notification tile a typed getter on View that repeats
 * findViewById under the receiver on every read.
 */
package kotlinx.android.synthetic.main.item_flash_sale.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.garlano.R

/** The views of layout item_flash_sale that the notification list (NotificationAdapter) reads, looked up in the row's view. */
val View.frImageFlashSale: FrameLayout
    get() = findViewById(R.id.frImageFlashSale)

/**
 * frProgressBar and progress_bar are separate lookups; hiding the frame hides the bar too only if
 * the bar sits inside that frame in the layout.
 */
val View.frProgressBar: FrameLayout
    get() = findViewById(R.id.frProgressBar)

val View.ivProductFlashSale: ImageView
    get() = findViewById(R.id.ivProductFlashSale)

val View.progress_bar: ProgressBar
    get() = findViewById(R.id.progress_bar)

val View.tvFinalPrice: TextView
    get() = findViewById(R.id.tvFinalPrice)

val View.tvOriginalPrice: TextView
    get() = findViewById(R.id.tvOriginalPrice)

val View.tvPercentSale: TextView
    get() = findViewById(R.id.tvPercentSale)

val View.tvRemainProduct: TextView
    get() = findViewById(R.id.tvRemainProduct)
