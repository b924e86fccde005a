/*
 * Shows one template's notification messages as a list that supports pull-to-refresh and loading
 * more pages as the user scrolls. onCreateView builds the views and the presenter once, then
 * starts the first load unless the arguments say everything was deleted. loadNotifications checks
 * the network and the login state, sets loading and asks the presenter for a page. The presenter
 * answers through onItem or onError2, and both switch to the main thread. handleResponse then adds
 * the messages to notifyMessages, the list the adapter also holds, and clears it first when a
 * refresh is pending. A receiver registered in onResume and removed in onDestroy reloads the list
 * after login or logout.
 */
package com.garlano.user.notify.view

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
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.customview.NotificationEmptyView
import com.garlano.user.model.NotifyMessage
import com.garlano.user.model.NotifyMessageRespone
import unnamed.AppConfig2
import unnamed.ColorResourceIds2
import unnamed.DeviceInfo2
import unnamed.DrawableResources4
import unnamed.EndlessScrollListener2
import unnamed.LayoutRes2
import unnamed.Logger4
import unnamed.MainThreadExecutor
import unnamed.NetworkUtils
import unnamed.NotifyMessageAdapter
import unnamed.NotifyMessagePresenter
import unnamed.ResultCallback3
import unnamed.SharedPrefsManager
import unnamed.StringResourceIds4
import unnamed.UserSessionCache
import unnamed.ViewIds10

class NotifyListFragment : BaseFragment(), ResultCallback3<NotifyMessageRespone>,
    SwipeRefreshLayout.OnRefreshListener {

    private var recyclerView: RecyclerView? = null
    private var adapter: NotifyMessageAdapter? = null
    /**
     * The adapter is given this same list instance, so changes made here appear after
     * notifyDataSetChanged. The list stays null until the first onCreateView.
     */
    private var notifyMessages: MutableList<NotifyMessage>? = null
    private var presenter: NotifyMessagePresenter? = null
    /**
     * onItem drops any response that arrives while this is false. loadNotifications and
     * onWifiRetryClick set it to true, and handleResponse and onError2 set it back to false.
     */
    private var loading = false
    private var scrollListener: EndlessScrollListener2? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Set after a pull-to-refresh load. The next response clears the list before adding new items,
     * and onLoadMore does nothing while it is true. It is given the value of
     * AppConfig2.isLoggedIn(), so it stays false when no request was sent.
     */
    private var refreshing = false
    private var loginLogoutReceiver: LoginLogoutReceive? = null
    private var intentFilter: IntentFilter? = null
    private var rootView: View? = null
    private var emptyView: NotificationEmptyView? = null
    private var page: Int? = 0
    private var templateId: String = ""
    private var notifyFragment: NotifyFragment? = null

    companion object {
        /**
         * notifyFragment is stored directly in a field, while the Bundle becomes the arguments.
         */
        fun newInstance(data: Bundle, notifyFragment: NotifyFragment): NotifyListFragment {
            val newFragment = NotifyListFragment()
            newFragment.notifyFragment = notifyFragment
            newFragment.arguments = data
            return newFragment
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Views and the presenter are created only on the first call. Later calls return the same
        // rootView with its state kept.
        if (rootView == null) {
            rootView = inflater.inflate(LayoutRes2.notify_list_fragment_1, null, false)
            recyclerView = rootView?.findViewById(ViewIds10.rvListNotify)
            emptyView = rootView?.findViewById(ViewIds10.flEmptyView)
            recyclerView?.layoutManager = LinearLayoutManager(baseActivity)
            swipeRefreshLayout = rootView?.findViewById(ViewIds10.swipe)
            swipeRefreshLayout?.setOnRefreshListener(this)
            swipeRefreshLayout?.setColorSchemeResources(ColorResourceIds2.red)
            presenter = NotifyMessagePresenter()
            presenter?.view = this
        }
        // The cast throws if "templateId" holds a value that is not a String.
        arguments?.apply { if (this["templateId"] != null) templateId = this["templateId"] as String }
        // The list is null only on the first call, so the first load runs once per instance. If
        // deleteAll is true, the empty message is shown with no request. If it is false or
        // missing, page 1 is loaded.
        if (notifyMessages == null) {
            notifyMessages = mutableListOf()
            arguments?.get("deleteAll")?.let {
                if (it as Boolean) {
                    emptyView?.hideAll()
                    emptyView?.showMessage(getString(StringResourceIds4.notify_empty_dialog_message_title),
                            getString(StringResourceIds4.notify_empty_dialog_message_content),
                            DrawableResources4.ic_notification_inbox)
                } else {
                    emptyView?.showLoading()
                    loadNotifications(1)
                }
            } ?: run {
                emptyView?.showLoading()
                loadNotifications(1)
            }
        }
        if (adapter == null) {
            adapter = baseActivity?.let { NotifyMessageAdapter(notifyMessages, it, presenter) }
            // The scroll listener asks for further pages through onLoadMore.
            scrollListener = PaginationScrollListener(recyclerView?.layoutManager)
            recyclerView?.addOnScrollListener(scrollListener!!)
            recyclerView?.adapter = adapter
        } else {
            adapter?.notifyDataSetChanged()
        }
        return rootView
    }

    /**
     * Both actions clear the list. Logout reloads page 1, which shows the login prompt when the
     * user is logged out. Login goes through onRefresh instead.
     */
    inner class LoginLogoutReceive : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            val action = intent?.action
            when {
                "com.garlano.logout.success".equals(action, ignoreCase = true) -> {
                    notifyMessages?.clear()
                    adapter?.notifyDataSetChanged()
                    loadNotifications(1)
                }
                "com.garlano.login.success".equals(action, ignoreCase = true) -> {
                    notifyMessages?.clear()
                    adapter?.notifyDataSetChanged()
                    this@NotifyListFragment.onRefresh()
                }
                else -> {
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exception from unregistering is ignored.
        loginLogoutReceiver?.let { receiver ->
            baseActivity?.let {
                try {
                    it.unregisterReceiver(receiver)
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onRefresh() {
        // While the unread counter is above 0, a pull does not load anything. It sets the counter
        // to 0 and sends two broadcasts limited to the DeviceInfo2.packagePrefix package. The next
        // pull, with the counter at 0, takes the else branch.
        val totalMessageUnseen =
                SharedPrefsManager.instance.getInt(UserSessionCache.UnreadKeys.totalMessageUnseenKey)
        if (totalMessageUnseen > 0) {
            Logger4.logVerbose("NotifyListFragment", "onRefresh")
            SharedPrefsManager.instance.putInt(UserSessionCache.UnreadKeys.totalMessageUnseenKey, 0)
            context?.sendBroadcast(Intent().apply {
                action = "com.garlano.notification.notify.newMessage"
                `package` = DeviceInfo2.packagePrefix
            })
            context?.sendBroadcast(Intent().apply {
                action = "com.garlano.notification.notify.refreshPager"
                `package` = DeviceInfo2.packagePrefix
            })
        } else {
            // The list reloads only when no refresh is pending and the device is online. Clearing
            // the arguments removes readAll and deleteAll, while templateId stays in its field.
            // Otherwise the spinner is stopped.
            if (!refreshing && NetworkUtils.isNetworkConnected(baseActivity)) {
                arguments?.clear()
                loadNotifications(1)
                refreshing = AppConfig2.isLoggedIn()
            } else {
                swipeRefreshLayout?.isRefreshing = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The receiver is created and registered only once per instance.
        if (loginLogoutReceiver == null) {
            loginLogoutReceiver = LoginLogoutReceive()
            intentFilter = IntentFilter("com.garlano.login.success")
            intentFilter?.addAction("com.garlano.logout.success")
            if (Build.VERSION.SDK_INT > 33) {
                // flag 4: receiver is not exported
                baseActivity?.registerReceiver(loginLogoutReceiver, intentFilter, 4)
            } else {
                baseActivity?.registerReceiver(loginLogoutReceiver, intentFilter)
            }
        }
    }

    /**
     * Results arriving while no load is in progress are ignored.
     */
    override fun onItem(response: NotifyMessageRespone?) {
        if (loading) {
            MainThreadExecutor.runOnMainThread { handleResponse(response) }
        }
    }

    /**
     * The adapter's own refreshItems runs first, followed by a full rebind.
     */
    private fun refreshAdapter() {
        adapter?.refreshItems()
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Both flags are reset so that later pulls and scroll loads are allowed again.
     */
    override fun onError2(errorMessage: String?) {
        MainThreadExecutor.runOnMainThread {
            loading = false
            refreshing = false
            swipeRefreshLayout?.isRefreshing = false
            showErrorMessage(errorMessage)
        }
    }

    override fun onComplete() {
    }

    /**
     * While still offline, only a Snackbar is shown. Once online, the same page that failed is
     * requested again.
     */
    private fun onWifiRetryClick(page: Int, v: View) {
        if (!NetworkUtils.isNetworkConnected(baseActivity)) {
            Snackbar.make(v.rootView, getString(StringResourceIds4.not_connect_internet), Snackbar.LENGTH_LONG).show()
        } else {
            emptyView?.showLoading()
            loading = true
            loadNotifications(page)
        }
    }

    /**
     * For example, if the list holds 20 items and a 10-item response arrives, the list ends with
     * 10 items when refreshing was set and 30 otherwise.
     */
    private fun handleResponse(response: NotifyMessageRespone?) {
        if (isAdded) {
            emptyView?.hideAll()
        }
        swipeRefreshLayout?.isRefreshing = false
        if (refreshing) {
            notifyMessages?.clear()
            refreshing = false
        }
        var noData = false
        response?.apply {
            if (!result?.data.isNullOrEmpty()) {
                val messages = result?.data!!
                // Each non-empty response is appended, so pages requested by the scroll listener
                // extend the list.
                notifyMessages?.addAll(messages)
                // When readAll is true, refreshAdapter runs before the rebind.
                arguments?.get("readAll")?.let {
                    if (it as Boolean) {
                        refreshAdapter()
                    }
                }
                baseActivity?.runOnUiThread {
                    notifyAdapterDataChanged()
                }
            } else {
                // An empty page shows the empty message only if nothing has been loaded yet, so an
                // empty later page keeps the items already shown.
                noData = notifyMessages?.isEmpty() == true
            }
        }
                ?: kotlin.run { noData = notifyMessages?.isEmpty() == true }
        if (noData && isAdded) {
            emptyView?.showMessage(getString(StringResourceIds4.notify_empty_dialog_message_title),
                    getString(StringResourceIds4.notify_empty_dialog_message_content), DrawableResources4.ic_notification_inbox)
        }
        loading = false
    }

    private fun loadNotifications(page: Int) {
        if (NetworkUtils.isNetworkConnected(baseActivity)) {
            // A request for page 1 or lower resets the scroll listener so paging starts over.
            if (page <= 1) {
                scrollListener?.reset()
            }
            // When the user is logged out, no request is sent. A login prompt is shown instead,
            // and its button runs onLoginClick.
            if (AppConfig2.isLoggedIn()) {
                emptyView?.showLoading()
                loading = true
                presenter?.loadTemplateMessages(templateId, page)
            } else if (isAdded) {
                emptyView?.showError(getString(StringResourceIds4.require_login), DrawableResources4.ic_notification_white)
                emptyView?.setOnClickRetry({ onLoginClick(it) }, getString(StringResourceIds4.nav_header_title_login))
            }
        } else if (isAdded) {
            // When offline, a retry button is shown that tries the same page again through
            // onWifiRetryClick.
            emptyView?.showNoWifi()
            emptyView?.setOnClickRetryWifi { onWifiRetryClick(page, it) }
        }
    }

    fun onLoginClick(v: View?) {
        baseActivity?.navigateTo(UserSessionCache.DeepLinkAction.DEFAULT, null)
    }

    private fun showErrorMessage(s: String?) {
        if (isAdded) {
            emptyView?.showError(s, DrawableResources4.ic_notification_white)
        }
    }


    private fun notifyAdapterDataChanged() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * The cast holds because onCreateView always installs a LinearLayoutManager before this
     * listener is built.
     */
    inner class PaginationScrollListener(layoutManager: RecyclerView.LayoutManager?) : EndlessScrollListener2(layoutManager as LinearLayoutManager) {
        override fun onLoadMore(n: Int) {
            // n goes straight to loadNotifications as the page, and nothing loads while a refresh
            // is pending.
            if (!refreshing) {
                loadNotifications(n)
            }
        }
    }
}
