/*
 * Builds its rows in code with no layout: a TextView for each step and one Button after them. View
 * type 0 marks a step and 1 the final button.
 */
package unnamed

import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fpt.fci.ekycfull.R

/**
 * The result screen's list: one row per captured step, then the button that ends the flow.
 */
class ResultAdapter(
    private val steps: List<FlowStep>,
    private val listener: OnFinishListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class StepHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    class FinishHolder(val button: Button) : RecyclerView.ViewHolder(button)

    /**
     * One more than the steps for the finish button: with 3 steps, positions 0–2 are steps and 3
     * is the button.
     */
    override fun getItemCount(): Int = steps.size + 1

    override fun getItemViewType(position: Int): Int = if (position < steps.size) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val params = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return if (viewType == 0) {
            StepHolder(TextView(parent.context).apply { layoutParams = params })
        } else {
            FinishHolder(Button(parent.context).apply {
                layoutParams = params
                // Set once at creation, since the button's text never depends on the position.
                setText(R.string.ekyc_result_finish)
            })
        }
    }

    /**
     * The holder's class, set by the view type, picks the branch. The click listener is attached
     * again on each bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is StepHolder -> holder.label.setText(labelOf(steps[position]))
            is FinishHolder -> holder.button.setOnClickListener { listener.onFinish() }
        }
    }

    /**
     * No else branch, so a new FlowStep value needs a label here before this compiles.
     */
    private fun labelOf(step: FlowStep): Int = when (step) {
        FlowStep.Front -> R.string.ekyc_step_front
        FlowStep.Back -> R.string.ekyc_step_back
        FlowStep.Selfie -> R.string.ekyc_step_selfie
        FlowStep.VideoCheckLive -> R.string.ekyc_step_video
    }
}
