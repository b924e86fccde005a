/*
 * Shows reasons as single-choice radio rows in a RecyclerView. Selection is tracked both in each
 * ItemReason's isCheck flag and in selectedPosition. A click sets the new item's flag, clears the
 * old one and has both rows rebound, after which bind draws the radio from the flag.
 * OnReasonClickListener is told about every click, including a click on the row that is already
 * chosen.
 */
package unnamed

import android.content.res.ColorStateList
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.list_order.presentation.model.ItemReason
import kotlinx.android.synthetic.main.item_reason.view.*

class ReasonAdapter(
    var listItemReason: List<ItemReason>,
    private val itemClick: OnReasonClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // -1 equals RecyclerView.NO_POSITION and means that no row has been chosen through this
    // adapter yet.
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_reason, parent, false)
        return ReasonViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewHolder = holder as ReasonViewHolder
        itemViewHolder.bind(listItemReason[position])

        itemViewHolder.itemView.setOnClickListener {
            itemClick.onReasonSelected()
            if (position != selectedPosition) {
                // Example: with row 2 selected, tapping row 5 checks 5, unchecks 2, rebinds both
                // rows and stores 5; tapping row 5 again changes nothing.
                if (selectedPosition != RecyclerView.NO_POSITION) {
                    listItemReason[position].isCheck = true
                    listItemReason[selectedPosition].isCheck = false
                    notifyItemChanged(position)
                    notifyItemChanged(selectedPosition)
                    selectedPosition = position
                } else {
                    listItemReason[position].isCheck = true
                    notifyItemChanged(position)
                    selectedPosition = position
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return listItemReason.size
    }

    class ReasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(itemReason: ItemReason) = with(itemView) {
            rdbCheck.isChecked = itemReason.isCheck
            // Button tint needs API 21, so older devices keep the default radio color; on newer
            // ones, checked rows are tinted red and the others gray.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (rdbCheck.isChecked) {
                    rdbCheck.buttonTintList =
                        ColorStateList.valueOf(resources.getColor(R.color.color_red_500))
                } else {
                    rdbCheck.buttonTintList =
                        ColorStateList.valueOf(resources.getColor(R.color.color_gray_500))
                }
            }
            tvReason.text = itemReason.title
        }
    }

    interface OnReasonClickListener {
        fun onReasonSelected()
    }
}
