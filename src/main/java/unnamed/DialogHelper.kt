/*
 * Shows one styled modal dialog at a time from a custom layout, tracked in currentDialog.
 * showDialog replaces a dialog still on screen, fills or hides title and content, labels and
 * styles the buttons, then shows it. Either button dismisses it, clears currentDialog and only
 * then calls the DialogCallback. showConfirmDialog wraps this with a lambda for the positive
 * action.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

object DialogHelper {
    /**
     * Holds the dialog, and through it its Context, in a static field until a button click clears
     * it.
     */
    @SuppressLint("StaticFieldLeak")
    private var currentDialog: MaterialDialog? = null
    @SuppressLint("RestrictedApi")
    fun showDialog(
        context: Context,
        content: String? = "",
        title: String? = "",
        listener: DialogCallback? = null,
        negTitle: String? = null,
        posTitle: String? = null,
        isConfirmDialog: Boolean? = false,
        isGame: Boolean = false
    ) {
        // Only a dialog still showing is dismissed; one already closed is simply replaced.
        if (currentDialog != null && currentDialog!!.isShowing) {
            currentDialog?.dismiss()
            currentDialog = null
        }
        currentDialog = MaterialDialog.Builder(context)
            .customView(LayoutIds.custom_material_dialog, true)
            .cancelable(false)
            .build()

        val view = currentDialog?.customView

        val txtTitle = view?.findViewById<TextView>(IdResources.txtMaterialTitle)
        txtTitle?.text = title
        txtTitle?.visibility = View.VISIBLE
        // A null title, or one that is blank after trimming, hides the title view.
        if (TextUtils.isEmpty(title?.trim()) && txtTitle != null) {
            txtTitle.visibility = View.GONE
        }

        val txtContent = view?.findViewById<TextView>(IdResources.txtMaterialContent)
        if (!TextUtils.isEmpty(content)) {
            txtContent?.text = content
            txtContent?.visibility = View.VISIBLE
        } else {
            txtContent?.visibility = View.GONE
        }

        val groupButtons = view?.findViewById<LinearLayout>(IdResources.groupButtons)
        val negBtn = view?.findViewById<AppCompatButton>(IdResources.btnMaterialNegative)
        val posBtn = view?.findViewById<AppCompatButton>(IdResources.btnMaterialPositive)

        // Null keeps the layout's default button text.
        if (posTitle != null)
            posBtn?.text = posTitle
        if (negTitle != null)
            negBtn?.text = negTitle

        // Game style tints the negative button, makes its text white and shows a divider between
        // buttons.
        if (isGame) {
            negBtn?.supportBackgroundTintList =
                ContextCompat.getColorStateList(context, ColorResources.b_color_game_continue)
            negBtn?.setTextColor(ContextCompat.getColor(context, ColorResources.white))
            groupButtons?.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        }


        currentDialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        currentDialog?.show()

        // Both listeners are attached after show() and route through handlers that dismiss first.
        negBtn?.setOnClickListener {
            handleNegativeClick(listener, it)
        }

        posBtn?.setOnClickListener {
            handlePositiveClick(listener, it)
        }
        // INVISIBLE rather than GONE, so the hidden button still takes its space in the row.
        if (isConfirmDialog == true) {
            negBtn?.visibility = View.INVISIBLE
        }
    }

    /**
     * Asks with both buttons; the positive one (titled [positiveText] when given) runs [onConfirm], the
     * negative one only closes the dialog.
     */
    fun showConfirmDialog(
        context: Context,
        content: String?,
        title: String?,
        onConfirm: () -> Unit,
        positiveText: String? = null
    ) {
        showDialog(context, content, title, object : DialogCallback {
            override fun onPositiveClick() = onConfirm()
            override fun onNegativeClick() {}
        }, posTitle = positiveText)
    }

    /**
     * Clears currentDialog before calling the listener; otherwise a dialog opened by the listener
     * would be dismissed and cleared right after.
     */
    private fun handleNegativeClick(listener: DialogCallback?, view: View) {
        currentDialog?.dismiss()
        currentDialog = null
        listener?.onNegativeClick()
    }

    private fun handlePositiveClick(listener: DialogCallback?, view: View) {
        currentDialog?.dismiss()
        currentDialog = null
        listener?.onPositiveClick()
    }

    interface DialogCallback {
        fun onPositiveClick()
        fun onNegativeClick()
    }
}
