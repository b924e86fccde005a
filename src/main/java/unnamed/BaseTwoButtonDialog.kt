/*
 * Shows a two-button confirmation dialog whose title and message come from optional string
 * resource ids given to the constructor. The constructor stores the ids, and onCreate sets the
 * layout, finds the views, resolves the ids through the construction context and wires both
 * buttons. Each button calls its abstract hook in the subclass and then dismisses the dialog.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView

abstract class BaseTwoButtonDialog(mContext: Context, resTitle: Int?, resMessage: Int?) :
    Dialog(mContext) {
    private var btnOk: TextView? = null
    private var btnCancel: TextView? = null
    private var titleView: TextView? = null
    private var messageView: TextView? = null

    private val dialogContext = mContext
    /**
     * A null here skips the getString call below.
     */
    private var messageRes: Int? = 0
    private var titleRes: Int? = 0
    private var buttonTextRes: Int? = -1

    init {
        // Null titles and messages stay null, so getString is not called for them.
        titleRes = resTitle
        messageRes = resMessage
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The no-title feature has to be requested before setContentView, because a window rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.baseui_permission_layout_dialog)
        // findViewById only finds these views after setContentView has run; before that the safe
        // calls below would leave the buttons without listeners.
        btnOk = findViewById<TextView>(R.id.btn_ok)
        btnCancel = findViewById<TextView>(R.id.btn_cancel)
        btnOk?.setOnClickListener { v -> handleOkClick(v) }
        btnCancel?.setOnClickListener { v -> handleCancelClick(v) }
        titleView = findViewById<TextView>(R.id.tvTitle)
        // A null id gives null text, which leaves the title view blank instead of failing.
        titleView?.text = titleRes?.let { dialogContext.getString(it) }

        messageView = findViewById<TextView>(R.id.txt_message)
        messageView?.text = messageRes?.let { dialogContext.getString(it) }
        if (buttonTextRes == null || buttonTextRes != -1) {


            btnOk?.text = buttonTextRes?.let { dialogContext.getString(it) }
        }
    }

    /**
     * The subclass hook runs before dismiss, so onConfirm runs while the dialog is still showing.
     */
    private fun handleOkClick(view: View) {
        onConfirm()
        dismiss()
    }

    private fun handleCancelClick(view: View) {
        onCancel()
        dismiss()
    }

    abstract fun onCancel()

    abstract fun onConfirm()

}
