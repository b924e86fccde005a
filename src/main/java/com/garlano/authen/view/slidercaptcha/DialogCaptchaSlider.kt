package com.garlano.authen.view.slidercaptcha

import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.garlano.R
import org.json.JSONArray
import org.json.JSONObject

/**
 * The slider captcha shown before a login, sign-up or OTP request: the user drags the slider to the
 * end, and the drag (end position, duration and the positions passed on the way) goes to the
 * caller as cData, which the request carries for the server to judge. The caller then reports the
 * request's outcome: success closes the dialog, failure puts the slider back for another try.
 */
class DialogCaptchaSlider : DialogFragment() {

    /** Each screen overrides the calls it needs; the verification comes as onTokenReady and as onCaptchaVerified. */
    interface CaptchaListener {
        fun onTokenReady(cData: String) {}
        fun onCaptchaVerified(cData: String) {}
        fun onCancel() {}
        fun onCaptchaClosed() {}
        fun onDismissed() {}
    }

    interface SuccessAction {
        fun onSuccess()
    }

    interface SuccessCallback {
        fun onSuccessShown() {}
        fun onFinished() {}
    }

    companion object {
        /** The slider counts as pulled to the end from this share of its range on. */
        const val END_THRESHOLD = 0.95f

        private const val MAX = 100

        @JvmStatic
        fun newInstance(): DialogCaptchaSlider = DialogCaptchaSlider()

        @JvmStatic
        fun getInstance(): DialogCaptchaSlider = newInstance()

        @JvmStatic
        fun create(): DialogCaptchaSlider = newInstance()
    }

    private var listener: CaptchaListener? = null
    private var seekBar: SeekBar? = null
    private var messageView: TextView? = null
    private val trail = ArrayList<Int>()
    private var startedAt = 0L
    private var verified = false

    /** The action (for example "sign_in_send_otp") the last verification was made for. */
    var actionCode: String? = null
        private set

    fun setListener(listener: CaptchaListener) {
        this.listener = listener
    }

    fun setCaptchaListener(listener: CaptchaListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_captcha_slider, container, false)
        // Each showing starts unverified, so a reused dialog takes a new drag.
        verified = false
        messageView = view.findViewById(R.id.tvCaptchaMessage)
        view.findViewById<View>(R.id.ivCaptchaClose)?.setOnClickListener {
            listener?.onCaptchaClosed()
            dismissAllowingStateLoss()
        }
        seekBar = view.findViewById<SeekBar>(R.id.sbCaptchaSlider)?.apply {
            max = MAX
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onStartTrackingTouch(bar: SeekBar) {
                    startDrag()
                }

                override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                    if (fromUser) trail.add(progress)
                }

                override fun onStopTrackingTouch(bar: SeekBar) {
                    endDrag(bar.progress)
                }
            })
        }
        return view
    }

    /** A drag starts afresh: the positions of an earlier try are dropped. */
    fun startDrag() {
        if (verified) return
        trail.clear()
        startedAt = SystemClock.elapsedRealtime()
        verified = false
    }

    /** Hands cData to the listener when the slider reached the end; otherwise puts it back. Returns whether it did. */
    fun endDrag(progress: Int): Boolean {
        if (verified) return true
        if (progress < MAX * END_THRESHOLD) {
            seekBar?.progress = 0
            messageView?.setText(R.string.captcha_slide_to_end)
            return false
        }
        verified = true
        val cData = buildCData(progress, SystemClock.elapsedRealtime() - startedAt)
        messageView?.setText(R.string.captcha_verifying)
        listener?.onTokenReady(cData)
        listener?.onCaptchaVerified(cData)
        return true
    }

    fun buildCData(progress: Int, durationMs: Long): String = JSONObject()
        .put("slide", progress)
        .put("duration", durationMs)
        .put("trail", JSONArray(trail))
        .toString()

    fun handleSuccess(code: String, callback: SuccessCallback) = showSuccess(code, callback)

    fun showSuccess(code: String, callback: SuccessCallback) {
        actionCode = code
        messageView?.setText(R.string.captcha_success)
        callback.onSuccessShown()
        if (isAdded) dismissAllowingStateLoss()
        callback.onFinished()
    }

    fun completeCaptcha(code: String, action: SuccessAction) {
        actionCode = code
        if (isAdded) dismissAllowingStateLoss()
        action.onSuccess()
    }

    /** The request failed: the slider goes back so the user can try again. */
    fun reportFailure(code: String) {
        resetCaptcha(code)
        messageView?.setText(R.string.captcha_failed)
    }

    fun resetCaptcha(code: String) {
        actionCode = code
        verified = false
        trail.clear()
        seekBar?.progress = 0
    }

    fun refreshCaptcha() = resetCaptcha(actionCode ?: "")

    fun reloadCaptcha() = refreshCaptcha()

    /** Shows the message; with close the dialog goes away, otherwise the slider is put back. */
    fun showError(message: String?, close: Boolean) {
        messageView?.text = message ?: ""
        if (close) {
            if (isAdded) dismissAllowingStateLoss()
        } else {
            refreshCaptcha()
        }
    }

    fun isVerified(): Boolean = verified

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onCancel()
        listener?.onCaptchaClosed()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismissed()
    }
}
