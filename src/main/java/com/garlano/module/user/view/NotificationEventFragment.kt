/*
 * Shows a list of notification events in a RecyclerView. A presenter loads the first page and
 * answers through the ResultCallback3 methods, which post to the main thread before the companion
 * helpers change the shared notifications list, the adapter and the empty view. The view tree and
 * presenter are built once and reused when the view is recreated. Two receivers registered on the
 * host activity reload the list when an event is saved or when login or logout succeeds, and they
 * are unregistered in onDestroy. Pull-to-refresh and a login-state flag on HomeActivityV2, checked
 * in onResume, also reload the first page.
 */
package com.garlano.module.user.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlano.R
import com.garlano.model.Notification
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.customview.EmptyView
import unnamed.AppPreferences
import unnamed.ConnectivityHelper
import unnamed.Logger4
import unnamed.MainThreadExecutor
import unnamed.NotificationAdapter2
import unnamed.NotificationLoadMore as NotificationPresenter
import unnamed.ResultCallback3
import unnamed.ViewIds11

class NotificationEventFragment : BaseFragment(), ResultCallback3<List<Notification>>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Handed to the adapter by reference when the adapter is built, so updates change this list in
     * place and then notify the adapter; replacing the list object would leave the adapter showing
     * the old one.
     */
    private var notifications: MutableList<Notification>? = null
    private var rootView: View? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var adapter: NotificationAdapter2? = null
    private var presenter: NotificationPresenter? = null
    /**
     * Set only by onRefresh and cleared when a result or error arrives; reload() does not set it,
     * so it only keeps swipe refreshes from overlapping.
     */
    private var isLoading: Boolean = false
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Null means not yet registered; each receiver is created and registered at most once per
     * fragment instance, even though onCreateView can run several times.
     */
    private var incomingReceiver: NotificationIncoming? = null
    private var loginLogoutReceiver: LoginLogoutReceive? = null
    private var filter: IntentFilter? = null
    private var emptyView: EmptyView? = null

    companion object {
        private fun reloadFragment(fragment: NotificationEventFragment) {
            fragment.reload()
        }

        /**
         * Replaces the whole list rather than appending, so the screen shows only the latest
         * response.
         */
        private fun updateNotifications(
            fragment: NotificationEventFragment,
            response: List<Notification>?
        ) {
            // Views are touched and strings read only while attached, because getString on a
            // detached fragment throws.
            if (fragment.isAdded) {
                fragment.emptyView?.hideAll()
            }
            // A null or empty response clears the previous list and shows the empty message.
            fragment.isLoading = false
            // For example, a response of zero items after ten shown leaves the list empty and the
            // adapter redrawn before the message appears.
            if (response.isNullOrEmpty()) {
                fragment.notifications?.clear()
                fragment.adapter?.notifyDataSetChanged()
                if (fragment.isAdded)
                    fragment.emptyView?.showMessageWithIcon(
                        fragment.getString(R.string.notification_event_empty),
                        R.drawable.ic_notification_white
                    )
                return
            }

            fragment.notifications?.clear()
            fragment.notifications?.addAll(response)
            fragment.adapter?.notifyDataSetChanged()
        }

        /**
         * Clearing isLoading here lets the next swipe start a new request after a failure.
         */
        private fun showError(fragment: NotificationEventFragment, s: String?) {
            fragment.isLoading = false
            if (fragment.isAdded) {
                fragment.emptyView?.showRetryMessage(s)
            }
        }
    }

    /**
     * Shows the loading state and asks for the first page; the outcome arrives later through
     * onItem or onError2.
     */
    fun reload() {
        emptyView?.showLoading()
        presenter?.loadFirstPage()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The cached rootView is returned as-is on later calls, so the widgets, layout manager and
        // presenter keep their state across view recreation.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.my_notify_fragment, null, false)
            recyclerView = rootView?.findViewById(ViewIds11.rvListNotify)
            swipeRefreshLayout = rootView?.findViewById(ViewIds11.swipe)
            swipeRefreshLayout?.setColorSchemeResources(R.color.red)
            swipeRefreshLayout?.setOnRefreshListener(this)
            emptyView = rootView?.findViewById(ViewIds11.flEmptyView)

            layoutManager = object : LinearLayoutManager(baseActivity) {
                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                    // Layout errors are ignored
                    try {
                        super.onLayoutChildren(recycler, state)
                    } catch (e: java.lang.Exception) {
                    }
                }
            }
            recyclerView?.layoutManager = layoutManager
            presenter = NotificationPresenter()
            // Makes this fragment the presenter's callback target, so results reach onItem and
            // onError2.
            presenter?.value = this
        }

        if (incomingReceiver == null) {
            incomingReceiver = NotificationIncoming()
            val filter = IntentFilter("com.garlano.notification.event.save")
            // On API 34 and above, context-registered receivers must declare an export flag, so
            // RECEIVER_NOT_EXPORTED is passed; older versions use the two-argument overload.
            if (Build.VERSION.SDK_INT > 33) {
                baseActivity?.registerReceiver(incomingReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                baseActivity?.registerReceiver(incomingReceiver, filter)
            }
        }

        //login logout receive
        try {
            // onResume runs the same block; whichever runs first registers the receiver and the
            // null check stops the other.
            if (loginLogoutReceiver == null) {
                loginLogoutReceiver = LoginLogoutReceive()
                filter = IntentFilter("com.garlano.login.success")
                filter?.addAction("com.garlano.logout.success")
                if (Build.VERSION.SDK_INT > 33) {
                    baseActivity?.registerReceiver(loginLogoutReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
                } else {
                    baseActivity?.registerReceiver(loginLogoutReceiver, filter)
                }
            }
        } catch (e: Exception) {
            Logger4.error("HomeFragment", e.message)
        }

        // A null adapter marks the first creation: build the list, attach it and load; otherwise
        // only redraw the data already held.
        if (adapter == null) {
            notifications = ArrayList()
            adapter = NotificationAdapter2(notifications, context)
            recyclerView?.adapter = adapter
            reload()
        } else {
            adapter?.notifyDataSetChanged()
        }

        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering a receiver that was never registered throws, so failures here are
        // swallowed.
        try {
            incomingReceiver?.let { baseActivity?.unregisterReceiver(it) }
            loginLogoutReceiver?.let { baseActivity?.unregisterReceiver(it) }
        } catch (e: Exception) {

        }

    }

    /**
     * The swipe indicator is hidden at once in both branches; a request starts only when none is
     * in flight and some network is connected.
     */
    override fun onRefresh() {
        swipeRefreshLayout?.isRefreshing = false
        if (!isLoading && ConnectivityHelper.isAnyNetworkConnected(baseActivity)) {
            isLoading = true
            presenter?.loadFirstPage()
        } else {
            swipeRefreshLayout?.isRefreshing = false
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            if (loginLogoutReceiver == null) {
                loginLogoutReceiver = LoginLogoutReceive()
                filter = IntentFilter("com.garlano.login.success")
                filter?.addAction("com.garlano.logout.success")
                if (Build.VERSION.SDK_INT > 33) {
                    baseActivity?.registerReceiver(loginLogoutReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
                } else {
                    baseActivity?.registerReceiver(loginLogoutReceiver, filter)
                }
            }
        } catch (e: Exception) {
            Logger4.error("HomeFragment", e.message)
        }

        //login state changed
        if (baseActivity is HomeActivityV2 && (baseActivity as? HomeActivityV2)?.isLoginStateChanged() == true) {
            onRefresh()
            (baseActivity as? HomeActivityV2)?.setLoginStateChanged(false)
        }
    }

    /**
     * Results are posted to the main thread before they touch views or the adapter's list.
     */
    override fun onItem(response: List<Notification>) {
        MainThreadExecutor.post { updateNotifications(this, response) }
    }

    override fun onError2(errorMessage: String) {
        MainThreadExecutor.post { showError(this, errorMessage) }
    }

    override fun onComplete() {


    }

    inner class NotificationIncoming : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent?) {
            // The action is matched ignoring case.
            if ("com.garlano.notification.event.save".equals(intent?.action, ignoreCase = true)) {
                reloadFragment(this@NotificationEventFragment)
                // Writes the stored event counter back unchanged
                try {
                    val count = AppPreferences.getInstance().getLongOrDefault("COUNT_NOTIFICATION_EVENT", 0)
                    AppPreferences.getInstance().putLong("COUNT_NOTIFICATION_EVENT", count)
                } catch (e: java.lang.Exception) {

                }
            }
        }
    }

    /**
     * Login and logout both cause the same first-page reload.
     */
    inner class LoginLogoutReceive : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) return
            val action = intent.action
            if ("com.garlano.login.success".equals(action, ignoreCase = true)) {
                reloadFragment(this@NotificationEventFragment)
            }
            if ("com.garlano.logout.success".equals(action, ignoreCase = true)) {
                reloadFragment(this@NotificationEventFragment)
            }
        }
    }

}
