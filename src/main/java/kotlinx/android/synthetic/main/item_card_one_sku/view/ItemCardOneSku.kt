package kotlinx.android.synthetic.main.item_card_one_sku.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garlano.R

/** The views of layout item_card_one_sku that the notification list (NotificationAdapter) reads, looked up in the row's view. */
val View.ivProduct: ImageView
    get() = findViewById(R.id.ivProduct)

val View.lnTotalPrice: LinearLayout
    get() = findViewById(R.id.lnTotalPrice)

val View.tvContentOrder: TextView
    get() = findViewById(R.id.tvContentOrder)

val View.tvIncrementID: TextView
    get() = findViewById(R.id.tvIncrementID)

val View.tvTitleIncrementID: TextView
    get() = findViewById(R.id.tvTitleIncrementID)

val View.tvTotalPrice1: TextView
    get() = findViewById(R.id.tvTotalPrice1)

val View.tvTotalPriceOrder: TextView
    get() = findViewById(R.id.tvTotalPriceOrder)
