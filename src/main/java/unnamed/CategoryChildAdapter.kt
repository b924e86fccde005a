/*
 * Shows a list of child categories as tabs, highlights the selected one, and handles a tab tap. A
 * tap records the category in a short viewed history and builds a listing filter. If the tapped
 * category's path is deeper than the current one, it opens a new product screen. Otherwise it
 * applies the filter to the attached list fragment and moves the highlight. Selection is kept in
 * two places that must agree: the isSelect flag on each Category and selectedPosition.
 */
package unnamed

import androidx.databinding.DataBindingUtil as BindingInflater
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.core.models.SendoFilter
import com.garlano.model.AppConfig
import com.garlano.model.Category
import com.garlano.module.product.view.ProductActivity
import com.garlano.module.product.view.ProductListFragment
import java.io.IOException

class CategoryChildAdapter(
        val context: Context?,
        val listFragment: ProductListFragment?,
        categories: MutableList<Category>?,
        val categoryPath: String?
) : RecyclerView.Adapter<CategoryChildAdapter.CategoryViewHolder>() {

    /**
     * Can be replaced only through setCategories; adapter positions index straight into this list.
     */
    var categories: MutableList<Category>? = categories
        private set

    val categoryList: MutableList<Category>?
        get() = categories
    private val bgColors1: Array<String>? = context?.resources?.getStringArray(R.array.child_cate_bg_array_1)
    private val bgColors2: Array<String>? = context?.resources?.getStringArray(R.array.child_cate_bg_array_2)

    /**
     * Adapter position whose isSelect flag is currently set, or -1 for none; the click handler
     * clears that item before marking the new one.
     */
    private var selectedPosition: Int = -1
    /**
     * Starts at 0, so refreshHighlight marks the first item unless onBindViewHolder has changed
     * this value.
     */
    private var firstHighlightedPosition: Int = 0

    var appConfig: com.garlano.model.AppConfig? = null

    /**
     * Loads the app config once from preferences; if parsing throws IOException, appConfig stays
     * null and later sort lookups use the default sort.
     */
    init {
        val items: MutableList<String> = ArrayList()
        if (appConfig == null) {
            try {
                appConfig = LoganSquare.parse(AppPreferences.peekInstance().getString("APP_CONFIG"), AppConfig::class.java)
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Sets isSelect on exactly one item, the one at firstHighlightedPosition, and clears all
     * others, then redraws everything. If categories is null, the exception is caught and printed,
     * and nothing is redrawn.
     */
    fun refreshHighlight() {
        try {
            for (i in 0 until categories!!.size) {
                categories?.get(i)?.isSelect = i == firstHighlightedPosition
            }
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun selectPosition(position: Int) {
        selectedPosition = position
    }

    /**
     * Marks position as selected only if it lies inside the new list. For example, position 3 with
     * 2 items leaves both the flags and selectedPosition unchanged. The full redraw goes through
     * MainThreadExecutor.runDelayed rather than running at once.
     */
    fun setCategories(newCategories: MutableList<Category>?, position: Int) {
        this.categories = newCategories
        if (position > -1 && (newCategories?.size ?: 0) > position) {
            categories?.get(position)?.isSelect = true
            selectedPosition = position
        }
        MainThreadExecutor.runDelayed({ notifyDataSetChanged() }, 100)

    }

    fun hasSelection(): Boolean {
        return selectedPosition != -1
    }

    /**
     * Keeps a most-recent-first history of at most 6 categories in preferences. An existing entry
     * with the same category_id moves to the front instead of appearing twice. Example: 6 stored
     * and a new id gives 7 after the insert at 0, and removing index 6 brings it back to 6. An
     * unreadable stored value starts a fresh list, and a null category stores an empty Category.
     */
    fun saveViewedCategory(category: Category?) {
        val categoryViewedJson = AppPreferences.peekInstance().getString("CATEGORY_VIEWED")
        var categories: MutableList<Category> = try {
            LoganSquare.parseList(categoryViewedJson, Category::class.java)
        } catch (ex: Exception) {
            java.util.ArrayList<Category>()
        }

        var delIndex = -1
        for (i in 0 until categories.size) {
            if (categories[i].category_id == category?.category_id) {
                delIndex = i
                break
            }
        }

        if (delIndex != -1) {
            categories.removeAt(delIndex)
        }

        categories.add(0, category ?: Category())

        if (categories.size > 6) {
            categories.removeAt(6)
        }

        try {
            AppPreferences.peekInstance().setString("CATEGORY_VIEWED", LoganSquare.serialize(categories, Category::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Positions outside the list are ignored. The tab is first drawn unselected with a hidden
     * indicator, because recycled holders may still show a previous item's selected state.
     */
    override fun onBindViewHolder(holder: CategoryViewHolder, i: Int) {
        if (i < 0 || i >= (categories?.size ?: 0))
            return

        val category = categories?.get(i)
        val binding = holder.binding
        binding.tabItem.setupInfo(category?.image_mob ?: "", category?.title ?: "", false)
        binding.vIndicator.invisible()
        if (category?.isSelect == true) {
            binding.tabItem.setupInfo(category.image_mob ?: "", category.title ?: "", true)
            binding.vIndicator.visible()
            if (firstHighlightedPosition == -1) {
                firstHighlightedPosition = i
            }
        }

        // The click listener captures category and i from this bind, so it acts on the item that
        // was shown when the holder was bound.
        binding.setVariable(22, ViewClickListener {
            SendoApp.getInstance().let {
                it.isAccountSwitched = true
            }
            val filter = SendoFilter()
            filter.inputType = 1
            // A missing category id is sent as "0". The sort comes from the first product-listing
            // entry in the app config, or from the default when the config or entry is absent.
            filter.pageSize = ListingDefaults.timeoutSeconds

            filter.setParam(FilterKeys.titleKey, category?.title)
            filter.setParam(FilterKeys.urlPathKey, category?.url_path)
            filter.setParam(FilterKeys.CATEGORY_ID_KEY, category?.category_id?.toString() ?: "0")
            filter.setParam(FilterKeys.sortKey, appConfig?.getFiltersListing()?.productListing?.get(0)?.sortType ?: FilterKeys.defaultSortValue)
            // The root parameter is present only while the fragment reports it is refreshing;
            // otherwise it is removed from the filter.
            if (listFragment?.isRefreshingList == true) {
                filter.setParam(FilterKeys.rootKey, "1")
            } else {
                filter.removeParam(FilterKeys.rootKey)
            }

            var bundle = Bundle()
            bundle.putParcelable("SendoFilter", filter)
            bundle.putString(FilterKeys.titleKey, category?.title)
            bundle.putBoolean(FilterKeys.filterAppliedKey, listFragment?.hasFilterApplied() ?: false)

            saveViewedCategory(category)

            categoryList?.get(i)?.isSelect = true
            // path depth of the clicked category compared with the current one
            val depth1 = category?.url_path?.split('/')?.size?.minus(1) ?: 0

            var depth2 = categoryPath?.split('/')?.size?.minus(1) ?: 0

            // Example: url_path "a/b/c" gives depth 2 and categoryPath "a/b" gives 1, so 2 - 1 > 0
            // opens a new product screen with the bundle. Equal or shallower paths filter the
            // current list in place.
            if (depth1 - depth2 > 0) {
                DeepLinkRouter.startActivityWithBundle(context, ProductActivity::class.java, bundle)

            } else {

                listFragment?.applyFilter(filter, category?.title ?: "")
                // Clears the previous highlight and redraws both rows so only one tab shows as
                // selected, then records i as the new selection.
                if (selectedPosition != -1) {
                    categoryList?.get(selectedPosition)?.isSelect = false
                    notifyItemChanged(selectedPosition)
                }
                notifyItemChanged(i)
                selectedPosition = i
            }

            // The tracking event is sent on both branches, after navigation or filtering.
            var ev = TrackingEvents.TrackingEvent()
            ev.category = TrackingEvents.TrackingSession.getEventCategory()
            ev.action = TrackingEvents.TrackingSession.getEventAction()

            AnalyticsHub.getInstance(context).trackEventAsync(ev)

        })

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = BindingInflater.inflate<NavTabBinding>(LayoutInflater.from(parent.context), R.layout.category_child_list_item_v2, parent, false)

        return CategoryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return categories?.size ?: 0
    }


    class CategoryViewHolder(val binding: NavTabBinding) : RecyclerView.ViewHolder(binding.root)


}
