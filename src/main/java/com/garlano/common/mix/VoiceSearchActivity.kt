/*
 * Runs a one-screen voice search: it creates an Android SpeechRecognizer set to free-form
 * recognition with the Vietnamese language tag, and starts listening as soon as the record-audio
 * permission is granted. The activity is itself the RecognitionListener, so recognizer callbacks
 * change the status text, mic icon and background images, and scale the background to the input
 * level. The atomic listening flag is shared by the mic toggle and the end-of-speech and error
 * callbacks. On a non-empty result, the recognized list goes back to the caller as an OK result
 * and the screen closes through the back path.
 */
package com.garlano.common.mix

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.RecognizerIntent.EXTRA_LANGUAGE
import android.speech.RecognizerIntent.EXTRA_LANGUAGE_MODEL
import android.speech.RecognizerIntent.EXTRA_RESULTS
import android.speech.RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
import android.speech.SpeechRecognizer
import android.text.Html
import android.view.View
import androidx.annotation.IdRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.garlano.R
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.customview.SendoTextView
import com.garlano.ui.customview.VoiceSearchBackgroundStroke
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AppLogger
import unnamed.StringUtils2
import unnamed.TrackingEvents
import unnamed.ViewIds11

/**
 * The view fields are filled once in onCreate and are null until then, so every callback reaches
 * them through safe calls.
 */
class VoiceSearchActivity : BaseActivity(), RecognitionListener {
    private var micIcon: SddsImageView? = null
    private var statusText: SendoTextView? = null
    private var backButton: View? = null
    private var rootLayout: View? = null
    private var voiceBackground: SddsImageView? = null
    private var speechRecognizer: SpeechRecognizer? = null
    private var recognizerIntent: Intent? = null
    /**
     * Holds the mic toggle's state: onCreate sets it to true, a mic click flips it, and
     * end-of-speech or an error sets it to false.
     */
    private val listening: AtomicBoolean = AtomicBoolean()
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listening.set(true)
        setContentView(R.layout.search_voice_activity)
        setTrackingScreen(TrackingEvents.SearchVoice.instance.screenInfo())
        micIcon = findViewCached(ViewIds11.voice_mic) as SddsImageView?
        statusText = findViewCached(ViewIds11.voice_search_txt) as SendoTextView?
        voiceBackground = findViewCached(ViewIds11.voice_background) as SddsImageView?
        backButton = findViewById(R.id.btn_back)
        rootLayout = findViewById(R.id.coordinatorLayout)
        // The recognizer and intent are built before the availability check, so they exist even on
        // devices that can't recognize speech; onDestroy releases the recognizer.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
        speechRecognizer?.setRecognitionListener(this)
        recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        recognizerIntent?.putExtra(EXTRA_LANGUAGE_MODEL, LANGUAGE_MODEL_FREE_FORM)
        recognizerIntent?.putExtra(EXTRA_LANGUAGE, "vi-VN")
        statusText?.text = Html.fromHtml(getString(R.string.voice_search_listening))

        // On an unsupported device the screen only shows the grey state, while the permission
        // check and start attempt below still run.
        if (!SpeechRecognizer.isRecognitionAvailable(this)) {
            statusText?.setText(R.string.voice_search_device_not_suport)
            micIcon?.setImageResource(R.drawable.voice_mic_grey)
            voiceBackground?.setImageResource(R.drawable.voice_background_grey)
        }
        micIcon?.setOnClickListener {
            onMicClick(it)
        }
        try {
            // If the permission is missing, this only sends the request; listening then starts in
            // onRequestPermissionsResult.
            if(checkRecordPermission()){
                speechRecognizer?.startListening(recognizerIntent)
                startVoiceCircleAnimation()
            }
        } catch (e: Exception) {
            AppLogger.logError(VoiceSearchActivity::class.java.simpleName, e.message)
            finish()
        }


        backButton?.setOnClickListener {
            onBackClick(it)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun onMicClick(view: View) {
        if (!SpeechRecognizer.isRecognitionAvailable(this)) {
            // Falls back to true when the intent is null, so then no store page opens; in both
            // branches the activity finishes.
            val hasRecognizers = recognizerIntent?.hasExtra("calling_package")?: true
            if (!hasRecognizers){
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://market.android.com/details?id=com.google.android.googlequicksearchbox")))
            }
            finish()
        } else {
            // Without the permission, a click only sends the request, and the flag and UI stay as
            // they were.
            if(!checkRecordPermission())return
            // The flag starts as true, so the first click after automatic listening stops it, and
            // the next one starts it again.
            setListening(!listening.get())
            if (listening.get()) {
                speechRecognizer?.startListening(recognizerIntent)
                micIcon?.setImageResource(R.drawable.voice_mic_grey)
                statusText?.text = Html.fromHtml(getString(R.string.voice_search_listening))
                voiceBackground?.setImageResource(R.drawable.voice_background)
                startVoiceCircleAnimation()

            } else {
                speechRecognizer?.stopListening()
                statusText?.setText(R.string.voice_search_stop_listening)
                micIcon?.setImageResource(R.drawable.voice_mic_grey)
                voiceBackground?.setImageResource(R.drawable.voice_background_grey)
            }
        }
    }

    /**
     * Request code 1001 must match the case handled in onRequestPermissionsResult.
     */
    fun checkRecordPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
            ActivityCompat.requestPermissions(this, permissions, 1001)
            return false
        }else{
            return true
        }
    }

    fun startVoiceCircleAnimation() {

        // The cast is non-null, so this needs the circle view to be in the layout.
        val voiceCircle = findViewCached(ViewIds11.voice_circle) as VoiceSearchBackgroundStroke
        voiceCircle.apply {
            // Resets alpha and scale because an earlier run left the circle at ten times size and
            // fully faded.
            alpha = 1f
            scaleX = 1f
            scaleY = 1f

            // Grows the circle tenfold on both axes over two seconds; StrokeFadeListener then
            // fades it out.
            var objectAnimatorX = ObjectAnimator.ofFloat(voiceCircle, "scaleX", 10f).setDuration(2000)
            var objectAnimatorY = ObjectAnimator.ofFloat(voiceCircle, "scaleY", 10f).setDuration(2000)
            var animatorSet = AnimatorSet()
            animatorSet.playTogether(objectAnimatorX, objectAnimatorY)
            animatorSet.addListener(StrokeFadeListener(voiceCircle))

            animatorSet.start()
        }
    }


    override fun onBackPressed() {
        // If the framework's back handling throws, the screen still closes.
        try {
            super.onBackPressed()
        } catch (e: Exception) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Exceptions from releasing the recognizer are swallowed, so destroy always completes.
        try {
            if (speechRecognizer != null) {
                speechRecognizer?.destroy()
            }
        } catch (e: Exception) {
        }

    }

    override fun onReadyForSpeech(params: Bundle?) {
        // Do nothing.
    }

    override fun onBeginningOfSpeech() {
        statusText?.text = Html.fromHtml(getString(R.string.voice_search_listening))
        voiceBackground?.setImageResource(R.drawable.voice_background)
    }

    override fun onRmsChanged(rmsdB: Float) {
        if (voiceBackground == null) return
        // Computes 0.17 × 10^(rmsdB/10): 10 dB gives 1.7, 8 dB gives about 1.07, and 5 dB gives
        // about 0.54, which is clamped up to 1.
        var f = (10 * Math.pow(10.0, rmsdB.toDouble() / 10) * 1.7f  / 100).toFloat()
        // The clamp keeps the background between its normal size and 1.7 times that size.
        if (f < 1f) {
            f = 1f
        }
        if (f > 1.7f) {
            f = 1.7f;
        }
        // Each level update starts a new 100 ms scale animation from the current scale, so
        // frequent updates follow the input level smoothly.
        var objectAnimatorX =
            ObjectAnimator.ofFloat(findViewCached(ViewIds11.voice_background) as SddsImageView?, "scaleX", f).setDuration(100)
        var objectAnimatorY =
            ObjectAnimator.ofFloat(findViewCached(ViewIds11.voice_background) as SddsImageView?, "scaleY", f).setDuration(100)
        var animatorSet = AnimatorSet()
        animatorSet.playTogether(objectAnimatorX, objectAnimatorY)
        animatorSet.start()
    }

    override fun onBufferReceived(buffer: ByteArray) {
        // Do nothing.
    }

    override fun onEndOfSpeech() {
        // The recognizer has stopped taking audio, so the flag is cleared and the processing text
        // shows until onResults or onError.
        setListening(false)
        statusText?.setText(R.string.voice_search_progress_speech)
        micIcon?.setImageResource(R.drawable.voice_mic_grey)
        voiceBackground?.setImageResource(R.drawable.voice_background_grey)
    }

    override fun onError(error: Int) {
        // Turns the recognizer's error code into a message for the snackbar, which appears only if
        // the coordinator layout was found.
        val errorMessage = ErrorMessages.getErrorMessage(error)
        if (!StringUtils2.isNullOrEmpty(errorMessage)) {
            rootLayout?.let { layout ->
                val snack = Snackbar.make(layout, errorMessage, Snackbar.LENGTH_LONG)
                snack.show()
            }
        }
        statusText?.setText(R.string.voice_search_retry)
        micIcon?.setImageResource(R.drawable.voice_mic_grey)
        voiceBackground?.setImageResource(R.drawable.voice_background_grey)
        // Clearing the flag means the next mic click sets it back to true and starts listening
        // again.
        setListening(false)
    }

    override fun onResults(results: Bundle?) {
        // Only a non-empty list is returned; an empty or missing list closes the screen without
        // setting a result.
        val voiceResults = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        if (voiceResults != null && voiceResults.size > 0) {
            statusText?.apply {
                text =
                    getString(R.string.voice_search_prepair_search_product) + voiceResults[0]
            }
            val intent = Intent()
            // The whole list is returned under the standard EXTRA_RESULTS key for the caller to
            // read.
            intent.putStringArrayListExtra(EXTRA_RESULTS, voiceResults)
            setResult(Activity.RESULT_OK, intent)
        }
        // Called on every result, so the screen closes whether or not a match was returned.
        onBackPressed()
    }

    override fun onPartialResults(partialResults: Bundle?) {
        // Do nothing.
    }

    override fun onEvent(eventType: Int, params: Bundle?) {
        //Do nothing.
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when(requestCode){
            1001 ->
                if(grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try{
                        speechRecognizer?.startListening(recognizerIntent)
                        startVoiceCircleAnimation()
                    }catch (e: Exception){ }
                }else{
                    // Any denial or cancellation goes to the base activity's handler, keyed by the
                    // voice-permission string.
                    onPermissionDenied("permission_voice_key", R.string.permission_message_record, Manifest.permission.RECORD_AUDIO)
                }
        }
    }
    fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * Only ends the fade-out of the expanding circle; the alpha animation uses the default
     * duration.
     */
    private class StrokeFadeListener(val stroke: VoiceSearchBackgroundStroke) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            ObjectAnimator.ofFloat(stroke, "alpha", 0f).start()
        }
    }

    companion object ErrorMessages {
        /**
         * Each known recognizer error code maps to a fixed user-facing message, and any other code
         * gets the same default text as ERROR_CLIENT.
         */
        fun getErrorMessage(error: Int): String {
            var errorMessage = "Có lỗi xảy ra"
            when (error) {
                SpeechRecognizer.ERROR_CLIENT -> errorMessage = "Có lỗi xảy ra"
                SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> errorMessage = "Không có quyền xử lý"
                SpeechRecognizer.ERROR_AUDIO -> errorMessage = "Lỗi thu âm"
                SpeechRecognizer.ERROR_NETWORK -> errorMessage = "Lỗi mạng"
                SpeechRecognizer.ERROR_NO_MATCH -> errorMessage = "Không tìm thấy từ trùng khớp"
                SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> errorMessage = "Bạn chưa nhập từ nào cả"
                SpeechRecognizer.ERROR_SERVER -> errorMessage = "Lỗi server"
                else -> errorMessage = "Có lỗi xảy ra"
            }
            return errorMessage
        }
    }

    fun findViewCached(@IdRes id: Int): View? {
        // Only found views are cached, so a missing id is looked up again on every call, not
        // remembered as absent.
        var newView = viewCache[id]
        if (newView == null) {
            newView = findViewById(id)
            if (newView != null) viewCache[id] = newView
        }
        return newView
    }

    /**
     * The parameter shadows the field, so the field is reached through this.
     */
    fun setListening(listening : Boolean) {
        this.listening.set(listening)
    }

}
