/*
 * Shows a bottom sheet with three complaint-related actions and a close icon, and forwards each
 * choice to the ComplainListener given at construction. The show listener set in onCreateView
 * expands the sheet, and onViewCreated then binds the click handlers. Every action calls its
 * listener method before dismissing the sheet, while the close icon only dismisses. Views found by
 * id are kept in viewCache until onDestroyView.
 */
package com.garlano.list_order.presentation.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlano.ui.customview.SendoTextView
import unnamed.AppResourceIds2
import unnamed.R
import unnamed.ViewIds

class ComplainDialog(context: Context, private val buttonComplaintClick: ComplainListener) : BottomSheetDialogFragment(){
    
    private val viewCache = mutableMapOf<Int, View>()
    
    /**
     * There is one method per action. Nothing is reported when the sheet is closed through the
     * icon.
     */
    interface ComplainListener {
        fun onWebViewClick()
        fun onComplaintClick()
        fun onChatWithShopClick()
    }
    
    override fun getTheme(): Int {
        return AppResourceIds2.BottomSheetDialog
    }
    
    /**
     * Returns null, and caches nothing, before onCreateView has produced a view or when the id is
     * not in it.
     */
    fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) { view?.findViewById(id) ?: return null }
    }
    
    fun clearViewCache() {
        viewCache.clear()
    }
    
    /**
     * The show listener is registered before the dialog is shown, so it runs on the first show.
     * The layout is inflated without attaching to the container, because the fragment attaches it
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Expand the sheet when shown, unless it is being dragged
        dialog?.setOnShowListener { di ->
            val bottomSheetDialog = (di as BottomSheetDialog)
            val bottomSheetInternal = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheetInternal?.let {
                val behavior = BottomSheetBehavior.from(bottomSheetInternal)
                when (behavior.state) {
                    BottomSheetBehavior.STATE_DRAGGING -> behavior.state = BottomSheetBehavior.STATE_DRAGGING
                    else -> behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        return inflater.inflate(R.layout.dialog_complain, container, false)
    }
    

    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
    
    fun initViews() {
        setupClickListeners()
    }
    
    /**
     * Each listener method runs before dismiss, so the caller acts on the choice while the sheet
     * is still attached. All four ids must be present in the layout, since a null lookup makes the
     * casts fail.
     */
    fun setupClickListeners() {
        (findCachedView(ViewIds.tvWebView) as SendoTextView).setOnClickListener {
            buttonComplaintClick.onWebViewClick()
            dismiss()
        }
        
        (findCachedView(ViewIds.tvComplaint) as SendoTextView).setOnClickListener {
            buttonComplaintClick.onComplaintClick()
            dismiss()
        }
        
        (findCachedView(ViewIds.tvChatWithShop) as SendoTextView).setOnClickListener {
            buttonComplaintClick.onChatWithShopClick()
            dismiss()
        }

        (findCachedView(ViewIds.ivX) as ImageView).setOnClickListener {
            dismiss()
        }
    }
    
    /**
     * Runs after the view hierarchy is gone and drops the cached views so that none outlive it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
