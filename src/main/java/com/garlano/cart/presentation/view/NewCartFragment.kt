/*
 * Shows the shopping cart as a paged RecyclerView and turns user actions into calls on two view
 * models: CartViewModel2 for items, selection, totals and paging, and RedeemVoucherViewModel for
 * voucher redemption. The hosting NewCartActivity injects the factories in onAttach. onCreate then
 * builds both view models and loads the first page, onCreateView binds them into the layout,
 * onViewCreated wires the adapter, scroll pager, buttons and local broadcast receivers, and
 * onActivityCreated attaches observers to the view lifecycle. Checkout selection lives in
 * viewModel.itemSelectedMap and edit-mode selection in viewModel.editSelectedMap. The adapter
 * shares both maps, and most selection changes end in applySelectedVoucher, whose redeem results
 * flow back through observers into totals, row refreshes and the voucher title.
 */
package com.garlano.cart.presentation.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.garlano.cart.data.model.FreeShippingMessage
import com.garlano.cart.data.model.ProductCart
import com.garlano.cart.data.model.Voucher
import com.garlano.cart.data.model.VoucherData
import com.garlano.cart.presentation.model.Variant
import com.garlano.chat.model.ChatHistory
import com.garlano.chat.model.ChatMessageObjectItem
import com.garlano.chat.model.ChatMessageTopic
import com.garlano.core.models.ProductDetailTracking
import com.garlano.sdds_component.sddsComponent.SddsCardContainer
import com.garlano.sdds_component.sddsComponent.SddsDialogConfirmation02
import com.garlano.sdds_component.sddsComponent.SddsEmptyStates
import com.garlano.ui.base.BaseActivity
import javax.inject.Inject
import unnamed.AnalyticsManager
import unnamed.ApiClient
import unnamed.AppConfig2
import unnamed.BaseCartBinding
import unnamed.BroadcastHelper
import unnamed.CartActionListener
import unnamed.CartItemAdapter
import unnamed.CartItem2 as CartItemHolderModel
import unnamed.CartViewState as CartState
import unnamed.CartTotalView
import unnamed.CartTracker
import unnamed.CartViewModel2
import unnamed.CartViewModelFactory
import unnamed.ChatViewModel
import unnamed.DeviceIdProvider3
import unnamed.DrawableIds6
import unnamed.EndlessScrollListener2
import unnamed.LayoutRes4
import unnamed.Logger4
import unnamed.NetworkUtils
import unnamed.VoucherViewModelFactory as RedeemVoucherFactory
import unnamed.RedeemVoucherViewModel
import unnamed.RedeemVoucherViewModel2
import unnamed.SaveVoucher
import unnamed.SharedPrefsManager
import unnamed.StringResources3
import unnamed.StyleResources
import unnamed.ToastFactory
import unnamed.TrackingUtils
import unnamed.UserSessionCache
import unnamed.ViewIdConstants
import androidx.databinding.DataBindingUtil
import com.google.gson.GsonBuilder
import unnamed.setOnClickListenerSafe

/**
 * topStoreId is the store cursor for the first load, the retry button and every page request from
 * the scroll listener. The adapter calls back into this class through CartActionListener, and the
 * fragment's own buttons come through View.OnClickListener.
 */
class NewCartFragment(val topStoreId: String? = null) : Fragment(), CartActionListener, View.OnClickListener {

    companion object

    /**
     * Set by injection in onAttach and read in onCreate by initViewModels, so it must be filled
     * before onCreate runs.
     */
    @Inject
    lateinit var factory: CartViewModelFactory

    @Inject
    lateinit var redeemVoucherFactory: RedeemVoucherFactory

    /**
     * Created in onCreate and scoped to this fragment, so it outlives the view. The receivers,
     * adapter callbacks and data binding all read it after that point.
     */
    lateinit var viewModel: CartViewModel2

    private lateinit var recyclerView: RecyclerView
    private lateinit var cartItemAdapter: CartItemAdapter
    private lateinit var mShimmerViewContainer: ShimmerFrameLayout
    /**
     * Reset whenever the list is emptied or reloaded from the first page, so that its page
     * tracking starts over with the new data.
     */
    private lateinit var endlessRecyclerOnScrollListener: EndlessScrollListener2
    private lateinit var binding: BaseCartBinding
    private lateinit var mLoading: SddsEmptyStates
    private lateinit var voucherViewModel: RedeemVoucherViewModel

    /**
     * Handles the "reload_item_cart" broadcast. If the shop named by the SHOP_ID extra already has
     * a header row, only that shop is reloaded. Otherwise the whole cart is rebuilt from the first
     * page. Example: SHOP_ID 42 with a header whose headerId is "42" calls viewModel.loadCart with
     * shopIdFilter "42".
     */
    private val cartUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Switches the loading overlay on before either branch starts a request; the
            // loadingLiveData observer calls setLoading.
            viewModel.loadingLiveData.value = true
            val shopId = intent.getIntExtra("SHOP_ID", 0)
            // Header ids are strings, so the int extra is compared as text. A missing extra gives
            // 0, which matches only a header with id "0".
            val isExistShop = cartItemAdapter.currentList.any { it.headerId == shopId.toString() }
            if (isExistShop) {
                // The count comes from CART_TOTAL in shared preferences, which onCartCountChanged
                // writes on every total update. The title is therefore refreshed before the reload
                // returns.
                updateCartTitle(SharedPrefsManager.getInstance().getInt("CART_TOTAL"))
                viewModel.loadCart(
                    clientId = DeviceIdProvider3(activity).instanceId.toString(),
                    shopIdFilter = shopId.toString()
                )
            } else {
                // Full reset, in this order: scroll to the top, clear the view model's cart, empty
                // the adapter and reset the pager. Only then does it reload without a store
                // cursor, so stale rows and page offsets cannot mix with the new first page.
                recyclerView.scrollToPosition(0)
                viewModel.clearCart()
                cartItemAdapter.submitCartItems(arrayListOf())
                endlessRecyclerOnScrollListener.reset()
                loadCart(DeviceIdProvider3(activity).instanceId.toString())
            }
        }
    }

    /**
     * Handles "reload_cart" with the same full reset that cartUpdateReceiver uses when the shop is
     * not in the list.
     */
    private val reloadCartReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.loadingLiveData.value = true
            viewModel.clearCart()
            cartItemAdapter.submitCartItems(arrayListOf())
            endlessRecyclerOnScrollListener.reset()
            loadCart(DeviceIdProvider3(activity).instanceId.toString())
        }
    }

    /**
     * The cast means this fragment works only inside NewCartActivity; any other host throws
     * ClassCastException here. Injection must come before onCreate, which builds the view models
     * from the injected factories.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as NewCartActivity).createActivityComponent()?.inject(this)
    }

    /**
     * The receivers are registered in onViewCreated and released here, so they live only as long
     * as the view. Their handlers touch recyclerView and the adapter.
     */
    override fun onDestroyView() {
        // Both receivers were registered with the same context-based helper in onViewCreated.
        // Without a context there is nothing to look the helper up with.
        context?.let {
            BroadcastHelper.getInstance(it).unregisterReceiver(cartUpdateReceiver)
            BroadcastHelper.getInstance(it).unregisterReceiver(reloadCartReceiver)
        }
        super.onDestroyView()
    }

    /**
     * Releases the activity's component once the fragment is detached. This mirrors the
     * createActivityComponent call in onAttach.
     */
    override fun onDetach() {
        super.onDetach()
        (activity as NewCartActivity).clearActivityComponent()
    }

    /**
     * Observers need viewLifecycleOwner, which exists only after onCreateView has returned a view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, which hands both view models to the data binding.
        initViewModels()
        // A saved state means the fragment is being recreated. The fragment-scoped view models
        // still hold their data, so a fresh load happens only on first creation.
        if (savedInstanceState == null)
            loadCart(DeviceIdProvider3(activity).instanceId.toString(), topStoreId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through DataBindingUtil so the layout can read both view models directly.
        // Binding to viewLifecycleOwner lets the layout's LiveData expressions stop updating when
        // the view is destroyed.
        binding = DataBindingUtil.inflate(inflater, LayoutRes4.new_cart_fragment,
            container, false)
        binding.setViewModel(viewModel)
        binding.setVoucherViewModel(voucherViewModel)
        binding.setLifecycleOwner(this@NewCartFragment.viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When there is no connection at view creation, true is pushed into favoriteResultLiveData
        // before any list is built.
        if (!NetworkUtils.isConnected(requireContext())) {
            viewModel.favoriteResultLiveData.value = true
        }

        // The adapter gets the same map instances the view model owns, so selections made in rows
        // are seen at once by the order, delete and like handlers.
        cartItemAdapter =
            CartItemAdapter(activity, viewModel.itemSelectedMap, viewModel.editSelectedMap)
        cartItemAdapter.setListener(this)
        recyclerView = requireView().findViewById(ViewIdConstants.new_cart_recyclerview)
        mShimmerViewContainer = requireView().findViewById(ViewIdConstants.shimmerView)
        mLoading = requireView().findViewById(ViewIdConstants.flLoading)

        recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = cartItemAdapter
            // Without item animations, the frequent notifyItemChanged calls from voucher and combo
            // updates redraw rows in place.
            itemAnimator = null

            endlessRecyclerOnScrollListener = object :
                EndlessScrollListener2(layoutManager) {

                // currentPage is ignored; the offset comes from cartState.nextSkip. Inside
                // viewModel.run, the four-argument call resolves to the view model's loadCart, so
                // paging does not refresh the cart total. A nextSkip of 0 or null means no further
                // page is requested.
                override fun loadMore(currentPage: Int) {
                    viewModel.run {
                        if ((cartState.value?.nextSkip ?: 0) > 0) {
                            loadCart(
                                DeviceIdProvider3(activity).instanceId.toString(),
                                cartState.value?.nextSkip,
                                topStoreId = topStoreId
                            )
                        }
                    }
                }
            }
            addOnScrollListener(endlessRecyclerOnScrollListener)
        }

        // Every listed button routes to onClick, which picks the branch by comparing the view
        // against the binding's fields.
        binding.selectAll.setOnClickListener(this)
        binding.sddsBtnDelete.setOnClickListenerSafe(this)
        binding.sddsBtnLike.setOnClickListenerSafe(this)
        binding.sendoVoucherInfo.setOnClickListenerSafe(this)
        binding.emptyView.sddsBtnOrderNow.setOnClickListenerSafe(this)
        binding.sddsBtnOrder.setOnClickListenerSafe(this)
        binding.internetErrorView.sddsBtnRetry.setOnClickListenerSafe(this)

        // This pairs with the unregister calls in onDestroyView. The action strings must match what
        // senders broadcast.
        context?.run {
            BroadcastHelper.getInstance(this).registerReceiver(
                cartUpdateReceiver, IntentFilter("reload_item_cart")
            )
            BroadcastHelper.getInstance(this)
                .registerReceiver(reloadCartReceiver, IntentFilter("reload_cart"))
        }
    }

    /**
     * Observers are grouped by view model. All of them use viewLifecycleOwner, so they are removed
     * when the view is destroyed and added again with the next view.
     */
    fun observeViewModel() {
        viewModel.run {
            cartState.observe(viewLifecycleOwner, this@NewCartFragment::onCartStateChanged)
            errorLiveData.observe(viewLifecycleOwner, this@NewCartFragment::onCartError)
            cartTotalLiveData.observe(viewLifecycleOwner, this@NewCartFragment::onCartCountChanged)
            loadingLiveData.observe(viewLifecycleOwner, this@NewCartFragment::onLoadingChanged)
        }

        voucherViewModel.run {
            // Null redeem results are dropped, so clearing redeemVoucherResult does not trigger a
            // voucher recalculation.
            redeemVoucherResult.observe(viewLifecycleOwner) { it?.let(this@NewCartFragment::onRedeemVoucherChanged) }
            errorResult.observe(viewLifecycleOwner, this@NewCartFragment::onVoucherError)
            // Sets the default voucher title first. The voucherLiveData observer registered next
            // replaces it once voucher data arrives.
            messageText.value = getString(StringResources3.sendo_voucher_title)
            viewModel.voucherLiveData.observe(viewLifecycleOwner, this@NewCartFragment::updateVoucherTitle)
            saveVoucherResult.observe(viewLifecycleOwner, this@NewCartFragment::onVoucherResult)
        }
        viewModel.run {
            messageLiveData.observe(viewLifecycleOwner, this@NewCartFragment::showToast)
            selectAllLiveData.observe(viewLifecycleOwner, this@NewCartFragment::onSelectAllToggled)
            cartItemsLiveData.observe(viewLifecycleOwner, this@NewCartFragment::trackCartItems)
            selectedItemsLiveData.observe(viewLifecycleOwner, this@NewCartFragment::trackCartProducts)
            // Both payloads are cast to HashMap<String, Any> before being forwarded to
            // CartTracker.
            slideActionLiveData.observe(viewLifecycleOwner) { trackEvent(it as HashMap<String, Any>) }
            editActionLiveData.observe(viewLifecycleOwner) { trackScreen(it as HashMap<String, Any>) }
        }
    }

    private fun trackEvent(params: HashMap<String, Any>){
        activity?.run {
            CartTracker.trackCartClick(this, params)
        }
    }

    private fun trackScreen(params: HashMap<String, Any>){
        activity?.run {
            CartTracker.trackCartEditItemClick(this, params)
        }
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        setLoading(isLoading)
    }

    /**
     * Any voucher failure resets the displayed totals to zero rather than keeping the last
     * computed amount.
     */
    private fun onVoucherError(error: Throwable) {
        viewModel.updateTotals(0L)
    }

    /**
     * Drives the list from cartState. A null state is ignored. Otherwise the shimmer follows
     * showLoading and, if the state carries a list, the list is submitted and state.state picks a
     * follow-up. With 1, the given productItem's selection is cleared. With 2, counts are
     * recomputed, vouchers are reapplied if anything is selected, and the first page is reloaded
     * when nextSkip is 0. Any other value may show the one-time swipe tip.
     */
    private fun onCartStateChanged(state: CartState?) {
        state ?: return
        if (state.showLoading) mShimmerViewContainer.startShimmer() else mShimmerViewContainer.stopShimmer()
        state.cartItemList?.also {
            cartItemAdapter.submitCartItems(it)
            when (state.state) {
                1 -> cartItemAdapter.clearSelectedItem(state.productItem)
                2 -> {
                    viewModel.updateSelectedCount()
                    if (viewModel.itemSelectedMap.isNotEmpty()){
                        applySelectedVoucher()
                    }
                    // Reads nextSkip from the current cartState, with null treated as 0. Example:
                    // nextSkip 0 resets the pager and loads from the start, while nextSkip 20
                    // leaves paging to the scroll listener.
                    if ((viewModel.cartState.value?.nextSkip ?: 0) == 0) {
                        endlessRecyclerOnScrollListener.reset()
                        viewModel.loadCart(
                            DeviceIdProvider3(activity).instanceId.toString()
                        )
                    }
                }
                else -> {
                    // The tip is offered only when the view model reports idle, so it does not
                    // appear over an ongoing operation.
                    if (viewModel.isIdle()) {
                        showInteractionTip()
                    }
                }
            }
            // Checked after the state switch, so a state flagged as a voucher redemption
            // recomputes vouchers whichever branch ran.
            if (state.isRedeemVoucher) {
                applySelectedVoucher()
            }
        }
    }

    /**
     * true shows the loading view. false calls hideContent instead of a matching hide-loading
     * call.
     */
    fun setLoading(show: Boolean) {
        if (show) {
            mLoading.showLoading(true)
        } else {
            mLoading.hideContent()
        }
    }

    /**
     * Shown once per installation. The preference flag is written right after the bottom sheet is
     * shown, so later calls return at the first line.
     */
    fun showInteractionTip() {
        if (SharedPrefsManager.getInstance().getBoolean("KEY_SHOW_INTERACTION_TIP_NEW_CART")) return
        val bottomSheet = SddsCardContainer.create(
            getString(StringResources3.swipe_to_left_to_like_or_delete_product),
            DrawableIds6.sdds_cart_swipe_item_banner
        )
        bottomSheet.show(childFragmentManager, "")
        SharedPrefsManager.getInstance().putBoolean("KEY_SHOW_INTERACTION_TIP_NEW_CART", true)
    }

    /**
     * Only reports to tracking, with nothing shown to the user. Kotlin's toString on a null
     * Throwable yields "null". Messages longer than 100 characters are cut, for example a
     * 150-character message becomes its first 100 characters.
     */
    private fun onCartError(error: Throwable?) {
        activity?.let {
            val messageError = if (error.toString().length > 100) {
                error.toString().substring(0, 100)
            } else {
                error.toString()
            }
            CartTracker.trackCartErrorMessage(it, messageError)
        }
    }

    /**
     * A null total counts as 0. The value is both shown and saved under CART_TOTAL, which
     * cartUpdateReceiver reads back later.
     */
    private fun onCartCountChanged(totalEvent: CartTotalView) {
        updateCartTitle(totalEvent.total ?: 0)
        SharedPrefsManager.getInstance().putInt("CART_TOTAL", totalEvent.total ?: 0)
    }

    /**
     * Example: 3 gives the cart title followed by " (3)", while 0 shows the bare title. The badge
     * is updated with the raw count in both cases. The cast requires the NewCartActivity host.
     */
    fun updateCartTitle(cartCount: Int) {
        (activity as NewCartActivity).run {
            if (cartCount != 0) {
                setToolbarTextView(getString(StringResources3.cart_title) + " ($cartCount)")
            } else {
                setToolbarTextView(getString(StringResources3.cart_title))
            }
            updateCartBadge(cartCount)
        }
    }

    /**
     * Applies the shop-level part of the result first. The platform voucher is pushed into
     * voucherLiveData only while some items are selected, and that push then updates the voucher
     * title through updateVoucherTitle.
     */
    private fun onRedeemVoucherChanged(redeemVoucher: RedeemVoucherViewModel2) {
        applyRedeemVoucher(redeemVoucher)
        redeemVoucher.sendoVoucher?.let {
            if (viewModel.itemSelectedMap.isNotEmpty()) {
                viewModel.voucherLiveData.value = it
            }
        }
    }

    /**
     * The view model calls back with each affected adapter position so only those rows redraw. The
     * order total then replaces the displayed totals, with null treated as 0.
     */
    fun applyRedeemVoucher(redeemVoucher: RedeemVoucherViewModel2) {
        viewModel.applyShopVouchers(redeemVoucher.shopItems) {
            cartItemAdapter.notifyItemChanged(it)
        }
        viewModel.updateTotals(redeemVoucher.totalOrder ?: 0L)
    }

    /**
     * Three cases, in priority order. Redeemed vouchers give the "N selected" text in link style.
     * Otherwise, available vouchers give the "N vouchers" text in bold. Otherwise the default
     * title is used in bold. The text goes to voucherViewModel.messageText, which the layout reads
     * through binding.
     */
    private fun updateVoucherTitle(result: Voucher?) {
        val redeemVoucher = result?.redeemVoucher
        val title = when {
            redeemVoucher != null && redeemVoucher.getSize() > 0 -> {
                binding.sendoVoucherTitle.setStyleTextView(StyleResources.body_14_reg_link)
                getString(StringResources3.number_sendo_voucher_selected, redeemVoucher.getSize())
            }
            !result?.sendoVouchers.isNullOrEmpty() -> {
                binding.sendoVoucherTitle.setStyleTextView(StyleResources.body_14_bold_default)
                getString(StringResources3.number_sendo_voucher, result?.sendoVouchers?.size)
            }
            else -> {
                binding.sendoVoucherTitle.setStyleTextView(StyleResources.body_14_bold_default)
                getString(StringResources3.sendo_voucher_title)
            }
        }
        voucherViewModel.messageText.value = (title)
        // The selected-voucher block and the default block are never visible together. Which one
        // shows depends only on whether at least one voucher is redeemed.
        if ((redeemVoucher?.getSize() ?: 0) > 0) {
            binding.sendoVoucherSelected.visibility = View.VISIBLE
            binding.sendoVoucherDefault.visibility = View.GONE
        } else {
            binding.sendoVoucherSelected.visibility = View.GONE
            binding.sendoVoucherDefault.visibility = View.VISIBLE
        }
    }

    /**
     * A save that returns a non-null result triggers a full recalculation against the current
     * selection.
     */
    private fun onVoucherResult(voucherResult: SaveVoucher?) {
        if(voucherResult?.result != null){
            applySelectedVoucher()
        }
    }

    private fun showToast(message: String) {
        ToastFactory.makeToast(context, message, Toast.LENGTH_SHORT, 1).show()
    }

    /**
     * Only fires when editMode holds exactly false; a null editMode leaves the bottom bar
     * untouched. The value 8 is passed on as is.
     */
    private fun onSelectAllToggled(isSelected: Boolean) {
        if (isSelected && viewModel.editMode.value == false) {
            (activity as NewCartActivity).updateBottomBar(8)
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.selectAll -> {
                // Toggles select-all, with null read as false. Example: null becomes true and
                // every item is marked selected.
                val newState = !(viewModel.selectAllLiveData.value ?: false)
                viewModel.selectAllLiveData.value = newState
                viewModel.setAllItemsSelected(viewModel.selectAllLiveData.value ?: false)
                viewModel.updateSelectedCount()
                // Edit-mode selection is only for deleting or liking, so vouchers are recalculated
                // only outside edit mode.
                if (viewModel.editMode.value != true) applySelectedVoucher()
            }
            binding.sddsBtnDelete -> {
                // Nothing happens, not even tracking, when no items are marked in edit mode.
                if (viewModel.editSelectedMap.size == 0) return
                val message = if (viewModel.selectAllLiveData.value == true) {
                    getString(StringResources3.delete_all_item_selected, viewModel.editSelectedMap.size)
                } else {
                    getString(StringResources3.delete_number_item_selected, viewModel.editSelectedMap.size)
                }
                // Example: edit-selected ids 11, 12 and 13 produce the key "item_id_3" with the
                // value "11,12,13". An item without a productCart contributes the text "null".
                val listId = viewModel.editSelectedMap.values.map { e -> e?.productCart?.id.toString() }
                val itemIds = listId.joinToString(",")
                val params = hashMapOf<String, Any>(
                    "action_type" to "edit",
                    "button_name" to "delete",
                    "item_id_${listId.size}" to itemIds,
                )
                activity?.let {
                    CartTracker.trackCartClick(it, params)
                }
                // Bulk delete needs confirmation. The message uses the "delete all" wording when
                // select-all is on and the counted wording otherwise.
                SddsDialogConfirmation02
                    .newInstance(
                        getString(StringResources3.confirm_delete),
                        message,
                        "Thoát", "Xóa"
                    )
                    .also {
                        it.setClickListener(object : SddsDialogConfirmation02.ConfirmationClickListener {
                            override fun onConfirm() {
                                activity?.let {
                                    CartTracker.trackCartClick(it, hashMapOf<String, Any>(
                                        "action_type" to "pop_up_click",
                                        "button_name" to "delete",
                                    ))
                                }
                                // editSelectedMap is read again when the user confirms, so changes
                                // made while the dialog is open are included.
                                viewModel.deleteCartItems(
                                    viewModel.editSelectedMap.values.toList(),
                                    DeviceIdProvider3(activity).instanceId.toString()
                                )
                            }

                            override fun onCancel() {
                                activity?.let {
                                    CartTracker.trackCartClick(it, hashMapOf<String, Any>(
                                        "action_type" to "pop_up_click",
                                        "button_name" to "close",
                                    ))
                                }
                            }
                        })
                    }
                    .show(this.childFragmentManager, "")
            }
            // Moving items to favourites needs a logged-in user. Otherwise the host is sent to the
            // DEFAULT deep-link action and nothing else happens.
            binding.sddsBtnLike -> {
                if (!UserSessionCache.isLoggedIn()) {
                    (context as? BaseActivity)?.navigateTo(
                        AppConfig2.DeepLinkAction.DEFAULT,
                        null
                    )
                    return
                }
                if (viewModel.editSelectedMap.size == 0) return
                val listId = viewModel.editSelectedMap.values.map { e -> e?.productCart?.id.toString() }
                val itemIds = listId.joinToString(",")
                val params = hashMapOf<String, Any>(
                    "action_type" to "edit",
                    "button_name" to "favorite_item",
                    "item_id_${listId.size}" to itemIds,
                )
                activity?.let {
                    CartTracker.trackCartClick(it, params)
                }
                SddsDialogConfirmation02
                    .newInstance(
                        getString(StringResources3.confirm_delete),
                        getString(StringResources3.favorite_number_products, viewModel.editSelectedMap.size),
                        "Thoát", "Chuyển"
                    )
                    .also {
                        it.setClickListener(object : SddsDialogConfirmation02.ConfirmationClickListener {
                            override fun onConfirm() {
                                activity?.let {
                                    CartTracker.trackCartClick(it, hashMapOf<String, Any>(
                                        "action_type" to "pop_up_click",
                                        "button_name" to "move_to_favorite",
                                    ))
                                }
                                // Passes the whole edit-selection map, read at confirm time.
                                viewModel.addToFavorites(productCartItemMap = viewModel.editSelectedMap)
                            }

                            override fun onCancel() {
                                activity?.let {
                                    CartTracker.trackCartClick(it, hashMapOf<String, Any>(
                                        "action_type" to "pop_up_click",
                                        "button_name" to "close",
                                    ))
                                }
                            }
                        })
                    }
                    .show(this.childFragmentManager, "")
            }
            // The empty-cart button opens a fixed deep link through the host's navigator.
            binding.emptyView.sddsBtnOrderNow -> {
                openDeepLink("https://www.market.example/")
            }
            binding.sendoVoucherInfo -> {
                if (!UserSessionCache.isLoggedIn()) {
                    (context as? BaseActivity)?.run {
                        navigateTo(
                            AppConfig2.DeepLinkAction.DEFAULT,
                            null
                        )
                    }
                    return
                }
                // The sheet receives the current voucher data, whether anything is selected, and
                // the selection map. Its result is written to redeemVoucherResult, whose observer
                // runs onRedeemVoucherChanged.
                SendoVoucherBottomSheetFragment.newInstance(
                    viewModel.voucherLiveData.value,
                    viewModel.itemSelectedMap.isNotEmpty(),
                    viewModel.itemSelectedMap
                ) {
                    voucherViewModel.redeemVoucherResult.value = it
                }.show(
                    childFragmentManager,
                    "SENDO_VOUCHER_BOTTOM_SHEET"
                )
            }
            binding.sddsBtnOrder -> {
                // Checkout with nothing selected is refused, with the error tracked and shown as a
                // toast.
                if (viewModel.itemSelectedMap.isEmpty()) {
                    activity?.let {
                        CartTracker.trackCartErrorMessage(it, getString(StringResources3.product_selected_is_empty))
                    }
                    showMessage(getString(StringResources3.product_selected_is_empty))
                    return
                }
                val redeemVoucher = voucherViewModel.redeemVoucherResult.value
                // Taken from the last redeem result. A missing result or selected voucher counts
                // as no error. The value only feeds begin-checkout tracking.
                val isError = redeemVoucher?.selectedVoucher?.isError ?: false
                val bundle = Bundle().apply {
                    // The shop is the id of the first selected item, or 0 when that id is null.
                    val shopId = viewModel.itemSelectedMap.values.firstOrNull()?.id
                    putInt("shop_id", shopId ?: 0)
                    // The comparison with false also drops items whose productCart is null, since
                    // null == false is false. Example: two normal products and one combo give two
                    // hashes.
                    val productHash = viewModel.itemSelectedMap.values
                        .filter { it?.productCart?.isComboProduct == false }.map { it?.productCart?.hash }
                    putStringArrayList("product_hashes", ArrayList(productHash))
                    putString("from_page", "cart")
                    putString("from_block", "buy_now")

                    // Looks up the ShopVoucher row of the chosen shop. Its redeemed shop voucher
                    // code is passed on only when it carries no error.
                    val shopVoucher = viewModel.cartItems.filterIsInstance<CartItemHolderModel.ShopVoucher>()
                        .find { it.shopId == shopId }
                        ?.voucher?.redeemVoucher?.redeemShopVoucher
                    if (shopVoucher != null && shopVoucher.isError.not()) {
                        putString("shop_voucher", shopVoucher.voucherCode)
                    }

                    // This local name shadows the outer redeemVoucher. Shipping and promotion
                    // codes come from voucherLiveData, not from the last redeem result, and each
                    // is added only when it carries no error.
                    val redeemVoucher = viewModel.voucherLiveData.value?.redeemVoucher
                    redeemVoucher?.redeemShippingVoucher?.let {
                        if (it.isError.not()) {
                            putString("shipping_voucher", it.voucherCode)
                        }
                    }
                    redeemVoucher?.redeemPromotionVoucher?.let {
                        if (it.isError.not()) {
                            putString("promotion_voucher", it.voucherCode)
                        }
                    }
                }
                (activity as? BaseActivity)?.run {
                    navigateTo(
                        AppConfig2.DeepLinkAction.CHECKOUT_CART_NEW,
                        bundle
                    )
                }

                // Tracks the same non-combo products as the bundle. Null entries from
                // toTrackingList are removed before sending.
                TrackingUtils.getInstance(requireContext()).trackProductList(
                    toTrackingList(viewModel.itemSelectedMap.values.mapNotNull { it?.productCart }.filter {
                        !it.isComboProduct
                    }).filterNotNull()
                )
                Logger4.logError("begin_check_out_new_cart ", bundle.toString())
                activity?.let {
                    CartTracker.trackBeginCheckout(it, viewModel.itemSelectedMap, isError)
                }
            }
            // Retries the full first-page load, including the total, with the constructor's store
            // cursor.
            binding.internetErrorView.sddsBtnRetry -> {
                loadCart(deviceId = DeviceIdProvider3(activity).instanceId.toString(), cursorNextStore = topStoreId)
            }
        }
    }

    override fun <T> onItemSelected(
        item: T,
        position: Int,
        isChecked: Boolean,
        requiredAuth: Boolean
    ) {
        // Rows flagged as needing login send a guest to the DEFAULT deep-link action and change
        // nothing else.
        if (requiredAuth && !UserSessionCache.isLoggedIn()) {
            (context as? BaseActivity)?.run {
                navigateTo(
                    AppConfig2.DeepLinkAction.DEFAULT,
                    null
                )
            }
        } else {
            if (viewModel.editMode.value == true) {
                if (isChecked) {
                    // Checking an item in edit mode turns select-all on only if every row in the
                    // adapter reports true from selectState(true). Unchecking always turns it off.
                    viewModel.selectAllLiveData.value =
                        (cartItemAdapter.currentList).all { it.selectState(true).value == true }
                } else {
                    viewModel.selectAllLiveData.value = false
                }
                viewModel.updateSelectedCount()
            } else {
                if (isChecked.not()) {
                    // Example: two items under header "7" are selected and one is unchecked. The
                    // other still shares header "7", so vouchers are recalculated for it and the
                    // method stops.
                    if (item is CartItemHolderModel.ProductItem && viewModel.itemSelectedMap.values.any {
                            it?.headerId == item.headerId
                        }) {
                        applySelectedVoucher()
                        return
                    }
                    // Items from another shop remain selected, so totals and combos are left as
                    // they are.
                    if (viewModel.itemSelectedMap.isNotEmpty()) return

                    // From here on nothing is selected, so totals drop to zero before the combo
                    // rows are reset.
                    viewModel.updateTotals(0L)

                    item?.let {
                        // Product rows pass their own id and header rows pass their shop id, with
                        // null treated as 0. Each affected position is redrawn.
                        if (item is CartItemHolderModel.ProductItem) {
                            viewModel.resetComboByShop(item.id) {
                                cartItemAdapter.notifyItemChanged(it)
                            }
                        }
                        if (item is CartItemHolderModel.Header) {
                            viewModel.resetComboByShop(item.shopInfo.id ?: 0) {
                                cartItemAdapter.notifyItemChanged(it)
                            }
                        }
                        // Runs for any non-null item, after any combo reset, so the voucher state
                        // is published again with an empty selection.
                        viewModel.publishVoucher()
                    }
                } else {
                    // Checking an item outside edit mode always recomputes vouchers for the new
                    // selection.
                    applySelectedVoucher()
                }
            }
        }
    }

    /**
     * Despite the name, the flag turns edit mode on or off. Leaving edit mode clears select-all,
     * the edit selection and every row's editState, so no edit marks carry over into checkout
     * mode.
     */
    fun setAllSelected(isSelected: Boolean) {
        viewModel.editMode.value = isSelected
        cartItemAdapter.setEditMode(isSelected)
        if (isSelected.not()) {
            viewModel.selectAllLiveData.value = false
            viewModel.editSelectedMap.clear()
            viewModel.cartItems.forEach {
                it.editState.value = false
            }
        }
        viewModel.updateSelectedCount()
    }

    /**
     * Both are scoped to this fragment, so they survive recreation of the view and are shared by
     * the binding, observers and receivers.
     */
    fun initViewModels() {
        viewModel = ViewModelProvider(this, factory).get(CartViewModel2::class.java)
        voucherViewModel = ViewModelProvider(this, redeemVoucherFactory).get(RedeemVoucherViewModel::class.java)
    }

    /**
     * Assumes the adapter reports quantity changes only for product rows; any other type fails the
     * cast.
     */
    override fun <T> onQuantityChanged(item: T, position: Int, quantity: Int) {
        viewModel.updateCartItem(
            quantity = quantity,
            productCartItem = item as CartItemHolderModel.ProductItem,
            clientId = DeviceIdProvider3(activity).instanceId.toString()
        )
    }

    override fun <T> onItemDeleteRequested(item: T, position: Int) {
        item as CartItemHolderModel.ProductItem
        // Out-of-stock items are deleted straight away. Others need the confirmation dialog first.
        if (item.productCart.isOutOfStock()) {
            viewModel.deleteCartItem(item, DeviceIdProvider3(activity).instanceId.toString())
        } else {
            SddsDialogConfirmation02
                .newInstance(
                    getString(StringResources3.confirm_delete),
                    getString(StringResources3.delete_item_from_cart),
                    "Thoát", "Xóa"
                )
                .also {
                    it.setClickListener(object : SddsDialogConfirmation02.ConfirmationClickListener {
                        override fun onConfirm() {
                            activity?.let {
                                CartTracker.trackCartClick(it, hashMapOf<String, Any>(
                                    "action_type" to "pop_up_click",
                                    "button_name" to "delete",
                                ))
                            }
                            viewModel.deleteCartItem(item, DeviceIdProvider3(activity).instanceId.toString())
                        }

                        override fun onCancel() {
                            activity?.let {
                                CartTracker.trackCartClick(it, hashMapOf<String, Any>(
                                    "action_type" to "pop_up_click",
                                    "button_name" to "close",
                                ))
                            }
                        }
                    })
                }
                .show(this.childFragmentManager, "")
        }
    }

    /**
     * The chosen variant replaces the row's current one and the current quantity is kept, with
     * null treated as 0.
     */
    override fun <T> onAttributeClicked(item: T, position: Int) {
        AttributeBottomSheetFragment.newInstance((item as CartItemHolderModel.ProductItem).productCart,
            object : AttributeBottomSheetFragment.AttributeBottomSheetCallback {
                override fun onAttributeSelected(productInfo: ProductCart, variant: Variant?) {
                    // A null variant returns from onAttributeSelected before anything is updated.
                    viewModel.updateCartItem(
                        variant ?: return, productInfo.quantity ?: 0, item,
                        DeviceIdProvider3(activity).instanceId.toString()
                    )
                }
            }).show(childFragmentManager, "ATTRIBUTE_BOTTOM_SHEET")
    }

    /**
     * Does nothing unless the row already has a redeemed shop voucher. That voucher gets the row's
     * shopInfo and is applied with canceled set to false.
     */
    override fun <T> onApplyShopVoucher(shopVoucherItem: T) {
        shopVoucherItem?.let {
            val shopVoucher = shopVoucherItem as CartItemHolderModel.ShopVoucher
            shopVoucher.voucher?.redeemVoucher?.redeemShopVoucher?.let { voucher ->
                voucher.shopInfo = shopVoucher.shopInfo
                applySelectedVoucher(voucher, false)
            }
        }
    }

    override fun <T> onItemClicked(item: T, position: Int) {
        // The product is handed to the detail screen as Gson JSON of productCart. The host must be
        // NewCartActivity.
        val data = item as CartItemHolderModel.ProductItem
        val gson = GsonBuilder().create()
        (activity as NewCartActivity).navigator.openProductDetail(
            activity,
            gson.toJson(data.productCart)
        ) {}
    }

    override fun <T> onAddToFavorites(item: T) {
        // Guests are sent to the DEFAULT deep-link action instead of adding the item.
        if (UserSessionCache.isLoggedIn()) {
            item?.let {
                viewModel.addToFavorites(it as CartItemHolderModel.ProductItem)
            }
        } else {
            (context as? BaseActivity)?.run {
                navigateTo(AppConfig2.DeepLinkAction.DEFAULT, null)
            }
        }
    }

    override fun <T> showDialog(
        data: T,
        position: Int,
        isShopConflict: Boolean,
        type: String,
        content: String
    ) {
        // Once the user has confirmed this dialog a single time, the preference flag makes later
        // conflicts skip it. The current selection is then cleared and the new row toggled
        // straight away.
        if (SharedPrefsManager.getInstance().getBoolean("KEY_SHOW_DIALOG_SELECT_OTHER_SHOP")) {
            viewModel.removeSelectedItems {
                cartItemAdapter.notifyItemChanged(it)
            }
            // When isShopConflict is true, takeIf passes it on, run returns Unit and the elvis
            // branch is skipped, so the header is toggled. When it is false, takeIf yields null
            // and the product row is toggled.
            isShopConflict.takeIf { it }?.run {
                cartItemAdapter.onHeaderSelectionToggled(data as CartItemHolderModel.Header, position)
            } ?: run {
                cartItemAdapter.onItemSelectionToggled(data as CartItemHolderModel.ProductItem, position)
            }
            // type is compared with a localized string, so only the two-shop conflict gets the
            // extra toast.
            if (type == getString(StringResources3.can_not_buy_2_shops_at_the_same_time)) {
                ToastFactory.makeToast(
                    context,
                    getString(StringResources3.toast_message_select_other_shop),
                    Toast.LENGTH_SHORT,
                    1
                ).show()
            }
        } else {
            // The first time, the same actions wait for confirmation. The "view" event is tracked
            // after the dialog is shown, and a cancel changes no selection.
            SddsDialogConfirmation02
                .newInstance(type, content, "Đóng", "Tiếp tục")
                .also {
                    it.setClickListener(object : SddsDialogConfirmation02.ConfirmationClickListener {
                        override fun onConfirm() {
                            viewModel.removeSelectedItems {
                                cartItemAdapter.notifyItemChanged(it)
                            }
                            isShopConflict.takeIf { it }?.run {
                                cartItemAdapter.onHeaderSelectionToggled(data as CartItemHolderModel.Header, position)
                            } ?: run {
                                cartItemAdapter.onItemSelectionToggled(
                                    data as CartItemHolderModel.ProductItem,
                                    position
                                )
                            }
                            if (type == getString(StringResources3.can_not_buy_2_shops_at_the_same_time)) {
                                ToastFactory.makeToast(
                                    context,
                                    getString(StringResources3.toast_message_select_other_shop),
                                    Toast.LENGTH_SHORT,
                                    1
                                ).show()
                            }
                            // The flag is written only on confirm, so cancelling keeps the dialog
                            // for the next conflict.
                            SharedPrefsManager.getInstance().putBoolean(
                                "KEY_SHOW_DIALOG_SELECT_OTHER_SHOP", true
                            )
                            activity?.let {
                                if (type == getString(StringResources3.can_not_buy_2_shops_at_the_same_time)) {
                                    CartTracker.trackCartPopUp(it, "continue", "multiple_shop_checkout_warning")
                                } else {
                                    CartTracker.trackCartPopUp(it, "continue", "e_voucher_checkout_warning")
                                }
                            }
                        }

                        override fun onCancel() {
                            activity?.let {
                                if (type == getString(StringResources3.can_not_buy_2_shops_at_the_same_time)) {
                                    CartTracker.trackCartPopUp(it, "close", "multiple_shop_checkout_warning")
                                } else {
                                    CartTracker.trackCartPopUp(it, "close", "e_voucher_checkout_warning")
                                }
                            }
                        }
                    })
                }
                .show(this.childFragmentManager, "")

            activity?.let {
                if (type == getString(StringResources3.can_not_buy_2_shops_at_the_same_time)) {
                    CartTracker.trackCartPopUp(it, "view", "multiple_shop_checkout_warning")
                } else {
                    CartTracker.trackCartPopUp(it, "view", "e_voucher_checkout_warning")
                }
            }
        }
    }

    override fun <T> onShopVoucherDetailClicked(shopVoucherItem: T) {
        // Finds, among the shop's vouchers, the one whose code matches the redeemed shop voucher,
        // marks it selected and gives it the row's shopInfo. If none matches, no sheet is shown.
        shopVoucherItem ?: return
        shopVoucherItem as CartItemHolderModel.ShopVoucher
        val voucher = shopVoucherItem.voucher
            ?.shopVouchers
            ?.find {
                it.voucherCode == (shopVoucherItem.voucher
                    ?.redeemVoucher?.redeemShopVoucher?.voucherCode)
            }?.apply {
                this.shopInfo = shopVoucherItem.shopInfo
                this.isSelected.value = true
            }
        voucher?.let {
            // The sheet reports whether the user cancelled, and that flag is passed straight to
            // applySelectedVoucher.
            DetailVoucherBottomSheetFragment.newInstance(voucher, true) { canceled ->
                applySelectedVoucher(voucher, canceled)
            }.show(childFragmentManager, "DETAIL_VOUCHER_BOTTOM_SHEET")
        }
    }

    override fun <T> onShopVoucherClicked(shopVoucherItem: T) {
        // Shop vouchers need a logged-in user; guests are redirected and nothing else happens.
        if (!UserSessionCache.isLoggedIn()) {
            (context as? BaseActivity)?.run {
                navigateTo(AppConfig2.DeepLinkAction.DEFAULT, null)
            }
            return
        }
        val data = (shopVoucherItem as CartItemHolderModel.ShopVoucher)
        // A row with checked true saves its voucher at once, with the row's shopInfo attached. The
        // saveVoucherResult observer then recalculates through applySelectedVoucher.
        if (data.checked == true) {
            data.shopVoucherData?.shopInfo = data.shopInfo
            voucherViewModel.saveVoucher(data.shopVoucherData, viewModel.loadingLiveData)
        } else {
            // Otherwise the shop's voucher sheet opens. It is told whether any selected item
            // belongs to this shop's header, and its result goes to redeemVoucherResult.
            ShopVoucherBottomSheetFragment.create(
                data,
                viewModel.itemSelectedMap.values.any { it?.headerId == data.headerId },
                viewModel.itemSelectedMap
            ) {
                voucherViewModel.redeemVoucherResult.value = it
            }.show(
                childFragmentManager,
                "SHOP_VOUCHER_BOTTOM_SHEET"
            )
        }
    }

    override fun <T> onFindSimilarClicked(cartItem: T) {
        cartItem?.let {
            // A missing referCate becomes an empty deep link that is still passed to the
            // navigator.
            val refer = (it as CartItemHolderModel.ProductItem).productCart.referCate ?: ""
            openDeepLink(refer)
        }
    }

    override fun <T> onComboDiscountClicked(cartItem: T, position: Int) {
        cartItem?.let {
            val deepLink = (it as CartItemHolderModel.ProductItem).productCart.deepLink ?: ""
            openDeepLink(deepLink)
        }
    }

    override fun <T> onChatWithShopClicked(chatItem: T) {
        // Only header rows start a chat; other types give a null shopInfo and nothing happens.
        val info = (chatItem as? CartItemHolderModel.Header)?.shopInfo
        info?.let {
            val chatData = Bundle()
            val receiver = "${info.userName}@chat.market.example"
            val receivePre = UserSessionCache.getUserInfo()
            // Built from the current user's id and the shop's user name. Without a logged-in user,
            // the id part is the text "null".
            val chatId = ChatViewModel.generateChatId(receivePre?.userId.toString(), info.userName)
            val data = ChatHistory().apply {
                this.chatId = chatId
                this.partnerId = receiver
                this.partnerFullName = info.name
                this.partnerAvatar = info.logo
                // The topic describes the shop itself: type "shop" with a single item holding its
                // id, logo and name, and an empty url.
                this.chatMessageTopic = ChatMessageTopic().apply {
                    type = "shop"
                    items = arrayListOf(
                        ChatMessageObjectItem().apply {
                            id = info.id.toString()
                            imageUrl = info.logo
                            name = info.name
                            url = ""
                        }
                    )
                }
                this.lastMessage = ""
                this.shopId = info.id
            }
            chatData.putParcelable(AppConfig2.ChatExtras.chatHistoryObjectKey, data)
            chatData.putString(
                AppConfig2.ChatExtras.chatDetailBackTitleKey,
                (activity as? BaseActivity)?.getString(StringResources3.cart_title)
            )
            chatData.putBoolean(AppConfig2.ChatExtras.fromCardKey, true)
            // Tells the chat screen which fragment to open, and the from_page and from_block keys
            // mark the entry point for tracking.
            chatData.putString("FRAGMENT_CLASS_NAME_START", "ChatDetailFragment")
            chatData.putString("from_page", "cart")
            chatData.putString("from_block", "chat")
            (activity as? BaseActivity)?.navigateTo(AppConfig2.DeepLinkAction.CHAT, chatData)
        }
    }

    override fun <T> onShopClicked(any: T) {
        any?.let {
            // The link is the web base URL followed by the argument's string form.
            openDeepLink(ApiClient.getInstance().getWebUrl() + it)
        }
    }

    override fun <T> onShippingDiscountDetailClicked(any: T, position: Int) {
        any?.let {
            ShippingDiscountMessageBottomSheetFragment
                .newInstance(it as FreeShippingMessage)
                .show(
                    childFragmentManager,
                    "SHIPPING_DISCOUNT_BOTTOM_SHEET"
                )
        }
    }

    /**
     * Same toast settings as showToast. This is the CartActionListener entry point used by the
     * adapter and by the order button.
     */
    override fun showMessage(message: String) {
        ToastFactory.makeToast(context, message, Toast.LENGTH_SHORT, 1).show()
    }

    /**
     * Does nothing unless the host is a BaseActivity with a non-null navigator.
     */
    fun openDeepLink(deepLink: String) {
        (activity as? BaseActivity)?.navigator?.let {
            it.openDeepLink(context, deepLink)
        }
    }

    /**
     * Groups the checkout selection by each item's id, which the order button also sends as
     * shop_id. Null ids go to group 0. With no arguments the call recalculates for the selection
     * alone, with no particular voucher and canceled set to true.
     */
    fun applySelectedVoucher(voucher: VoucherData? = null, canceled: Boolean = true) {
        voucherViewModel.applyVouchers(
            viewModel.itemSelectedMap.values.groupBy { it?.id ?: 0 },
            voucher,
            canceled
        )
    }

    /**
     * Null or empty input gives an empty list. Null products stay as null entries, one per input
     * element, for callers to filter.
     */
    fun toTrackingList(productModels: List<ProductCart?>?): List<ProductDetailTracking?> {
        return mutableListOf<ProductDetailTracking?>().apply {
            if (productModels != null && productModels.isNotEmpty()) {
                for (productModel in productModels) {
                    add(productModel?.convertToProductDetailTracking())
                }
            }
        }
    }

    /**
     * Refreshes the cart total and loads from the start, from the given store cursor or from no
     * cursor when it is null. This is the first-page path used by onCreate, the receivers and
     * retry.
     */
    fun loadCart(
        deviceId: String,
        cursorNextStore: String? = null
    ) {
        viewModel.refreshCartTotal(
            clientId = deviceId
        )
        viewModel.loadCart(
            clientId = deviceId,
            topStoreId = cursorNextStore
        )
    }

    private fun trackCartItems(cartItems: List<CartItemHolderModel>) {
        // Adds up totalOrder over all shop headers, with null treated as 0. Example: headers with
        // 3 and null give "3" as the tracked count.
        var count = 0L
        cartItems.filterIsInstance<CartItemHolderModel.Header>().forEach {
            count += (it.shopInfo.totalOrder ?: 0L)
        }
        // Each product is tracked with its header id, and the same list and count go to both
        // analytics sinks.
        val products = cartItems.filterIsInstance<CartItemHolderModel.ProductItem>().map { cartItem ->
            cartItem.productCart.convertToProductTrackingViewCart(cartItem.headerId)
        }
        AnalyticsManager.getInstance(requireActivity()).trackViewCart(ArrayList(products), count.toString())
        TrackingUtils.getInstance(requireActivity()).trackViewCart(ArrayList(products), count.toString())
    }

    private fun trackCartProducts(cartItems: List<CartItemHolderModel.ProductItem?>) {
        // Null entries and items whose productCart is null are skipped before tracking.
        AnalyticsManager.getInstance(requireActivity()).trackProductList(cartItems.mapNotNull {
            it?.productCart?.convertToProductTracking(it.headerId)
        })
    }
}
