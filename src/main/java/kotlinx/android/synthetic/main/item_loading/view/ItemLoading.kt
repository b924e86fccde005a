package kotlinx.android.synthetic.main.item_loading.view

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout
import com.garlano.R

/** The views of layout item_loading that the notification list (NotificationAdapter) reads, looked up in the row's view. */
val View.shimmerLayout: ShimmerFrameLayout
    get() = findViewById(R.id.shimmerLayout)
