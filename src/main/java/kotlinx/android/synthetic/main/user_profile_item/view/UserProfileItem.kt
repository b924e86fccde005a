package kotlinx.android.synthetic.main.user_profile_item.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.garlano.ui.customview.SendoImageView
import unnamed.R

/** The views of layout user_profile_item that the icon row (IconAdapter) reads, looked up in the row's view. */
val View.ivIconUserProfileItem: SendoImageView
    get() = findViewById(R.id.ivIconUserProfileItem)

val View.lnlShimmerUserProfileItem: LinearLayout
    get() = findViewById(R.id.lnlShimmerUserProfileItem)

val View.tvTitleUserProfileItem: TextView
    get() = findViewById(R.id.tvTitleUserProfileItem)
