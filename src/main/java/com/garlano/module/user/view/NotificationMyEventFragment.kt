/*
 * Shows the signed-in user's own notifications as a paged list. loadPage checks connectivity and
 * login, then asks the presenter for a page. Results come back through onItem and onError2, are
 * posted to the main thread, and are appended by onNotificationsLoaded. An EndlessScrollListener2
 * subclass asks for later pages as the user scrolls, and page 1 resets it. The refreshing flag
 * marks a pull-to-refresh, so the next result replaces the list instead of being appended. A
 * logout broadcast, or HomeActivityV2's logout flag seen in onResume, clears the list and loads
 * again.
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
import com.google.android.material.snackbar.Snackbar
import com.garlano.R
import com.garlano.model.Notification
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.customview.EmptyView
import unnamed.AppConfig2
import unnamed.ConnectivityHelper
import unnamed.EndlessScrollListener2
import unnamed.MainThreadExecutor
import unnamed.NotificationAdapter3 as MyNotificationAdapter
import unnamed.NotificationMyPresenter
import unnamed.ResultCallback3
import unnamed.UserSessionCache
import unnamed.ViewIds11

class NotificationMyEventFragment : BaseFragment(), ResultCallback3<List<Notification>>,
        SwipeRefreshLayout.OnRefreshListener {

    private var notifications: MutableList<Notification>? = null
    private var rootView: View? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var adapter: MyNotificationAdapter? = null
    private var presenter: NotificationMyPresenter? = null
    /**
     * True from a swipe refresh that started a load until the next result or error; the next
     * result clears the old rows first.
     */
    private var refreshing = false
    private var scrollListener: EndlessScrollListener2? = null
    private var filter: IntentFilter? = null
    private var loginLogoutReceiver: LoginLogoutReceive? = null
    private var emptyView: EmptyView? = null

    companion object {
        /**
         * Picks one of three outcomes: offline shows the no-network view, logged out shows a login
         * prompt, and otherwise the presenter loads the page.
         */
        private fun loadPage(fragment: NotificationMyEventFragment, page: Int) {
            if (ConnectivityHelper.isAnyNetworkConnected(fragment.baseActivity)) {
                // A page of 0 or 1 means starting over, so the scroll listener's paging state is
                // reset and later scrolls count up again from the start.
                if (page <= 1) {
                    fragment.scrollListener?.reset()
                }
                if (UserSessionCache.isLoggedIn()) {
                    fragment.emptyView?.showLoading()
                    fragment.presenter?.load(page)
                } else {
                    if (fragment.isAdded) {
                        fragment.emptyView?.showRetryWithIcon(
                            fragment.getString(R.string.require_login),
                            R.drawable.ic_notification_white
                        )
                        // The retry button is relabelled and opens the login screen instead of
                        // retrying.
                        fragment
                            .emptyView
                            ?.setOnClickRetry(
                                View.OnClickListener {
                                    fragment.loadLoginView()
                                },
                                fragment.getString(R.string.nav_header_title_login)
                            )
                    }
                }
            } else {
                if (fragment.isAdded) {
                    fragment.emptyView?.showNoWifi()
                    // The retry asks again for the same page that could not load.
                    fragment.emptyView?.setOnClickRetryWifi {
                        onWifiRetry(fragment, page, it)
                    }
                }
            }
        }

        /**
         * If still offline, only a Snackbar is shown and the no-network view stays; otherwise
         * loading resumes with the same page.
         */
        private fun onWifiRetry(fragment: NotificationMyEventFragment, page: Int, view: View) {
            if (!ConnectivityHelper.isAnyNetworkConnected(fragment.baseActivity)) {
                Snackbar.make(view.rootView, fragment.getString(R.string.not_connect_internet), Snackbar.LENGTH_LONG).show()
            } else {
                fragment.emptyView?.showLoading()
                loadPage(fragment, page)
            }
        }

        /**
         * Appends each page to the list; the old rows are cleared only when a refresh is pending.
         */
        private fun onNotificationsLoaded(
            fragment: NotificationMyEventFragment,
            notifications: List<Notification>?
        ) {
            if (fragment.isAdded) {
                fragment.emptyView?.hideAll()
            }
            fragment.swipeRefreshLayout?.isRefreshing = false

            if (fragment.refreshing) {
                fragment.notifications?.clear()
                fragment.adapter?.notifyDataSetChanged()
                fragment.refreshing = false
            }
            // The empty message appears only if the whole list is empty; an empty later page
            // leaves the rows from earlier pages in place.
            if (notifications.isNullOrEmpty()) {
                if (fragment.notifications?.isEmpty() == true) {
                    if (fragment.isAdded) {
                        fragment.emptyView?.showMessageWithIcon(
                            fragment.getString(R.string.your_notification_empty),
                            R.drawable.ic_chat_icon_empty
                        )
                        fragment.emptyView?.setOnClickRetry(
                            View.OnClickListener {
                                // The empty-state button closes the host activity.
                                fragment.baseActivity?.finish()
                            },
                            fragment.getString(R.string.empty_back)
                        )
                    }
                }
                return
            }
            fragment.notifications?.addAll(notifications)
            // Callers already run on the main thread, where runOnUiThread runs the block at once;
            // if baseActivity is null the redraw is skipped.
            fragment.baseActivity?.runOnUiThread {
                fragment.adapter?.notifyDataSetChanged()
            }
        }

        /**
         * Clearing refreshing keeps the next successful result from wiping rows as if it were a
         * refresh.
         */
        private fun showError(fragment: NotificationMyEventFragment, s: String?) {
            fragment.refreshing = false
            fragment.swipeRefreshLayout?.isRefreshing = false
            if (fragment.isAdded) {
                fragment.emptyView?.showRetryWithIcon(
                    s,
                    R.drawable.ic_notification_white
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.my_notify_fragment, null, false)
            recyclerView = rootView?.findViewById(ViewIds11.rvListNotify)
            emptyView = rootView?.findViewById(ViewIds11.flEmptyView)
            // This layout manager is not stored in a field; the scroll listener later takes it
            // from the RecyclerView and casts it to LinearLayoutManager, which holds because this
            // is a subclass.
            recyclerView?.layoutManager = object : LinearLayoutManager(baseActivity) {
                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                    // Layout errors are ignored
                    try {
                        super.onLayoutChildren(recycler, state)
                    } catch (e: java.lang.Exception) {

                    }
                }
            }
            swipeRefreshLayout = rootView?.findViewById(ViewIds11.swipe)
            swipeRefreshLayout?.setOnRefreshListener(this)
            swipeRefreshLayout?.setColorSchemeResources(R.color.red)
            presenter = NotificationMyPresenter()
            presenter?.view = this
        }

        //login logout receive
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

        // A null list means first creation, so page 1 is requested once per fragment instance and
        // not on each view recreation.
        if (notifications == null) {
            notifications = ArrayList()
            emptyView?.showLoading()
            loadPage(this, 1)
        }

        if (adapter == null) {
            adapter = baseActivity?.let {
                MyNotificationAdapter(notifications, it)
            }
            // Attached before the adapter, so later scrolling near the end calls loadMore with the
            // next page number.
            scrollListener = EndlessScrollListener(this, recyclerView?.layoutManager)
            recyclerView?.addOnScrollListener(scrollListener!!)
            recyclerView?.adapter = adapter
        } else {
            adapter?.notifyDataSetChanged()
        }

        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the login/logout receiver is registered by this fragment, so it is the only one
        // removed.
        loginLogoutReceiver?.let { baseActivity?.unregisterReceiver(it) }
    }

    /**
     * Ignores the swipe while a refresh is pending or no network is connected, and hides the
     * indicator.
     */
    override fun onRefresh() {
        if (refreshing || !ConnectivityHelper.isAnyNetworkConnected(baseActivity)) {
            swipeRefreshLayout?.isRefreshing = false
            return
        };
        loadPage(this, 1)
        // refreshing is set only when logged in, because loadPage starts a request only then. When
        // logged out, loadPage shows the login prompt, refreshing stays false and the indicator is
        // hidden, so no result is left to clear it.
        refreshing = UserSessionCache.isLoggedIn()
        if (!refreshing) swipeRefreshLayout?.isRefreshing = false
    }

    override fun onResume() {
        super.onResume()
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

        //logout state changed
        if (baseActivity is HomeActivityV2 && (baseActivity as? HomeActivityV2)?.isLogoutStateChanged() == true) {
            notifications?.clear()
            adapter?.notifyDataSetChanged()
            this.onRefresh()
            (baseActivity as? HomeActivityV2)?.setLogoutStateChanged(false)
        }
    }

    /**
     * A nested class holding the fragment explicitly; each page it reports goes through loadPage
     * with its connectivity and login checks.
     */
    class EndlessScrollListener(private val fragment: NotificationMyEventFragment, layoutManager: RecyclerView.LayoutManager?)
        : EndlessScrollListener2(layoutManager as LinearLayoutManager) {

        override fun loadMore(page: Int) {
            loadPage(fragment, page)
        }
    }

    private fun loadLoginView() {
        baseActivity?.openLogin(AppConfig2.DeepLinkAction.DEFAULT, null)
    }

    override fun onItem(response: List<Notification>) {
        MainThreadExecutor.post { onNotificationsLoaded(this, response) }
    }

    override fun onError2(errorMessage: String) {
        MainThreadExecutor.post { showError(this, errorMessage) }
    }

    override fun onComplete() {

    }

    /**
     * The filter includes login success, but only logout acts here: the list is emptied and page 1
     * requested, which shows the login prompt when UserSessionCache reports no session.
     */
    inner class LoginLogoutReceive : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) return
            val action = intent.action
            if ("com.garlano.logout.success".equals(action, ignoreCase = true)) {
                notifications?.clear()
                adapter?.notifyDataSetChanged()
                loadPage(this@NotificationMyEventFragment, 1)
            }
        }
    }
}
