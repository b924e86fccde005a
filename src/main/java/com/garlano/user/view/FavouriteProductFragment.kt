/*
 * Shows the user's favourite products in a one-column list that loads page by page, lets the user
 * pick items in a select mode, and removes the picked items from favourites. onCreateView inflates
 * the layout and wires the list. onViewCreated builds the view model and observes three streams:
 * product pages, unlike status and error string ids. onResume asks for page 1 while the shared
 * shouldRefresh flag is set, so the view model must already exist from onViewCreated. The fields
 * currentPage, pageCount and canLoadMore gate endless scrolling. The action switch and
 * cancelSelection move the adapter in and out of selection, and a confirmed delete sends the
 * chosen ids to checkFavoriteStatus, whose status "1" reloads page 1.
 */
package com.garlano.user.view

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.customview.ButtonSwitch
import com.garlano.ui.customview.EmptyView
import com.garlano.user.R
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.model.FavoriteProduct
import com.garlano.user.model.Product
import unnamed.EndlessScrollListener
import unnamed.FavouriteProductAdapter
import unnamed.FavoriteViewModel as FavouriteProductFragmentVM
import unnamed.NetworkUtils
import unnamed.ProductItemDecoration
import unnamed.SelectionListener
import unnamed.ViewAnimations
import unnamed.orFalse
import unnamed.valueOrZero

/**
 * Registers itself as the adapter's SelectionListener in initRecyclerView, so the adapter calls
 * back into this fragment.
 */
class FavouriteProductFragment : BaseFragment(), SelectionListener {
    /**
     * Mirrors the last value given to setUserVisibleHint and is read through isVisibleToUser.
     */
    private var userVisible: Boolean = false
    /**
     * Created only once, so the same adapter and its items are reused when the view is created
     * again.
     */
    private var adapter: FavouriteProductAdapter? = null
    private lateinit var mFavouriteProductFragmentVM: FavouriteProductFragmentVM
    /**
     * Set true when the switch enters selection and false in cancelSelection; copied into the
     * activity's handlingBack flag whenever the visibility hint changes.
     */
    private var selectMode: Boolean = false
    /**
     * One-based page last requested and reset to 1 on each full reload. It decides replace versus
     * append, and empty or error messages appear only while it is 1.
     */
    private var currentPage: Int = 1
    private var fragmentView: View? = null
    /**
     * Holds products.totalCount, and onLoadMore compares it with the adapter's item count, so it
     * acts as a total item count.
     */
    private var pageCount: Int = 0
    /**
     * Cleared while select-all is toggled so scrolling does not fetch more pages during a
     * selection.
     */
    private var canLoadMore: Boolean = true
    private val defaultSwitchState = ButtonSwitch.ButtonState.DELETE
    private var layoutManager: LinearLayoutManager? = null
    /**
     * If selection is already toggled, one tap cycles it: none selected selects all and shows
     * NONE_SELECT, all selected deselects all and shows SELECT, and some selected selects all and
     * shows NONE_SELECT. Otherwise the tap enters selection and shows SELECT.
     */
    private val switchClickListener = View.OnClickListener { v ->
        adapter?.apply {
            if (this.selectAllToggled) {
                if (this.isSelectionEmpty()) {// no item selected
                    this.selectAll()
                    (actionFavourite as? ButtonSwitch)?.setState(ButtonSwitch.ButtonState.NONE_SELECT)
                } else if (this.isAllSelected()) {
                    this.deselectAll()
                    (actionFavourite as? ButtonSwitch)?.setState(ButtonSwitch.ButtonState.SELECT)
                } else if (this.isPartiallySelected()) {
                    (actionFavourite as? ButtonSwitch)?.setState(ButtonSwitch.ButtonState.NONE_SELECT)
                    this.selectAll()
                }
            } else {
                selectMode = true
                (activity as? UserActivity)?.handlingBack = true
                this.toggleSelectAll(-1)
                (actionFavourite as? ButtonSwitch)?.setState(ButtonSwitch.ButtonState.SELECT)
            }

            // Reads the flag again after the branch above, so the navigation state and paging gate
            // follow what the adapter now reports: 10 with paging off while toggled, 11 with
            // paging on otherwise.
            if (this.selectAllToggled) {
                setNavigationState(10, true)
                canLoadMore = false
            } else {
                setNavigationState(11, true)
                canLoadMore = true
            }
        }
    }

    /**
     * shouldRefresh is shared by every instance and can be set from outside. The private extension
     * functions here take a fragment receiver, so they can reach its private fields.
     */
    companion object {
        private var shouldRefresh: Boolean = true

        /**
         * Setting true makes the next connected onResume fetch page 1 again.
         */
        fun setRefresh(refresh: Boolean) {
            shouldRefresh = refresh
        }

        /**
         * When connected, restarts from page 1 with the loading state; otherwise only a snackbar
         * is shown.
         */
        private fun FavouriteProductFragment.onRetryWifiClicked(v: View) {
            if (NetworkUtils.isNetworkConnected(activity)) {
                mFavouriteProductFragmentVM.fetchFavoriteProduct(1)
                currentPage = 1
                this.fragmentView?.findViewById<EmptyView>(R.id.loading_view)?.showLoading()
            } else {
                this.view?.rootView?.let {
                    var snackbar = Snackbar.make(it, getString(R.string.not_connect_internet), Snackbar.LENGTH_LONG)
                    snackbar.show()
                }
            }
        }

        /**
         * Only a failure while on page 1 replaces the screen with a retry message; a failed later
         * page leaves the loaded items in place. The error is a string resource id.
         */
        private fun FavouriteProductFragment.showLoadError(error: Int) {
            if (isAdded && currentPage == 1) {
                fragmentView?.findViewById<EmptyView>(R.id.loading_view)?.apply {
                    showRetryMessage(getString(error))
                }

                fragmentView?.findViewById<EmptyView>(R.id.loading_view)?.apply {
                    setOnClickRetry { v -> retryLoad(v) }
                }
            }
        }

        /**
         * Unlike the wifi retry, this requests currentPage again rather than restarting at 1.
         */
        private fun FavouriteProductFragment.retryLoad(v: View) {
            if (NetworkUtils.isNetworkConnected(activity)) {
                mFavouriteProductFragmentVM.fetchFavoriteProduct(currentPage)
            } else {
                this.view?.rootView?.let {
                    var snackbar = Snackbar.make(it, R.string.not_connect_internet, Snackbar.LENGTH_LONG)
                    snackbar.show()
                }
            }
        }

        /**
         * A non-empty page updates pageCount, then replaces the items when currentPage is at most
         * 1 and appends them otherwise. For example, currentPage 2 with 20 items appends after the
         * first page. An empty or null list shows the empty message only on page 1 and is ignored
         * for later pages.
         */
        private fun FavouriteProductFragment.onProductsLoaded(products: FavoriteProduct) {
            if (isAdded)
                fragmentView?.findViewById<EmptyView>(R.id.loading_view)?.hideAll()

            val list = products.productList
            if (list?.isNotEmpty().orFalse()) {
                pageCount = products.totalCount.valueOrZero()
                adapter.let {
                    if (currentPage <= 1)
                        adapter?.replaceItems(list)
                    else adapter?.appendItems(list)
                }
            } else {
                if (isAdded && currentPage == 1) {
                    fragmentView?.findViewById<EmptyView>(R.id.loading_view)?.showMessageWithIcon(
                        getString(R.string.favourite_product_fragment_empty_like_product),
                        R.drawable.ic_yeuthich_white
                    )
                }
            }
        }

        /**
         * Status "1" reloads from page 1 with the loading state and leaves selection. Status "0"
         * shows a failure snackbar, and any other value does nothing beyond hiding the loader.
         */
        private fun FavouriteProductFragment.onUnlikeResult(status: String) {
            // hide ic_loading
            if (isAdded)
                fragmentView?.findViewById<EmptyView>(R.id.loading_view)?.hideAll()

            if ("1" == status) {
                mFavouriteProductFragmentVM.fetchFavoriteProduct(1)
                currentPage = 1
                if (isAdded)
                    fragmentView?.findViewById<EmptyView>(R.id.loading_view)?.showLoading()

                cancelSelection()
            } else if ("0" == status) {
                this.view?.let {
                    val snackbar = Snackbar.make(it, R.string.favourite_product_fragment_unlike_failed, Snackbar.LENGTH_LONG)
                    snackbar.show()
                }
            }
        }

        /**
         * Only the positive button deletes; the negative button has no listener and just closes
         * the dialog.
         */
        private fun FavouriteProductFragment.showRemoveDialog(v: View) {
            activity?.run {
                AlertDialog.Builder(this)
                    .setTitle(R.string.favourite_product_fragment_dialog_remove_title)
                    .setMessage(R.string.favourite_fragment_dialog_remove_msg)
                    .setPositiveButton(R.string.favourite_fragment_dialog_remove_ok) { dialog, which ->
                        deleteSelectedProducts(dialog, which)
                    }
                    .setNegativeButton(R.string.favourite_fragment_dialog_remove_cancel, null)
                    .show()
            }
        }

        /**
         * Gathers the ids of the selected items, turning a null id into 0. When nothing is
         * selected, no request is sent.
         */
        private fun FavouriteProductFragment.deleteSelectedProducts(dialog: DialogInterface?, which: Int) {
            var list = mutableListOf<Int>()

            adapter?.getSelectedItems()?.forEach {
                list.add(it.productId.valueOrZero())
            }

            if (list.isNotEmpty()) {
                mFavouriteProductFragmentVM.checkFavoriteStatus(list)
            }
        }
    }

    /**
     * Starts in the no-connection state with a wifi retry hook; onResume swaps in the loading
     * state when a connection exists.
     */
    private fun setupEmptyViewState() {
        if (isAdded) {
            fragmentView?.findViewById<EmptyView>(R.id.loading_view)?.showNoWifi()
            fragmentView?.findViewById<EmptyView>(R.id.loading_view)?.apply {
                setOnClickRetryWifi { v -> onRetryWifiClicked(v) }
            }
        } else if (isAdded) {
            fragmentView?.findViewById<EmptyView>(R.id.loading_view)?.hideAll()
        }
    }

    /**
     * A grid with span 1 gives a single column. Any exception from the base layout pass is caught
     * and not rethrown.
     */
    private fun initRecyclerView() {
        layoutManager = object : GridLayoutManager(activity, 1) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: Exception) {
                }

            }
        }
        fragmentView?.findViewById<RecyclerView>(R.id.recycler_view)?.setLayoutManager(layoutManager)

        fragmentView?.findViewById<RecyclerView>(R.id.recycler_view)?.addItemDecoration(ProductItemDecoration(context, true))

        // The adapter is created only once and kept across views; each new list widget gets it
        // and a single endless-scroll listener.
        if (adapter == null) {
            adapter = FavouriteProductAdapter(null)
            adapter?.setListener(this)
        }
        run {

            fragmentView?.findViewById<RecyclerView>(R.id.recycler_view)?.setAdapter(adapter)

            // The listener supplies the page number. A fetch happens only when the total exceeds
            // the items shown and paging is allowed. For example, with pageCount 45 and 40 items
            // page 3 is requested, but at 45 of 45 nothing is.
            fragmentView?.findViewById<RecyclerView>(R.id.recycler_view)?.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
                override fun onLoadMore(page: Int) {
                    var totalItem = pageCount
                    if (totalItem > this@FavouriteProductFragment.adapter?.itemCount.valueOrZero() && canLoadMore) {
                        this@FavouriteProductFragment.currentPage = page
                        mFavouriteProductFragmentVM.fetchFavoriteProduct(page)
                    }
                }
            })
        }
    }

    /**
     * Scoped to the fragment rather than its view, so the same view model, built with
     * UserService.instance, outlives view recreation.
     */
    private fun initViewModel() {
        var factory = FavouriteProductFragmentVM.ViewModelFactory(UserService.instance)
        mFavouriteProductFragmentVM = ViewModelProviders.of(this, factory).get(FavouriteProductFragmentVM::class.java)
    }

    /**
     * Acts only while select-all is toggled: it turns paging back on, clears the selection and
     * restores the DELETE switch and navigation state 11.
     */
    private fun cancelSelection() {
        adapter?.apply {
            if (this.selectAllToggled) {
                selectMode = false
                (activity as? UserActivity)?.handlingBack = false
                canLoadMore = true
                adapter?.clearSelection()
                (actionFavourite as? ButtonSwitch)?.setState(ButtonSwitch.ButtonState.DELETE)
                setNavigationState(11, true)
            }
        }
    }

    /**
     * Can run before an activity is attached, so handlingBack is updated only when one exists.
     * When visible, the switch state is refreshed and its click listener is bound to this
     * fragment.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
        if (activity != null) {
            (activity as UserActivity).handlingBack = selectMode
        }
        if (isVisibleToUser) {
            updateSwitchState()
            (actionFavourite as? ImageView)?.setOnClickListener(switchClickListener)
        }
    }

    fun isVisibleToUser() = userVisible

    /**
     * Animates only on a real change, so a repeated show or hide does not replay the slide.
     */
    override fun setDeleteBarVisible(show: Boolean) {
        if (show) {
            val isAlreadyVisible = fragmentView?.findViewById<FrameLayout>(R.id.ll_delete)?.visibility == View.VISIBLE
            if (isAlreadyVisible.not()) {
                ViewAnimations.slideInFromBottom(fragmentView?.findViewById<FrameLayout>(R.id.ll_delete), null)
            }
        } else {
            val isVisible = fragmentView?.findViewById<FrameLayout>(R.id.ll_delete)?.visibility == View.VISIBLE
            if (isVisible) {
                ViewAnimations.slideOutToBottom(fragmentView?.findViewById<FrameLayout>(R.id.ll_delete), null)
            }
        }
    }

    /**
     * The view model must exist before the observers are added. Observers tied to
     * viewLifecycleOwner are dropped with the view and added again for the next one.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()

        setupEmptyViewState()
        setupDeleteButton()

        observeProducts()
        observeUnlikeResult()
        observeErrors()

        this.arguments?.let {
            (actionFavourite as? ButtonSwitch)?.apply {
                // A missing KEY_POSITION counts as 0, so the default DELETE state and click
                // listener are applied.
                if (it.getInt("KEY_POSITION", 0) == 0) {
                    this.setState(defaultSwitchState)
                    (actionFavourite as? ImageView)?.setOnClickListener(switchClickListener)
                }
            }

        }
    }

    /**
     * Maps the adapter's selection onto the switch: none or some selected shows SELECT, and all
     * selected shows NONE_SELECT.
     */
    private fun updateSwitchState() {
        adapter?.apply {
            if (this.selectAllToggled) { // select all toggled
                // SELECT is set first and then overridden by the checks below.
                setNavigationState(10, true)
                (actionFavourite as? ButtonSwitch)?.setState(ButtonSwitch.ButtonState.SELECT)
                if (this.isSelectionEmpty()) {// no item selected
                    (actionFavourite as? ButtonSwitch)?.setState(ButtonSwitch.ButtonState.SELECT)
                } else if (this.isAllSelected()) {// all selected
                    (actionFavourite as? ButtonSwitch)?.setState(ButtonSwitch.ButtonState.NONE_SELECT)
                } else if (this.isPartiallySelected()) {// some item selected
                    (actionFavourite as? ButtonSwitch)?.setState(ButtonSwitch.ButtonState.SELECT)
                }
            } else {
                (actionFavourite as? ButtonSwitch)?.setState(ButtonSwitch.ButtonState.DELETE)
                setNavigationState(11, true)
            }
        }
    }

    private fun observeErrors() {
        mFavouriteProductFragmentVM.error.observe(viewLifecycleOwner) { error ->
            showLoadError(error)
        }
    }

    private fun observeProducts() {
        mFavouriteProductFragmentVM.favoriteProductLiveData.observe(viewLifecycleOwner) { products ->
            onProductsLoaded(products)
        }
    }

    private fun observeUnlikeResult() {
        mFavouriteProductFragmentVM.favoriteStatusLiveData.observe(viewLifecycleOwner) { status ->
            onUnlikeResult(status)
        }
    }

    /**
     * Uses this.view, which is available by the time onViewCreated calls this.
     */
    private fun setupDeleteButton() {
        this.view?.apply {
            findViewById<TextView>(R.id.btn_delete)?.let {
                it.setOnClickListener { v ->
                    showRemoveDialog(v)
                }
            }
        }
    }

    /**
     * Resetting shouldRefresh means each newly created view loads page 1 on its next resume. The
     * delete bar starts GONE, which the visibility checks in setDeleteBarVisible depend on.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentView = inflater.inflate(R.layout.favourite_layout, container, false)

        shouldRefresh = true
        fragmentView?.let {
            it.findViewById<FrameLayout>(R.id.ll_delete)?.apply {
                visibility = View.GONE
            }
            initRecyclerView()
        }
        return fragmentView
    }

    override fun onResume() {
        super.onResume()

        // thể nào cũng tự gọi onResume dù đang ở tab khác
        // chỉ load load khi tab mở lần đầu
        if (shouldRefresh && NetworkUtils.isNetworkConnected(activity)) {
            // Cleared only when a connection exists, so a resume while offline leaves the load
            // pending for a later resume.
            shouldRefresh = false
            mFavouriteProductFragmentVM.fetchFavoriteProduct(1)

            currentPage = 1

            fragmentView?.findViewById<EmptyView>(R.id.loading_view)?.showLoading()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Has no effect unless select-all is toggled; see cancelSelection.
     */
    override fun onBackPressed() {
        cancelSelection()
    }
}
