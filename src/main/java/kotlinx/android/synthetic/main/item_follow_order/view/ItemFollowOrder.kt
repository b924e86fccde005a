package kotlinx.android.synthetic.main.item_follow_order.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garlano.R
import de.hdodenhof.circleimageview.CircleImageView

/** The views of layout item_follow_order that the order-tracking steps read, looked up in the row's view. */
val View.civFollowOrder: CircleImageView
    get() = findViewById(R.id.civFollowOrder)

val View.ivFollowOrder: ImageView
    get() = findViewById(R.id.ivFollowOrder)

val View.tvTime: TextView
    get() = findViewById(R.id.tvTime)

val View.tvTitle: TextView
    get() = findViewById(R.id.tvTitle)

val View.vLineBottom: View
    get() = findViewById(R.id.vLineBottom)

val View.vLineTop: View
    get() = findViewById(R.id.vLineTop)
