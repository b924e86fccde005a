/*
 * Lets the user pick a report reason, optionally type free text, and send a stop-live-stream
 * request that carries the reason code, the text and an uploaded image URL. When an image path
 * arrives in the launch arguments, it is uploaded during setup. The returned URL is shown in the
 * image view and read again when the request is sent. The send button's enabled state is
 * recomputed from two places, the radio listener and the text watcher, under the same rule.
 * View-model LiveData drives the outcome: success shows a toast and closes the screen, any message
 * shows a failure toast, and the loading flag toggles the progress bar.
 */
package com.garlano.livestreambuyer.ui.report

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView

import com.google.android.material.textfield.TextInputEditText
import com.garlano.livestreambuyer.base.BaseActivity
import com.garlano.livestreambuyer.data.entity.request.StopLSReq
import com.garlano.livestreambuyer.data.entity.response.UploadImageRes

import java.io.File

import unnamed.ImageLoader
import unnamed.IdResources
import unnamed.KeyboardHelper
import unnamed.LayoutIds
import unnamed.LiveStreamBuyerViewModel
import unnamed.ReportArgs
import unnamed.StopRes
import unnamed.StringResourceIds6
import unnamed.ValueHolder
import unnamed.setSafeOnClickListener

class ReportActivity : BaseActivity<LiveStreamBuyerViewModel>(LiveStreamBuyerViewModel::class) {
    val args by lazy { ReportArgs.from(intent) }

    /**
     * Option 1 shows the text field and enables sending only for non-blank text; any other option
     * hides the field and always enables sending, e.g. option 1 with empty text is disabled, and
     * switching to option 3 enables it.
     */
    private fun onReportOptionChecked(group: RadioGroup, checkedId: Int) {
        if (checkedId == findViewById<RadioButton>(IdResources.radioOption1)!!.id) {
            findViewById<TextInputEditText>(IdResources.edtInputReport)?.visibility = View.VISIBLE
            findViewById<Button>(IdResources.btnSendReport)?.isEnabled =
                findViewById<TextInputEditText>(IdResources.edtInputReport)?.text.isNullOrBlank().not()
        } else {
            findViewById<TextInputEditText>(IdResources.edtInputReport)?.visibility = View.GONE
            findViewById<Button>(IdResources.btnSendReport)?.isEnabled = true
        }
    }

    /**
     * The response content is not read; any emission shows the success toast and closes the
     * screen.
     */
    private fun onReportSuccess(mn: StopRes) {
        Toast.makeText(this, this.getString(StringResourceIds6.b_string_report_success), Toast.LENGTH_LONG)
            .show()
        finish()
    }

    /**
     * A null response, data or URL leaves the image view untouched.
     */
    private fun onImageUploaded(res: UploadImageRes?) {
        res?.data?.url?.let { url ->
            findViewById<AppCompatImageView>(IdResources.imgReport)?.let {
                ImageLoader.loadUrl(this, it, url)
            }
        }
    }

    /**
     * The message text is not shown; every emitted message produces the same generic failure
     * toast.
     */
    private fun onReportFailed(s: String) {
        Toast.makeText(
            this, this.getString(StringResourceIds6.s_text_send_failed), Toast.LENGTH_LONG
        ).show()
    }

    /**
     * A null holder leaves the progress bar in whatever state it already had.
     */
    private fun onLoadingChanged(value: ValueHolder<Boolean>?) {
        value?.let {
            if (it.value)
                findViewById<ProgressBar>(IdResources.pgBar)?.visibility = View.VISIBLE
            else findViewById<ProgressBar>(IdResources.pgBar)?.visibility = View.GONE
        }
    }

    // Touching any view other than an EditText hides the soft keyboard.
    fun setupTouchListeners(view: View) {
        // ViewGroups are not EditTexts, so containers get the listener too before their children
        // are visited.
        if (view !is EditText) {
            view.setOnTouchListener { _, _ -> onTouchHideKeyboard() }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupTouchListeners(innerView)
            }
        }
    }

    private fun onTouchHideKeyboard(): Boolean {
        KeyboardHelper.hideKeyboard(this)
        // Returning false leaves the touch unconsumed, so buttons and other views still receive
        // their own clicks after the keyboard is hidden.
        return false
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_report
    }

    override fun initData() {
        setupToolbar()
        setupListeners()
        // Starting from the content root covers the whole inflated layout; views added after this
        // call get no listener.
        setupTouchListeners(findViewById<View>(android.R.id.content)!!)
    }

    override fun initViews() {
        viewModel.stopLiveStreamResult.observe(this) { onReportSuccess(it) }
        viewModel.uploadImageResult.observe(this) { onImageUploaded(it) }
        viewModel.messageLiveData.observe(this) { onReportFailed(it) }
        viewModel.loadingLiveData.observe(this) { onLoadingChanged(it) }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Both the back key and the toolbar up arrow finish with RESULT_OK, whether or not a report
     * was sent.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    fun setupListeners() {
        // The upload starts at once so its URL can be ready by the time the user presses send.
        if (!args.imagePath.isNullOrBlank())
            viewModel.uploadImage(File(args.imagePath))
        findViewById<TextInputEditText>(IdResources.edtInputReport)?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Same rule as onReportOptionChecked: enabled if option 1 is checked with
                    // non-blank text, or if any other id is checked, e.g. option 1 with "  "
                    // disables it.
                    findViewById<Button>(IdResources.btnSendReport)?.isEnabled =
                        findViewById<RadioGroup>(IdResources.radioGroupReport)?.checkedRadioButtonId == findViewById<RadioButton>(
                            IdResources.radioOption1
                        )?.id && findViewById<TextInputEditText>(IdResources.edtInputReport)!!.text.isNullOrBlank()
                            .not() || findViewById<RadioGroup>(IdResources.radioGroupReport)?.checkedRadioButtonId != findViewById<RadioButton>(
                            IdResources.radioOption1
                        )?.id
                }
            })
        findViewById<RadioGroup>(IdResources.radioGroupReport)?.setOnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
            onReportOptionChecked(
                group, checkedId
            )
        }
        findViewById<Button>(IdResources.btnSendReport)?.setSafeOnClickListener {
            // Reason codes 1..5 follow the option order; only option 1 carries free text.
            val reasonTypes = arrayListOf<Int>()
            // The URL is read at click time; if the upload has not produced a result yet, the
            // request goes out with an empty URL.
            val imageUrl = viewModel.uploadImageResult.value?.data?.url ?: ""
            var reason = ""
            // With no option checked nothing matches, so reasonTypes stays empty and the reason
            // stays empty.
            when (findViewById<RadioGroup>(IdResources.radioGroupReport)?.checkedRadioButtonId) {
                findViewById<RadioButton>(IdResources.radioOption1)!!.id -> {
                    reasonTypes.add(1)
                    reason =
                        findViewById<TextInputEditText>(IdResources.edtInputReport)!!.text.toString()
                }
                findViewById<RadioButton>(IdResources.radioOption2)!!.id -> {
                    reasonTypes.add(2)
                }
                findViewById<RadioButton>(IdResources.radioOption3)!!.id -> {
                    reasonTypes.add(3)
                }
                findViewById<RadioButton>(IdResources.radioOption4)!!.id -> {
                    reasonTypes.add(4)
                }
                findViewById<RadioButton>(IdResources.radioOption5)!!.id -> {
                    reasonTypes.add(5)
                }
            }
            viewModel.stopLiveStream(StopLSReq(reasonTypes, reason, imageUrl))
        }
    }

    fun setupToolbar() {
        // Making the toolbar the action bar lets the up arrow route through onSupportNavigateUp to
        // onBackPressed.
        setSupportActionBar(findViewById(IdResources.reportToolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }
    }
}
