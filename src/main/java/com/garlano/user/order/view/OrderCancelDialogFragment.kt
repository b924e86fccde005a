/*
 * Builds an order cancellation dialog. Cancel reasons are parsed from JSON stored in shared
 * preferences, each becomes a radio button, and the chosen reason id or the typed text is written
 * into cancelParams under CancelOrderParams keys. Tapping the title view opens a confirmation
 * alert: confirming passes cancelParams to the target fragment through onActivityResult with
 * RESULT_OK inside the activity's intent, and declining passes RESULT_CANCELED. newInstance must
 * be used so that the order id enters cancelParams, and the view is built only once and then
 * reused through rootView.
 */
package com.garlano.user.order.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.base.BaseDialogFragment
import com.garlano.user.model.Order
import com.garlano.user.model.OrderCancelReason
import java.io.IOException
import unnamed.BindingInflater
import unnamed.CancelOrderParams
import unnamed.ChatTextWatcher
import unnamed.ColorResourceIds2
import unnamed.DimensionUtils
import unnamed.LayoutRes2
import unnamed.OrderEditBinding
import unnamed.SharedPrefsManager
import unnamed.StringResourceIds4
import unnamed.StringUtils3
import unnamed.TrackingEvents

class OrderCancelDialogFragment : BaseDialogFragment() {
    companion object {
        fun newInstance(order: Order?): OrderCancelDialogFragment {
            val fragment = OrderCancelDialogFragment()
            fragment.order = order
            // The order id is stored as a string; with a null order the key is never added.
            order?.let { fragment.cancelParams[CancelOrderParams.orderIdKey()] = "${it.orderId}" }

            return fragment
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (context as? BaseActivity)?.trackScreen(TrackingEvents.AppConfigHolder.cancelOrderScreen())
        // The inflated view is cached, so on later calls the reason buttons and listeners are not
        // created again.
        if (rootView == null) {
            var reasons: OrderCancelReason? = null
            // If parsing throws IOException it is only logged; reasons stays null, no radio
            // buttons are added and the note binding gets null.
            try {
                reasons = LoganSquare.parse(SharedPrefsManager.getInstance().getString("ORDER_CANCEL_REASON"), OrderCancelReason::class.java)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            val viewBinding = BindingInflater.inflate(LayoutInflater.from(activity), LayoutRes2.order_cancel_layout, container, false) as OrderEditBinding
            rootView = viewBinding.root
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
            val editText = viewBinding.editText
            viewBinding.order = order
            viewBinding.note = reasons?.title

            viewBinding.iconView.setOnClickListener {
                dismiss()
            }


            if(reasons?.reason != null && (reasons?.reason?.size?:0)>0){
                // Adds one radio button per reason, in list order, to the radio group.
                for (i in 0 until (reasons?.reason?.size?:0)){
                    val radioButton =  AppCompatRadioButton(context)
                    // Falls back to id 0 when the reason or its id is null.
                    radioButton.id = reasons?.reason?.get(i)?.id?:0
                    // Descriptions are rendered as HTML, so markup in the stored text becomes
                    // styled text.
                    radioButton.text = Html.fromHtml(reasons?.reason?.get(i)?.description)
                    radioButton.setTextColor(context?.getResources()?.getColor(ColorResourceIds2.text_color) ?: 0)
                    radioButton.textSize = 17f
                    viewBinding.radioGroup.addView(radioButton)
                    // The layout params only exist after addView; RadioGroup creates its own
                    // params, which extend LinearLayout.LayoutParams, so the cast holds.
                    val layoutParams = (radioButton.layoutParams as LinearLayout.LayoutParams)
                    layoutParams.gravity = Gravity.TOP
                    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
                        // Both branches apply the same light_green_bg tint; activity!! throws if
                        // the fragment is detached at this point.
                        radioButton.setSupportButtonTintList(activity!!.let { ContextCompat.getColorStateList(it, ColorResourceIds2.light_green_bg) });
                    }else{
                        radioButton.buttonTintList = activity!!.let { ContextCompat.getColorStateList(it, ColorResourceIds2.light_green_bg) }
                    }
                    // 5 dp becomes pixels and is then truncated, e.g. at density 2.625 this gives
                    // 13.125 and then 13.
                    layoutParams.topMargin = DimensionUtils.dpToPx(context, 5f).toInt()
                    radioButton.layoutParams = layoutParams
                }
            }

            viewBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
                cancelParams[CancelOrderParams.otherReasonKey()] = ""
                cancelParams[CancelOrderParams.reasonIdKey()] = "$checkedId"
            }

            editText.addTextChangedListener(object : ChatTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    // Every edit overwrites the free-text entry, storing an empty string when
                    // normalize returns null.
                    cancelParams[CancelOrderParams.otherReasonKey()] = StringUtils3.normalize(editable.toString()) ?: ""
                }
            })


            viewBinding.titleView.setOnClickListener{
                val builder = AlertDialog.Builder(activity)
                builder.setTitle(activity?.getString(StringResourceIds4.popup_cancel_title))
                builder.setCancelable(true)
                builder.setMessage(activity?.getString(StringResourceIds4.popup_cancel_message))
                builder.setPositiveButton(activity?.getString(StringResourceIds4.popup_cancel_delay_agree)) { dialog, which ->
                    val bundle = Bundle()
                    // HashMap is Serializable, so the whole parameter map goes in under
                    // "cancel_params"; the extras are added to the activity's own intent, and that
                    // intent is what the target receives.
                    bundle.putSerializable("cancel_params", cancelParams)
                    targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, activity?.intent?.putExtras(bundle))
                    dismiss()
                }

                builder.setNegativeButton(activity?.getString(StringResourceIds4.popup_cancel_delay_cancel)) { dialog, which ->
                    dialog.dismiss()
                    targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, activity?.intent)
                }
                builder.create().show()
            }

            viewBinding.view.setOnClickListener {
                // Tapping this view closes the dialog only while it is visible.
                if(isVisible) dismiss()
            }

            if(reasons?.reason==null || (reasons?.reason?.size?:0)==0){
                // nothing to preselect
            }else{
                // Preselecting the first reason fires the checked-change listener, so reasonIdKey
                // already holds that reason's id, with an empty other reason, before the user does
                // anything.
                viewBinding.radioGroup.check(reasons?.reason?.get(0)?.id?:0)
            }
        }
        return rootView
    }

    private var rootView: View? = null
    var order: Order? = null
    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // Full width and content height; pan mode moves the window up instead of resizing it
            // when the keyboard opens.
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    override fun clearViewCache() = viewCache.clear()

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private val viewCache: MutableMap<Int, View?> = mutableMapOf()

    /**
     * Shared by the radio, text and confirm listeners; its keys come from CancelOrderParams, and
     * it starts out holding only the order id.
     */
    private val cancelParams: HashMap<String, String> = HashMap()
}
