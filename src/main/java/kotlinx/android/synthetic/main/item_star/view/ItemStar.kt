package kotlinx.android.synthetic.main.item_star.view

import android.view.View
import android.widget.ImageView
import com.garlano.R

/** The views of layout item_star that the notification list (NotificationAdapter) reads, looked up in the row's view. */
val View.ivStar: ImageView
    get() = findViewById(R.id.ivStar)
