package kotlinx.android.synthetic.main.item_card_more_sku.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R

/** The views of layout item_card_more_sku that the notification list (NotificationAdapter) reads, looked up in the row's view. */
val View.rvListImage: RecyclerView
    get() = findViewById(R.id.rvListImage)
