package kotlinx.android.synthetic.main.sdds_quick_filter_selection.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garlano.sdds_component.R

/** The views of layout sdds_quick_filter_selection that the quick-filter chip reads, looked up under the view. */
val View.llView: View
    get() = findViewById(R.id.llView)

val View.ivImage: ImageView
    get() = findViewById(R.id.ivImage)

val View.ivImageSelect: ImageView
    get() = findViewById(R.id.ivImageSelect)

val View.ivEvent: ImageView
    get() = findViewById(R.id.ivEvent)

val View.tvTitle: TextView
    get() = findViewById(R.id.tvTitle)

val View.tvTitleSelect: TextView
    get() = findViewById(R.id.tvTitleSelect)
