package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.garlano.user.model.CancelReason

/**
 * Spinner adapter of the reasons a claim can be cancelled for: each row, closed or dropped down,
 * shows the reason's description.
 */
class ClaimCancelReasonAdapter(context: Context?, private val reasons: List<CancelReason?>) :
    ArrayAdapter<CancelReason?>(context!!, android.R.layout.simple_spinner_item, reasons) {

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        describe(super.getView(position, convertView, parent), position)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        describe(super.getDropDownView(position, convertView, parent), position)

    private fun describe(view: View, position: Int): View {
        (view as? TextView)?.text = reasons[position]?.description.orEmpty()
        return view
    }
}
