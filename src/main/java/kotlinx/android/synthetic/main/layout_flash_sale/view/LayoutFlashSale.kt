package kotlinx.android.synthetic.main.layout_flash_sale.view

import android.view.View
import android.widget.LinearLayout
import com.garlano.R

/** The views of layout layout_flash_sale that the notification list (NotificationAdapter) reads, looked up in the row's view. */
val View.lnFlashSaleLeft: LinearLayout
    get() = findViewById(R.id.lnFlashSaleLeft)

val View.lnFlashSaleRight: LinearLayout
    get() = findViewById(R.id.lnFlashSaleRight)

val View.lnRootFlashSale: LinearLayout
    get() = findViewById(R.id.lnRootFlashSale)
