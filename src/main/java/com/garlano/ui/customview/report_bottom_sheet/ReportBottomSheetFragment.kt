/*
 * Shows a bottom sheet with a list of report reasons and passes the reasons the user chose to a
 * listener. setupDialog inflates the layout, builds the toolbar, sets the submit button to
 * disabled and attaches a reason adapter. Each selection in the adapter calls updateSubmitState,
 * which enables submit only while at least one reason is selected. On submit, the selected reasons
 * are turned into maps with "value" and "code" keys and given to OnReasonsSelectedListener. The
 * reasons and title come from the constructor or from Factory.create.
 */
package com.garlano.ui.customview.report_bottom_sheet

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garlano.sdds_component.sddsComponent.SddsBottomSheetDialog
import com.garlano.sdds_component.sddsComponent.SddsBtnWide

import unnamed.DrawableIds4
import unnamed.LayoutRes
import unnamed.ReasonAdapter2
import unnamed.ReportItemModel
import unnamed.ViewIds9

class ReportBottomSheetFragment constructor(
    private val mOnListener: OnReasonsSelectedListener,
    private var dataList: List<ReportItemModel>,
    private var title: String
) : SddsBottomSheetDialog() {

    companion object Factory {
        fun create(
            callback: OnReasonsSelectedListener,
            dataList: List<ReportItemModel>,
            title: String
        ): ReportBottomSheetFragment {
            return ReportBottomSheetFragment(callback, dataList, title)
        }
    }

    private var reasonList: RecyclerView? = null
    private var adapter: ReasonAdapter2? = null
    private var submitButton: SddsBtnWide? = null
    private var reportView: View? = null
    /**
     * Filled again on each submit from the adapter's current selection.
     */
    private var selectedReasons: MutableList<HashMap<String, String>> = mutableListOf()

    private fun onSubmitClicked(view: View) {
        hideKeyboard(view)
        // Cleared first, so repeated taps do not add the same reasons twice.
        selectedReasons.clear()
        adapter?.getReasons()?.forEachIndexed { index, reason ->
            if (reason.isSelected) {
                // A null content or key becomes an empty string, so every map has both keys.
                selectedReasons.add(hashMapOf("value" to (reason.reasonContent ?: ""), "code" to (reason.reasonKey ?: "")))
            }
        }
        mOnListener.onReasonsSelected(selectedReasons)
    }

    private fun updateSubmitState() {
        val reasons = adapter?.getReasons()
        // Submit stays disabled if there is no adapter, or if the list is empty (all() on an empty
        // list is true), or if nothing is selected.
        val isDisable = reasons?.all { !it.isSelected } ?: true
        if (isDisable) {
            submitButton?.setTextStyleDisable(8)
            submitButton?.setEnabled(false)
        } else {
            submitButton?.setTextStyleDefault(1)
            submitButton?.setEnabled(true)
        }
    }

    fun hideKeyboard(view: View) {
        val imm: InputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        val contentView = View.inflate(context, LayoutRes.baseui_view_report_bottom_sheet, null)
        // A safe cast: if the dialog is not a BottomSheetDialog, the no-title request is skipped.
        var d = dialog as? BottomSheetDialog?
        d?.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        // The window resizes when the keyboard appears, and the keyboard is asked to show when the
        // sheet opens.
        dialog.window?.let {
            setSoftInputResize(it)
        }
        reportView = contentView
        reasonList = reportView?.findViewById(ViewIds9.rvReasonList)
        submitButton = reportView?.findViewById(ViewIds9.btn_b_ActionReport)
        submitButton?.setTextStyleDisable(8)
        submitButton?.setEnabled(false)
        submitButton?.setOnClickListener {
            onSubmitClicked(it)
        }
        // Touching the list hides the keyboard. Returning false still lets the list scroll.
        reasonList?.setOnTouchListener { _, _ ->
            reasonList?.let {
                hideKeyboard(it)
            }
            false
        }

        attachContent(contentView, dialog)
        configureToolbar(4)
        setToolbarTitle(title)
        setLeftImage(DrawableIds4.ic_close_gray) {
            dismiss()
        }
        sddsNavToolbar.visibility = View.VISIBLE

        // Opens the sheet fully expanded instead of peeking.
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        // The callback only refreshes the submit button; selection state stays in the adapter.
        adapter = ReasonAdapter2(object : ReasonAdapter2.ReasonSelectListener {
            override fun onReasonSelected(position: Int, item: ReportItemModel) {
                updateSubmitState()
            }
        })
        reasonList?.layoutManager = LinearLayoutManager(context)
        reasonList?.adapter = adapter
        // Data is loaded after the adapter is attached.
        adapter?.replaceReasons(dataList)
    }

    private fun setSoftInputResize(window: Window) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Receives the selected reasons as value/code maps each time submit is tapped.
     */
    interface OnReasonsSelectedListener {
        fun onReasonsSelected(reasons: List<HashMap<String, String>>)
    }
}
