package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.garlano.senmall.model.SenMallHome

class RecommendTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Only ever shows the title, never hides it, so a recycled holder keeps a title that was shown
     * before.
     */
    fun updateTitleVisibility(dataSenMall: List<SenMallHome>) {
        if (SenMallHelper.isOverFiveItems(dataSenMall).orFalse()) {
            itemView.findViewById<LinearLayout>(R.id.llTitleRecommend).visibility = View.VISIBLE
        }
    }

}
