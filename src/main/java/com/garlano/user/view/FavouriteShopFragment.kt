/*
 * Shows a paged list of shops backed by a view model whose observed data delivers shop pages,
 * error messages and unlike results. onCreateView builds the list, onViewCreated creates the view
 * model and registers observers, and onResume requests page 1 while the shared refresh flag is set
 * and a network is connected. The page field decides whether incoming shops replace or extend the
 * adapter's items, and whether errors or an empty result appear in the loading view. The switch
 * button drives a selection mode that pauses endless paging, and the delete button sends the
 * selected shop ids for removal. A "1" result then reloads page 1 and leaves selection mode.
 */
package com.garlano.user.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.customview.ButtonSwitch.ButtonState.DELETE
import com.garlano.ui.customview.ButtonSwitch.ButtonState.NONE_SELECT
import com.garlano.ui.customview.ButtonSwitch.ButtonState.SELECT
import com.garlano.ui.customview.EmptyView
import com.garlano.user.dataservice.proxy.UserService

import unnamed.DrawableResources
import unnamed.EndlessScrollListener
import unnamed.FavouriteShopAdapter
import unnamed.FavouriteShopFragmentVM
import unnamed.LayoutRes
import unnamed.Logger
import unnamed.NetworkUtils
import unnamed.SelectionListener as SelectModeListener
import unnamed.StringResourceIds
import unnamed.ViewAnimations
import unnamed.ViewIds
import unnamed.valueOrZero

class FavouriteShopFragment : BaseFragment(), SelectModeListener {

    /**
     * Kept across view recreation so loaded items survive; stays null until the first
     * setupRecyclerView call.
     */
    private var adapter: FavouriteShopAdapter? = null
    private lateinit var viewModel: FavouriteShopFragmentVM
    private var contentView: View? = null
    /**
     * Page of the latest request. Value 1 marks a fresh load, which makes the observers replace
     * items, show the empty message and show errors; higher pages only append.
     */
    private var page = 1
    private val initialSwitchState = DELETE
    private var userVisible = false
    /**
     * Cleared while select-all mode is on so endless scrolling fetches no further pages during a
     * selection, and set again when the selection ends.
     */
    private var canLoadMore = true
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Pushed into UserActivity.handlingBack whenever the selection mode or the visibility hint
     * changes.
     */
    private var selectMode = false

    private fun setupRecyclerView() {
        layoutManager = object : LinearLayoutManager(context) {
            override fun onLayoutChildren(
                recycler: RecyclerView.Recycler?,
                state: RecyclerView.State
            ) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: Exception) {
                    // Layout failures are ignored
                }
            }
        }
        contentView?.findViewById<RecyclerView>(ViewIds.recycler_view)?.layoutManager = layoutManager
        // The adapter is created only once. When the view is recreated, the existing adapter is
        // reused and attached to the new RecyclerView together with a new scroll listener.
        if (adapter == null) {
            // Requires the fragment to be attached at this point, because the non-null assertion
            // on baseActivity throws otherwise.
            adapter = FavouriteShopAdapter(null, baseActivity!!)
            adapter?.setListener(this)
        }
        contentView?.findViewById<RecyclerView>(ViewIds.recycler_view)?.adapter = adapter
        // Each call adds a new listener bound to the layout manager created above. onLoadMore
        // stores the requested page number before loading, so a result for page 3 is appended
        // rather than replacing the list.
        contentView?.findViewById<RecyclerView>(ViewIds.recycler_view)
            ?.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
                override fun onLoadMore(pageNumber: Int) {
                    if (canLoadMore) {
                        page = pageNumber
                        viewModel.loadPage(page)
                    }
                }
            })
    }

    private fun setupLoadingView() {
        when {
            isAdded -> {
                // Starts in the no-wifi state. Retry shows a snackbar while still offline;
                // otherwise it restarts from page 1 and shows the loading state.
                contentView?.findViewById<EmptyView>(ViewIds.loading_view)?.showNoWifi()
                contentView?.findViewById<EmptyView>(ViewIds.loading_view)?.setOnClickRetryWifi {
                    if (!NetworkUtils.isNetworkConnected(baseActivity)) {
                        view?.rootView?.let { root ->
                            Snackbar.make(root, getString(StringResourceIds.not_connect_internet), Snackbar.LENGTH_LONG).show()
                        }

                    } else {
                        viewModel.loadPage(1)
                        page = 1
                        contentView?.findViewById<EmptyView>(ViewIds.loading_view)?.showLoading()

                    }
                }
            }
            isAdded -> contentView?.findViewById<EmptyView>(ViewIds.loading_view)?.hideAll()
        }
    }

    private fun initViewModel() {
        // Scoped to this fragment and built through its Factory with the UserService instance, so
        // the same view model is returned when the view is recreated.
        viewModel = ViewModelProviders
            .of(
                this,
                FavouriteShopFragmentVM.Factory(UserService.instance)
            )
            .get(FavouriteShopFragmentVM::class.java)
    }

    fun getUserVisible(): Boolean {
        return userVisible
    }

    /**
     * Does nothing unless select-all mode is on. Otherwise it leaves selection mode, re-enables
     * paging, clears the selected items and restores the DELETE switch state and navigation state
     * 11.
     */
    fun resetSelection() {
        if (adapter?.selectAllToggled == true) {
            selectMode = false
            (baseActivity as? UserActivity)?.handlingBack = false
            canLoadMore = true
            adapter?.clearSelection()
            actionFavourite?.setState(DELETE)
            setNavigationState(11, true)
        }
    }

    private fun observeErrorMessage() {
        viewModel.getErrorMessage().observe(viewLifecycleOwner) {
            when {
                // Only first-page failures reach the loading view. A failure while loading page 2
                // or later is dropped so the visible list stays; retry reloads the current page
                // when connected.
                !isAdded || page != 1 -> return@observe
                else -> {
                    contentView?.findViewById<EmptyView>(ViewIds.loading_view)?.showRetryMessage(getString(it))
                    contentView?.findViewById<EmptyView>(ViewIds.loading_view)?.setOnClickRetry {
                        if (NetworkUtils.isNetworkConnected(baseActivity)) {
                            viewModel.loadPage(page)
                        } else {
                            view?.rootView?.let { root ->
                                Snackbar.make(root, StringResourceIds.not_connect_internet, Snackbar.LENGTH_LONG).show()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun observeFavouriteShops() {
        // The loading view is hidden on every delivery, and null entries are removed before the
        // list is checked.
        viewModel.getFavouriteShops().observe(viewLifecycleOwner) {
            when {
                isAdded -> contentView?.findViewById<EmptyView>(ViewIds.loading_view)?.hideAll()
            }
            val shopList = it.shopList?.filterNotNull()
            when {
                // An empty page 1 shows the empty message with its icon, while an empty later page
                // leaves the current list unchanged.
                shopList.isNullOrEmpty() -> {
                    when {
                        isAdded && page == 1 -> {
                            contentView?.findViewById<EmptyView>(ViewIds.loading_view)?.showMessageWithIcon(
                                getString(StringResourceIds.favourite_shop_fragment_empty_followed_shop),
                                com.garlano.user.R.drawable.ic_favourite_shop
                            )
                        }
                    }
                }
                else -> {
                    when {
                        // For example, 5 shops arriving with page 1 replace the list, and 5
                        // arriving with page 2 are added after the existing ones.
                        page <= 1 -> adapter?.replaceItems(shopList)
                        else -> adapter?.appendItems(shopList)
                    }
                }
            }
        }
    }

    private fun observeUnlikeResult() {
        viewModel.getUnlikeResult().observe(viewLifecycleOwner) {
            // "1" means removal succeeded: page 1 is reloaded behind the loading state and
            // selection mode is left. "0" shows a failure snackbar, and any other value is
            // ignored.
            when (it) {
                "1" -> {
                    viewModel.loadPage(1)
                    page = 1
                    when {
                        isAdded -> contentView?.findViewById<EmptyView>(ViewIds.loading_view)?.showLoading()
                    }
                    resetSelection()
                }
                "0" -> {
                    view?.let { root ->
                        Snackbar.make(root, StringResourceIds.favourite_shop_fragment_unlike_failed, Snackbar.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    private fun setupDeleteButton() {
        contentView?.findViewById<TextView>(ViewIds.btn_delete)?.let {
            it.setOnClickListener {
                baseActivity?.let { act ->
                    AlertDialog.Builder(act)
                        .setTitle(StringResourceIds.favourite_shop_fragment_dialog_remove_title)
                        .setMessage(StringResourceIds.favourite_fragment_dialog_remove_msg)
                        .setPositiveButton(StringResourceIds.favourite_fragment_dialog_remove_ok) { dialog, position ->
                            try {
                                // Collects the shop id of each selected item, passing each through
                                // valueOrZero. Any exception while collecting or sending is logged
                                // and not rethrown.
                                val idList = arrayListOf<Int>()
                                adapter?.getSelectedItems()?.forEach {
                                    idList.add(it.shopId.valueOrZero())
                                }
                                viewModel.removeShops(idList)
                            } catch (e: Exception) {
                                Logger.logError("FavouriteShopFragment", e.message)
                            }
                        }
                        .setNegativeButton(StringResourceIds.favourite_fragment_dialog_remove_cancel, null)
                        .show()
                }
            }
        }
    }

    /**
     * Re-syncs the switch and navigation after the fragment becomes visible. In select-all mode
     * the switch shows NONE_SELECT only when every item is selected and SELECT in the other cases,
     * including when no branch matches. Outside that mode it shows DELETE.
     */
    private fun updateButtonState() {
        if (adapter != null) {
            if (adapter?.selectAllToggled == true) {
                setNavigationState(10, true)
                actionFavourite?.setState(SELECT)
                when {
                    adapter?.isSelectionEmpty() == true -> {
                        actionFavourite?.setState(SELECT)
                    }
                    adapter?.isAllSelected() == true -> {
                        actionFavourite?.setState(NONE_SELECT)
                    }
                    adapter?.isPartiallySelected() == true -> {
                        actionFavourite?.setState(SELECT)
                    }
                }
            } else {
                setNavigationState(11, true)
                actionFavourite?.setState(DELETE)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // shouldRefresh lives in the companion, so each newly created view makes the next
        // connected onResume reload page 1. The delete bar starts hidden until setDeleteBarVisible
        // slides it in.
        contentView = inflater.inflate(com.garlano.user.R.layout.favourite_layout, container, false)
        shouldRefresh = true
        contentView?.findViewById<FrameLayout>(ViewIds.ll_delete)?.visibility = View.GONE
        // Runs before initViewModel. The scroll listener touches viewModel only when a scroll
        // happens, which is after onViewCreated.
        setupRecyclerView()
        return contentView
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared only when a connection exists, so an offline resume leaves it set
        // for the next resume.
        if (shouldRefresh) {
            if (NetworkUtils.isNetworkConnected(baseActivity)) {
                shouldRefresh = false
                viewModel.loadPage(1)
                page = 1
                contentView?.findViewById<EmptyView>(ViewIds.loading_view)?.showLoading()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before the observers subscribe. They use viewLifecycleOwner,
        // so they are removed with each view and registered again for the next one.
        initViewModel()
        setupLoadingView()
        setupDeleteButton()
        observeFavouriteShops()
        observeUnlikeResult()
        observeErrorMessage()
        val bundle = arguments
        when {
            bundle != null -> {
                // Only position 1 puts the switch into its DELETE state and attaches the click
                // listener here. Other positions or missing arguments leave the switch untouched.
                val fragmentType = bundle.getInt("KEY_POSITION", 0)
                when {
                    fragmentType == 1 -> {
                        when {
                            actionFavourite != null -> {
                                actionFavourite?.setState(initialSwitchState)
                                actionFavourite?.setOnClickListener(switchClickListener)
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Whenever an activity is present it must be a UserActivity, because the cast is unchecked.
     * The switch listener is re-attached each time the fragment becomes visible.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
        baseActivity?.let {
            (it as UserActivity).handlingBack = selectMode
        }
        when {
            isVisibleToUser -> {
                updateButtonState()
                when {
                    actionFavourite != null -> actionFavourite?.setOnClickListener(switchClickListener)
                }
            }
        }
    }

    /**
     * The first press with select-all off enters selection mode, calls toggleSelectAll(-1) and
     * shows SELECT. Later presses cycle through the selection: with none selected, everything is
     * selected and the switch shows NONE_SELECT; with all selected, everything is cleared and it
     * shows SELECT; with some selected, everything is selected. Nothing happens while the adapter
     * is null.
     */
    private val switchClickListener = View.OnClickListener {
        adapter?.let {
            when {
                !it.selectAllToggled -> {
                    selectMode = true
                    (baseActivity as UserActivity).handlingBack = selectMode
                    adapter?.toggleSelectAll(-1)
                    actionFavourite?.setState(SELECT)
                }
                else -> {
                    when {
                        adapter?.isSelectionEmpty() == true -> {
                            adapter?.selectAll()
                            actionFavourite?.setState(NONE_SELECT)
                        }
                        adapter?.isAllSelected() == true -> {
                            adapter?.deselectAll()
                            actionFavourite?.setState(SELECT)
                        }
                        adapter?.isPartiallySelected() == true -> {
                            actionFavourite?.setState(NONE_SELECT)
                            adapter?.selectAll()
                        }
                    }
                }
            }
            when {
                // Paging follows the mode: navigation state 10 with loading paused while
                // select-all is on, and state 11 with loading resumed otherwise.
                adapter?.selectAllToggled == true -> setNavigationState(10, true).also { canLoadMore = false }
                else -> setNavigationState(11, true).also { canLoadMore = true }
            }
        }

    }

    /**
     * Animates only when the visibility actually changes, so repeated calls with the same value do
     * not restart the slide.
     */
    override fun setDeleteBarVisible(enabled: Boolean) {
        if (enabled) {
            val llDelete = contentView?.findViewById<FrameLayout>(ViewIds.ll_delete)
            val isVisible = llDelete?.visibility == View.VISIBLE
            if (!isVisible) {
                ViewAnimations.slideInFromBottom(contentView?.findViewById<FrameLayout>(ViewIds.ll_delete), null)
            }
        } else {
            val llDelete = contentView?.findViewById<FrameLayout>(ViewIds.ll_delete)
            val isVisible = llDelete?.visibility == View.VISIBLE
            if (isVisible) {
                ViewAnimations.slideOutToBottom(contentView?.findViewById<FrameLayout>(ViewIds.ll_delete), null)
            }
        }
    }

    companion object {
        /**
         * Shared by every instance and settable from outside through setShouldRefresh. The next
         * connected onResume of any instance reloads page 1 and clears it.
         */
        private var shouldRefresh = true

        fun setShouldRefresh(boolean: Boolean) {
            this.shouldRefresh = boolean
        }
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * A back press only leaves select-all mode; outside that mode nothing happens here.
     */
    override fun onBackPressed() {
        resetSelection()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
