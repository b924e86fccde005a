/*
 * Shows a bottom sheet asking whether to cancel an order and reports the answer through the
 * listener passed to the constructor. onCreateView hooks the sheet's show event and inflates the
 * layout, and onViewCreated wires the two text options. Each tap calls onCancelChosen and then
 * dismisses the sheet. Views found by id are held in viewCache from their first lookup until
 * onDestroyView clears it.
 */
package com.garlano.list_order.presentation.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.AppResourceIds2
import unnamed.R
import unnamed.ViewIds

class CancelOrderDialog(context: Context, private val buttonClick: CancelOrderListener) :
    BottomSheetDialogFragment() {

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Receives true when the cancel option is tapped and false when the hold option is tapped.
     */
    interface CancelOrderListener {
        fun onCancelChosen(isCancelled: Boolean)
    }

    override fun getTheme(): Int {
        return AppResourceIds2.BottomSheetDialog
    }

    /**
     * getOrPut caches the first hit. When the fragment has no view yet or the id is absent, the
     * inline return yields null without storing anything, so a later call looks again.
     */
    fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) { view?.findViewById(id) ?: return null }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Expand the sheet when shown, unless it is being dragged
        dialog?.setOnShowListener { di ->
            val bottomSheetDialog = (di as BottomSheetDialog)
            // This is the Material sheet container id. When it is not found, the let block is
            // skipped and the sheet keeps its default state.
            val bottomSheetInternal = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheetInternal?.let {
                val behavior = BottomSheetBehavior.from(bottomSheetInternal)
                when (behavior.state) {
                    BottomSheetBehavior.STATE_DRAGGING -> behavior.state =
                        BottomSheetBehavior.STATE_DRAGGING
                    else -> behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        return inflater.inflate(R.layout.dialog_cancel_order, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    fun initViews() {
        setupClickListeners()
    }

    /**
     * Both ids must exist in the inflated layout. A missing one makes findCachedView return null,
     * and the cast to TextView then throws.
     */
    fun setupClickListeners() {
        (findCachedView(ViewIds.tvCancelOrder) as TextView).setOnClickListener { 
            buttonClick.onCancelChosen(true)
            dismiss()
        }
        (findCachedView(ViewIds.tvHold) as TextView).setOnClickListener { 
            buttonClick.onCancelChosen(false)
            dismiss()
        }
    }

    /**
     * Clearing here stops the cache from serving references into the destroyed hierarchy once the
     * fragment view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
