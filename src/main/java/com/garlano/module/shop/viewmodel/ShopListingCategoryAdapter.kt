/*
 * Feeds a shop category listing RecyclerView with two header rows followed by product cards.
 * setData puts two empty Product entries at the front, so position 0 binds a horizontal list of
 * child categories and position 1 binds either a discount-filter toggle or a blank row. Every
 * later position binds a product through data binding. getItemViewType picks the row kind from the
 * position and from whether the app config's listing filter has non-empty html, and
 * onCreateViewHolder inflates the matching layout. Tapping a product opens ProductDetailActivity,
 * and tapping the discount row flips discountSelected and asks the fragment to reload products
 * with or without the filter value.
 */
package com.garlano.module.shop.viewmodel

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.model.Category
import com.garlano.model.Product
import com.garlano.module.product2.view.ProductDetailActivity
import com.garlano.module.shop.view.ShopInfoListingCategoryFragment
import com.garlano.sdds_component.sddsComponent.SddsImageView
import java.io.Serializable
import androidx.databinding.DataBindingUtil
import unnamed.CategoryChildAdapter2
import unnamed.ImageLoader
import unnamed.MainThreadExecutor
import unnamed.ProductListAdapter3
import unnamed.ViewAnimations
import unnamed.PriceFormatter

/**
 * Keeps one mutable list for both the header placeholders and the products, so a list position is
 * also an index into products.
 */
class ShopListingCategoryAdapter(
    var context: Context?,
    var fragment: ShopInfoListingCategoryFragment
) :
    ProductListAdapter3<ShopListingCategoryAdapter.BaseViewHolder2>() {
    /**
     * Category given to setData; it is handed to the child category list, and its children are
     * used when setData receives an empty child list.
     */
    var selectedCategory: Category? = null
    /**
     * Discount toggle state: false until the discount row is tapped, flipped by onDiscountToggle
     * and read by getDiscountText.
     */
    var discountSelected = false
    /**
     * After setData, indices 0 and 1 hold empty Product placeholders and real products start at
     * index 2; appendProducts adds to the end.
     */
    var products: MutableList<Product>? = ArrayList()
    var childCategories: List<Category>? = ArrayList()
    /**
     * Stays -1 until setData runs; it is passed unchanged to CategoryChildAdapter2.
     */
    private var categoryIndex = -1
    /**
     * Row the child category list scrolls to; a negative value, such as the initial -1, means no
     * scroll is posted.
     */
    private var scrollPosition = -1

    open class BaseViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView)
    class ProductViewHolder(val binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
        init {
            // Flushes bindings once when the holder is built; the product variable is set later in
            // onBindViewHolder.
            binding.executePendingBindings()
        }
    }

    /**
     * Views are looked up with as?, so a field is null if the layout lacks that id or the view has
     * another type, and callers use ?. on each one.
     */
    class DiscountViewHolder(itemView: View) : BaseViewHolder2(itemView) {
        val rootLayout = itemView.findViewById<View>(R.id.rootDiscount) as? RelativeLayout
        val checkBox = itemView.findViewById<View>(R.id.imvCheckBox) as? ImageView
        val titleView = itemView.findViewById<View>(R.id.tvDiscountTitle) as? TextView
        val backgroundView = itemView.findViewById<View>(R.id.ivBackground) as? ImageView

    }

    class ChildCategoryViewHolder(itemView: View) : BaseViewHolder2(itemView) {
        /**
         * Unlike the discount views, this is a hard cast, so a missing or mismatched view throws
         * when the holder is built.
         */
        val recyclerView = itemView.findViewById<View>(R.id.shopInfoChildCateList) as RecyclerView
    }

    /**
     * The viewType values come from getItemViewType: 0 is child categories, 1 is the discount row,
     * 3 is a blank row, and any other value, in practice 2, is a data-bound product card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 ->
                ChildCategoryViewHolder(
                        inflater.inflate(R.layout.shop_info_list_cate_lv3, parent, false)
                )
            1 -> DiscountViewHolder(inflater.inflate(R.layout.shop_info_discount, parent, false))
            // Used at position 1 when the listing filter has no html; onBindViewHolder binds
            // nothing to this plain holder.
            3 -> {
                BaseViewHolder2(
                        inflater.inflate(R.layout.shop_info_blank_layout, parent, false) as ViewGroup
                )
            }
            else -> ProductViewHolder(
                    DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(parent.context),
                            R.layout.product_item_ver2, parent, false
                    )
            )
        }
    }

    /**
     * Replaces the content with productList and resets the header state. productList itself is
     * changed: two placeholders go to its front, so 3 products become 5 entries, with products at
     * 2, 3 and 4. index becomes categoryIndex and i becomes scrollPosition.
     */
    fun setData(
        productList: MutableList<Product>, childCates: List<Category>,
        index: Int, category: Category?, i: Int
    ) {
        // empty entries that take the place of the child-category and discount rows
        productList.add(0, Product())
        productList.add(0, Product())

        // Entries are replaced inside the existing products list instead of assigning productList;
        // if products is null, both calls do nothing and the adapter stays empty.
        products?.clear()
        products?.addAll(productList)
        childCategories = childCates
        selectedCategory = category
        categoryIndex = index
        // Falls back to the selected category's non-null children when the given list is empty.
        // For example, an empty childCates with a category of two children yields those two, and a
        // null category leaves childCategories null, which hides row 0.
        if (childCates == null || childCategories?.size ?: 0 <= 0) {
            childCategories = selectedCategory?.child?.filterNotNull()
        }
        scrollPosition = i
        // A full refresh, since the header rows and the product rows may all change.
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Starts ProductDetailActivity for products[i]; i must be a valid index into products,
         * because the reads below sit outside the try.
         */
        private fun openProductDetailFromHeader(
            adapter: ShopListingCategoryAdapter,
            i: Int,
            productBinding: ViewDataBinding,
            view: View) {
            val original = adapter.products?.get(i)
            val ctx = adapter.context
            val ivProImage = productBinding.root.findViewById<View>(R.id.ivProImage) as SddsImageView
            // A missing id or flag defaults to 0; each value is read by indexing products again.
            val productId = adapter.products?.get(i)?.productId ?: 0
            val isSendo = adapter.products?.get(i)?.isSenmall ?: 0
            val name = adapter.products?.get(i)?.name
            val animations = ViewAnimations
            val activity = adapter.resolveActivity(ctx)
            val url = ivProImage.currentUrl
            val product = adapter.copyProduct(original)
            // A null result from resolveActivity throws here, outside the try, so the empty catch
            // below does not absorb it.
            if (null == activity) throw java.lang.IllegalArgumentException("activity is not null!")
            try {
                val intent = Intent(activity, ProductDetailActivity::class.java)
                intent.putExtra("IS_SEN_MALL", isSendo)
                intent.putExtra("PRODUCT_ID", productId)
                intent.putExtra("PRODUCT_DETAILS", product)
                intent.putExtra("PRODUCT_NAME", name)
                intent.putExtra("PRODUCT_DETAIL_TYPE_SHOW_CONTINUES", -1)
                intent.putExtra("PRODUCT_DETAIL_TYPE_CHILD_SHOW_CONTINUES", -1)
                intent.putExtra("source_page_id", "")
                intent.putExtra("source_block_id", "")
                intent.putExtra("source_info", "")
                intent.putExtra("SOURCE_PAGE_NAME_RAD", "")
                intent.putExtra("source_position", "")
                intent.putExtra("KEY_DEEPLINK_URL", "")
                intent.putExtra("CART_ITEM_POSITION", null as Serializable?)
                // Cleared first so that on Android M and later no bitmap from an earlier tap stays
                // in the shared ViewAnimations.bitmap.
                ViewAnimations.bitmap = null
                intent.putExtra("KEY_IMAGE_URL", url)
                // Below API 23, the image view's drawing cache is built and stored in
                // ViewAnimations.bitmap before the activity starts.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    ivProImage.setDrawingCacheEnabled(true)
                    ivProImage.buildDrawingCache(true)
                    ViewAnimations.bitmap = ivProImage.getDrawingCache(true)
                }
                // Any exception while filling the intent or starting the activity is dropped by
                // the empty catch, so a failed tap does nothing visible.
                activity.startActivity(intent)
                animations.slideLeftTransition(activity)

            } catch (_: Exception) {
            }

        }

        /**
         * Same steps and extras as openProductDetailFromHeader; onBindViewHolder uses it for
         * positions from 2 on.
         */
        private fun openProductDetailFromItem(
            adapter: ShopListingCategoryAdapter,
            i: Int,
            productBinding: ViewDataBinding,
            view: View) {
            val original = adapter.products?.get(i)
            val ctx = adapter.context
            val ivProImage = productBinding.root.findViewById<View>(R.id.ivProImage) as SddsImageView
            val productId = adapter.products?.get(i)?.productId ?: 0
            val isSendo = adapter.products?.get(i)?.isSenmall ?: 0
            val name = adapter.products?.get(i)?.name
            val animations = ViewAnimations
            val activity = adapter.resolveActivity(ctx)
            val url = ivProImage.currentUrl
            val product = adapter.copyProduct(original)
            if (null == activity) throw java.lang.IllegalArgumentException("activity is not null!")
            try {
                val intent = Intent(activity, ProductDetailActivity::class.java)
                intent.putExtra("IS_SEN_MALL", isSendo)
                intent.putExtra("PRODUCT_ID", productId)
                intent.putExtra("PRODUCT_DETAILS", product)
                intent.putExtra("PRODUCT_NAME", name)
                intent.putExtra("PRODUCT_DETAIL_TYPE_SHOW_CONTINUES", -1)
                intent.putExtra("PRODUCT_DETAIL_TYPE_CHILD_SHOW_CONTINUES", -1)
                intent.putExtra("source_page_id", "")
                intent.putExtra("source_block_id", "")
                intent.putExtra("source_info", "")
                intent.putExtra("SOURCE_PAGE_NAME_RAD", "")
                intent.putExtra("source_position", "")
                intent.putExtra("KEY_DEEPLINK_URL", "")
                intent.putExtra("CART_ITEM_POSITION", null as Serializable?)
                ViewAnimations.bitmap = null
                intent.putExtra("KEY_IMAGE_URL", url)
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    ivProImage.setDrawingCacheEnabled(true)
                    ivProImage.buildDrawingCache(true)
                    ViewAnimations.bitmap = ivProImage.getDrawingCache(true)
                }
                activity.startActivity(intent)
                animations.slideLeftTransition(activity)

            } catch (_: Exception) {
            }

        }

        /**
         * Only attached to the rootLayout of a DiscountViewHolder, which the casts below rely on.
         */
        private fun onDiscountToggle(adapter: ShopListingCategoryAdapter, holder:BaseViewHolder2, view: View) {
            // The icon is chosen from the state before flipping: when the toggle is on, it shows
            // the inactive icon because it is about to turn off.
            if (adapter.discountSelected) {
                (holder as DiscountViewHolder).checkBox?.setImageResource(R.drawable.ic_event_inactive)
            } else {
                (holder as DiscountViewHolder).checkBox?.setImageResource(R.drawable.ic_event_active)
            }
            adapter.discountSelected = !adapter.discountSelected
            // Trace: off to on loads with listingFilter.value, or an empty string if that is null;
            // on to off always loads with an empty string. getDiscountText returns the same value.
            adapter.fragment.loadProducts(if (adapter.discountSelected) SendoApp.getInstance().appConfig?.listingFilter?.value?: "" else "" )
        }

        private fun scrollLayoutToPosition(layoutManager: LinearLayoutManager, adapter: ShopListingCategoryAdapter) {
            // Reads scrollPosition when the posted task runs, not when it was posted, so a setData
            // during the 500 ms delay changes the target.
            layoutManager.scrollToPosition(adapter.scrollPosition)
        }
    }

    /**
     * Appended items follow the placeholders and any rows already present, so positions of
     * existing items do not change.
     */
    fun appendProducts(productList: List<Product>) {
        // If products is null, nothing is added.
        products?.addAll(productList)
        notifyDataSetChanged()
    }

    /**
     * Clearing also removes the placeholders at positions 0 and 1, so getItemCount becomes 0 and
     * the header rows disappear until setData runs again.
     */
    fun clearProducts() {
        products?.clear()
        notifyDataSetChanged()
    }

    /**
     * The position, not the holder type, picks the branch; each branch then checks the holder
     * type, so a holder of another kind at that position is left unbound.
     */
    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        if (position < 0) {
            return
        }
        when (position) {
            0 -> {
                if (holder is ChildCategoryViewHolder) {
                    // horizontal layout manager that swallows layout exceptions
                    val linearLayoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                            try {
                                super.onLayoutChildren(recycler, state)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    holder.recyclerView.layoutManager = linearLayoutManager
                    // A new layout manager and child adapter are created on every bind of row 0,
                    // so the child list reflects the latest values from setData.
                    val childAdapter =
                            CategoryChildAdapter2(context, childCategories, categoryIndex, selectedCategory, scrollPosition)
                    holder.recyclerView.adapter = childAdapter
                    // The list is shown only when there is at least one child category; null or
                    // empty hides it with GONE.
                    if (childCategories != null && childCategories?.size ?: 0 > 0) {
                        holder.recyclerView.visibility = View.VISIBLE
                        if (scrollPosition >= 0) {
                            // Posted to run 500 ms later through MainThreadExecutor; a
                            // scrollPosition of -1 skips it.
                            MainThreadExecutor.postDelayed(Runnable { scrollLayoutToPosition(linearLayoutManager, this) }, 500)
                        }
                    } else {
                        holder.recyclerView.visibility = View.GONE
                    }
                }
                if (products != null && position < products?.size ?: 0 && holder is ProductViewHolder) {
                    val smBinding = holder.binding
                    // 109: data-binding variable id of the product
                    smBinding.setVariable(109, products?.get(position))
                    smBinding.root.setOnClickListener { view ->
                        openProductDetailFromHeader(this,position, smBinding, view)
                    }
                }
            }
            1 -> {
                if (holder is DiscountViewHolder) {
                    // The background url is read from app config on every bind and may be null;
                    // the loader receives it as is.
                    holder.backgroundView?.let { backgroundView ->
                        ImageLoader.loadWithTransition(holder.itemView.context, backgroundView,
                                SendoApp.getInstance().appConfig?.listingFilter?.backgroundUrl
                        )
                    }
                    // The listener passes this holder, so onDiscountToggle updates the checkbox of
                    // the row that was tapped.
                    holder.rootLayout?.setOnClickListener { view ->
                        onDiscountToggle(this, holder, view)

                    }
                    val listingFilter = SendoApp.getInstance().appConfig?.listingFilter
                    if (listingFilter != null) {
                        // Colours fall back to white when unset; a set value must be a string
                        // Color.parseColor accepts, such as #ff6600, or parsing throws. With no
                        // listing filter, the layout's own background stays.
                        val drawable = GradientDrawable(
                                GradientDrawable.Orientation.LEFT_RIGHT,
                                intArrayOf(
                                        Color.parseColor(SendoApp.getInstance().appConfig?.listingFilter?.gradientStart
                                                ?: "#ffffff"), Color.parseColor(SendoApp.getInstance().appConfig?.listingFilter?.gradientEnd
                                        ?: "#ffffff")
                                )
                        )
                        // Corner radius equals the height_24 dimension, which getDimension returns
                        // in pixels.
                        drawable.cornerRadius = holder.itemView.context.resources.getDimension(R.dimen.height_24)
                        holder.rootLayout?.background = drawable
                    }

                    // Null html becomes an empty string before formatting.
                    val html = SendoApp.getInstance().appConfig?.listingFilter?.html ?: ""
                    holder.titleView?.text =  PriceFormatter.fromHtmlSafe(html)
                }
            }
            else -> {
                // Product rows index products directly by position, which lines up because the two
                // placeholders fill positions 0 and 1.
                if (products != null && position < (products?.size ?: 0) && holder is ProductViewHolder) {
                    val smBinding = holder.binding
                    // 109: data-binding variable id of the product
                    smBinding.setVariable(109, products?.get(position))
                    // The position is captured at bind time; appendProducts, setData and
                    // clearProducts all call notifyDataSetChanged, which rebinds rows with fresh
                    // listeners.
                    smBinding.root.setOnClickListener { view ->
                        openProductDetailFromItem(this,position, smBinding, view)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Counts the placeholders too: 3 products after setData give 5, and an empty productList
        // still gives the 2 header rows.
        return products?.size ?: 0
    }

    /**
     * Example: with listing filter html present, positions 0, 1 and 2 give types 0, 1 and 2; with
     * null or empty html, position 1 gives 3, the blank row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 0
            1 ->{
                val hasFilter = (SendoApp.getInstance().appConfig?.listingFilter?.html?.length?:0 ) > 0
                if (hasFilter){
                    1
                }else{
                    3
                }
            }
            else -> 2
        }
    }

    /**
     * Returns the filter value only while the discount toggle is on, and otherwise an empty
     * string, matching what onDiscountToggle passes to loadProducts.
     */
    fun getDiscountText(): String {
        return if (discountSelected) {
            SendoApp.getInstance().appConfig?.listingFilter?.value ?: ""
        } else
            ""
    }
}
