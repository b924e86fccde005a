package kotlinx.android.synthetic.main.item_reason.view

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.garlano.R

/** The views of layout item_reason that the cancel-reason rows read, looked up in the row's view. */
val View.rdbCheck: RadioButton
    get() = findViewById(R.id.rdbCheck)

val View.tvReason: TextView
    get() = findViewById(R.id.tvReason)
