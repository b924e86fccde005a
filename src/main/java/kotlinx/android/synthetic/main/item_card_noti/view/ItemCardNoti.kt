/*
 * Gives each view of the notification card a typed getter on View that searches under the receiver
 * with findViewById on every read. Binding code that touches the same view several times repeats
 * the search unless it keeps the result in a local.
 */
package kotlinx.android.synthetic.main.item_card_noti.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import de.hdodenhof.circleimageview.CircleImageView
import com.garlano.R

/** The views of layout item_card_noti that the notification list (NotificationAdapter) reads, looked up in the row's view. */
val View.civProgress1: CircleImageView
    get() = findViewById(R.id.civProgress1)

val View.civProgress2: CircleImageView
    get() = findViewById(R.id.civProgress2)

val View.civProgress3: CircleImageView
    get() = findViewById(R.id.civProgress3)

/**
 * The circles run from 1 to 4 while the icons and the vProcess views stop at 3, so code that
 * drives them by number needs its own mapping to each getter.
 */
val View.civProgress4: CircleImageView
    get() = findViewById(R.id.civProgress4)

val View.civRead: CircleImageView
    get() = findViewById(R.id.civRead)

val View.ivIconProgress1: ImageView
    get() = findViewById(R.id.ivIconProgress1)

val View.ivIconProgress2: ImageView
    get() = findViewById(R.id.ivIconProgress2)

val View.ivIconProgress3: ImageView
    get() = findViewById(R.id.ivIconProgress3)

val View.lnRootCard: LinearLayout
    get() = findViewById(R.id.lnRootCard)

val View.lnRootProgress: LinearLayout
    get() = findViewById(R.id.lnRootProgress)

val View.rlMoreSku: RelativeLayout
    get() = findViewById(R.id.rlMoreSku)

val View.rlOneSku: RelativeLayout
    get() = findViewById(R.id.rlOneSku)

val View.tvTimeCard: TextView
    get() = findViewById(R.id.tvTimeCard)

val View.tvTitleStatusCard: TextView
    get() = findViewById(R.id.tvTitleStatusCard)

/**
 * vProcess1 to vProcess3 are typed as plain View, so only View methods such as visibility and
 * background are reachable without a cast.
 */
val View.vProcess1: View
    get() = findViewById(R.id.vProcess1)

val View.vProcess2: View
    get() = findViewById(R.id.vProcess2)

val View.vProcess3: View
    get() = findViewById(R.id.vProcess3)
