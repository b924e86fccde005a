/*
 * Bottom sheet dialog fragment that wraps caller content in a rounded layout with a navigation
 * toolbar and a divider. onCreateDialog builds a BottomSheetDialog using the theme from getTheme.
 * attachContent must then be called with that dialog, because it fills the lateinit views and sets
 * the peek height. Later helpers reach the BottomSheetBehavior through the parent of rootView,
 * while disableDragging and setDraggable look up the sheet container by the Material id instead.
 * show commits its own transaction and drops IllegalStateException.
 */
package com.garlano.sdds_component.sddsComponent

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.ColorResources
import com.garlano.sdds_component.R.layout as Layout
import unnamed.DimensionUtils
import com.garlano.sdds_component.R.style as TextStyleRes
import unnamed.ViewIds2
import unnamed.gone

open class SddsBottomSheetDialog : BottomSheetDialogFragment() {

    lateinit var sddsNavToolbar: SddsNavToolbarLayout
    lateinit var sddsDividerLine: SddsDividerLine
    lateinit var rootView: View
    var savedState: Bundle? = null
        private set
    var fullHeight = false

    fun attachContent(contentView: View?, dialog: Dialog) {
        rootView = View.inflate(context, Layout.sdds_rounded_bottom_sheet, null)
        sddsNavToolbar = rootView.findViewById(ViewIds2.sddsNavToolbar)
        sddsDividerLine = rootView.findViewById(ViewIds2.sddsDividerLine)
        val root = rootView.findViewById<LinearLayout>(ViewIds2.llRoot)

        // In full-height mode the content container's params are replaced with match_parent in
        // both directions.
        if (fullHeight) {
            root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        root?.addView(contentView)
        dialog.setContentView(rootView)

        // The toolbar's back icon dismisses the sheet.
        sddsNavToolbar.findViewById<View>(ViewIds2.ivBack)?.setOnClickListener {
            dismiss()
        }
        // The peek height is 75% of the screen height, truncated to an Int, so a 2000 px screen
        // gives 1500. With fullHeight set, the whole screen height is used instead.
        val height = 0.75 * DimensionUtils.getScreenHeight(context)
        val _height = if (fullHeight) DimensionUtils.getScreenHeight(context) else height.toInt()
        setPeekHeight2(_height)
    }

    fun setPeekHeight2(peekHeight: Int) {
        // rootView must already be placed inside the dialog, whose sheet container sits in a
        // CoordinatorLayout. If it has no parent or other params, these casts throw.
        val parent = rootView.parent as View
        val params = parent.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is BottomSheetBehavior<*>) {
            behavior.run {
                this.peekHeight = peekHeight
            }
        }
    }

    /**
     * Requires attachContent first, since sddsNavToolbar is lateinit. After the navigation type is
     * set, the toolbar top is made transparent and the status bar view is hidden.
     */
    fun configureToolbar(type: Int) {
        sddsNavToolbar.setSddsNavigationType(type)
        context?.let {
            val color = ContextCompat.getColor(it, ColorResources.transparent)
            sddsNavToolbar.rlToolbarTop?.setBackgroundColor(color)
        }
        sddsNavToolbar.sddsStatusBar?.visibility = View.GONE
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        savedState = savedInstanceState
        // Throws if the fragment has no context. theme comes from the getTheme override below.
        return context?.let {
            BottomSheetDialog(it, theme)
        }!!
    }

    fun disableDragging() {
        // Finds the container by the Material sheet id, so it does not depend on rootView.
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from<FrameLayout>(it)
            behavior.isDraggable = false
        }
    }

    override fun getTheme(): Int {
        return TextStyleRes.BottomSheetDialogTheme
    }

    /**
     * If commit throws IllegalStateException, the dialog is not shown and no error reaches the
     * caller.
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
     * Returns null when the sheet uses another behavior. Like setPeekHeight2, it throws when
     * rootView is not yet set or not attached to the dialog.
     */
    val behavior: BottomSheetBehavior<*>?
        get() {
            val bottomSheet = rootView.parent as View
            val params = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior
            if (behavior is BottomSheetBehavior<*>) {
                return behavior
            }
            return null
        }

    fun hideDivider() {
        sddsDividerLine?.let {
            it.gone()
        }
    }

    fun setRightButton(title: String?, actionClick: () -> Unit) {
        // A null title becomes an empty string before it reaches the toolbar.
        sddsNavToolbar.setButtonRight(title ?: "") { actionClick() }
    }

    fun setToolbarActionStyle(style: Int?, color: Int?) {
        // Null arguments fall back to the bold 14 default text style and to white.
        sddsNavToolbar.setToolbarActionTextViewStyle(style?: TextStyleRes.body_14_bold_default, color?: ColorResources.white)
    }

    fun setLeftImage(image: Int?, actionClick: () -> Unit) {
        sddsNavToolbar.setImageLeft(image) { actionClick() }
    }

    fun setToolbarTitle(title: String?) {
        sddsNavToolbar.setToolbarTextView(title ?: "")
    }

    fun setBehaviorState(state: Int) {
        // Does nothing when behavior is null. state takes the BottomSheetBehavior state constants.
        behavior?.state = state
    }

    fun setDraggable(draggable: Boolean) {
        // Like disableDragging, this reads the sheet container, so it also works before attachContent.
        dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { BottomSheetBehavior.from(it).isDraggable = draggable }
    }

}
