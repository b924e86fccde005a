package kotlinx.android.synthetic.main.item_no_have_noti.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.garlano.R

/** The views of layout item_no_have_noti that the notification list (NotificationAdapter) reads, looked up in the row's view. */
val View.ivBgNotNoti: ImageView
    get() = findViewById(R.id.ivBgNotNoti)

val View.lnPopularToday: LinearLayout
    get() = findViewById(R.id.lnPopularToday)

val View.rootBgNoHaveNoti: View
    get() = findViewById(R.id.rootBgNoHaveNoti)
