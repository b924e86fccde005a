/*
 * Shows categories as data-bound rows in a RecyclerView and tracks one selected row. Rows come
 * either from a category list or, through the secondary constructor, from a filter's option
 * values. A click records the position, asks the fragment for that category's children and moves
 * the selected highlight from the previously clicked binding to this one. Without a fragment,
 * images resolve to 0 and clicks only move the highlight.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.Category
import com.garlano.model.Filter
import com.garlano.module.product.view.CategoryFragment

class CategoryAdapter(
    private var fragment: CategoryFragment?,
    categories: List<Category>?
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {
    /** The category popup of the old listing filter sheet hands this on; its caller names no member. */
    interface Listener {}

    /** The old listing filter sheet's category popup: the category filter's options as its rows. */
    constructor(filter: Filter?, listener: Listener?) : this(null, filter?.values?.map {
        // An option id that is null or not an integer, such as "abc", becomes category id 0.
        Category(categoryId = it?.optionId?.toIntOrNull() ?: 0, title = it?.optionName, urlPath = it?.catePath)
    })

    private var selectedBinding: CategoryItemBinding? = null
    private var selectedPosition = -1
    var categories: List<Category>? = categories
        private set

    /**
     * Builds a drawable name from the id, so id 7 gives "drawable/cate7", and looks it up in the
     * activity's package; returns 0 when nothing matches or the fragment is null.
     */
    fun getImageResourceId(name: String?): Int {
        val imageResourceName = "drawable/cate$name"
        return fragment?.resources?.getIdentifier(imageResourceName, null, fragment?.activity?.packageName) ?: 0
    }

    override fun onBindViewHolder(customViewHolder: CategoryViewHolder, position: Int) {
        if (position < 0 || position >= (categories?.size ?: 0)) return
        val category = categories?.get(position)
        with(customViewHolder.binding) {
            // 12 is the binding variable that holds the category
            setVariable(12, category)
            // Restores the highlight on rebinding, since the click handler only sets it on the
            // bindings it touches.
            setSelected(position == selectedPosition)
            categoryImage.setImageResource(getImageResourceId("${category?.categoryId}"))
            setOnItemClick(object : ViewClickListener {
                override fun onClick(view: View?) {
                    selectedPosition = position
                    fragment?.showChildCategories(position)
                    // The previous selectedBinding is cleared here, so only one row shows as
                    // selected.
                    selectedBinding?.setSelected(false)
                    selectedBinding = this@with
                    selectedBinding?.setSelected(true)
                }
            })
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): CategoryViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding: CategoryItemBinding =
            DataBindingUtil.inflate(inflater, R.layout.category_item, viewGroup, false)
        return CategoryViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return categories?.size ?: 0
    }

    class CategoryViewHolder(viewDataBinding: CategoryItemBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root) {
        var binding: CategoryItemBinding
            private set
        init {
            binding = viewDataBinding
            // Rows start unselected, and executePendingBindings applies that before first display.
            binding.setSelected(false)
            binding.executePendingBindings()
        }

    }
}
