/*
 * Shows a paged notification list that is filled through NotifyListPresenter and refreshed by
 * swipe, scrolling and a logout broadcast. loadPage marks a request as pending and calls the
 * presenter. onItem passes the answer to handleResponse on the main thread, but only while a
 * request is pending. onError clears the pending and reload flags. The messages list keeps one
 * blank NotifyMessage at its end, and each new page replaces it. The reloading flag makes the next
 * response replace the list instead of adding to it. It also blocks EndlessScrollListener from
 * loading more until then. The login/logout receiver exists only between onResume and onPause.
 */
package com.garlano.notification.notify.view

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
import com.garlano.notification.notify.model.NotifyMessage
import com.garlano.notification.notify.model.NotifyMessageRespone
import com.garlano.sdds_component.sddsComponent.SddsEmptyStates
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.base.BaseFragment
import unnamed.BadgeUpdater
import unnamed.ColorIds
import unnamed.CoreApp
import unnamed.DrawableIds
import unnamed.EndlessRecyclerOnScrollListener
import unnamed.LayoutIds
import unnamed.Logger
import unnamed.MainThreadExecutor
import unnamed.NetworkUtils
import unnamed.NotifyAdapter
import unnamed.NotifyListPresenter
import unnamed.PrefKeys.UnreadKeys
import unnamed.ResultCallback
import unnamed.SharedPrefsManager
import unnamed.StringIds
import unnamed.UserSessionCache
import unnamed.ViewIds

class NotifyListFragment : BaseFragment(), ResultCallback<NotifyMessageRespone>, SwipeRefreshLayout.OnRefreshListener {
    private var messages: MutableList<NotifyMessage>? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var mLoginReceiver: LoginLogoutReceive? = null
    private var intentFilter: IntentFilter? = null
    private var rootView: View? = null
    private var pageIndex: Int? = 0
    /**
     * True from the moment a request is sent until its response or error is handled. onItem drops
     * any response that arrives while it is false, and onRefresh reads it to learn whether
     * loadPage sent a request.
     */
    private var awaitingResponse = false
    /**
     * Set to true only by onRefresh. While it is true, the next handled response clears the list
     * first, and EndlessScrollListener ignores load-more calls.
     */
    internal var reloading = false
        private set
    private var scrollListener: EndlessRecyclerOnScrollListener? = null
    private var emptyStates: SddsEmptyStates? = null
        private set
    private var adapter: NotifyAdapter? = null
        private set
    private var presenter: NotifyListPresenter? = null
    /**
     * Copied from the templateId argument in onCreateView and sent with every page request. It
     * stays empty when that argument is absent.
     */
    private var templateId = ""
    private fun handleResponse(response: NotifyMessageRespone?) {
        if (isAdded) {
            emptyStates?.hideContent()
        }
        swipeRefresh?.isRefreshing = false
        // A pull-to-refresh answer replaces everything shown before it instead of adding to it.
        if (reloading) {
            messages?.clear()
            reloading = false
        }
        if (response?.result?.data?.isEmpty() == false) {
            // Removes the blank trailing item left by the previous page before appending, so a
            // single blank stays at the end. For example, [a, b, blank] plus the page [c, d]
            // becomes [a, b, c, d, blank].
            messages?.let { if (it.isNotEmpty()) it.removeAt(it.lastIndex) }
            messages?.addAll(response?.result?.data!!)
            // blank trailing item at the end of the list
            messages?.add(NotifyMessage())
            // When the fragment was opened with readAll set to true, each arriving page is marked
            // read in the adapter. onRefresh clears the arguments, so pages loaded by a refresh
            // are not marked.
            if (arguments?.get("readAll") != null) {
                if (arguments?.get("readAll") as Boolean) {
                    resetAdapter()
                }
            }
            activity?.runOnUiThread { notifyAdapterOnUi() }
        } else {
            // An empty page that follows earlier pages leaves the list unchanged. The empty state
            // appears only when nothing has been loaded at all.
            if (messages?.isEmpty() == true && isAdded) {
                emptyStates?.showEmptyState("Bạn chưa có thông báo", context?.resources?.getString(StringIds.empty_cart_title), DrawableIds.ic_empty_notify)
            }
        }
        awaitingResponse = false
    }

    /**
     * page goes to the presenter unchanged, and reload only decides whether the loading view is
     * shown.
     */
    fun loadPage(page: Int, reload: Boolean) {
        // With no network, or no logged-in user, it returns before awaitingResponse is set, so
        // this call sends no request.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            if (isAdded) {
            }
            return
        }
        // Starting again from the first page also resets the paging state of the endless-scroll
        // listener.
        if (page <= 1) {
            scrollListener?.resetState()
        }
        if (!UserSessionCache.accessor.isLoggedIn) {
            if (isAdded) {
            }
            return
        }
        if (reload) {
            emptyStates?.showLoading()
        }
        // Set before the request goes out, so that onItem still accepts a response delivered
        // straight away.
        awaitingResponse = true
        presenter?.loadNotifications(templateId, page)
    }

    /**
     * Handling is posted to the main thread, because it changes views and the list that the
     * adapter shows.
     */
    override fun onItem(item: NotifyMessageRespone?) {
        if (awaitingResponse) {
            MainThreadExecutor.ThreadDispatcherInstance.execute { handleResponse(item) }
        }
    }

    private fun notifyAdapterOnUi() {
        adapter?.notifyDataSetChanged()
    }

    private fun resetAdapter() {
        adapter?.markAllAsRead()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Ends both the pending request and any reload, so later load-more and refresh calls can
     * proceed. The loaded list is left as it is.
     */
    override fun onError(message: String?) {
        MainThreadExecutor.ThreadDispatcherInstance.execute {
            reloading = false
            awaitingResponse = false
            swipeRefresh?.isRefreshing = false
            if (isAdded) {
                emptyStates?.hideContent()
            }
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view is kept in a field and returned again when the view is recreated, so
        // views, the presenter and the refresh listener are set up only once.
        if (rootView == null) {
            rootView = inflater.inflate(LayoutIds.notification_list_fragment, null, false)
            recyclerView = rootView?.findViewById(ViewIds.rvListNotify)
            emptyStates = rootView?.findViewById(ViewIds.flEmptyView)
            recyclerView?.layoutManager = LinearLayoutManager(context)
            swipeRefresh = rootView?.findViewById(ViewIds.swipe)
            swipeRefresh?.setOnRefreshListener(this)
            swipeRefresh?.setColorSchemeResources(ColorIds.red)
            presenter = NotifyListPresenter(this)
            presenter!!.callback = this
        }
        if (arguments?.get("templateId") != null) templateId = arguments?.get("templateId") as String
        // messages is null only on the first call, so the first page is requested once and not on
        // every view recreation. A deleteAll argument of true shows the empty state and sends no
        // request.
        if (messages == null) {
            messages = ArrayList()
            val deleteAll = if (arguments?.get("deleteAll") != null) arguments?.get("deleteAll") as Boolean else false
            if (!deleteAll) {
                emptyStates?.showLoading()
                loadPage(1, true)
            } else {
                emptyStates?.hideContent()
                emptyStates?.showEmptyState("Bạn chưa có thông báo", context?.resources?.getString(StringIds.empty_cart_title), DrawableIds.ic_empty_notify)
            }
        }
        if (adapter == null) {
            // No adapter is created when hostActivity is null, but the scroll listener is still
            // attached.
            adapter = if (hostActivity != null) NotifyAdapter(messages, context ?: CoreApp.getContextApp(), presenter) else null
            scrollListener = EndlessScrollListener(this, recyclerView?.layoutManager)
            recyclerView?.addOnScrollListener(scrollListener!!)
            recyclerView?.adapter = adapter
        } else adapter?.notifyDataSetChanged()
        return rootView
    }

    override fun onComplete() {}
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Unregisters the receiver that onResume registered and sets the field to null, so the next
     * onResume registers a new one.
     */
    override fun onPause() {
        super.onPause()
        try {
            val receiver = mLoginReceiver
            if (receiver != null) {
                activity?.unregisterReceiver(receiver)
                mLoginReceiver = null
            }
        } catch (e: Exception) {
        }
    }

    override fun onRefresh() {
        // While the stored unseen count is above zero, a pull only sets it to zero, updates the
        // badge and broadcasts newMessage and refreshPager limited to the app's package prefix. It
        // then returns without loading anything.
        if (SharedPrefsManager.getInstance().getInt(UnreadKeys.instance.totalMessageUnseenKey) > 0) {
            Logger.logVerbose("NotifyListFragment", "onRefresh")
            SharedPrefsManager.getInstance().putInt(UnreadKeys.instance.totalMessageUnseenKey, 0)
            val mContext = context ?: CoreApp.getContextApp()
            BadgeUpdater.updateBadge(mContext)
            val intent = Intent()
            intent.action = "com.garlano.notification.notify.newMessage"
            intent.setPackage(CoreApp.getPackagePrefix())
            context?.sendBroadcast(intent)
            val intentRefresh = Intent()
            intentRefresh.action = "com.garlano.notification.notify.refreshPager"
            intentRefresh.setPackage(CoreApp.getPackagePrefix())
            context?.sendBroadcast(intentRefresh)
            return
        }
        // If a reload is already in progress, the pull only stops the spinner.
        if (!reloading) {
            if (NetworkUtils.isNetworkAvailable(context)) {
                // Clearing the arguments stops readAll from marking refreshed pages as read.
                // templateId was already copied into its field.
                arguments?.clear()
                loadPage(1, false)
                // reloading takes the value of awaitingResponse, which loadPage sets to true when
                // it sends the request. If it is still false, nothing is pending and the spinner
                // stops at once.
                reloading = awaitingResponse
                if (!reloading) {
                    swipeRefresh?.isRefreshing = false
                }
            } else {
                swipeRefresh?.isRefreshing = false
            }
        } else {
            swipeRefresh?.isRefreshing = false
        }
    }

    override fun onResume() {
        super.onResume()
        hostActivity?.toggleAppBarVisibility(true)
        if (mLoginReceiver == null) {
            mLoginReceiver = LoginLogoutReceive()
            intentFilter = IntentFilter("com.garlano.login.success")
            intentFilter!!.addAction("com.garlano.logout.success")
            // Above API 33, a receiver registered at runtime must state whether it is exported.
            // This one is registered as not exported.
            if (Build.VERSION.SDK_INT > 33) {
                activity?.registerReceiver(mLoginReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                activity?.registerReceiver(mLoginReceiver, intentFilter)
            }
        }

        // If the navigator reports the activity as visible, the shown list is emptied, onRefresh
        // runs, and then the navigator's goToInbox is called.
        if (hostActivity is BaseActivity) {
            var resultFinishPD = false
            if ((hostActivity as? BaseActivity)?.getAppNavigator()?.isActivityVisible(activity) == true) {
                messages?.clear()
                adapter?.notifyDataSetChanged()
                resultFinishPD = true
                onRefresh()
            }
            if (resultFinishPD) {
                (hostActivity as? BaseActivity)?.getAppNavigator()?.goToInbox(activity)
            }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Registered for both the login and logout actions, but only logout has an effect. It empties
     * the list and requests page 1 with the loading view, and loadPage still returns early when no
     * user is logged in.
     */
    inner class LoginLogoutReceive : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null) {
                val action = intent.action
                if ("com.garlano.logout.success".equals(action, ignoreCase = true)) {
                    val messages = messages
                    messages?.clear()
                    adapter?.notifyDataSetChanged()
                    loadPage(1, true)
                }
            }
        }
    }

    companion object
}
