/*
 * Shows a dialog that sends one claim request for a given claim id: either a plain confirmOrder
 * call, or claimOrder with the reason typed into the edit field. newInstance must set the claim
 * id, the optional HTML content and the isAgree mode before the dialog is shown. A confirm click
 * sets isSubmitting, sends the request and observes the view model's status. On "success" it
 * observes the post response, notifies the ClaimRequestListener, shows the message in a toast and
 * dismisses. On "error" it only clears isSubmitting, so the user can press confirm again.
 */
package com.garlano.user.order.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.garlano.ui.customview.SendoEditText
import com.garlano.ui.customview.SendoTextView
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.model.DisagreeClaimContent
import unnamed.LayoutRes2
import unnamed.OrderClaimViewModel
import unnamed.StringUtils3
import unnamed.StyleIds
import unnamed.ViewIds10

class OrderClaimDisagreeDialogFragment : DialogFragment(), View.OnClickListener {

    private var titleView: TextView? = null
    private var confirmView: TextView? = null
    private var moreInfoView: TextView? = null
    private var emailTitleView: TextView? = null
    private var editText: EditText? = null

    /**
     * Set only by newInstance; a null id passed there becomes 0.
     */
    private var claimId: Long = 0L
    private var claimContent: DisagreeClaimContent? = null

    private var viewModel: OrderClaimViewModel? = null
    /**
     * Blocks double submission; it is set on each accepted confirm click and cleared only by an
     * "error" status or when the post response arrives.
     */
    private var isSubmitting: Boolean = false
    /**
     * Picks the mode: true hides the reason input and sends confirmOrder, false requires non-empty
     * text and sends claimOrder with it.
     */
    private var isAgree: Boolean = false

    /**
     * Optional; with no listener set, the result is only shown as a toast.
     */
    private var listener: ClaimRequestListener? = null

    private fun initViewModel() {
        val factory = OrderClaimViewModel.Factory(UserService.instance)
        viewModel = ViewModelProviders.of(this, factory).get(OrderClaimViewModel::class.java)
    }

    private fun hideInputViews() {
        moreInfoView?.apply {
            visibility = View.GONE
        }
        editText?.apply {
            visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == ViewIds10.stvConfirm) {
            // A confirm press while a request is still pending is ignored.
            if(!isSubmitting) {
                isSubmitting = true
                if (isAgree) {
                    requestDisagreeClaim()
                } else {
                    submitDisagreeWithReason()
                }
            }
        }
        else if (id == ViewIds10.imvClose
            || id == ViewIds10.stvCancel) {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setStyle(DialogFragment.STYLE_NO_TITLE, StyleIds.DialogStyle)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val background = ColorDrawable(Color.TRANSPARENT)
        // A transparent window background means only the inflated layout's own drawing is visible
        // around the content.
        dialog.window?.setBackgroundDrawable(background)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = LayoutInflater.from(activity).inflate(LayoutRes2.order_claim_disagree_layout, container, false)
        titleView = view.findViewById<SendoTextView>(ViewIds10.stvTitle)
        emailTitleView = view.findViewById<SendoTextView>(ViewIds10.title_update_email)
        moreInfoView = view.findViewById<SendoTextView>(ViewIds10.stvMoreInfo)
        confirmView = view.findViewById<SendoTextView>(ViewIds10.stvConfirm)
        editText = view.findViewById<SendoEditText>(ViewIds10.edtOrderDisagree)

        view.findViewById<ImageView>(ViewIds10.imvClose).setOnClickListener(this)
        view.findViewById<SendoTextView>(ViewIds10.stvCancel).setOnClickListener(this)

        initViewModel()
        // Each content field is rendered as HTML only when it is non-empty, so an empty field
        // keeps the text the layout already has.
        claimContent?.let { content ->
            if (!StringUtils3.isEmpty(content.title)) {
                emailTitleView?.text = Html.fromHtml(content.title)
            }
            if (!StringUtils3.isEmpty(content.description)) {
                titleView?.text = Html.fromHtml(content.description)
            }
            if (!StringUtils3.isEmpty(content.moreInfo)) {
                moreInfoView?.text = Html.fromHtml(content.moreInfo)
            }
        }
        confirmView?.setOnClickListener(this)
        // In reason mode confirm starts disabled and dimmed; the watcher below then tracks the
        // text, e.g. typing "a" enables it at alpha 1 and deleting back to "" disables it at 0.5
        // again.
        if(!isAgree) {
            confirmView?.apply {
                isEnabled = false
                alpha = 0.5f
            }
        }
        editText?.addTextChangedListener(object:TextWatcher{
            override fun afterTextChanged(editable: Editable){
                val textContent = editable.toString()
                if(textContent.isNotEmpty()){
                    confirmView?.apply {
                        isEnabled = true
                        alpha = 1f
                    }
                }else {
                    confirmView?.apply {
                        isEnabled = false
                        alpha = 0.5f
                    }
                }
                
            }
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int){

            }
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int){

            }
        })
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        try {
            // Hides the soft keyboard for the view that has focus in the host activity; any
            // exception here is printed, so super.onDismiss still runs.
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
        }catch (e: Exception){
            e.printStackTrace()
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This instance replaces the one stored by initViewModel in onCreateView and is the one
        // the submit methods call.
        viewModel = OrderClaimViewModel(UserService.instance)
        // Agree mode needs no reason, so the extra info text and the edit field are hidden.
        if(isAgree) {
            hideInputViews()
        }
    }

    private fun requestDisagreeClaim() {
        viewModel?.confirmOrder(claimId)
        // The status is observed from the first submit on; a retry after an error adds no second
        // observer, so the stale error is not delivered again and the answer is handled once.
        viewModel?.getStatusData()?.takeIf { !it.hasObservers() }?.observe(this, Observer { status ->
            when (status) {
                "error" -> {
                    resetSubmitting()
                }
                "success" -> {
                    observeRequestResult()
                }
            }
        })

    }

    private fun submitDisagreeWithReason() {
        // Sends the typed reason as is; in this mode confirm can only be enabled while the field
        // holds at least one character.
        viewModel?.claimOrder(claimId, editText?.text.toString())
        // Same single-observer rule as requestDisagreeClaim: only "error" and "success" are
        // handled, and any other status value is ignored.
        viewModel?.getStatusData()?.takeIf { !it.hasObservers() }?.observe(this, Observer { status ->
            when (status) {
                "error" -> {
                    resetSubmitting()
                }
                "success" -> {
                    observeRequestResult()
                }
            }
        })
    }

    private fun observeRequestResult() {
        // Runs for whatever response value arrives: the listener is told first, then isSubmitting
        // is cleared, the response message (possibly null) is toasted and the dialog closes.
        viewModel?.getPostResponseData()?.observe(this, Observer { response ->
            listener?.onRequestClaim()
            isSubmitting = false
            Toast.makeText(context, response?.message, Toast.LENGTH_SHORT).show()
            this.dismiss()
        })
    }

    private fun resetSubmitting(){
        isSubmitting = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns the fragment so the call can be chained after newInstance.
     */
    fun setClaimRequestListener(listenerRequestClaim: ClaimRequestListener): OrderClaimDisagreeDialogFragment {
        this.listener = listenerRequestClaim
        return this
    }

    interface ClaimRequestListener {
        fun onRequestClaim()
    }

    companion object Factory{
        /**
         * All three arguments are kept in plain fields, not in the fragment's arguments bundle.
         */
        fun newInstance(claimId: Long?, disagreeClaimContent: DisagreeClaimContent?, isAgree: Boolean): OrderClaimDisagreeDialogFragment {
            val fragment = OrderClaimDisagreeDialogFragment()
            fragment.claimId = claimId ?: 0L
            fragment.claimContent = disagreeClaimContent
            fragment.isAgree = isAgree
            return fragment
            
        }
    }


}
