/*
 * Runs a full-screen voice search. It creates a platform SpeechRecognizer, checks the record-audio
 * permission, starts listening and receives every recognizer event through its own
 * RecognitionListener methods. Those callbacks switch the status text, mic and background images
 * between active and grey states. They also scale the background with input loudness and pulse an
 * expanding stroke that StrokeFadeListener fades out. A single listening flag, set at creation and
 * cleared on end of speech or error, decides whether a mic tap starts or stops recognition. On
 * results the first match is shown and all matches go back to the caller as the activity result
 * before the screen closes.
 */
package com.garlano.ui.customview.mix

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.text.Html
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.ui.customview.SendoTextView
import com.garlano.ui.customview.VoiceSearchBackgroundStroke
import unnamed.DrawableIds4
import unnamed.LayoutRes
import unnamed.Logger4
import unnamed.StringResourceIds3
import unnamed.StringUtils3
import unnamed.TrackingEvents
import unnamed.TrackingUtils
import unnamed.ViewIds9
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.pow

class VoiceSearchActivity : AppCompatActivity(), RecognitionListener{
    var micImage: SddsImageView? = null
    var statusText: SendoTextView? = null
    /**
     * Created in onCreate with this activity as its listener, and destroyed in onDestroy.
     */
    var recognizer: SpeechRecognizer? = null
    /**
     * Built once in onCreate and reused for every startListening call, whether it comes from
     * creation, a permission grant or a mic tap.
     */
    var recognizerIntent: Intent? = null
    var backButton: View? = null
    var snackbarAnchor: View? = null
    var backgroundImage: SddsImageView? = null

    /**
     * Required by RecognitionListener but ignored, like the next three callbacks, so the UI reacts
     * only to speech start and end, errors, loudness and final results.
     */
    override fun onBufferReceived(buffer: ByteArray) {

    }

    override fun onEvent(eventType: Int, params: Bundle?) {
    }

    override fun onPartialResults(partialResults: Bundle?) {
    }

    override fun onReadyForSpeech(params: Bundle?) {
    }

    /*
     * cached view
     */
    private val viewCache : MutableMap<Int, View> = mutableMapOf()

    /**
     * Looks the id up in viewCache first and falls back to findViewById, storing only non-null
     * hits, so a missing view is searched again on every call; it must only be used after
     * setContentView.
     */
    fun VoiceSearchActivity.findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    //clear memory
    override fun onDestroy() {
        super.onDestroy()
        try{
            // Releases the recognizer; an exception from destroy is swallowed so it does not
            // escape onDestroy.
            recognizer?.destroy()
        }catch (e : Exception){

        }
    }

    /**
     * callback
     */
    override fun onBeginningOfSpeech() {
        // Speech was detected, so the screen switches to the listening text and the active
        // background.
        statusText?.setText(Html.fromHtml(getString(StringResourceIds3.voice_search_listening)))
        backgroundImage?.setImageResource(DrawableIds4.voice_background)
    }

    override fun onEndOfSpeech() {
        // Clearing the flag here means the next mic tap starts a new session instead of stopping
        // one.
        setListening(false)
        statusText?.setText(StringResourceIds3.voice_search_progress_speech)
        micImage?.setImageResource(DrawableIds4.voice_mic_grey)
        backgroundImage?.setImageResource(DrawableIds4.voice_background_grey)
    }

    override fun onError(error: Int) {
        val errorMsg: String = getErrorMessage(error)

        // A snackbar appears only when the mapped message is not blank, while the UI reset below
        // happens for every error.
        if (!StringUtils3.isBlank(errorMsg)) {
            snackbarAnchor?.let { Snackbar.make(it, errorMsg, Snackbar.LENGTH_LONG).show() }
        }
        statusText?.setText(StringResourceIds3.voice_search_retry)
        micImage?.setImageResource(DrawableIds4.voice_mic_grey)
        backgroundImage?.setImageResource(DrawableIds4.voice_background_grey)
        // As in onEndOfSpeech, clearing the flag lets the next mic tap restart listening.
        setListening(false)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        when (requestCode) {
            // The code 1001 must match the one used in checkRecordAudioPermission; listening
            // starts only when the single requested permission came back granted, otherwise
            // nothing happens until the mic is tapped again.
            1001 -> if (grantResults.size == 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    recognizer?.startListening(recognizerIntent)
                    startVoiceAnimation()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onResults(results: Bundle?) {
        val matches: ArrayList<String>? = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        // The first match is shown in the status text, and the whole list goes back to the caller
        // under RecognizerIntent.EXTRA_RESULTS.
        if (matches != null && matches.size > 0) {
            statusText?.setText(getString(StringResourceIds3.voice_search_prepair_search_product) + matches[0])
            val i = Intent().apply {
                putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, matches)
            }

            setResult(Activity.RESULT_OK, i)
        }
        // The screen closes whether or not there were matches; with none, no result is set and the
        // caller gets the default cancelled result.
        onBackPressed()
    }

    override fun onRmsChanged(rmsdB: Float) {
        // backgroundImage only serves as a null guard; the animated view is fetched through
        // findCachedView with the same id, which returns the same cached instance.
        backgroundImage ?: return

        // Maps decibels to 0.17 × 10^(rmsdB/10), clamped to [1.0, 1.7]. For example, rmsdB 8 gives
        // 0.17 × 6.31 ≈ 1.07, rmsdB 10 gives exactly 1.7, and anything under about 7.7 stays at
        // 1.0.
        var scale = (10 * (10.0.pow(rmsdB.toDouble() / 10)) * 1.7f / 100).toFloat()
        if (scale < 1.0f) scale = 1.0f
        if (scale > 1.7f) scale = 1.7f
        val anim1 = ObjectAnimator.ofFloat(findCachedView(ViewIds9.voice_background), "scaleX", scale).setDuration(100)
        val anim2 = ObjectAnimator.ofFloat(findCachedView(ViewIds9.voice_background), "scaleY", scale).setDuration(100)
        // Each callback starts a new 100 ms animation toward the latest scale, so the background
        // follows the level in short steps.
        val scaleDown = AnimatorSet()
        scaleDown.playTogether(anim1, anim2)
        scaleDown.start()
    }


    override fun onBackPressed() {
        // If the default back handling throws, the activity is finished directly, so the back
        // button and onResults still close the screen.
        try {
            super.onBackPressed()
        } catch (e: Exception) {
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flag starts true because listening is started automatically below when permission is
        // already granted, so the first mic tap stops it.
        setListening(true)

        // Must run before any findCachedView call, since the lookups below need the inflated
        // layout.
        setContentView(LayoutRes.baseui_search_voice_activity)

        //send log for search view
        val screenProp = TrackingEvents.ScreenProperties()
        // Reports this screen to analytics before the UI is wired.
        screenProp.setScreen(TrackingEvents.AppConfigHolder.instance.voiceSearchScreen())
        screenProp.setContext(this)
        TrackingUtils.AnalyticsHub.getInstance(this).trackScreen(screenProp)
        //end send log


        // ui
        micImage = findCachedView(ViewIds9.voice_mic) as SddsImageView?
        statusText = findCachedView(ViewIds9.voice_search_txt) as SendoTextView?
        backgroundImage = findCachedView(ViewIds9.voice_background) as SddsImageView?
        backButton = findViewById(ViewIds9.btn_back)
        snackbarAnchor = findViewById(ViewIds9.coordinatorLayout)

        // speech
        recognizer = SpeechRecognizer.createSpeechRecognizer(this)
        recognizer?.setRecognitionListener(this)
        // Free-form language model with the Vietnamese language tag; this same intent is passed to
        // every startListening call.
        recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        recognizerIntent?.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "vi-VN")

        // check recognizer availability
        statusText?.setText(Html.fromHtml(getString(StringResourceIds3.voice_search_listening)))
        // When recognition is unavailable, the UI only shows the unsupported state here, and
        // onMicClick later sends the user to a store page.
        if (!SpeechRecognizer.isRecognitionAvailable(this)) {
            statusText?.setText(StringResourceIds3.voice_search_device_not_suport)
            micImage?.setImageResource(DrawableIds4.voice_mic_grey)
            backgroundImage?.setImageResource(DrawableIds4.voice_background_grey)
        }

        micImage?.setOnClickListener { v -> onMicClick(v) }

        // If the permission is missing, checkRecordAudioPermission requests it and listening
        // starts later in onRequestPermissionsResult; an exception while starting is logged and
        // closes the screen.
        try {
            if (checkRecordAudioPermission()) {
                recognizer?.startListening(recognizerIntent)
                startVoiceAnimation()
            }
        } catch (e: Exception) {
            Logger4.logError(VoiceSearchActivity::class.java.simpleName, e.message)
            finish()
        }

        backButton?.setOnClickListener { v -> onBackClick(v) }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * on tap to mic
     *
     * @param view
     */
    fun onMicClick(view: View) {
        val available = SpeechRecognizer.isRecognitionAvailable(this)
        // check device not support voice => open voice on CH
        if (!available) {
            // Opens a store listing page only when the recognizer intent lacks a calling_package
            // extra, and the screen closes in either case.
            if (recognizerIntent != null && !recognizerIntent!!.hasExtra("calling_package")) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://market.android.com/details?id=com.google.android.googlequicksearchbox")))
            finish()
            return
        }
        // check permission
        if (!checkRecordAudioPermission()) {
            return
        }
        // change icon and status string
        setListening(!listening.get())
        if (listening.get()) {
            recognizer?.startListening(recognizerIntent)
            // set icon listening
            micImage?.setImageResource(DrawableIds4.voice_mic_grey)
            statusText?.setText(Html.fromHtml(getString(StringResourceIds3.voice_search_listening)))
            backgroundImage?.setImageResource(DrawableIds4.voice_background)
            startVoiceAnimation()
        } else {
            recognizer?.stopListening()
            statusText?.setText(StringResourceIds3.voice_search_stop_listening)
            // set icon stop listening
            micImage?.setImageResource(DrawableIds4.voice_mic_grey)
            backgroundImage?.setImageResource(DrawableIds4.voice_background_grey)
        }
    }

    fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * Holds the listening state, which only onMicClick reads.
     */
    private val listening = AtomicBoolean()
    fun setListening(value: Boolean) {
        listening.set((value))
    }

    /**
     * Returns true when RECORD_AUDIO is granted; otherwise it fires the system request with code
     * 1001 and returns false, leaving the start of listening to onRequestPermissionsResult.
     */
    fun checkRecordAudioPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    1001)
            return false
        }
        return true
    }

    fun startVoiceAnimation() {
        val circle = findCachedView(ViewIds9.voice_circle) as VoiceSearchBackgroundStroke
        // Resets the stroke first, because a previous run leaves it scaled to 10 and faded to
        // alpha 0.
        circle.alpha = 1.0f
        circle.scaleX = 1.0f
        circle.scaleY = 1.0f
        val anim1 = ObjectAnimator.ofFloat(circle, "scaleX", 10f).setDuration(2000)
        val anim2 = ObjectAnimator.ofFloat(circle, "scaleY", 10f).setDuration(2000)
        val scaleDown = AnimatorSet()
        scaleDown.playTogether(anim1, anim2)
        // When both 2000 ms scale animations end, StrokeFadeListener fades the stroke's alpha to
        // 0.
        scaleDown.addListener(StrokeFadeListener(circle))
        scaleDown.start()
    }

    companion object {
        /**
         * Maps the known SpeechRecognizer error codes to fixed user-facing messages; any other
         * code gets the generic text held in errorMessage.
         */
        fun getErrorMessage(errorCode: Int): String {
            val errorMessage = "Có lỗi xảy ra"
            return when (errorCode) {
                SpeechRecognizer.ERROR_NO_MATCH -> "Không tìm thấy từ trùng khớp"
                SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> "Bạn chưa nhập từ nào cả"
                SpeechRecognizer.ERROR_SERVER -> "Lỗi server"
                SpeechRecognizer.ERROR_NETWORK -> "Lỗi mạng"
                SpeechRecognizer.ERROR_AUDIO -> "Lỗi thu âm"
                SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> "Không có quyền xử lý"
                else -> errorMessage
            }
        }
    }
}
