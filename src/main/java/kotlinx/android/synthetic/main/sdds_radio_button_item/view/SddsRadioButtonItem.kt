package kotlinx.android.synthetic.main.sdds_radio_button_item.view

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.garlano.sdds_component.R

/** The views of layout sdds_radio_button_item that the radio row reads, looked up under the view. */
val View.radioButton: RadioButton
    get() = findViewById(R.id.radioButton)

val View.tvTitle: TextView
    get() = findViewById(R.id.tvTitle)
