package com.garlano.common.mix.quickdialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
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
    }

    fun findCachedView(id: Int): View? =
        viewCache.getOrPut(id) { view?.findViewById(id) }

    open fun clearViewCache() {
        viewCache.clear()
    }
}
