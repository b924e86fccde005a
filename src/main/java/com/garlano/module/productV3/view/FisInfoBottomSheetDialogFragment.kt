/*
 * Bottom sheet that loads a list of pages through FisInfoViewModel for the "type" argument and
 * shows them in a ViewPager2 with a TabLayout. setupDialog inflates the layout, reads the
 * arguments, binds the views and only then calls loadFisInfo. The observer set up there switches
 * between the loading, tabbed and error views as the state changes. Selected tabs get bold text
 * through updateTabTypeface. The toolbar title comes from the "title" argument, with a fixed
 * fallback.
 */
package com.garlano.module.productV3.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garlano.R
import com.garlano.sdds_component.sddsComponent.SddsBottomSheetDialog
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.ui.customview.EmptyView
import unnamed.FisInfoViewModel
import unnamed.FisListState
import unnamed.FisPagerAdapter
import unnamed.ImageCache

class FisInfoBottomSheetDialogFragment : SddsBottomSheetDialog() {
    /**
     * Set from arguments in setupDialog before loadFisInfo runs; it becomes null when the argument
     * is absent.
     */
    private var type: String? = ""
    private var viewPager: ViewPager2? = null
    lateinit var viewModel: FisInfoViewModel
    private var fisAdapter: FisPagerAdapter? = null
    private var tabLayout: TabLayout? = null
    private var emptyView: EmptyView? = null
    private var errorView: ConstraintLayout? = null
    private var errorBgImage: SddsImageView? = null

    companion object

    /**
     * Builds a fresh view model on each call and observes its state with this fragment as
     * lifecycle owner, so the view fields must already be bound.
     */
    fun loadFisInfo() {
        viewModel = FisInfoViewModel()
        viewModel.loadFisInfo(type)
        viewModel.state.observe(this) { state ->
            when (state) {
                is FisListState.Empty -> {
                    // The Empty state shows the loading indicator rather than an empty message.
                    emptyView?.showLoading()
                }
                is FisListState.Success -> {
                    emptyView?.hideAll()
                    tabLayout?.visibility = View.VISIBLE
                    // Each Success builds a new adapter from state.value, and tab titles are read
                    // from the same list by position, so tabs and pages line up.
                    fisAdapter = FisPagerAdapter(this, state.value)
                    viewPager?.adapter = fisAdapter
                    // Swiping is turned off, so pages change only through the tabs.
                    viewPager?.isUserInputEnabled = false
                    // Local copies let the null check smart-cast the mutable fields for the
                    // mediator.
                    val tabLayout = tabLayout
                    val viewPager = viewPager
                    if (tabLayout != null && viewPager != null) {
                        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                            tab.text = state.value[position].title
                        }.attach()
                    }
                }
                is FisListState.Error -> {
                    errorView?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Finds the tab's view as the child at tab.position inside the TabLayout's first child. It
     * then sets bold or normal on every TextView in that view; a null tab maps to position 0, and
     * any Throwable is caught and ignored.
     */
    fun updateTabTypeface(tab: TabLayout.Tab?, isBold: Boolean) {
        try {
            val tabViews = tabLayout?.getChildAt(0) as? ViewGroup
            val tabTextView = tabViews?.getChildAt(tab?.position ?: 0) as? ViewGroup
            val childCount = tabTextView?.childCount ?: 0
            // When childCount is 0 the range 0..-1 is empty, so the loop body never runs.
            for (i in 0..childCount - 1) {
                val childView = tabTextView?.getChildAt(i)
                if (childView is TextView) {
                    if (isBold) {
                        childView.setTypeface(null, Typeface.BOLD)
                    } else {
                        childView.setTypeface(null, Typeface.NORMAL)
                    }
                }
            }
        } catch (ex: Throwable) {
        }
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        (dialog as? BottomSheetDialog)?.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        this.setCancelable(true)
        val contentView = View.inflate(context, R.layout.bottom_sheet_fis_fragment, null)
        type = arguments?.getString("type")
        tabLayout = contentView.findViewById(R.id.tabLayout)
        emptyView = contentView.findViewById(R.id.flEmptyView)
        viewPager = contentView.findViewById(R.id.viewPagerFis)
        errorView = contentView.findViewById(R.id.clErrorView)

        // Must come after the findViewById calls above, because the observer updates those views.
        loadFisInfo()

        // Error bg image
        errorBgImage =  errorView?.findViewById(R.id.ivErrorBg)
        errorBgImage?.apply {
            // Loads the named error image into the error view's background image.
            ImageCache.loadImage(requireContext(), "image_error_chi_dai", this)
        }

        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabTypeface(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabTypeface(tab, false)
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        attachContent(contentView, dialog)

        configureToolbar(4)
        val title = arguments?.getString("title")
        // A null or empty title falls back to the fixed default string.
        val showTitle = if (title != null && title.length > 0) title else "Bảo hiểm thiết bị di động"
        setToolbarTitle(showTitle)
        setLeftImage(R.drawable.ic_close_gray) { dismiss() }
    }

    private val views = mutableMapOf<Int, View>()
    fun clearViews() {
        views.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties the views map once the view is gone.
        clearViews()
    }
}
