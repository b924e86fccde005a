package kotlinx.android.synthetic.main.item_favorite_no_data.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garlano.R

/** The views of layout item_favorite_no_data that FavoriteProductAdapter's empty-state rows read, looked up in the row's view. */
val View.ivNoData: ImageView
    get() = findViewById(R.id.ivNoData)

val View.tvExploreNow: TextView
    get() = findViewById(R.id.tvExploreNow)

val View.tvHistorySubTitle: TextView
    get() = findViewById(R.id.tvHistorySubTitle)

val View.tvHistoryTitle: TextView
    get() = findViewById(R.id.tvHistoryTitle)
