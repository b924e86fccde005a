/*
 * Each property calls findViewById on the widget's root view at every read, searching that view
 * and its descendants. The types are non-null, so a root without the id throws rather than
 * returning null.
 */
package kotlinx.android.synthetic.main.dc2_brandhome_widget.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.garlano.R

/** The views of layout dc2_brandhome_widget that the brand widget reads, looked up under the widget's root view. */
val View.lnlHeaderDc2BrandHome: LinearLayout
    get() = findViewById(R.id.lnlHeaderDc2BrandHome)

val View.tvTitleDc2BrandHome: TextView
    get() = findViewById(R.id.tvTitleDc2BrandHome)

val View.tvViewAllDc2BrandHome: TextView
    get() = findViewById(R.id.tvViewAllDc2BrandHome)

val View.vLoadingTitleDc2BrandHome: View
    get() = findViewById(R.id.vLoadingTitleDc2BrandHome)

val View.vLoadingViewAllDc2BrandHome: View
    get() = findViewById(R.id.vLoadingViewAllDc2BrandHome)

/**
 * The view under this id has to be a ShimmerFrameLayout, or the read fails with a cast error.
 */
val View.shimmerDc2BrandHome: ShimmerFrameLayout
    get() = findViewById(R.id.shimmerDc2BrandHome)

val View.rvBrandsDc2BrandHome: RecyclerView
    get() = findViewById(R.id.rvBrandsDc2BrandHome)
