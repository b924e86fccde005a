/*
 * Shows categories in a list of inflated item views and fills each one with a name and a rounded,
 * center-cropped image. Item clicks go to the owning fragment. setCategories filters out the event
 * banner entry and refreshes the whole list. Binding reads the filtered list by position, and a
 * null list shows no rows.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.model.Category
import com.garlano.module.category.CategoryFragmentV2
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView

class CategoryAdapter2(private val fragment: CategoryFragmentV2?) :
    ProductListAdapter3<CategoryAdapter2.CategoryViewHolder>() {
    /**
     * Setting this field directly skips the banner filter and the refresh that setCategories does.
     */
    @JvmField
    var categories: List<Category>? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.category_all_item, parent, false)
        return CategoryViewHolder(view)
    }

    fun setCategories(categories: List<Category>?) {
        // A null input leaves the list null, so getItemCount reports zero.
        this.categories = categories?.filter { it.urlKey != "event_banner" }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return categories?.size ?: 0
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, i: Int) {
        holder.bind(i, categories?.get(i), fragment)
    }

    class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val rootLayout: ConstraintLayout? = itemView.findViewById(ViewIds.cslRoot)
        val thumbnail: SddsImageView? = itemView.findViewById(ViewIds.ivThumbnail)
        val name: SddsSendoTextView? = itemView.findViewById(ViewIds.tvCateName)

        /**
         * The icon is preferred, and the image is used only when the icon is null or blank; a null
         * category gives an empty name.
         */
        fun bind(i: Int, category: Category?, v: CategoryFragmentV2?) {
            val p = rootLayout?.layoutParams
            if (p is ViewGroup.MarginLayoutParams) {
            }
            name?.text = category?.name ?: ""
            // The corner radius comes from the height_4 dimension, converted to whole pixels.
            val options = RequestOptionsBuilder()
                .transforms(CenterCrop(), RoundedCornersTransform(SendoApp.appContext.resources.getDimension(R.dimen.height_4).toInt()))
                .placeholderResource(R.drawable.img_place_holder_1)
                .errorResource(R.drawable.img_place_holder_1)
            var urlImage = category?.icon
            if (urlImage.isNullOrBlank()) {
                urlImage = category?.image
            }
            thumbnail?.let {
                ImageLoader.helper.loadImage(
                    SendoApp.appContext,
                    it,
                    urlImage,
                    options
                )
            }
            // The listener is set on every bind and replaces the previous one, so a recycled view
            // reports its current category.
            itemView.setOnClickListener { view: View? -> handleClick(v, category, view) }
        }

        companion object {
            private fun handleClick(
                v: CategoryFragmentV2?,
                category: Category?,
                view: View?
            ) {
                // With no fragment the click is dropped.
                v?.onCategoryClicked(category)
            }
        }

    }
}
