/*
 * Shows categories as selectable tiles with a thumbnail, a title and a check mark, and reports the
 * enabled ones after each tap. setCategories stores a filtered list and redraws everything. Each
 * bind draws the check marks from the category's enabled flag and wires the click. A tap flips
 * both the marks and the flag on the shared Category object, then passes every enabled category in
 * the adapter's current list to onClick, so that flag carries the selection.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.model.Category
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView

class CategoryAdapter3(
    val onClick: (categories: List<Category>) -> Unit
) : ProductListAdapter3<CategoryAdapter3.CategoryViewHolder>() {
    /**
     * Renames the JVM setter so it does not clash with setCategories(list), which would otherwise
     * compile to the same signature.
     */
    @set:JvmName("setCategoriesValue")
    var categories: List<Category>? = null

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val thumbnail: SddsImageView? = itemView.findViewById(R.id.ivThumbnail)
        private val cateName: SddsSendoTextView? = itemView.findViewById(R.id.tvCateName)
        private val frameChecked: SddsImageView? = itemView.findViewById(R.id.ivFrameChecked)
        private val checked: SddsImageView? = itemView.findViewById(R.id.ivChecked)

        fun bind(position: Int, category: Category?) {
            cateName?.text = category?.title ?: ""

            // Check marks follow the category's current enabled state.
            if (category?.enabled == true) {
                checked?.visible()
                frameChecked?.visible()
            } else {
                checked?.gone()
                frameChecked?.gone()
            }

            // The corner radius comes from a dimension resource in pixels, truncated to Int; the
            // same placeholder shows while loading and on failure.
            val options: RequestOptions = RequestOptions()
                .transforms(
                    CenterCrop(),
                    RoundedCornersTransform(SendoApp.appContext.resources.getDimension(R.dimen.height_4).toInt())
                )
                .placeholder(R.drawable.img_place_holder_1)
                .error(R.drawable.img_place_holder_1)

            thumbnail?.let {
                // The icon URL wins unless it is null or blank; for example, an icon of "" falls
                // back to image.
                ImageLoader.helper.loadImage(
                    context = it.context,
                    imageView = it,
                    imageUrl = if (category?.icon.isNullOrBlank()) category?.image else category?.icon,
                    requestOptions = options
                )
            }

            itemView.setOnClickListener { view ->
                handleItemClick(category, this@CategoryViewHolder, this@CategoryAdapter3, view)
            }
        }

        private fun handleItemClick(
            category: Category?,
            holder: CategoryViewHolder,
            adapter: CategoryAdapter3,
            view: View?
        ) {
            // The marks are updated here directly instead of by rebinding, so they match the flag
            // as it will be after the toggle below.
            if(category?.enabled == true){
                holder.checked?.gone()
                holder.frameChecked?.gone()
            }else{
                holder.checked?.visible()
                holder.frameChecked?.visible()
            }
            category?.enabled = !category?.enabled!!
           adapter.let {
                // Filtering runs after the toggle, so the tapped category is included when it was
                // just turned on and left out when turned off; a null list yields an empty one.
                val list =  it.categories?.filter {cate->
                    cate.enabled == true
                }?: mutableListOf()
                it.onClick.invoke(list)
           }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            com.garlano.R.layout.category_suggestion_item,
            parent,
            false
        )
        return CategoryViewHolder(v)
    }

    fun setCategories(list: List<Category>?) {
        // Drops categories whose id is 0 but keeps those with no id: ids [0, 5, null] leave [5,
        // null].
        val filterList = list?.filter {
            it.categoryId?.let { id ->
                id != 0
            } ?: true
        }
        categories = filterList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return categories?.size ?: 0
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(position, categories?.get(position))
    }
}
