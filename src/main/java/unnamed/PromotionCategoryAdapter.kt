/*
 * Shows a list of categories and marks the row at selectedPosition as selected. Tapping a
 * different row reports its index to the fragment through onCategorySelected. setSelectedPosition
 * stores the new index and rebinds every row. A null category list shows no rows.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.Category
import com.garlano.module.product.view.PromotionListFragment
import com.garlano.ui.customview.SendoTextView

class PromotionCategoryAdapter(
    private val fragment: PromotionListFragment,
    private val categories: List<Category>?,
    private var selectedPosition: Int
) :
    RecyclerView.Adapter<PromotionCategoryAdapter.CategoryViewHolder>() {

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.binding.run {
            if (position >= 0) {
                // An index past the list skips the category but still updates the selected state.
                // The category is set only when the displayed name differs from its title.
                if (position < categories?.size ?: 0) {
                    // 116 is the binding variable id of the category
                    if (root?.findViewById<SendoTextView>(R.id.tvNameCate)?.text.toString() != categories?.get(position)?.title) setVariable(116, categories?.get(position))
                }
                // This is reset on every bind because holders are recycled and may carry another
                // row's state.
                setSelected(selectedPosition == position)
                root?.setOnClickListener {
                    // The click captures the position from this bind, so the holder must be
                    // rebound whenever positions change.
                    onItemClick(position, it)
                }
            }
        }

    }

    private fun onItemClick(position: Int, v: View?) {
        // Taps on the row that is already selected are ignored.
        if (selectedPosition != position)
            fragment.onCategorySelected(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = DataBindingUtil.inflate<BaseCategoryBinding>(
            LayoutInflater.from(parent.context),
            R.layout.promotion_category_item,
            parent,
            false
        )
        return CategoryViewHolder(binding)
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        // Rebinding every row updates both the previously selected row and the newly selected one.
        notifyDataSetChanged()
    }

    override fun getItemCount() = categories?.size ?: 0

    class CategoryViewHolder(val binding: BaseCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * New holders start unselected and flush their bindings at once, so they never show stale
         * selection.
         */
        init {
            this.binding.run {
                setSelected(false)
                executePendingBindings()
            }
        }
    }
}
