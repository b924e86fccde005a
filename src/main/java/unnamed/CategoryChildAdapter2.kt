/*
 * Binds a list of child categories into rows that each show a circular icon on a horizontal
 * two-colour gradient pill, with one row marked as selected. onCreateViewHolder inflates the row
 * through data binding, and the ViewHolder looks up its three views once. onBindViewHolder then
 * sets the category and a click listener as binding variables, toggles the selection marker,
 * paints the gradient and loads the icon. A click opens a shop category listing fragment with the
 * tapped category, its position, the parent category and the shop id, then sends a tracking event.
 */
package unnamed

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.Category
import com.garlano.module.shop.view.ShopInfoListingCategoryFragment
import com.garlano.ui.base.BaseUIActivity

class CategoryChildAdapter2(private val context: Context?, private val categories: List<Category>?, private val shopId: Int, private val category: Category?, posSelect: Int) : ProductListAdapter3<CategoryChildAdapter2.ViewHolder>() {

    /**
     * Row whose marker is shown. It is set once from posSelect and never changed here, so the
     * marker does not move when a row is clicked.
     */
    private var selectedPosition: Int = 0
    /**
     * Start and end colours of each row's gradient, read once from string-array resources. Both
     * stay null when context is null, and then the gradient step is skipped.
     */
    private var bgColors1: Array<String>? = null
    private var bgColors2: Array<String>? = null

    init {
        this.selectedPosition = posSelect
        bgColors1 = context?.resources?.getStringArray(R.array.child_cate_bg_array_1)
        bgColors2 = context?.resources?.getStringArray(R.array.child_cate_bg_array_2)
    }

    override fun onBindViewHolder(holder: CategoryChildAdapter2.ViewHolder, position: Int) {
        categories?.let {
            // Positions outside the list leave the row untouched, so it keeps whatever the
            // recycled view last showed.
            if (position >= 0 && position < it.size) {
                val item = it[position]
                // Data binding variable ids: 21 for the category, 22 for its click listener
                holder.getBinding().setVariable(21, item)
                // Reset first because views are recycled: a row that was once selected would
                // otherwise keep its marker.
                holder.selectView.visibility = View.GONE

                if (selectedPosition == position) {
                    holder.selectView.visibility = View.VISIBLE
                }
                holder.getBinding().setVariable(22, object : ViewClickListener {
                    override fun onClick(v: View?) {
                        // A shopId of -1 turns the click into a no-op.
                        if (shopId != -1) {
                            val data = Bundle()
                            data.putParcelable("SHOP_INFO_CATEGORY_LV3", item)
                            data.putInt("CATE_SELECT_POSITION", position)
                            data.putParcelable("SHOP_INFO_CATEGORY_LV2", category)
                            data.putInt("SHOP_INFO_ID", shopId)
                            (context as BaseUIActivity).addFragment(ShopInfoListingCategoryFragment.newInstance(data))
                            val event = TrackingEvents.TrackingEvent()
                            // The sent event copies its category and action from a second event
                            // that is built only to hold these two values.
                            val floor = TrackingEvents.TrackingEvent().apply { category = "shop_home"; action = "sub_cate_floor_click" }
                            event.category = floor.category
                            event.action = floor.action
                            context?.let { TrackingUtils.getInstance(it).trackEvent(event) }
                        }
                    }
                })

                // Colours are picked cyclically, with the modulus taken from the first array's
                // size. With 4 colours, position 5 uses index 5 % 4 = 1 from both arrays.
                bgColors1?.let {
                    val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                            intArrayOf(Color.parseColor(it[position % it.size]),
                                    Color.parseColor(bgColors2!![position % it.size])))
                    // A 25 dp radius turns the rectangle into a rounded pill.
                    gd.cornerRadius = DisplayUtils2.dpToPxFloat(context, 25f)

                    holder.layoutContainer?.background = gd
                }
                // Failures while loading the icon are logged and do not stop the rest of the
                // binding.
                try {
                    context?.let {
                        ImageLoader.loadImage(it, holder.iconImage, item.image, RequestOptionsBuilder()
                                .placeholderResource(R.drawable.ic_no_user_avatar)
                                .centerCrop()
                                .errorResource(R.drawable.ic_no_user_avatar)
                                .transform(CircleCropTransformation(holder.iconImage.context)))
                    }
                } catch (e: Exception) {
                    Logger4.logError(CategoryChildAdapter2::class.java.simpleName, e.message)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryChildAdapter2.ViewHolder {
        val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
                R.layout.category_child_list_item, parent, false)
        return ViewHolder(itemBinding)
    }

    class ViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        val selectView: View
        val layoutContainer: FrameLayout?
        val iconImage: ImageView

        fun getBinding(): ViewDataBinding {
            return binding
        }

        init {
            this.selectView = binding.root.findViewById(R.id.llCateSelect)
            this.layoutContainer = itemView.findViewById<View>(R.id.flChildCate) as FrameLayout
            this.iconImage = itemView.findViewById<View>(R.id.ivCateIcon) as ImageView
            // Runs pending bindings once at creation, before onBindViewHolder sets any variables.
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows.
        return categories?.size ?: 0
    }
}
