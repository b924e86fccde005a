package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The address form's list of address types (private house, company), opened over the form with
 * the activity's shared AddressViewModel; tapping a type closes it.
 */
class AddressTypeDialog(context: Context, private val viewModel: AddressViewModel) : Dialog(context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setPadding(padding, padding, padding, padding)
        for (label in listOf(R.string.private_house, R.string.company)) {
            val option = TextView(context)
            option.setText(label)
            option.setPadding(0, padding / 2, 0, padding / 2)
            option.setOnClickListener { dismiss() }
            root.addView(option)
        }
        setContentView(root)
    }
}
