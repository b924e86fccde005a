/*
 * Shows a shopping cart as a list of shop rows, each with a header, a shop logo or initial avatar,
 * an icon strip and a nested product list. setCart appends the shop rows of a Cart and adds its
 * out-of-stock products to one shared CartProductDetail, which addShopItem later wraps in an extra
 * last row. Each ShopViewHolder reads its row from cartItems by position and passes it to a
 * CartProductListAdapterV2, with this adapter set as that adapter's listener. Its onRemoved
 * callback drops the row and steps back the fragment's paging offset.
 */
package com.garlano.module.checkout.viewmodel

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.model.Cart
import com.garlano.model.CartItem
import com.garlano.model.CartProductDetail
import com.garlano.model.ProductDetail
import com.garlano.module.checkout.view.CartFragmentV2
import com.garlano.sdds_component.sddsComponent.SddsAvatarImage
import com.garlano.sdds_component.sddsComponent.SddsAvatarNameSm
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import java.util.Locale
import androidx.databinding.DataBindingUtil
import unnamed.CartProductItemAdapter
import unnamed.DeepLinkRouter
import unnamed.ShopIconAdapter
import unnamed.ShopInfoBindingBase
import unnamed.TrackingEvents
import unnamed.TrackingUtils

/**
 * The adapter has one row type; rows are read from cartItems by position, so every index-based
 * method expects the position to be within that list.
 */
class CartAdapterV2(
        mCartFragment: CartFragmentV2?,
        mContext: Context?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CartProductItemAdapter.OnCartEmptyListener {

    /**
     * May be null; shop clicks fall back to the app context for tracking, but opening a shop and
     * building adapters use it as given.
     */
    private var context: Context?
    var cartItems: MutableList<CartItem>?
    private var fragment: CartFragmentV2? = null
    /**
     * Not read or written anywhere in this adapter.
     */
    var dialog: AlertDialog? = null
    /**
     * Built once in init from the fragment's context or, failing that, the app context;
     * onCreateViewHolder uses the parent's own inflater instead.
     */
    var inflater: LayoutInflater
    /**
     * Shared collector of out-of-stock products: setCart adds to its data list and addShopItem
     * wraps it as a row.
     */
    val productDetail: CartProductDetail

    /**
     * Caches the bound views and lazily creates its two nested adapters, reusing them across binds
     * of the same holder.
     */
    inner class ShopViewHolder(val binding: ShopInfoBindingBase): BaseViewHolder2(binding.root) {

        var shopImage: SddsAvatarImage = binding.avatarImage
        var shopAvatarName: SddsAvatarNameSm = binding.avatarName
        var shopNameView: SddsSendoTextView = binding.shopNameText
        var productList: RecyclerView = binding.firstList
        var parentLayout: RelativeLayout = binding.headerLayout
        var badgesLayout: LinearLayout = binding.bodyLayout
        var shopIconList: RecyclerView = binding.secondList

        private var productAdapter: CartProductListAdapterV2? = null
        private var shopIconAdapter: ShopIconAdapter? = null

        /**
         * Opens the shop of row i and logs a screen tracking event; the clicked view is not used.
         */
        private fun onShopClick(adapter: CartAdapterV2, i: Int, view: View) {
            adapter.openShop(i)
            val event = TrackingEvents.TrackingEvent().apply {
                category = TrackingEvents.Screen.getCategory()
                action = TrackingEvents.Screen.getAction()
            }
            // Tracking needs a context even when the adapter was built without one, hence the
            // app-context fallback.
            TrackingUtils.AnalyticsHub.getInstance(adapter.context ?: SendoApp.appContext).trackEventAsync(event)
        }

        init {
            // Applies pending bindings at once so the views read by the fields above are current
            // before the first setData.
            binding.executePendingBindings()
        }

        fun setData(i: Int) {
            (binding.root.context as? CartFragmentV2)?.stopListScrolling()
            // The shop header is shown only when the first product of the row's first item is out
            // of stock; every other case hides it. When the row exists but has no items,
            // the header is hidden as well.
            if ((cartItems?.size ?: 0) > 0) {
                if ((cartItems?.size ?: 0) > i) {
                    if ((cartItems?.get(i)?.productList?.size ?: 0) > 0) {
                        if ((cartItems?.get(i)?.productList?.get(0)?.data?.size ?: 0) > 0) {
                            if ((cartItems?.get(i)?.productList?.get(0)?.data?.get(0)?.isInStock == false)) {
                                parentLayout.visibility = View.VISIBLE
                                binding.shopInfo = getCartItem(i)?.shopInfo
                            } else {
                                parentLayout.visibility = View.GONE
                            }
                        } else {
                            parentLayout.visibility = View.GONE
                        }
                    } else {
                        parentLayout.visibility = View.GONE
                    }
                } else {
                    parentLayout.visibility = View.GONE
                }
            } else {
                parentLayout.visibility = View.GONE
            }

            // The listener is set even when the header is hidden; it captures i, so it opens the
            // shop at the position this bind used.
            parentLayout.setOnClickListener { view -> onShopClick(this@CartAdapterV2, i, view) }

            // Set shop logo
            if (i < (cartItems?.size ?: 0)) {
                if (!cartItems?.get(i)?.shopInfo?.logo.isNullOrEmpty()) {
                    // The logo is only loaded while the fragment's activity is alive; otherwise
                    // the logo views keep whatever an earlier bind left.
                    if (SendoApp.isActivityAlive(fragment?.activity)) {
                        // A logo containing this marker is drawn as a letter avatar, the
                        // uppercased first character of the shop name, with a background chosen
                        // from the shop id.
                        if (cartItems?.get(i)?.shopInfo?.logo?.contains("shop_blank-logo-2") == true) {
                            shopAvatarName.setText(cartItems?.get(i)?.shopInfo?.name?.get(0).toString().uppercase(Locale.getDefault()))
                            shopAvatarName.setBackround(cartItems?.get(i)?.shopInfo?.id)
                            shopAvatarName.visibility = View.VISIBLE
                            shopImage.visibility = View.INVISIBLE
                        } else {
                            shopImage.setImageUrl(cartItems?.get(i)?.shopInfo?.logo)
                            shopAvatarName.visibility = View.INVISIBLE
                            shopImage.visibility = View.VISIBLE
                        }
                    }
                }
            }

            if (i < (cartItems?.size ?: 0)) {
                // Set shop name
                shopNameView.setText(getCartItem(i)?.shopInfo?.name ?: "")

                // The icon list is set up on the first bind of this holder; later binds give it a
                // fresh adapter with the icons of the current shop.
                if (shopIconAdapter == null) {
                    shopIconAdapter = context?.let { ShopIconAdapter(getCartItem(i)?.shopInfo?.icons?.filterNotNull() ?: emptyList(), it) }
                    shopIconList.adapter = shopIconAdapter
                    shopIconList.itemAnimator = null
                    shopIconList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    // This call only reads the flag and changes nothing.
                    shopIconList.hasFixedSize()
                } else {
                    shopIconAdapter = context?.let { ShopIconAdapter(getCartItem(i)?.shopInfo?.icons?.filterNotNull() ?: emptyList(), it) }
                    shopIconList.adapter = shopIconAdapter
                }
            }

            // Load product list adapter
            if (productAdapter == null) {
                productAdapter = CartProductListAdapterV2(fragment, context, this@CartAdapterV2)
                productList.adapter = productAdapter
                productList.itemAnimator = null
                // Exceptions thrown during a layout pass of the nested list are printed and
                // swallowed, so they do not propagate out of the layout pass.
                productList.layoutManager = object : LinearLayoutManager(context) {
                    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                        try {
                            super.onLayoutChildren(recycler, state)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // Keeps the nested list from taking focus.
                productList.isFocusable = false
            }
            // Runs on every bind so the reused product adapter shows the current row, its position
            // and the whole list.
            productAdapter?.setData(cartItems?.get(i), i, cartItems)
            // Routes the product adapter's callbacks to this adapter, whose onRemoved removes the
            // row.
            productAdapter?.listener = this@CartAdapterV2
        }

    }


    init {
        // Starts empty, so getItemCount is 0 until setCart or addShopItem adds rows.
        cartItems = ArrayList()
        productDetail = CartProductDetail()
        this.fragment = mCartFragment
        context = mContext
        val context: Context = fragment?.context ?: SendoApp.appContext
        inflater = LayoutInflater.from(context)
    }

    /**
     * Throws if i is outside cartItems. The offset is decremented only when it is above zero, so
     * it never goes below 0; with nextSkip 5 it becomes 4.
     */
    override fun onRemoved(i: Int) {
        cartItems?.removeAt(i)
        // Step the paging offset back after removing an item
        if (fragment?.cart?.metaData?.nextSkip != null) {
            val nextSkipPage = fragment?.cart?.metaData?.nextSkip ?: 0
            if (nextSkipPage > 0) {
                fragment?.cart?.metaData?.decrementNextSkip()
            }
        }
        // Redraws all rows, because every later row's position has shifted by one.
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // Other holder types are left unbound; onCreateViewHolder only makes ShopViewHolder.
        if (holder is CartAdapterV2.ShopViewHolder) {
            holder.setData(i)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored; every row uses the cart_parent_item layout.
        val binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.cart_parent_item, parent, false) as ShopInfoBindingBase
        return ShopViewHolder(binding)
    }

    /**
     * Appends a shop item holding the out-of-stock products, if there are any.
     */
    fun addShopItem() {
        // No row is added when no out-of-stock products were collected.
        if (productDetail.data == null || productDetail.data?.size == 0) return

        val cartItem = CartItem()
        // If the new CartItem has no productList, the products are not attached and the row stays
        // empty.
        cartItem.productList?.add(productDetail)
        cartItems?.add(cartItem)
        // The position passed is the new row's index, the last one in the list.
        cartItems?.let { notifyItemInserted(it.size - 1) }
    }

    /**
     * Appends rather than replaces: rows from earlier calls stay. A null cart or null data returns
     * before anything changes or is notified.
     */
    fun setCart(cart: Cart?) {
        // Holds the same list object as cartItems, not a copy.
        val cartItemsOld = cartItems
        val shopItems = cart?.data ?: return
        cartItems?.addAll(shopItems)
        if (!cart.productsOutStock.isNullOrEmpty()) {
            // Products are added only when productDetail's data is a mutable list; otherwise the
            // cast yields null and they are dropped.
            cart.productsOutStock?.let { (productDetail.data as? MutableList<ProductDetail?>)?.addAll(it) }
        }

        fragment?.stopListScrolling()

        DiffUtil.calculateDiff(CartItemDiffCallback(cartItemsOld, cartItems)).dispatchUpdatesTo(this)
        // The range starts at the first appended row, so with 3 old rows and 2 new ones it
        // reports positions 3 and 4.
        cartItems?.let { notifyItemRangeInserted(it.size - shopItems.size, shopItems.size) }

    }

    fun replaceItem(item: CartItem?, i: Int) {
        // Throws on a null item or on a position outside the list; only that row is redrawn.
        cartItems?.set(i, item!!)
        this.notifyItemChanged(i)
    }

    override fun getItemCount(): Int {
        return cartItems?.size ?: 0
    }

    /**
     * Throws for a position outside the list; returns null only when cartItems itself is null.
     */
    fun getCartItem(i: Int): CartItem? {
        return cartItems?.get(i)
    }

    fun openShop(i: Int) {
        // The shop id may be null and is passed on as is.
        DeepLinkRouter.openShopById(context, cartItems?.get(i)?.shopInfo?.id)
    }

    open inner class BaseViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class CartItemDiffCallback(var cartItemsOld: MutableList<CartItem>?,
                                     var cartItemsNew: MutableList<CartItem>?) : DiffUtil.Callback() {

        override fun getNewListSize(): Int {
            return cartItemsNew?.size ?: 0
        }

        override fun getOldListSize(): Int {
            return cartItemsOld?.size ?: 0
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows match when their productsHash values are equal; a null old hash never matches
            // anything, so such a row is treated as removed and re-inserted.
            val oldHash = cartItemsOld?.get(oldItemPosition)?.productsHash ?: return false
            return oldHash == cartItemsNew?.get(newItemPosition)?.productsHash
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = cartItemsOld?.get(oldItemPosition) ?: return false
            // Contents are compared with CartItem's equals, so a changed row is rebound only when
            // that equality fails.
            return oldItem == cartItemsNew?.get(newItemPosition)
        }

    }
}
