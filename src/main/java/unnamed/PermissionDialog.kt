/*
 * Shows a permission prompt with a title, a message and OK/Cancel buttons. Subclasses supply
 * onConfirm and onCancel. Each button runs its callback first and then dismisses the dialog. Title
 * and message resource ids are stored in init. They are resolved to text in onCreate through the
 * caller's context.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import com.garlano.R
import com.garlano.common.SendoApp

abstract class PermissionDialog(mContext: Context?, resTitle: Int?, resMessage: Int?) :
    Dialog(mContext ?: SendoApp.appContext) {
    var titleView: TextView? = null
    var messageView: TextView? = null
    var okButton: TextView? = null
    var cancelButton: TextView? = null
    var mContext: Context? = null
    var messageRes: Int? = 0
    var titleRes: Int? = 0
    var buttonRes: Int? = null

    init {
        messageRes = resMessage ?: 0
        titleRes = resTitle ?: 0
        // -1 means keep the OK label from the layout. Any other value is read as a string resource
        // in onCreate.
        buttonRes = -1
        this.mContext = mContext
    }

    abstract fun onConfirm()

    abstract fun onCancel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.baseui_permission_layout_dialog)
        okButton = findViewById<TextView>(R.id.btn_ok)
        cancelButton = findViewById<TextView>(R.id.btn_cancel)
        okButton?.setOnClickListener(View.OnClickListener {
            onConfirm()
            dismiss()
        })
        cancelButton?.setOnClickListener(View.OnClickListener {
            onCancel()
            dismiss()
        })
        titleView = findViewById<TextView>(R.id.tvTitle)
        // A missing resource id becomes 0 here, not null, so 0 is skipped rather than passed to
        // getString when a title or message is absent.
        titleView?.setText(titleRes?.takeIf { it != 0 }?.let { mContext?.getString(it) })
        messageView = findViewById<TextView>(R.id.txt_message)
        messageView?.setText(messageRes?.takeIf { it != 0 }?.let { mContext?.getString(it) })
        // A subclass can set buttonRes before the dialog is shown to relabel the OK button.
        if (buttonRes != -1) {
            okButton?.setText(buttonRes?.let { mContext?.getString(it) })
        }
    }
}
