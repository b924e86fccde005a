/*
 * Shows a policy dialog that back, outside touches and cancel cannot close, and fills two optional
 * text lines from firstText and secondText. It reports the outcome to a PolicyListener found on
 * attach. Confirm works only with the checkbox ticked; otherwise a hint line appears and the
 * dialog stays open. The close icon dismisses the dialog and reports onDismiss.
 */
package com.garlano.authen.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import unnamed.DialogPolicyBinding
import unnamed.R
import unnamed.gone
import unnamed.visible

class DialogPolicy : DialogFragment() {
    // view
    private var binding: DialogPolicyBinding? = null
    /**
     * Resolved in onAttach from the parent fragment first, then the host context; it stays null
     * when neither implements PolicyListener, and the callbacks are then skipped.
     */
    private var listener: PolicyListener? = null

    // properties
    var firstText = ""
    /**
     * firstText and secondText are read only in onCreateView, so both must be set before the
     * dialog is shown; an empty text hides its line.
     */
    var secondText = ""
    var autoDismiss = true
    var keepOnTouch = true

    companion object
    interface PolicyListener{
        fun onConfirm()
        fun onDismiss()


    }

    private fun onCloseClicked(it: View?) {
        dismissAllowingStateLoss()
        listener?.onDismiss()
    }
    private fun onConfirmClicked(it: View?) {
        // The listener hears onConfirm before the dialog is dismissed; an unticked checkbox, or no
        // binding, only reveals textThird.
        if(binding?.checkboxItem?.checked == true){
            listener?.onConfirm()
            dismissAllowingStateLoss()
        }else{
            binding?.textThird?.visible()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Being non-cancelable and having the key listener together keep the dialog open until one
        // of its buttons closes it.
        return super.onCreateDialog(savedInstanceState).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
                return@OnKeyListener onBackKey(dialog, keyCode, event)
            })
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = parentFragment as? PolicyListener ?: context as? PolicyListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_policy, container, false)

        if(secondText.isEmpty()){
            binding?.textFourth?.gone()
        }else{
            binding?.textFourth?.visible()
            binding?.textFourth?.text = secondText
        }
        if(firstText.isEmpty()){
            binding?.textFirst?.gone()
        }else{
            binding?.textFirst?.visible()
            binding?.textFirst?.text = firstText
        }
        binding?.closeIcon?.setOnClickListener { t -> onCloseClicked(t) }
        binding?.label?.setOnClickListener { t -> onConfirmClicked(t) }
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // This is done in onStart because the dialog's window exists by then; the window stretches
        // to full width and wraps its content's height.
        this.dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    // consumes the back key so the dialog stays open
    fun onBackKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return (keyCode == KeyEvent.KEYCODE_BACK)
    }
}
