// Stand-in for the eKYC liveness camera source (a device: the front camera and its recorder, with the face detector fed
// from its frames). With no camera here no frame comes, so the face listener is not called; a recording started ends
// when it is stopped, and its file is handed on as the clip.
package unnamed

import android.content.Context
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetector
import java.io.File

class FaceScanner private constructor(
    val context: Context?,
    val detector: FaceDetector?,
    val faceListener: ((List<Face>?, InputImage) -> Unit)?
) {
    /** Told when a recording starts, so the screen counts down. */
    fun interface CountdownStarter {
        fun onCountdownStart()
    }

    /** Given the recorded clip's path once a recording has ended. */
    fun interface GuideErrorHandler {
        fun onGuide(path: String)
    }

    /** Given the clip's path when a recording is dropped before it ends. */
    fun interface GuideHandler {
        fun onGuide(path: String)
    }

    interface ErrorListener {
        fun onStarted()
        fun onError(errorCode: Int)
        fun onStopped()
    }

    class Builder(private val context: Context?, private val detector: FaceDetector?) {
        private var faceListener: ((List<Face>?, InputImage) -> Unit)? = null

        fun configure(): Builder = this

        fun setFaceListener(listener: (List<Face>?, InputImage) -> Unit): Builder {
            faceListener = listener
            return this
        }

        fun build() = FaceScanner(context, detector, faceListener)
    }

    private var errorListener: ErrorListener? = null
    private var recordingTo: File? = null
    private var onRecorded: GuideErrorHandler? = null
    private var onDropped: GuideHandler? = null

    fun isReady() = detector != null

    fun start(listener: ErrorListener) {
        errorListener = listener
        listener.onStarted()
    }

    fun startRecording(countdown: CountdownStarter, recorded: GuideErrorHandler, dropped: GuideHandler, file: File) {
        recordingTo = file
        onRecorded = recorded
        onDropped = dropped
        countdown.onCountdownStart()
    }

    fun stopRecording() {
        val file = recordingTo ?: return
        recordingTo = null
        onRecorded?.onGuide(file.path)
    }

    fun stop() {
        recordingTo?.let { onDropped?.onGuide(it.path) }
        recordingTo = null
        errorListener?.onStopped()
        errorListener = null
    }
}
