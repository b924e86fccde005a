package kotlinx.android.synthetic.main.sdds_list_title_and_des01.view

import android.view.View
import android.widget.TextView
import com.garlano.sdds_component.R

/** The description of layout sdds_list_title_and_des01, looked up under the view. */
val View.tvDesc: TextView
    get() = findViewById(R.id.tvDesc)
