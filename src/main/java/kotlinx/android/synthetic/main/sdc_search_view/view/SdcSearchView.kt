package kotlinx.android.synthetic.main.sdc_search_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garlano.R
import com.garlano.sdds_component.sddsComponent.SddsImageView

/** The views of layout sdc_search_view that the search's sponsored shop block (SDCSearchView) reads, looked up in its view. */
val View.rootSDCSearchView: View
    get() = findViewById(R.id.rootSDCSearchView)

val View.ivShop: SddsImageView
    get() = findViewById(R.id.ivShop)

val View.ivShopBadge: ImageView
    get() = findViewById(R.id.ivShopBadge)

val View.ivStar: ImageView
    get() = findViewById(R.id.ivStar)

val View.tvShopName: TextView
    get() = findViewById(R.id.tvShopName)

val View.tvShopFolow: TextView
    get() = findViewById(R.id.tvShopFolow)

val View.tvShopRate: TextView
    get() = findViewById(R.id.tvShopRate)
