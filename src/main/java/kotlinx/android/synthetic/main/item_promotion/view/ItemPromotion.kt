package kotlinx.android.synthetic.main.item_promotion.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import de.hdodenhof.circleimageview.CircleImageView
import com.garlano.R

/** The views of layout item_promotion that the notification list (NotificationAdapter) reads, looked up in the row's view. */
val View.civReadPromotion: CircleImageView
    get() = findViewById(R.id.civReadPromotion)

val View.ivPromotion: ImageView
    get() = findViewById(R.id.ivPromotion)

val View.lnRootPromotion: LinearLayout
    get() = findViewById(R.id.lnRootPromotion)

val View.tvContentPromotion: TextView
    get() = findViewById(R.id.tvContentPromotion)

val View.tvTimePromotion: TextView
    get() = findViewById(R.id.tvTimePromotion)

val View.tvTitleStatusPromotion: TextView
    get() = findViewById(R.id.tvTitleStatusPromotion)
