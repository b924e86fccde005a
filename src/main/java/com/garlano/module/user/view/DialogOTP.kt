/*
 * Shows a dialog for entering a one-time code. It fills in the code automatically from an SMS that
 * arrives through the SMS Retriever API, and passes the code to DialogUpdatePhone for checking.
 * The lifecycle sets things up in order: onCreate starts the retriever and registers
 * VerifyOTPReceive, onCreateView binds the views and builds the 60-second countdown, and
 * onViewCreated attaches the presenter listeners and starts that countdown. Resending stays locked
 * until the countdown finishes. Presenter callbacks switch the input between its normal and red
 * error styles. onDestroyView cancels the timer and unregisters the receiver.
 */
package com.garlano.module.user.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.ui.base.BaseActivity

import unnamed.ConnectivityHelper
import unnamed.KeyboardHelper as KeyboardUtils
import unnamed.Logger
import unnamed.ProfileEditPresenter
import unnamed.StringUtils
import unnamed.TrackingEvents
import unnamed.ViewIds

/**
 * Receives its own clicks and serves as the presenter's OTP listener and its update-result
 * listener, so one instance owns the whole verification screen.
 */
class DialogOTP : DialogFragment(), View.OnClickListener, ProfileEditPresenter.OtpListener,
	ProfileEditPresenter.UpdateUserInfoListener {

	private var verifyCodeAgainView: TextView? = null
	private var countDownText: TextView? = null
	private var resendIcon: View? = null
	private var resendLayout: LinearLayout? = null
	private var verifyButton: TextView? = null
	private var otpEditText: EditText? = null
	private var closeButton: View? = null
	private var wrongCodeText: TextView? = null
	private var countDownTimer: CountDownTimer? = null
	private var detailText: TextView? = null
	private var smsReceiver: VerifyOTPReceive? = null
	private var otpPresenter: ProfileEditPresenter? = null
	private var dismissListener: OtpDismissListener? = null
	private var phoneNumber: String? = null
	private var updatePhoneDialog: DialogUpdatePhone? = null
	/**
	 * Only DIALOG_TYPE_VERIFY (2) turns on screen tracking, code submission and resend requests;
	 * with any other value, including null from newInstance, the dialog only shows UI.
	 */
	private var dialogType: Int? = 1
	/**
	 * Set to true when a resend is tapped and cleared by onOtpSuccess, so the "code sent again"
	 * toast appears only for a success that follows a resend.
	 */
	var resendPending = false

	override fun onOtpSuccess() {
		if (verifyCodeAgainView != null && context != null && resendPending) {
			resendPending = false
			Toast.makeText(context, getString(R.string.otp_send_code_again), Toast.LENGTH_SHORT).show()
		}

	}

	/**
	 * Uses the application context; the matching SMS arrives later as a broadcast to
	 * VerifyOTPReceive, and both task outcomes are only logged.
	 */
	private fun startSmsRetriever() {
		if (context != null) {
			// Starts SmsRetriever, which waits for a matching SMS message. The matching SMS
			// message will be sent via a Broadcast Intent with action
			// SmsRetriever#SMS_RETRIEVED_ACTION.
			val client = SmsRetriever.getClient(SendoApp.appContext)
			val task = client.startSmsRetriever()

			task.addOnSuccessListener {
				// Successfully started retriever, expect broadcast intent
				Logger.logVerbose("abcd", "Waiting for the OTP")
			}

			task.addOnFailureListener {
				Logger.logVerbose("abcd", "Cannot Start SMS Retriever")
			}
		}
	}

	/**
	 * Ignored while detached. When online, the message is shown in the red error state (null
	 * becomes an empty string); when offline, only a toast is shown.
	 */
	override fun onOtpError(msg: String?) {
		if (!isAdded) return

		if (ConnectivityHelper.isAnyNetworkConnected(context)) {
			updateVerifyState(false, msg ?: "")
		} else {
			Toast.makeText(
				this@DialogOTP.activity,
				this@DialogOTP.getString(R.string.not_connect_internet),
				Toast.LENGTH_SHORT
			).show()
		}
	}

	/**
	 * true restores the normal blue button, gray text, gray border and hidden error; false shows
	 * message with red text and border. Each color falls back to 0 when the context is null.
	 */
	private fun updateVerifyState(isEnable: Boolean, message: String?) {
		if (isEnable) {
			verifyButton?.setTextColor(
				this.context?.let {
					ContextCompat.getColor(it, R.color.blue_view_more)
				} ?: 0
			)
			wrongCodeText?.visibility = View.INVISIBLE
			otpEditText?.setTextColor(
				this.context?.let {
					ContextCompat.getColor(it, R.color.gray_otp)
				} ?: 0
			)
			otpEditText?.background = this.context?.let {
				ContextCompat.getDrawable(it, R.drawable.bg_white_rec_gray_otp)
			}
		} else {
			wrongCodeText?.visibility = View.VISIBLE
			verifyButton?.setTextColor(
				this.context?.let {
					ContextCompat.getColor(it, R.color.warm_gray)
				} ?: 0
			)
			otpEditText?.setTextColor(
				this.context?.let {
					ContextCompat.getColor(it, R.color.red)
				} ?: 0
			)
			otpEditText?.background = this.context?.let {
				ContextCompat.getDrawable(it, R.drawable.bg_red_rec_otp)
			}
			wrongCodeText?.text = message
		}
	}


	/**
	 * Reads the current input even if it is empty or not numeric; only the verify type forwards
	 * it, but the keyboard is hidden in every case.
	 */
	private fun submitOtp() {
		if (dialogType == DIALOG_TYPE_VERIFY) {
			updatePhoneDialog?.verifyOtpCode(otpEditText?.text.toString())
		}
		KeyboardUtils.hideKeyboardFromView(this.otpEditText, this.activity)
	}

	/**
	 * Hides the keyboard and dismisses before notifying dismissListener.
	 */
	override fun onUpdateSuccess() {
		KeyboardUtils.hideKeyboardFromView(this.view, null)
		this.dismiss()
		dismissListener?.onDismissed()
	}

	override fun onClick(view: View) {
		when (view.id) {
			R.id.ivBtnClose, R.id.btnClose -> {
				KeyboardUtils.hideKeyboardFromView(this.otpEditText, this.activity)
				this.dismiss()
			}
			R.id.tvOtpVerifyCode -> {
				submitOtp()
			}
			// Resend works only when a network is available; otherwise the tap does nothing.
			R.id.llResendOTP, R.id.stv_verify_code_again -> {
				if (ConnectivityHelper.isAnyNetworkConnected(context)) {
					// The block runs only while the timer exists, that is, after onCreateView and
					// before onDestroyView, and it restarts the countdown from 60 seconds.
					countDownTimer?.apply {
						cancel()
						start()
						updateVerifyState(true, "")
						verifyButton?.setTextColor(
							this@DialogOTP.context?.let {
								ContextCompat.getColor(
									it,
									R.color.warm_gray
								)
							} ?: 0
						)
						verifyCodeAgainView?.setTextColor(
							this@DialogOTP.context?.let {
								ContextCompat.getColor(it, R.color.warm_gray)
							} ?: 0
						)
						// The second argument true marks this presenter call as a resend request.
						if (dialogType == DIALOG_TYPE_VERIFY) {
							otpPresenter?.verifyOtp(phoneNumber, true)
						}
						resendIcon?.visibility = View.GONE
						// Detaches the resend text so it can't be tapped again until the
						// countdown's onFinish reattaches it.
						verifyCodeAgainView?.setOnClickListener(null)
						resendPending = true
					}
				}
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle)
		}

		// Start the SMS Retriever so the OTP message can be read automatically
		startSmsRetriever()

		// Register listener
		if (null == this.smsReceiver) {
			// Registered once per instance. Because this runs in onCreate, a null context here
			// skips registration, and the unregister in onDestroyView then has nothing to remove.
			this.smsReceiver = VerifyOTPReceive()
			val intentFilter = IntentFilter()
			intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
			// API levels above 33 need an explicit export flag; older levels instead require the
			// sender to hold SmsRetriever.SEND_PERMISSION.
			if (Build.VERSION.SDK_INT > 33) {
				context?.registerReceiver(
					smsReceiver,
					intentFilter,
					Context.RECEIVER_NOT_EXPORTED
				)
			} else {
				context?.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		if (dialogType == DIALOG_TYPE_VERIFY) {
			(context as? BaseActivity)?.trackScreenView(
				TrackingEvents.Screen.input_otp_pop_up
			)
		}
		// Created lazily so a recreated view keeps one presenter; its listeners are attached in
		// onViewCreated.
		if (otpPresenter == null) {
			otpPresenter = ProfileEditPresenter()
		}

		// Dialog base
		this.dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
		// Resizes the window so the soft keyboard does not cover the input and buttons.
		this.dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

		// Create view
		val view = inflater.inflate(R.layout.dialog_otp, container, false)
		verifyCodeAgainView = view.findViewById<TextView>(R.id.stv_verify_code_again)
		countDownText = view.findViewById<TextView>(R.id.stvCountDown)
		resendIcon = view.findViewById<View>(R.id.ivResend)
		resendLayout = view.findViewById<LinearLayout>(R.id.llResendOTP)
		verifyButton = view.findViewById<TextView>(R.id.tvOtpVerifyCode)
		otpEditText = view.findViewById<EditText>(R.id.etSetOtpNumber)
		closeButton = view.findViewById<View>(R.id.btnClose)
		wrongCodeText = view.findViewById<TextView>(R.id.tvOptValidateWrong)
		detailText = view.findViewById<TextView>(R.id.tvOtpDetail)

		closeButton?.setOnClickListener(this)
		resendLayout?.setOnClickListener(this)
		view.findViewById<SddsImageView>(ViewIds.ivBtnClose)?.setOnClickListener(this)

		updatePhoneDialog?.setOtpDialog(this)

		// Update text
		if (!StringUtils.isEmpty(phoneNumber)) {
			// Puts the phone number into the otp_detail template; an empty or null number leaves
			// the layout's default text.
			detailText?.text = String.format(
				getString(R.string.otp_detail),
				phoneNumber
			)
		}
		verifyCodeAgainView?.text = Html.fromHtml(
			this.context?.getString(R.string.otp_verify_code_again)
		)
		otpEditText?.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

			}

			override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

			}

			// A non-empty input turns the verify button blue and clickable. Clearing the input
			// resets the error styling, grays the button and removes its listener, so an empty
			// code can't be submitted by tapping.
			override fun afterTextChanged(editable: Editable) {
				if (editable.toString().isNotEmpty()) {
					verifyButton?.setTextColor(
						this@DialogOTP.context?.let {
							ContextCompat.getColor(it, R.color.blue_view_more)
						} ?: 0
					)
					verifyButton?.setOnClickListener(this@DialogOTP)
				} else {
					updateVerifyState(true, "")
					verifyButton?.setTextColor(
						this@DialogOTP.context?.let {
							ContextCompat.getColor(it, R.color.warm_gray)
						} ?: 0
					)
					verifyButton?.setOnClickListener(null)
				}
			}
		})
		this.isCancelable = true
		KeyboardUtils.toggleKeyboard(null, null)
		//Set timer
		countDownTimer = object : CountDownTimer(60000, 1000) {
			override fun onTick(millisUntilFinished: Long) {
				// Shows whole seconds by truncating; for example, 59500 ms left / 1000 displays
				// "59".
				countDownText?.text = (millisUntilFinished / 1000).toString()
			}

			// Once the 60 seconds run out, the resend icon reappears and the resend text becomes
			// clickable and blue again, but only if the view and context still exist.
			override fun onFinish() {
				resendIcon?.visibility = View.VISIBLE
				if (null != verifyCodeAgainView && null != context) {
					verifyCodeAgainView?.setOnClickListener(this@DialogOTP)
					verifyCodeAgainView?.setTextColor(
						ContextCompat.getColor(
							this@DialogOTP.context!!,
							R.color.blue_view_more
						)
					)
				}
			}
		}
		return view
	}

	/**
	 * Nulling the timer makes later resend clicks skip their apply block. Unregister exceptions
	 * are swallowed, for example when the receiver was never registered.
	 */
	override fun onDestroyView() {
		super.onDestroyView()
		countDownTimer?.apply {
			cancel()
			countDownTimer = null
		}
		if (this.smsReceiver != null) {
			try {
				context?.unregisterReceiver(this.smsReceiver)
			} catch (ignore: Exception) {

			}
		}
	}

	/**
	 * Makes the window full-screen and transparent. Outside touches don't close it, but back still
	 * cancels because isCancelable is true.
	 */
	override fun onStart() {
		super.onStart()
		dialog?.apply {
			window?.setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN
			)
			window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
			window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			setCanceledOnTouchOutside(false)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		otpPresenter?.apply {
			otpListener = this@DialogOTP
			updateListener = this@DialogOTP
		}
		// Starts the countdown for the first time; cancelling first keeps a running timer from
		// doubling up.
		countDownTimer?.apply {
			cancel()
			start()
			resendIcon?.visibility = View.GONE
		}
	}

	/**
	 * Applies the same red error styling as updateVerifyState(false, msg), with no network check.
	 */
	override fun onUpdateError(msg: String?) {
		wrongCodeText?.visibility = View.VISIBLE
		verifyButton?.setTextColor(
			this.context?.let {
				ContextCompat.getColor(it, R.color.warm_gray)
			} ?: 0
		)
		otpEditText?.setTextColor(
			this.context?.let {
				ContextCompat.getColor(it, R.color.red)
			} ?: 0
		)
		otpEditText?.background = this.context?.let {
			ContextCompat.getDrawable(it, R.drawable.bg_red_rec_otp)
		}
		wrongCodeText?.text = msg
	}

	companion object {

		private const val DIALOG_TYPE_VERIFY = 2

		/**
		 * Stores the values only in fields, not in the fragment arguments bundle, so a fragment
		 * rebuilt by the system gets the defaults again (dialogType 1 and null phone and dialog).
		 */
		fun newInstance(phoneNumber: String?, dialogUpdatePhone: DialogUpdatePhone?, dialogType: Int?): DialogOTP {
			val fragment = DialogOTP()
			fragment.phoneNumber = phoneNumber
			fragment.updatePhoneDialog = dialogUpdatePhone
			fragment.dialogType = dialogType
			return fragment
		}
	}

	interface OtpDismissListener {
		fun onDismissed()
	}

	/**
	 * Declared inner so it can reach the dialog's input field and submitOtp.
	 */
	inner class VerifyOTPReceive : BroadcastReceiver() {

		override fun onReceive(context: Context, intent: Intent) {
			if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
				val extras = intent.extras
				val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
				val statusCode = smsRetrieverStatus?.statusCode
				// Any status other than SUCCESS or TIMEOUT, including a missing status, is
				// ignored.
				when (statusCode) {
					CommonStatusCodes.SUCCESS -> {

						// Get SMS message contents
						val messages = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as? String

						if (messages != null) {
							// The code is the second word of the message
							val words = messages.split(" ")
							var codeOtp = "0"
							if (words.size > 2) {
								codeOtp = words[1]
							}
							// A valid numeric code fills the input, and submitOtp sends it right
							// away with no tap needed.
							if (!StringUtils.isEmpty(codeOtp) && StringUtils.isNumeric(codeOtp)) {
								otpEditText?.setText(codeOtp)
								submitOtp()
							}

							Logger.logVerbose("OTP_Message", "SMS received")
						}

					}
					// A retriever timeout only logs; the user can still type the code by hand.
					CommonStatusCodes.TIMEOUT -> {
						Logger.logVerbose("OTP_Message", "timeout")

					}
				}
			}
		}
	}
}
