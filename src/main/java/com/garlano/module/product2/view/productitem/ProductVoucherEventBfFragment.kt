/*
 * Shows a full-screen dialog that lists a shop's vouchers page by page and lets the user save one.
 * onCreateView builds the list, adapter, scroll listener and presenter, then asks for the first
 * page. Results come back through onItem: a VoucherDataBF replaces the adapter's data and the
 * paging metadata, and an Int reports the outcome of a save. selectVoucher stores the tapped row
 * before asking the presenter to save, so a later success code can mark that row.
 * LoadMoreScrollListener reads page and voucherMetadata to request further pages until totalPage
 * is reached, and presenter errors are shown as toasts on the main thread.
 */
package com.garlano.module.product2.view.productitem

import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.VoucherDataBF
import com.garlano.model.product.VoucherMetadata
import com.garlano.ui.base.BaseDialogFragment
import unnamed.EndlessScrollListener2
import unnamed.MainThreadExecutor
import unnamed.ResultCallback3
import unnamed.VoucherBlackFridayAdapter
import unnamed.VoucherPresenter

class ProductVoucherEventBfFragment : BaseDialogFragment(), ResultCallback3<Any?> {

    private var rootView: View? = null
    private var recyclerView: RecyclerView? = null
    private var presenter: VoucherPresenter? = null
    private var scrollListener: EndlessScrollListener2? = null
    private var adapter: VoucherBlackFridayAdapter? = null
    private var closeButton: ImageView? = null
    /**
     * Handed to the adapter when the view is created, then replaced by each VoucherDataBF that
     * onItem receives.
     */
    var voucherData = VoucherDataBF()
    /**
     * Passed unchanged, null included, to the presenter with every page request.
     */
    var shopId: Int? = 0
    /**
     * Row index stored by selectVoucher and read once a save succeeds; it stays 0 until a voucher
     * is selected.
     */
    private var position: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Below API 21 the dialog gets a no-title full-screen theme here, while onCreateDialog
        // adjusts the window flags for either case.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setStyle(STYLE_NO_TITLE, R.style.FullscreenTheme)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // From API 21 the layout extends under a transparent status bar; below it the window is
        // made full screen with no title and resizes for the soft keyboard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.window?.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                statusBarColor = Color.TRANSPARENT
            }
        } else {
            dialog.window?.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            dialog.window?.apply {
                setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
                // The Android window API requires requestFeature before any content is set, so it
                // is called while the dialog is still being created.
                requestFeature(Window.FEATURE_NO_TITLE)
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_voucher_event_bf, container, false)

        recyclerView = rootView?.findViewById(R.id.rcvVoucherBF)
        // Layout errors raised while the list is laid out are ignored
        val mLayoutManager = object : LinearLayoutManager(context) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: Exception) {
                }
            }
        }
        recyclerView?.layoutManager = mLayoutManager
        // The listener keeps this fragment so it can read page and voucherMetadata and call
        // loadVouchers.
        scrollListener = LoadMoreScrollListener(mLayoutManager, this)
        recyclerView?.addOnScrollListener(scrollListener!!)

        adapter = VoucherBlackFridayAdapter(this, context, voucherData)
        recyclerView?.adapter = adapter

        presenter = VoucherPresenter()
        // The presenter reports back through this fragment's ResultCallback3 methods: onItem,
        // onComplete and onError2.
        presenter!!.setView(this)

        closeButton = rootView?.findViewById(R.id.imgClose)
        closeButton?.setOnClickListener { dismissAllowingStateLoss() }

        // The first request uses page, which starts at 1.
        loadVouchers()

        return rootView
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // The window is set to fill the screen in both directions once the dialog exists.
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
        }
    }

    /**
     * Adds the fragment with a plain commit; if that throws IllegalStateException, for example
     * after state was saved, it is swallowed and the dialog is not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (ignored: IllegalStateException) {
        }

    }

    /**
     * Metadata of the latest page, null until one arrives; while null the scroll listener requests
     * no more pages.
     */
    private var voucherMetadata: VoucherMetadata? = null
    /**
     * Last page requested; the scroll listener raises it before each further request.
     */
    var page = 1
    fun loadVouchers() {
        presenter?.loadVouchers(shopId, page)
    }

    /**
     * Example: after selectVoucher("A", 3), onItem(0) shows the success toast and marks row 3 as
     * saved, while onItem(1) shows only the failure toast.
     */
    override fun onItem(data: Any?) {
        if (data is VoucherDataBF) {
            voucherMetadata = data.metaData
            voucherData = data
            adapter?.setData(data)
        } else if (data is Int) {
            if (data == 0) {
                Toast.makeText(activity, resources.getString(R.string.save_voucher_successfull), Toast.LENGTH_SHORT).show()
                // A null position counts as 0; a negative one still gets the toast but no row is
                // marked.
                if ((position ?: 0) >= 0) {
                    // Marking happens on the UI thread and is skipped when the activity is null.
                    activity?.runOnUiThread { markVoucherSelected() }
                }
            } else {
                Toast.makeText(activity, resources.getString(R.string.save_voucher_unsuccessfull), Toast.LENGTH_SHORT).show()
            }
        }

    }

    private fun markVoucherSelected() {
        // Flags the voucher at the position stored by selectVoucher, or index 0 when it is null, in
        // the list the adapter shows (every page loaded). The whole list is then redrawn.
        adapter?.getVoucherData()?.vouchers?.get(position ?: 0)?.isSavedWallet = true
        adapter?.notifyDataSetChanged()
    }


    /**
     * The position is stored first because the save result reaches onItem with only a code, not
     * the row.
     */
    fun selectVoucher(voucherCode: String?, position: Int?) {
        this.position = position
        presenter?.saveVoucher(voucherCode)
    }

    override fun onComplete() {

    }

    override fun onError2(tag: String) {
        // Posting through MainThreadExecutor puts the toast on the main thread whichever thread
        // reported the error.
        MainThreadExecutor.post {
            showToast(tag)
        }

    }

    private fun showToast(logTag: String?) {
        // Nothing is shown when the fragment has no activity or the message is null.
        if (activity != null && logTag != null) {
            Toast.makeText(activity, logTag, Toast.LENGTH_LONG)
                    .show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class LoadMoreScrollListener(layoutManager: LinearLayoutManager,
                                 private val fragment: ProductVoucherEventBfFragment) : EndlessScrollListener2(layoutManager) {

        override fun loadMore(totalItemsCount: Int) {
            if (fragment.voucherMetadata != null) {
                // Example: with totalPage 3 and page 1, page becomes 2 and is requested; at page 3
                // nothing is requested. A null totalPage counts as 0, so no more pages are
                // requested.
                if (fragment.page < fragment.voucherMetadata?.totalPage ?: 0) {
                    fragment.page = fragment.page + 1
                    fragment.loadVouchers()
                }
            }
        }
    }

    companion object
}
