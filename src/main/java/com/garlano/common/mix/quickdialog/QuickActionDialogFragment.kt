package com.garlano.common.mix.quickdialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment

/**
 * Small popup dialog for a quick action: shows the layout of getLayoutId without a title on a
 * transparent window, in getDialogStyle when that is not 0, as wide as the screen when
 * isFullScreen is true. Views found through findCachedView are kept until clearViewCache.
 */
abstract class QuickActionDialogFragment : DialogFragment() {

    private val viewCache = mutableMapOf<Int, View?>()
    private var anchor: View? = null
    private var position = Gravity.NO_GRAVITY

    /** The view the popup opens at. */
    fun attachToAnchor(view: View) {
        anchor = view
    }

    /** Gravity.BOTTOM opens the popup just below its anchor. */
    fun setPosition(gravity: Int) {
        position = gravity
    }

    abstract fun getLayoutId(): Int

    open fun getDialogStyle(): Int = 0

    open fun isFullScreen(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val style = getDialogStyle()
        if (style != 0) {
            setStyle(STYLE_NO_TITLE, style)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onStart() {
        super.onStart()
        if (isFullScreen()) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val at = anchor
        if (at != null && position == Gravity.BOTTOM) {
            val location = IntArray(2)
            at.getLocationOnScreen(location)
            dialog?.window?.attributes = dialog?.window?.attributes?.apply {
                gravity = Gravity.TOP or Gravity.START
                y = location[1] + at.height
            }
        }
    }

    fun findCachedView(id: Int): View? =
        viewCache.getOrPut(id) { view?.findViewById(id) }

    open fun clearViewCache() {
        viewCache.clear()
    }
}
