/*
 * Shows the user's shipping addresses with an add button, a multi-select delete mode and a delete
 * confirmation dialog. The data comes from a fragment-scoped ShippingAddressViewModel2 that is
 * built from UserService.instance. onViewCreated wires things in a fixed order: the toolbar
 * switch, the view model (which also starts the first fetch when online), the recycler view, the
 * click handlers, and then three LiveData observers. Lists from shippingResult refresh the adapter
 * or show an empty view, canContinue slides the delete bar in or out, and statusCode shows a
 * toast. When offline, fetching is replaced by a no-connection view whose retry button fetches
 * only after connectivity returns.
 */
package com.garlano.user.view

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.customview.ButtonSwitch
import com.garlano.ui.customview.EmptyView
import com.garlano.user.dataservice.proxy.UserService
import unnamed.ButtonSwitchListener
import unnamed.DimensionUtils
import unnamed.DrawableResources4
import unnamed.LayoutRes2
import unnamed.NetworkUtils
import unnamed.ShippingAddressAdapter
import unnamed.ShippingAddressListState
import unnamed.ShippingAddressViewModel2
import unnamed.SnackbarToast
import unnamed.StringResourceIds4
import unnamed.TrackingEvents
import unnamed.TrackingUtils
import unnamed.ViewAnimations
import unnamed.ViewIds

class ShippingAddressListFragmentVer2 : BaseFragment() {

    /**
     * State given to the toolbar switch when it is first set up.
     */
    private val deleteState: ButtonSwitch.ButtonState = ButtonSwitch.ButtonState.DELETE

    /**
     * Inflated layout; every view lookup goes through it with safe calls, so the lookups do
     * nothing while it is null.
     */
    private var rootView: View? = null
    private var adapter: ShippingAddressAdapter? = null
    /**
     * Set in initViewModel during onViewCreated; onResume, the click handlers and the observers
     * all assume it is already set.
     */
    private lateinit var mShippingAddressListVM: ShippingAddressViewModel2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Reports a screen view each time the view is created, not once per fragment instance.
        TrackingUtils.AnalyticsHub.getInstance(requireContext())
                .trackScreen(TrackingEvents.AppConfigHolder.shippingAddressListScreen())

        rootView = inflater.inflate(LayoutRes2.shipping_address_fragment, container, false).apply {

            // The delete bar starts GONE, and later code treats anything but VISIBLE as hidden, so
            // the first selection slides it in.
            findViewById<FrameLayout>(ViewIds.flDelete)?.visibility = View.GONE

            setNavigationState(19, true)
            setToolbarTag(getString(StringResourceIds4.select_shipping_address))
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtonSwitch()
        // initViewModel must come before initRecyclerView because the adapter is built with the
        // view model. The adapter then exists before the observers, so their first values reach
        // it.
        initViewModel()
        initRecyclerView()
        setupClickListeners()
        observeAddresses()
        observeSelectionMode()
        observeDeleteResult()
    }

    // region Lifecycle ================================================

    override fun onResume() {
        super.onResume()

        // Fetches again on every resume while online; on first display, this comes in addition to
        // the fetch started by initViewModel. When offline, the empty view shows a no-connection
        // state whose retry re-checks connectivity.
        if (NetworkUtils.isConnected(requireContext())) {
            mShippingAddressListVM.fetchAddresses()
        } else {
            rootView?.findViewById<EmptyView>(ViewIds.flEmptyView)?.showNoWifi()
            rootView?.findViewById<EmptyView>(ViewIds.flEmptyView)?.setOnClickRetryWifi { onResumeRetryClicked(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // endregion

    // region Init ================================================

    private fun setupButtonSwitch() {
        actionFavourite?.setState(deleteState)
        actionFavourite?.setActionListener(object : ButtonSwitchListener {

            // Runs on every switch change. It first sets handlingBack on the host when that host
            // is a UserActivity and sets the navigation state, then does the per-state work.
            override fun onSwitchChanged(state: ButtonSwitch.ButtonState?) {

                (baseActivity as? UserActivity)?.handlingBack = true
                setNavigationState(10, true)

                when (state) {
                    ButtonSwitch.ButtonState.NONE_SELECT -> {
                        adapter?.setAllChecked(false)

                        // NONE_SELECT unchecks every row and slides the delete bar out only if it
                        // is showing, so a hidden bar is not animated.
                        val remove = rootView?.findViewById<FrameLayout>(ViewIds.flDelete)?.visibility == View.VISIBLE
                        if (remove) {
                            ViewAnimations.slideOutToBottom(rootView?.findViewById<FrameLayout>(ViewIds.flDelete), null)
                        }
                    }

                    ButtonSwitch.ButtonState.SELECT -> {
                        adapter?.setAllChecked(true)

                        // SELECT checks every row and slides the bar in only if it is not already
                        // visible; the add button is left unchanged here.
                        val remove = rootView?.findViewById<FrameLayout>(ViewIds.flDelete)?.visibility == View.VISIBLE
                        if (!remove) {
                            ViewAnimations.slideInFromBottom(rootView?.findViewById<FrameLayout>(ViewIds.flDelete), null)
                        }
                    }

                    ButtonSwitch.ButtonState.DELETE -> {
                        adapter?.selectAll()
                    }
                    null -> {}
                }
            }
        })
    }

    private fun initViewModel() {
        // Scoped to this fragment and created through a factory that receives
        // UserService.instance; checkNetworkAndLoad then starts the first fetch right away.
        mShippingAddressListVM = ViewModelProvider(this, ShippingAddressViewModel2.ShippingAddressViewModelFactory(UserService.instance)).get(ShippingAddressViewModel2::class.java)
        checkNetworkAndLoad()
    }

    private fun initRecyclerView() {
        rootView?.findViewById<RecyclerView>(ViewIds.rvListAddress)?.let {
            it.layoutManager = object : LinearLayoutManager(context, VERTICAL, false) {
                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                    // Layout errors are swallowed so a stale adapter state cannot crash the list
                    try {
                        super.onLayoutChildren(recycler, state)
                    } catch (e: Exception) {
                    }
                }
            }
        }

        // Built with both the fragment and the view model, so the view model must already exist.
        adapter = ShippingAddressAdapter(this, mShippingAddressListVM)
        rootView?.findViewById<RecyclerView>(ViewIds.rvListAddress)?.adapter = adapter
    }

    private fun setupClickListeners() {
        rootView?.findViewById<LinearLayout>(ViewIds.llAdd)?.setOnClickListener { onAddClicked(it) }
        rootView?.findViewById<TextView>(ViewIds.tvDelete)?.setOnClickListener { onDeleteClicked(it) }
    }

    private fun observeAddresses() {
        // Observed with the view lifecycle as owner, like the status-code observer.
        mShippingAddressListVM.shippingResult.observe(viewLifecycleOwner, Observer {
            onAddressStateChanged(it)
        })
    }

    private fun observeSelectionMode() {
        mShippingAddressListVM.canContinue.observe(viewLifecycleOwner, Observer {
            onDeleteModeChanged(it)
        })
    }

    private fun observeDeleteResult() {
        mShippingAddressListVM.statusCode.observe(viewLifecycleOwner, Observer {
            onDeleteResult(it)
        })
    }

    /** Loads the addresses again, e.g. after the address dialog saved one. */
    fun reloadAddresses() {
        checkNetworkAndLoad()
    }

    private fun checkNetworkAndLoad() {
        // Same connectivity branch as onResume, but here the retry button goes to
        // onRetryConnectionClicked, which behaves like onResumeRetryClicked.
        if (NetworkUtils.isConnected(requireContext())) {
            mShippingAddressListVM.fetchAddresses()
        } else {
            rootView?.findViewById<EmptyView>(ViewIds.flEmptyView)?.showNoWifi()
            rootView?.findViewById<EmptyView>(ViewIds.flEmptyView)?.setOnClickRetryWifi { onRetryConnectionClicked(it) }
        }
    }

    // endregion

    // region Click ================================================

    private fun onAddClicked(view: View) {
        // Opens the create dialog with no address and this fragment as caller; if fragmentManager
        // is null, the elvis return leaves onAddClicked without showing the dialog.
        ShippingAddressCreateFragmentVer2.newInstance(null).also {
            it.setCallerFragment(this)
            it.show(fragmentManager ?: return, "shippingAddressCreateFragment")
        }
    }

    private fun onDeleteClicked(view: View) {
        // No dialog is shown when the fragment has no context; inside the button lambdas, it
        // refers to that context.
        context?.let {
            AlertDialog.Builder(it)
                    .setTitle(it.getString(StringResourceIds4.alert))
                    .setMessage(it.getString(StringResourceIds4.confirm_delete_shipping_address))
                    .setPositiveButton(android.R.string.yes) { dialog, which -> onDeleteConfirmed(it, dialog, which) }
                    .setNegativeButton(android.R.string.no) { dialog, which -> onNegativeClicked(dialog, which) }
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show()
        }
    }

    private fun onDeleteConfirmed(context: Context, dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        rootView?.findViewById<EmptyView>(ViewIds.flEmptyView)?.hideAll()

        // With an empty selection, confirming only dismisses the dialog and hides the empty view.
        // The tracking event reads selectedAddresses, so it is sent before checkAddresses is
        // called.
        if (mShippingAddressListVM.selectedAddresses.isNotEmpty()) {
            sendTrackingEvent(context)

            mShippingAddressListVM.checkAddresses()
        }
    }

    private fun onNegativeClicked(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun onResumeRetryClicked(view: View) {
        val isNetWorkConnected = NetworkUtils.isConnected(requireContext())
        // Connectivity is checked again on tap: if still offline, a long snackbar is shown; if
        // online, the loading state is shown and addresses are fetched.
        if (!isNetWorkConnected) {
            Snackbar.make(view.rootView, getString(StringResourceIds4.not_connect_internet), Snackbar.LENGTH_LONG).show()
        } else {
            rootView?.findViewById<EmptyView>(ViewIds.flEmptyView)?.showLoading()

            mShippingAddressListVM.fetchAddresses()
        }
    }

    private fun onRetryConnectionClicked(view: View) {
        val isNetWorkConnected = NetworkUtils.isConnected(requireContext())
        if (!isNetWorkConnected) {
            Snackbar.make(view.rootView, getString(StringResourceIds4.not_connect_internet), Snackbar.LENGTH_LONG).show()
        } else {
            rootView?.findViewById<EmptyView>(ViewIds.flEmptyView)?.showLoading()

            mShippingAddressListVM.fetchAddresses()
        }
    }

    // endregion

    // region Function ===============================================

    private fun sendTrackingEvent(context: Context) {
        val event = TrackingEvents.TrackingEvent().apply {
            eventName = TrackingEvents.DeleteAddress.eventName()

            // The label depends on the selection size: 3 selected addresses give the multiple
            // label, and exactly 1 gives the single label.
            eventLabel = if (mShippingAddressListVM.selectedAddresses.size > 1) {
                TrackingEvents.DeleteAddress.multipleLabel()
            } else {
                TrackingEvents.DeleteAddress.singleLabel()
            }
        }
        TrackingUtils.AnalyticsHub.getInstance(context).trackEventAsync(event)
    }

    private fun onAddressStateChanged(state: ShippingAddressListState) {
        // Each new state first resets the screen: the empty view is hidden, the delete bar slides
        // out, the add button is shown and the switch goes back to DELETE.
        rootView?.findViewById<EmptyView>(ViewIds.flEmptyView)?.hideAll()
        ViewAnimations.slideOutToBottom(rootView?.findViewById<FrameLayout>(ViewIds.flDelete), null)
        rootView?.findViewById<LinearLayout>(ViewIds.llAdd)?.visibility = View.VISIBLE
        actionFavourite?.setState(ButtonSwitch.ButtonState.DELETE)

        // A non-empty state shows the switch and replaces the adapter items. An empty state hides
        // the switch with INVISIBLE, which keeps its layout space, and shows the empty-address
        // message; the adapter is not updated in that branch.
        if (!state.isShowEmptyView) {
            actionFavourite?.visibility = View.VISIBLE
            adapter?.setItems(state.shippingAddresses)
        } else {
            actionFavourite?.visibility = View.INVISIBLE
            rootView?.findViewById<EmptyView>(ViewIds.flEmptyView)?.apply {
                showMessageAndDetail(getString(StringResourceIds4.empty_address_1), getString(StringResourceIds4.empty_address_2), DrawableResources4.ic_empty_address)
            }
        }
    }

    private fun onDeleteModeChanged(hasSelection: Boolean) {
        // The delete bar's current visibility decides whether to animate, so a repeated value
        // changes nothing. true with the bar hidden hides the add button and slides the bar in;
        // false with the bar shown restores the add button and slides the bar out.
        val remove = rootView?.findViewById<FrameLayout>(ViewIds.flDelete)?.visibility == View.VISIBLE

        if (hasSelection) {
            if (!remove) {
                rootView?.findViewById<LinearLayout>(ViewIds.llAdd)?.visibility = View.GONE
                ViewAnimations.slideInFromBottom(rootView?.findViewById<FrameLayout>(ViewIds.flDelete), null)
            }
        } else {
            if (remove) {
                rootView?.findViewById<LinearLayout>(ViewIds.llAdd)?.visibility = View.VISIBLE
                ViewAnimations.slideOutToBottom(rootView?.findViewById<FrameLayout>(ViewIds.flDelete), null)
            }
        }
    }

    private fun onDeleteResult(statusCode: Int?) {
        // Only a code of exactly 0 takes the second branch; null and every other value show the
        // error string. Both toasts use the same offset, 53dp converted to pixels.
        if (statusCode == null || statusCode != 0) {
            SnackbarToast.create(requireContext(), requireContext().resources.getString(StringResourceIds4.error), DimensionUtils.dpToPx(53f, context)).show()
        } else {
            SnackbarToast.create(requireContext(), requireContext().resources.getString(StringResourceIds4.delete_address_shipping_failed), DimensionUtils.dpToPx(53f, context)).show()
        }
    }

    // endregion

    // region Companion ===============================================

    companion object {
    }

    // endregion
}
