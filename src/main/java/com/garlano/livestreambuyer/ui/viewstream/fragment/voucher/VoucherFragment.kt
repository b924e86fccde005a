/*
 * Shows a live stream's vouchers in a hideable bottom sheet and lets a viewer save them. A shared
 * stream view model supplies the voucher image, the total count and the screen orientation, while
 * a voucher view model loads the list, saves vouchers and reports progress and messages.
 * observeViewModel routes each LiveData into a handler that updates the views. Tapping the voucher
 * icon reloads the list and toggles the sheet, and a save shows a toast and reloads the list. The
 * count decides whether the icon and list or an empty-list message are visible, and the host can
 * forward touches to handleOutsideTouch to close the sheet.
 */
package com.garlano.livestreambuyer.ui.viewstream.fragment.voucher

import android.graphics.Rect
import android.os.Handler
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garlano.livestreambuyer.data.entity.request.SaveVoucherReq
import com.garlano.livestreambuyer.ui.viewstream.ViewStreamActivity
import com.garlano.livestreambuyer.ui.viewstream.adapter.VoucherAdapter
import com.garlano.livestreambuyer.ui.viewstream.fragment.VSBaseFragment
import com.garlano.ui.widget.loading.BLoading
import com.garlano.common.SendoApp
import unnamed.DimenResources3
import unnamed.DividerDecoration
import unnamed.DrawableResources9
import unnamed.IdResources
import unnamed.ImageLoader
import unnamed.LayoutIds
import unnamed.LiveStream
import unnamed.SafeItemChildClickListener
import unnamed.ScreenOrientation
import unnamed.StringResourceIds6
import unnamed.UserSessionCache
import unnamed.ValueHolder
import unnamed.Voucher2
import unnamed.VoucherList
import unnamed.VoucherViewModel
import unnamed.BaseResponse
import unnamed.DataResponse
import unnamed.DimensionUtils.dpToPx
import unnamed.gone
import unnamed.lazySynchronized
import unnamed.resolveViewModel
import unnamed.setSafeClickListener
import unnamed.visible
import unnamed.showToast

class VoucherFragment : VSBaseFragment() {

    /**
     * Stays null until setupBottomSheet runs; every state change uses safe calls, so changes made
     * before then do nothing.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * The voucher view model is resolved through this delegate on first access, not when the
     * fragment is constructed.
     */
    private val viewModelLazy = lazySynchronized { this.resolveViewModel<VoucherViewModel>() }
    private val voucherViewModel: VoucherViewModel by viewModelLazy
    /**
     * Created empty in setupVoucherList and refilled each time the voucher list LiveData emits a
     * list.
     */
    private lateinit var voucherAdapter: VoucherAdapter
    private val handler = Handler()

    companion object Factory {
        fun create() = VoucherFragment()
    }

    /**
     * A null holder leaves the loading indicator as it is; otherwise true shows it and false hides
     * it.
     */
    private fun onLoadingChanged(loading: ValueHolder<Boolean>?) {
        loading?.run {
            if (value)
                view?.findViewById<BLoading>(IdResources.iconSendoLoading)?.visibility = View.VISIBLE
            else
                view?.findViewById<BLoading>(IdResources.iconSendoLoading)?.visibility = View.GONE
        }
    }

    /**
     * The stream image is loaded into the icon only when it is non-blank, but the count is always
     * updated; a missing totalVoucher counts as 0, which hides the icon.
     */
    private fun onVoucherIconChanged(response: DataResponse?) {
        response?.data?.let { liveStream ->
            if (!liveStream.voucherImage.isNullOrBlank()) {
                context?.let {
                    view?.findViewById<AppCompatImageView>(IdResources.imgVoucherIcon)?.let { view ->
                        ImageLoader.helper.loadImage(
                            it,
                            view,
                            liveStream.voucherImage
                        )
                    }
                }
            }
            updateVoucherCount(liveStream.totalVoucher ?: 0)
        }
    }

    /**
     * A null message is shown as an empty toast rather than being skipped.
     */
    private fun onToastMessage(response: ValueHolder<BaseResponse>?) {
        response?.value?.let {
            context.showToast(it.message ?: "")
        }
    }

    /**
     * The total and the list are applied independently, so a response carrying only one of them
     * updates only that part.
     */
    private fun onVoucherListChanged(voucherList: VoucherList?) {
        voucherList?.total?.let {
            updateVoucherCount(it)
        }

        voucherList?.list?.let {
            voucherAdapter.setNewData(it)
            voucherAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Runs for any non-null value, true or false, showing the success toast and reloading the list
     * so the saved state appears in it.
     */
    private fun onSaveVoucherSuccess(saved: Boolean?) {
        saved?.run {
            context.showToast(getString(StringResourceIds6.b_string_save_voucher_success))
            voucherViewModel.loadVoucherList()
        }
    }

    override fun setupViews() {
        setupBottomSheet()
        setupVoucherList()
        setupClickListeners()
    }

    override fun observeViewModel() {
        voucherViewModel.progressLiveData.observe(this) { onLoadingChanged(it) }
        voucherViewModel.responseLiveData.observe(this) { onToastMessage(it) }
        voucherViewModel.getVoucherList().observe(this) { onVoucherListChanged(it) }
        voucherViewModel.getVoucherSaved().observe(this) { onSaveVoucherSuccess(it) }
        viewModel.streamInfo.observe(this) { onVoucherIconChanged(it) }
        viewModel.orientationLiveData.observe(this) { updateLayoutForOrientation(it) }
    }

    // Hides the bottom sheet when a touch starts outside of it.
    fun handleOutsideTouch(event: MotionEvent?) {
        if (event != null) {
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (bottomSheetBehavior == null || bottomSheetBehavior?.state != BottomSheetBehavior.STATE_HIDDEN) {
                    // When the sheet view is not found, outRect stays empty, contains returns
                    // false for every point, and the sheet is told to hide.
                    val outRect = Rect()
                    view?.findViewById<ConstraintLayout>(IdResources.viewVoucherBottomSheet)
                        ?.getGlobalVisibleRect(outRect)
                    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                }
            }
        }
    }

    private fun setupClickListeners() {
        view?.findViewById<AppCompatImageView>(IdResources.btnCloseVoucherList)?.setSafeClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }

        // The reload is requested before the toggle so an opening sheet receives the latest list;
        // the same tap closes a sheet that is already open.
        view?.findViewById<FrameLayout>(IdResources.flVoucherIcon)?.setSafeClickListener {
            refreshVouchers()
            toggleBottomSheet()
        }
    }

    private fun setupVoucherList() {
        context?.run {
            val list = arrayListOf<Voucher2>()
            voucherAdapter = VoucherAdapter(list).apply {
                // Child clicks act only when the host is ViewStreamActivity; a logged-out user is
                // sent to login, otherwise the voucher at that position is saved by its code and
                // onSaveVoucherSuccess then reloads the list.
                setOnItemChildClickListener(SafeItemChildClickListener { adapter, _, position ->
                    activity?.run {
                        if (this is ViewStreamActivity) {
                            if (UserSessionCache.accessor.isLoggedIn.not())
                                this.openLogin()
                            else {
                                val item = adapter.getItem(position)
                                if (item is Voucher2) {
                                    voucherViewModel.saveVoucher(SaveVoucherReq(item.code))
                                }
                            }
                        }
                    }
                })
            }

            // Vertical divider spaced 8 dp converted to pixels, drawn with the line divider
            // drawable when that drawable resolves.
            val decoration = DividerDecoration(this,
                DividerItemDecoration.VERTICAL,
                false,
                dpToPx(SendoApp.getAppContext(), 8f)
            ).apply drawable@{
                ContextCompat.getDrawable(this@VoucherFragment.context!!, DrawableResources9.b_line_divider)
                        ?.run {
                            this@drawable.setDrawable(this)
                        }
            }

            // Asserts that the view and the activity are non-null, so this must run only after the
            // fragment's view exists.
            view!!.findViewById<RecyclerView>(IdResources.rvVoucher)!!.apply {
                layoutManager = LinearLayoutManager(activity!!).apply {
                    orientation = RecyclerView.VERTICAL
                }
                addItemDecoration(decoration)
                adapter = voucherAdapter
            }
        }
    }

    private fun setupBottomSheet() {

        view?.findViewById<ConstraintLayout>(IdResources.viewVoucherBottomSheet)?.visibility = View.VISIBLE

        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        val screenHeight = displayMetrics.heightPixels
        val heightPercent = 0.83f

        // The sheet starts hidden and hideable; toggleBottomSheet is what opens it.
        bottomSheetBehavior =
            BottomSheetBehavior.from(view!!.findViewById(IdResources.viewVoucherBottomSheet))
        bottomSheetBehavior?.run {
            isHideable = true
            this.isFitToContents = false
            // Example: a screen height of 1920 px gives 1920 / 0.83 ≈ 2313.3, times 0.5 ≈ 1156.6,
            // truncated to a 1156 px peek height.
            this.peekHeight = (((screenHeight.toFloat() / heightPercent) * 0.5f).toInt())
            this.skipCollapsed = false
            this.isFitToContents = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }

        view?.findViewById<AppCompatImageView>(IdResources.btnCloseVoucherList)?.setSafeClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    private fun toggleBottomSheet() {
        // A null behavior counts as expanded, so the hide branch runs and does nothing. Expanded
        // or collapsed closes the sheet; any other state, such as hidden, dragging or settling,
        // opens it fully in landscape, at peek height in portrait, and not at all for other
        // orientations.
        if ((bottomSheetBehavior?.state ?: BottomSheetBehavior.STATE_EXPANDED).let { it == BottomSheetBehavior.STATE_EXPANDED || it == BottomSheetBehavior.STATE_COLLAPSED })
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        else
        {
            when (viewModel.screenOrientation) {
                ScreenOrientation.SCREEN_ORIENTATION_LANDSCAPE -> bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                ScreenOrientation.SCREEN_ORIENTATION_PORTRAIT -> bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                else -> {}
            }
        }
    }

    /**
     * Landscape narrows the coordinator to a fixed dimension and every other orientation makes it
     * full width; assigning layoutParams back to the view makes it lay out again with the new
     * width.
     */
    private fun updateLayoutForOrientation(orientation: ScreenOrientation) {
        when (orientation) {
            ScreenOrientation.SCREEN_ORIENTATION_LANDSCAPE -> {
                view?.findViewById<CoordinatorLayout>(IdResources.coordinatorVoucher)?.layoutParams?.let {
                    it.width = resources.getDimensionPixelSize(DimenResources3._260sdp_live)
                    view?.findViewById<CoordinatorLayout>(IdResources.coordinatorVoucher)?.layoutParams = it
                }
            }
            else -> {
                view?.findViewById<CoordinatorLayout>(IdResources.coordinatorVoucher)?.layoutParams?.let {
                    it.width = ViewGroup.LayoutParams.MATCH_PARENT
                    view?.findViewById<CoordinatorLayout>(IdResources.coordinatorVoucher)?.layoutParams = it
                }
            }
        }
    }

    /**
     * Zero hides the icon and the list and shows the empty message; any other count, negative
     * included, shows the icon with that number and shows the list.
     */
    private fun updateVoucherCount(count: Int) {
        if (count == 0) {
            view?.findViewById<FrameLayout>(IdResources.flVoucherIcon)?.gone()
            view?.findViewById<TextView>(IdResources.txtVoucherListEmpty)?.visible()
            view?.findViewById<RecyclerView>(IdResources.rvVoucher)?.gone()
        } else {
            view?.findViewById<FrameLayout>(IdResources.flVoucherIcon)?.visible()
            view?.findViewById<AppCompatTextView>(IdResources.txtVoucherCount)?.text = count.toString()
            view?.findViewById<TextView>(IdResources.txtVoucherListEmpty)?.gone()
            view?.findViewById<RecyclerView>(IdResources.rvVoucher)?.visible()
        }
    }

    /**
     * Public so the host can request a reload; the result arrives through onVoucherListChanged,
     * not as a return value.
     */
    fun refreshVouchers() {
        voucherViewModel.loadVoucherList()
    }

    override fun getLayoutId(): Int = LayoutIds.b_voucher_fragment

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
