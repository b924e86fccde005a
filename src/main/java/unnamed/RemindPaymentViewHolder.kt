/*
 * Drives a payment-reminder strip. Reading view inflates the layout and keeps it as rootView, and
 * onAction then fills it for logged-in users. A shimmer shows only on the first request when
 * nothing is cached, and a cached list shows at once. Every call fetches again, replacing the list
 * on a non-empty result and hiding the strip when the result is empty or the fetch fails.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.customview.SendoTextView
import vn.garlano.pc3.model.remind.RemindData
import vn.garlano.pc3.repository.RemindPaymentRepository

class RemindPaymentViewHolder(private val context: Context) : ViewActionListener {
    private var rootView: View? = null
    /**
     * Set once a fetch starts, and cleared on logout so the next login shows the shimmer again
     * when no list is cached.
     */
    private var isDataRequested = false
    var remindList: List<RemindData>? = null
    private var repository =
            RemindPaymentRepository(
                    ApiEnvironment(ApiEnvironment.resolveFlavor())
            )

    override fun onAction() {
        if (UserSessionCache.accessor.isLoggedIn()) {
            if (!isDataRequested && remindList == null) {
                showView()
                showShimmer()
            }
            remindList?.let {
                showView()
                showList()
                showRemindList(it)
            }

            // On error the strip hides even when a cached list was just shown, and remindList only
            // changes on a non-empty result.
            repository.fetchRemindList(object : Subscriber<List<RemindData>>() {
                override fun onNext(result: List<RemindData>) {
                    if (result.isEmpty()) {
                        hideView()
                    } else {
                        showView()
                        showList()
                        showRemindList(result)
                        remindList = result
                    }
                }

                override fun onError(e: Throwable) {
                    hideView()
                }


            })
            isDataRequested = true
            // Init viewall
            rootView?.run {
                this.findViewById<SendoTextView>(R.id.tvViewAll)?.run {
                    setOnClickListener {
                        onViewAllClick(this@RemindPaymentViewHolder, it)
                    }
                }
            }
        } else {
            hideView()
            isDataRequested = false
        }
    }

    /**
     * Each read inflates a fresh layout and makes it rootView, so later calls act only on the
     * newest inflated view.
     */
    override val view: View get() {
        return LayoutInflater.from(context).inflate(R.layout.item_remind_quick_payment, null, false)
                .apply {
                    this@RemindPaymentViewHolder.rootView = this
                }
    }

    private fun showRemindList(list: List<RemindData>) {
        // A new horizontal layout manager and adapter are built each time, over a mutable copy of
        // the list.
        rootView?.run {
            findViewById<RecyclerView>(R.id.rvRemindQuickPayment).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = RemindAdapter(list.toMutableList())
            findViewById<RecyclerView>(R.id.rvRemindQuickPayment).adapter = adapter
        }
    }

    fun showList() {
        rootView?.findViewById<ShimmerFrameLayout>(R.id.shimmerRemind)?.visibility = View.GONE
        rootView?.findViewById<RecyclerView>(R.id.rvRemindQuickPayment)?.visibility = View.VISIBLE
    }

    private fun showShimmer() {
        rootView?.findViewById<ShimmerFrameLayout>(R.id.shimmerRemind)?.visibility = View.VISIBLE
        rootView?.findViewById<RecyclerView>(R.id.rvRemindQuickPayment)?.visibility = View.GONE

    }

    fun hideView() {
        rootView?.visibility = View.GONE
    }

    fun showView() {
        rootView?.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Opens the fixed utilities page only when the context is a BaseActivity with a navigator;
         * otherwise the click does nothing.
         */
        fun onViewAllClick(holder: RemindPaymentViewHolder, view: View) {
            val context = holder.context
            val baseActivity = context as? BaseActivity
            baseActivity?.getNavigator()?.run {
                openUrl(context, "https://www.shop.example/tien-ich")
            }

        }
    }
}
