package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.garlano.senmall.model.SenMallHome

class RecommendTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Shows the title when there are over five items and hides it otherwise, so a recycled holder
     * does not keep a title that was shown before.
     */
    fun updateTitleVisibility(dataSenMall: List<SenMallHome>) {
        if (SenMallHelper.isOverFiveItems(dataSenMall).orFalse()) {
            itemView.findViewById<LinearLayout>(R.id.llTitleRecommend).visibility = View.VISIBLE
        } else {
            itemView.findViewById<LinearLayout>(R.id.llTitleRecommend).visibility = View.GONE
        }
    }

}
