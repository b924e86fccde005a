/*
 * Shows a shop's products in a searchable, paged list from which the user can pick up to six to
 * send into a chat. The companion factory sets the shop and drag host, onCreateView inflates the
 * view once and wires it, and loadProducts fetches pages through ChatDataService and appends them
 * to the list the adapter shows. Search submits, text clearing and scrolling to the last row first
 * set the shared page, isLoading, isEndOfList and searchKeyword state, then call loadProducts.
 * Picks are kept in a map through the adapter's SelectionListener, and counts, close and
 * search-focus events and the converted picks go to the SelectionCallback.
 */
package com.garlano.chat.view

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlano.chat.dataservice.proxy.ChatDataService
import com.garlano.chat.model.ChatMessageObjectProduct
import com.garlano.chat.model.Product
import com.garlano.chat.model.SearchData
import com.garlano.core.models.SendoFilter
import com.garlano.core.network.BaseService
import com.garlano.sdds_component.sddsComponent.SddsEmptyStates
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.customview.DraggableLayout

import unnamed.DimensionResourceIds3
import unnamed.DrawableResourceIds2
import unnamed.FilterKeys
import unnamed.KeyboardHelper
import unnamed.LayoutIds3
import unnamed.FilterKeys as PagingFilterKeys
import unnamed.ProductSelectionAdapter
import unnamed.StringResourceIds5
import unnamed.Subscriber
import unnamed.ViewIds13

class ChatProductFragment : BaseFragment() {

    companion object {
        private const val DEFAULT_SPAN_COUNT = 2
        /**
         * Cap on picks: canSelect refuses any pick once the map already holds this many.
         */
        private const val MAX_SELECTED_PRODUCTS = 6

        /**
         * Values are assigned straight to fields; onCreateView can still replace shopId from the
         * arguments bundle.
         */
        fun newInstance(
            draggableLayout: DraggableLayout?,
            shopURL: String,
            shopID: Long,
            shopName: String?
        ): ChatProductFragment {
            val chatProductFragment = ChatProductFragment()
            chatProductFragment.draggableLayout = draggableLayout
            chatProductFragment.shopUrl = shopURL
            chatProductFragment.shopId = shopID
            chatProductFragment.shopName = shopName
            return chatProductFragment
        }
    }

    private var draggableLayout: DraggableLayout? = null
    private var adapter: ProductSelectionAdapter? = null
    private var products: MutableList<Product>? = null
    private var shopId: Long = 0
    private var shopUrl = ""
    private var listener: ProductListener? = null
    private var selectionListener: ProductSelectionAdapter.SelectionListener? = null
    private var callback: SelectionCallback? = null

    private var closeButton: ImageView? = null
    private var clearSearchButton: ImageView? = null
    private var searchEditText: EditText? = null
    var searchKeyword = ""
    private lateinit var subscription: BaseService
    private var rootView: View? = null
    private var shopName: String? = null
    private var recyclerView: RecyclerView? = null
    private var emptyStates: SddsEmptyStates? = null
    private var isEndOfList = false
    private var page = 1
    /**
     * Keyed by productId, so picking the same product twice replaces its entry instead of counting
     * it twice; only ids above zero are stored.
     */
    private val selectedProducts = HashMap<Int, Product>()

    /**
     * Runs at construction, so selectionListener already exists when initViews hands it to the
     * adapter.
     */
    init {
        initSelectionListener()
    }

    fun onCloseClicked(view: View?) {
        KeyboardHelper.hideKeyboardFromView(null, baseActivity)
        callback?.onCloseRequested()
    }

    fun onClearSearchClicked(view: View?) {
        searchEditText?.setText("")
        // setText above fires onTextChanged with empty text, which resets and reloads when a
        // keyword was active; by then searchKeyword is empty, so this branch does not load a
        // second time.
        if (!TextUtils.isEmpty(searchKeyword)) {
            page = 1
            isLoading = false
            searchKeyword = ""
            loadProducts()
        }
    }

    /**
     * Acts only on the search IME action with non-empty text that differs from the current
     * keyword, so submitting the same word twice loads once; it returns true even when it ignores
     * the action.
     */
    fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val text = textView.text.toString()
            if (text.length >= 1 && text != searchKeyword) {
                // set current search keyword
                KeyboardHelper.hideKeyboardFromView(null, baseActivity)
                page = 1
                isLoading = false
                searchKeyword = text
                loadProducts()
            }
        }
        return true
    }

    fun isLastItemVisible(rv: RecyclerView?): Boolean {
        val layoutManager = rv?.layoutManager
        val linearLayoutManager = layoutManager as? LinearLayoutManager
        // With 10 rows this is true once position 9 is visible; if there is no LinearLayoutManager
        // both sides are null and the result is true.
        return linearLayoutManager?.findLastVisibleItemPosition() == linearLayoutManager?.itemCount?.minus(1)
    }

    fun setListener(listener: ProductListener?) {
        this.listener = listener
    }

    fun setCallback(callback: SelectionCallback?) {
        this.callback = callback
    }

    /**
     * Empties the map, reports the new count (only when the adapter has rows) and clears the
     * adapter's marks.
     */
    fun clearSelection() {
        selectedProducts.clear()
        updateSelectionCount()
        adapter?.resetSelection()
    }

    /**
     * Returns without calling back when there is no callback or nothing is picked; the order of
     * the sent list follows HashMap iteration, not the order of picking.
     */
    fun sendSelectedProducts() {
        if (callback == null) {
            return
        }

        val selectedProductList = selectedProducts.values
        if (selectedProductList.size <= 0) {
            return
        }
        val productList = ArrayList<ChatMessageObjectProduct>()
        for (product in selectedProductList) {
            if (product == null) {
                continue
            }
            val chatMessageObjectProduct = ChatMessageObjectProduct()
            chatMessageObjectProduct.setProductId(product.productId)
            chatMessageObjectProduct.setImageUrl(product.image)
            chatMessageObjectProduct.setBrandId(product.brandId)
            chatMessageObjectProduct.setBrandId(product.brandId)
            chatMessageObjectProduct.setBrandId(product.brandId)
            chatMessageObjectProduct.setSenmall(product.isSenmall)
            chatMessageObjectProduct.setShopName(product.shopName)
            chatMessageObjectProduct.setProductName(product.name)
            chatMessageObjectProduct.setPrice(product.price?.toFloat())
            // An empty string stands for no original price.
            chatMessageObjectProduct.setOriginalPrice(
                if (product.isOriginalPriceEmpty()) "" else product.getOriginalPriceText()?.toString())
            // Falls back to price when finalPrice is null or not positive; finalPrice 0 with price
            // 150000 sends 150000.
            chatMessageObjectProduct.setFinalPrice(
                if ((product.finalPrice ?: 0L) > 0L) product.finalPrice?.toFloat() else product.price?.toFloat())
            chatMessageObjectProduct.setProductUrl("https://www.marketplace.example/${product.catPath}")
            chatMessageObjectProduct.setAppDiscountPercent(product.appDisCountPercent?.toInt())
            chatMessageObjectProduct.setPromotionPercent(product.promotionPercent)
            chatMessageObjectProduct.setFinalPromotionPercent(product.finalPromotionPercent)
            chatMessageObjectProduct.discountLabel = product.discountLabel
            chatMessageObjectProduct.setShippingSupported(product.shippingSupported)
            chatMessageObjectProduct.setShopId(product.shopId)
            chatMessageObjectProduct.setProductInstallment(product.isProductInstallment)
            chatMessageObjectProduct.setLoyaltyPrice(product.loyaltyPrice)
            chatMessageObjectProduct.setReturnExchangeFree(product.isReturnExchangeFree)
            chatMessageObjectProduct.setMinMaxPrice(product.minMaxPrice)
            // A null finalPromotionPercent counts as 0, so the flag is set only for a positive
            // percent.
            chatMessageObjectProduct.isPromotion = (product.finalPromotionPercent ?: 0.0f) > 0
            productList.add(chatMessageObjectProduct)
        }
        callback?.onProductsSelected(productList)
    }

    private fun initViews() {
        // All wiring sits inside this let, so nothing is set up until onCreateView has inflated
        // rootView.
        rootView?.let { view ->
            emptyStates = view.findViewById(ViewIds13.flEmptyListProduct)
            recyclerView = view.findViewById<RecyclerView>(ViewIds13.rvListProduct).also {
                draggableLayout?.setScrollableView(it)
            }
            closeButton = view.findViewById<ImageView>(ViewIds13.closeGl)?.also {
                it.setOnClickListener { view -> onCloseClicked(view) }
            }
            clearSearchButton = view.findViewById<ImageView>(ViewIds13.bt_clear_search)?.also {
                // The clear button starts hidden; onTextChanged shows it once text appears.
                it.visibility = View.GONE
            }?.also {
                it.setOnClickListener { view -> onClearSearchClicked(view) }
            }

            updateSelectionCount()
            // loadProducts clears and appends to this same list and then calls the adapter's
            // notify methods.
            if (products == null) {
                products = ArrayList()
            }
            adapter = ProductSelectionAdapter(context, products)
            adapter?.setListener(selectionListener)
            recyclerView?.adapter = adapter
            recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    KeyboardHelper.hideKeyboardFromView(null, baseActivity)
                    super.onScrollStateChanged(recyclerView, newState)
                    // The next page is requested only for a non-empty list whose last row is
                    // visible; isLoading is set before the call so further scroll-state events do
                    // not start a second request.
                    if ((adapter?.itemCount ?: 0) > 0 && isLastItemVisible(recyclerView) && !isLoading) {
                        isLoading = true
                        loadProducts()
                    }
                }
            })
            // isLastItemVisible depends on this being a LinearLayoutManager.
            recyclerView?.layoutManager = LinearLayoutManager(context)
            recyclerView?.addItemDecoration(
                SpacingDecoration(
                    resources.getDimensionPixelSize(DimensionResourceIds3.margin_8)
                )
            )
            searchEditText = view.findViewById<EditText>(ViewIds13.et_search)?.also {
                it.setOnClickListener { v -> onSearchClick(v) }
            }
            // Touching the empty-state area hides the keyboard; returning false lets the touch go
            // on to other handlers.
            emptyStates?.setOnTouchListener { v: View, event: MotionEvent ->
                return@setOnTouchListener onSearchTouch(v, event)
            }

            searchEditText?.onFocusChangeListener =
                View.OnFocusChangeListener { view, hasFocus ->
                    if (hasFocus) callback?.onSearchFocused()
                }

            searchEditText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable) {}
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Typing only toggles the clear button; searching waits for the IME action,
                    // while emptying the box while a keyword is active reloads the list without a
                    // keyword.
                    if (charSequence.isNotEmpty()) {
                        clearSearchButton?.visibility = View.VISIBLE
                    } else {
                        if (charSequence.toString() != searchKeyword) { // search keyword is changed
                            KeyboardHelper.hideKeyboardFromView(null, baseActivity)
                            page = 1
                            isLoading = false
                            searchKeyword = ""
                            loadProducts()
                        }
                        clearSearchButton?.visibility = View.GONE
                    }
                }
            })

            searchEditText?.setOnEditorActionListener(TextView.OnEditorActionListener { textView: TextView, actionId: Int, keyEvent: KeyEvent? ->
                return@OnEditorActionListener onEditorAction(
                    textView,
                    actionId,
                    keyEvent
                )
            })

            // show loading state & load the first page
            emptyStates?.let {
                // The first page is requested only when the empty-state view was found, since the
                // load is inside its let.
                it.showLoading()
                loadProducts()
            }
        }
    }

    /**
     * resetSearch empties searchKeyword first, so the text listener fired by setText does not
     * load; the explicit loadProducts call does.
     */
    fun clearSearch() {
        resetSearch()
        searchEditText?.setText("")
        searchEditText?.clearFocus()
        loadProducts()
    }

    /**
     * Resets paging and picks without reloading; callers load afterwards when needed.
     */
    fun resetSearch() {
        adapter?.clearSelection()
        searchKeyword = ""
        page = 1
        isLoading = false
        selectedProducts.clear()
        updateSelectionCount()
    }

    /**
     * True while a scroll-triggered page is in flight; keyword changes force it false so the new
     * search starts at page 1.
     */
    private var isLoading = false
    private fun loadProducts() {
        if (isLoading && isEndOfList) return
        // Page 1 means a new result set: old rows, the end flag and the picks are dropped and the
        // loading state is shown before the request.
        if (page == 1) {
            if (products == null) {
                products = ArrayList()
            }
            products?.clear()
            isEndOfList = false
            clearSelection()
            adapter?.notifyDataSetChanged()
            emptyStates?.showLoading()
        }

        // The request carries the keyword, page and shop id as filter params alongside the page
        // set on the builder.
        val filters = SendoFilter()
        filters.setParam(FilterKeys.keywordKey(), searchKeyword)
        filters.setParam(PagingFilterKeys.limitKey(), "10")
        filters.setParam(PagingFilterKeys.pageKey(), page.toString())
        filters.setParam(FilterKeys.shopIdKey(), shopId.toString())
        // Only the handle of the latest request is kept, which is what onDestroy clears.
        subscription = ChatDataService.instance
            .getUrlSettings()
            .setPage(page)
            .setLimit(20)
            .setFilters(filters.getParams())
            .execute(object : Subscriber<SearchData>() {
                // Runs for each reply; the page counter only moves when the reply has products.
                override fun onNext(searchData: SearchData) {
                    emptyStates?.hideContent()
                    val size = searchData.productList?.size ?: 0
                    if (size > 0) {
                        searchData.productList?.let { productList ->
                            page++
                            val old = products?.size ?: 0
                            products?.addAll(productList)
                            val items = products?.size ?: 0
                            // With 10 rows held and 10 more received this notifies an insert of 10
                            // items at position 10.
                            adapter?.notifyItemRangeInserted(old, items - old)
                            // isLoading false means a first-page or search load rather than a
                            // scroll load; only then is the search box enabled and the count
                            // reported.
                            if (!isLoading) {
                                searchEditText?.isEnabled = true
                                updateSelectionCount()
                            }
                        }
                    } else {
                        // set empty data
                        if (isLoading) {
                            // An empty reply to a scroll load marks the end of the list; an empty
                            // first load without a keyword disables the search box instead.
                            isEndOfList = true
                        } else if (TextUtils.isEmpty(searchKeyword)) {
                            searchEditText?.isEnabled = false

                        }
                        // Rows already shown stay in place; the empty state appears only when the
                        // list has no rows.
                        if (products?.isEmpty() == true) {
                            if (TextUtils.isEmpty(searchKeyword)) {
                                emptyStates?.showEmptyState(
                                    getString(StringResourceIds5.chat_no_product),
                                    null,
                                    DrawableResourceIds2.empty_chat_search
                                )
                            } else {
                                emptyStates?.showEmptyState(
                                    getString(StringResourceIds5.chat_no_product_found),
                                    getString(StringResourceIds5.chat_no_product_retry),
                                    DrawableResourceIds2.empty_chat_search
                                )
                                // A count of -1 tells the callback that a keyword search found
                                // nothing.
                                notifySelectionCleared()
                            }
                        }
                    }
                    // Cleared on every reply so the next scroll to the bottom can request again.
                    isLoading = false
                }

                // Page is not advanced here, so the next scroll load asks for the same page again;
                // rows already loaded are kept and the empty state shows only when there are none.
                override fun onError(e: Throwable) {
                    isLoading = false
                    emptyStates?.hideContent()
                    if (products?.isEmpty() == true) {
                        if (TextUtils.isEmpty(searchKeyword)) {
                            emptyStates?.showEmptyState(
                                getString(StringResourceIds5.chat_no_product),
                                null,
                                DrawableResourceIds2.empty_chat_search
                            )
                        } else {
                            emptyStates?.showEmptyState(
                                getString(StringResourceIds5.chat_no_product_found),
                                getString(StringResourceIds5.chat_no_product_retry),
                                DrawableResourceIds2.empty_chat_search
                            )
                        }
                    }
                }
            })
    }

    /**
     * Tapping the search box reports focus the same way gaining focus does.
     */
    fun onSearchClick(v: View?) {
        callback?.onSearchFocused()
    }

    private fun onSearchTouch(v: View?, event: MotionEvent?): Boolean {
        KeyboardHelper.hideKeyboardFromView(null, baseActivity)
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // rootView is cached, so a later onCreateView returns the same view without wiring it
        // again or reloading.
        if (rootView == null) {
            // The hosting screen hands the chat's shop over under "shop_id" (ChatProductActivity).
            shopId = arguments?.getLong("shop_id", shopId) ?: shopId
            rootView = inflater.inflate(LayoutIds3.fragment_chat_product_11, container, false)
            initViews()
        }
        return rootView
    }

    /**
     * subscription is lateinit and is set only in loadProducts, so it is cleared only when
     * loadProducts has run.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::subscription.isInitialized) subscription.clearDisposables()
    }

    override fun onResume() {
        super.onResume()
        // Requests the app bar shown each time the fragment resumes.
        baseActivity?.toggleAppBarVisibility(true)
    }

    fun updateSelectionCount() {
        // The count is reported only when the adapter has rows, so an empty list sends no count
        // here.
        if ((adapter?.itemCount ?: 0) > 0) {
            callback?.onCountChanged(selectedProducts.size)
        }
    }

    private fun initSelectionListener() {
        selectionListener = object : ProductSelectionAdapter.SelectionListener {
            // Returns false with a toast at the cap, false for a missing or non-positive id, and
            // otherwise stores the product, reports the count and returns true.
            override fun canSelect(product: Product): Boolean {
                KeyboardHelper.hideKeyboardFromView(null, baseActivity)

                if (selectedProducts.size >= MAX_SELECTED_PRODUCTS) {
                    // The toast is posted to the UI thread through the activity; if the fragment
                    // has no activity it is skipped.
                    activity?.runOnUiThread {
                        Toast.makeText(
                            baseActivity,
                            StringResourceIds5.product_count_max,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    return false
                }
                product?.let {
                    if ((it.productId ?: 0) > 0) {
                        selectedProducts.put(it.productId!!, it)
                        updateSelectionCount()
                        return true
                    }
                }
                return false
            }

            // Removes by productId and reports the new count; returns false when the id is missing
            // or not positive.
            override fun canDeselect(product: Product): Boolean {
                KeyboardHelper.hideKeyboardFromView(null, baseActivity)

                product?.let {
                    if ((it.productId ?: 0) > 0) {
                        selectedProducts.remove(it.productId!!)
                        updateSelectionCount()
                        return true
                    }
                }
                return false
            }
        }
    }

    /**
     * Gives every row bottom spacing and the first row top spacing as well; with a spacing of 16
     * px the first row gets 16 above and 16 below, and later rows only 16 below.
     */
    private inner class SpacingDecoration(private val spacing: Int) :
        RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        }
    }

    /**
     * -1 is a marker passed through onCountChanged rather than a real count.
     */
    fun notifySelectionCleared() {
        callback?.onCountChanged(-1)
    }

    interface ProductListener

    /**
     * Host-side hooks: count changes (including the -1 marker), close, search focus and the
     * products to send.
     */
    interface SelectionCallback {
        fun onCountChanged(countSelected: Int?)
        fun onCloseRequested()
        fun onSearchFocused()
        fun onProductsSelected(products: ArrayList<ChatMessageObjectProduct>)
    }
}
