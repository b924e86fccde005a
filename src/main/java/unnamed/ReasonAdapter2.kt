/*
 * Shows a list of report reasons as checkbox rows backed by a list of ReportItemModel objects that
 * the adapter owns. replaceReasons fills that list and redraws it. On each bind, the checkbox and
 * title are set from the model, and click handlers are attached to the row container and title.
 * Taps flip the model's isSelected flag and the checkbox, then pass the position and model to the
 * listener. The "others" row also gets a note field that writes into its model. getReasons hands
 * back the same list, so callers read the selections and note from there.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.garlano.sdds_component.sddsComponent.SddsDividerLine
import com.garlano.sdds_component.sddsComponent.SddsEditText
import com.garlano.ui.customview.SendoTextView

class ReasonAdapter2(private val listener: ReasonSelectListener) : RecyclerView.Adapter<ReasonAdapter2.ReasonViewHolder>() {

    private var reasons: MutableList<ReportItemModel> = mutableListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        return ReasonViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.baseui_item_report_reason, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        // The check state is taken from the model, not the view, because a recycled holder still
        // shows the previous row's check.
        holder.checkBox?.isChecked = reasons[position].isSelected
        holder.titleView?.text = reasons[position].reasonContent
        holder.container?.apply {
            // The click handler captures the position at bind time, and the title handler below
            // uses the same pair of calls.
            setOnClickListener {
                toggleReason(holder, position)
                listener.onReasonSelected(position, reasons[position])
            }
        }

        // Lắng nghe sự kiện onClick của TV để tương tác với CheckBox
        holder.titleView?.setOnClickListener {
            toggleReason(holder, position)
            listener.onReasonSelected(position, reasons[position])
        }

        // The old watcher is detached before setText, so neither the old nor the new watcher fires
        // when the stored note is restored.
        holder.noteWatcher?.let { holder.noteInput?.removeTextChangedListener(it) }
        holder.noteWatcher = null
        // Only the "others" row gets a note field; the field shows the note kept in its model on
        // every bind of that row.
        if (reasons[position].reasonKey == "others") {
            holder.noteInput?.setText(reasons[position].note)
            // The watcher writes each edit into the model at this position; the watcher from the
            // previous bind of this view is removed first.
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    reasons[position].note = s.toString()
                }
            }
            holder.noteInput?.addTextChangedListener(watcher)
            holder.noteWatcher = watcher
            // For the "others" row, the note field takes the place of the divider.
            holder.noteInput?.visibility = View.VISIBLE
            holder.divider?.visibility = View.GONE
        } else {
            holder.noteInput?.visibility = View.GONE
            holder.divider?.visibility = View.VISIBLE
        }
    }

    /**
     * Flips the view and the model together so they stay in step. The note field is then enabled
     * only when the row is "others" and is now checked; tapping a checked "others" row unchecks it
     * and disables the field.
     */
    private fun toggleReason(holder: ReasonViewHolder, position: Int) {
        if (holder.checkBox?.isChecked == true) {
            holder.checkBox?.isChecked = false
            reasons[position].isSelected = false
        } else {
            holder.checkBox?.isChecked = true
            reasons[position].isSelected = true
        }
        holder.noteInput?.isEnabled =
            (reasons[position].reasonKey == "others" && holder.checkBox?.isChecked == true)
    }

    override fun getItemCount(): Int {
        return reasons.size
    }

    /**
     * Clears the list and copies in the new items, then redraws every row.
     */
    fun replaceReasons(dataList: List<ReportItemModel>) {
        reasons.clear()
        reasons.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * Returns the live list, so callers see the isSelected and note values written by taps and the
     * watcher.
     */
    fun getReasons() = reasons


    /**
     * Called after toggleReason, so the model passed in already holds the new selection.
     */
    interface ReasonSelectListener {
        fun onReasonSelected(position: Int, selectedModel: ReportItemModel)
    }

    /**
     * Every view lookup is nullable and each use goes through ?., so a layout missing one of these
     * ids just skips that part. noteWatcher is kept so the next bind can detach it.
     */
    class ReasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: CheckBox? = itemView.findViewById(R.id.cbReasonItem)
        val titleView: SendoTextView? = itemView.findViewById(R.id.tvReasonItem)
        val container: ConstraintLayout? = itemView.findViewById(R.id.clReasonItem)
        val noteInput: SddsEditText? = itemView.findViewById(R.id.edtInputNoteReport)
        val divider: SddsDividerLine? = itemView.findViewById(R.id.lineReportBottomSheet)
        var noteWatcher: TextWatcher? = null
    }
}
