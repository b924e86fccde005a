/*
 * Gives each view of the default notification row a typed getter on View that calls findViewById
 * under the receiver whenever it is read.
 */
package kotlinx.android.synthetic.main.item_default.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import de.hdodenhof.circleimageview.CircleImageView
import com.garlano.R

/** The views of layout item_default that the notification list (NotificationAdapter) reads, looked up in the row's view. */
val View.civReadDefault: CircleImageView
    get() = findViewById(R.id.civReadDefault)

val View.frImageDefault: FrameLayout
    get() = findViewById(R.id.frImageDefault)

val View.ivProductDefault: ImageView
    get() = findViewById(R.id.ivProductDefault)

val View.lnRootDefault: LinearLayout
    get() = findViewById(R.id.lnRootDefault)

val View.lnStar: LinearLayout
    get() = findViewById(R.id.lnStar)

val View.tvContentDefault: TextView
    get() = findViewById(R.id.tvContentDefault)

val View.tvTimeDefault: TextView
    get() = findViewById(R.id.tvTimeDefault)

/**
 * Nothing is cached, so a binder filling every field of one row runs eight separate searches, one
 * per getter.
 */
val View.tvTitleStatusDefault: TextView
    get() = findViewById(R.id.tvTitleStatusDefault)
