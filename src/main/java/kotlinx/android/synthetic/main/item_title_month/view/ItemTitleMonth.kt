package kotlinx.android.synthetic.main.item_title_month.view

import android.view.View
import android.widget.TextView
import com.garlano.R

/** The views of layout item_title_month that the notification list (NotificationAdapter) reads, looked up in the row's view. */
val View.tvTitle: TextView
    get() = findViewById(R.id.tvTitle)
