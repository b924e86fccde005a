/*
 * Caches a category row's icon and name views once per holder, and carries the bound good and a
 * selected flag that the binder sets.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import vn.garlano.pc3.model.goods.Good

class CategoryViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    val icon: ImageView = itemView.findViewById(ViewIds2.categoryIconImv)
    val name: TextView = itemView.findViewById(ViewIds2.categoryNameTv)

    var good: Good? = null

    var selected = false
}
