/*
 * Shows a permission explanation popup. Callers chain the setters to supply picture, title,
 * description, popup key and accept listener before showing it, and onCreateView copies those
 * fields into the layout. Accept runs the listener and then dismisses; the close icon only
 * dismisses. On every dismissal a non-empty popup key is saved as true in AppPreferences, which
 * callers read to avoid showing the popup again.
 */
package com.garlano.common.mix

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.garlano.R
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.ui.customview.SendoTextView
import unnamed.AppPreferences
import unnamed.ResourceIds
import unnamed.StringUtils2

class DialogPermission: DialogFragment(), View.OnClickListener {
    /**
     * Drawable resource id for the top image; a null value is bound as 0.
     */
    private var introPicture: Int? = 0
    private var title: String? = null
    private var desc: String? = null

    private var permissionListener: CallbackPermissionListener? = null

    /**
     * Preferences key written on dismissal; it also decides whether a tap on the root view counts
     * as accept.
     */
    private var popupKey: String? = null

    /**
     * Notifies the listener first and then closes; with a null listener it only closes.
     */
    fun accept() {
        permissionListener?.onAccept()
        dismissDialog()
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.root,R.id.tvAccept -> accept()
            R.id.ivClose -> dismissDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        when {
            // Below Lollipop the default dialog style is kept; from Lollipop on, the dialog has no
            // title and uses DialogStyle.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ->
                Unit
            else -> setStyle(
                STYLE_NO_TITLE,
                R.style.DialogStyle
            )
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.attributes?.windowAnimations = R.style.FilterAnimation_Window
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflater =
            LayoutInflater.from(context)
        val rootView = inflater.inflate(R.layout.popup_voice_permission_layout, container, false)
        rootView.findViewById<SddsImageView>(ResourceIds.ivIntroPicture).apply {
            setImageResource(introPicture ?: 0 )
        }
        rootView.findViewById<SendoTextView>(ResourceIds.tvTitle).text = title ?: ""
        rootView.findViewById<SendoTextView>(ResourceIds.tvDesc).text = desc ?: ""
        rootView.findViewById<SendoTextView>(ResourceIds.tvAccept).setOnClickListener (this)
        rootView.findViewById<ImageView>(ResourceIds.ivClose).setOnClickListener (this)
        // A tap on the root view accepts only when a key is set and it is not the location key.
        // With a null key or the location key, only the accept button accepts.
        if (popupKey != null && popupKey != "KEY_POPUP_LOCATION")
            rootView.findViewById<View>(R.id.root)?.setOnClickListener (this)
        return rootView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal, whether from accept, close or a tap outside, so the popup is
        // marked as seen either way.
        if (!StringUtils2.isNullOrEmpty(popupKey)) {
            AppPreferences.getInstance().putBoolean(popupKey ?: "", true)
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // Outside taps cancel the dialog, but the key listener below consumes Back, so Back never
        // closes it.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Content width and full height over a transparent background, so only the layout's own
        // drawing is visible.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { di, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK)
                return@OnKeyListener true
            else false
        })
    }

    fun dismissDialog() {
        // Allowing state loss lets the dismissal proceed even after the host has saved its
        // instance state.
        dismissAllowingStateLoss()
    }

    /**
     * Each setter returns this for chaining, e.g.
     * newInstance().setTitle(t).setPopupKey(k).show(manager, tag).
     */
    fun setPopupKey(key: String?): DialogPermission {
        popupKey = key
        return this
    }

    fun setPermissionListener(callbackPermissionListener: CallbackPermissionListener?): DialogPermission {
        permissionListener = callbackPermissionListener
        return this
    }

    fun setIntroPicture(ivIntroPicture: Int?): DialogPermission {
        introPicture = ivIntroPicture
        return this
    }

    fun setDesc(tvDesc: String?): DialogPermission {
        desc = tvDesc
        return this
    }

    fun setTitle(tvTitle: String?): DialogPermission {
        title = tvTitle
        return this
    }

    interface CallbackPermissionListener {
        fun onAccept()
    }

    companion object {
        fun newInstance() = DialogPermission()
    }
}
