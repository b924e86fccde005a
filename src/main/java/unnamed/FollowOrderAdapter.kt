/*
 * Renders a vertical step timeline in which each row shows a dot, connector lines above and below,
 * a title and a time. Rows before the selected step are drawn small and grey, the selected one
 * large and red with a white icon, and later ones small and light red. The adapter keeps the
 * selected index and passes it to each holder when binding; the holder works out line visibility
 * and styling from its own layout position and the list size.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlano.list_order.presentation.model.ItemFollowOrder
import kotlinx.android.synthetic.main.item_follow_order.view.*

class FollowOrderAdapter(private var items: List<ItemFollowOrder>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Defaults to the first row. Changing it affects only rows bound afterwards, so callers must
    // trigger a rebind for visible rows to reflect the change.
    private var selectedPosition = 0

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_follow_order, viewGroup, false)
        return FollowOrderViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        with(viewHolder as FollowOrderViewHolder) {
            bind(items[position], items.size, selectedPosition)
        }
    }

    class FollowOrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Every branch sets each styled view property because holders are recycled and would
         * otherwise keep the state of a previously bound row.
         */
        fun bind(itemFollowOrder: ItemFollowOrder, size: Int, selectedPosition: Int) {
            with(itemView) {
                tvTitle.text = itemFollowOrder.title
                tvTime.text = itemFollowOrder.time

                // Uses layoutPosition rather than the bound index. For size 3: row 0 hides its top
                // line, row 2 hides its bottom line, and row 1 shows both. With a single row, size
                // - 1 is also 0, but the first branch matches first, so both lines are hidden.
                when (layoutPosition) {
                    0 -> {

                        if (size == 1) {
                            vLineTop.visibility = View.INVISIBLE
                            vLineBottom.visibility = View.INVISIBLE
                        } else {
                            vLineTop.visibility = View.INVISIBLE
                            vLineBottom.visibility = View.VISIBLE
                        }

                    }
                    size - 1 -> {
                        vLineTop.visibility = View.VISIBLE
                        vLineBottom.visibility = View.INVISIBLE
                    }
                    else -> {
                        vLineTop.visibility = View.VISIBLE
                        vLineBottom.visibility = View.VISIBLE
                    }
                }

                val params = civFollowOrder.layoutParams as FrameLayout.LayoutParams
                when {
                    // Example with selectedPosition 2 in five rows: rows 0 and 1 take the grey
                    // branch, row 2 the large red branch, and rows 3 and 4 the light red branch.
                    layoutPosition == selectedPosition -> {

                        params.width = resources.getDimension(R.dimen._30sdp).toInt()
                        params.height = resources.getDimension(R.dimen._30sdp).toInt()
                        // Above the current step the line is grey like the completed steps; below
                        // it the line is light red like the pending ones.
                        vLineTop.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_grey_50
                            )
                        )
                        vLineBottom.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_red_100
                            )
                        )
                        // A colour resource is used as the image so the circular view shows a
                        // solid dot.
                        civFollowOrder.setImageResource(R.color.color_red_500)
                        ivFollowOrder.setImageDrawable(
                            NotificationHelper.getTintedDrawable(
                                context,
                                R.drawable.ic_step4,
                                Color.WHITE
                            )
                        )

                        // Only the selected row shows the icon; the other branches set it to GONE
                        // so recycled rows do not keep it.
                        ivFollowOrder.visibility = View.VISIBLE
                    }
                    layoutPosition < selectedPosition -> {

                        params.width = resources.getDimension(R.dimen._15sdp).toInt()
                        params.height = resources.getDimension(R.dimen._15sdp).toInt()
                        vLineTop.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_grey_50
                            )
                        )
                        vLineBottom.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_grey_50
                            )
                        )
                        civFollowOrder.setImageResource(R.color.color_grey_50)

                        ivFollowOrder.visibility = View.GONE
                    }
                    else -> {

                        params.width = resources.getDimension(R.dimen._15sdp).toInt()
                        params.height = resources.getDimension(R.dimen._15sdp).toInt()
                        vLineTop.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_red_100
                            )
                        )
                        vLineBottom.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_red_100
                            )
                        )
                        civFollowOrder.setImageResource(R.color.color_red_100)
                        ivFollowOrder.visibility = View.GONE
                    }
                }
                // The mutated params are assigned back so the view applies the new dot size.
                civFollowOrder.layoutParams = params
            }
        }
    }
}
