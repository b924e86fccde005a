package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.File
import java.io.IOException

/**
 * Sends the document's front and the liveness capture (video or selfie) to the eKYC server, which
 * checks that the face is live and matches the document. The verify result is false while a request
 * runs and true once the answer is in (kept in [latestResponse] and [ResultStore]); a request that
 * cannot reach the server raises the server-error flag instead.
 */
class CaptureViewModel : ViewModel() {

    /** The server's answer: code "200" with the match and liveness status ("TRUE"/"FALSE"), or a message. */
    class VerifyResponse(
        val code: String?,
        val message: String?,
        val faceMatch: String?,
        val liveness: String?,
        val similarity: String?
    ) {
        fun code(): String? = code
        fun message(): String? = message
    }

    private val verifyResultData = MutableLiveData<Boolean>()
    private val serverErrorData = MutableLiveData<Boolean>()

    val verifyResult: LiveData<Boolean> get() = verifyResultData
    val serverError: LiveData<Boolean> get() = serverErrorData

    @Volatile
    var latestResponse: VerifyResponse? = null
        private set

    fun setVerifyResult(value: Boolean) {
        verifyResultData.value = value
    }

    fun setServerError(value: Boolean) {
        serverErrorData.value = value
    }

    private val guideTextData = MutableLiveData<String>()

    // The names the face-scanning liveness screens (as LiveViewModel) use: the check's state, the
    // busy server, the last answer, and the guide shown while the face is framed.
    fun uploadState(): LiveData<Boolean> = verifyResult
    fun setLoading(value: Boolean) = setVerifyResult(value)
    fun serverBusy(): LiveData<Boolean> = serverError
    fun setServerBusy(value: Boolean) = setServerError(value)
    fun lastResult(): VerifyResponse? = latestResponse
    fun checkLiveness(front: File, capture: File, config: EkycConfig, isLastTry: Boolean) = verify(front, capture, config, isLastTry)
    fun guideText(): LiveData<String> = guideTextData
    fun updateGuide(text: String) {
        guideTextData.value = text
    }

    fun verify(front: File, capture: File, config: EkycConfig, isLastTry: Boolean) {
        latestResponse = null
        val url = verifyUrl?.toHttpUrlOrNull()
        if (url == null) {
            serverErrorData.value = true
            return
        }
        val session = config.sessionConfig
        val type = if (capture.extension == "mp4") "video/mp4" else "image/jpeg"
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("session_id", session.sessionId)
            .addFormDataPart("liveness_type", session.livenessType.name)
            .addFormDataPart("last_try", isLastTry.toString())
            .addFormDataPart("front", front.name, front.asRequestBody(JPEG))
            .addFormDataPart("liveness", capture.name, capture.asRequestBody(type.toMediaType()))
            .build()
        val request = Request.Builder().url(url)
            .header("api-key", session.apiKey)
            .post(body)
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                serverErrorData.postValue(true)
            }

            override fun onResponse(call: Call, response: Response) {
                val result = response.use {
                    try {
                        val json = JSONObject(it.body?.string().orEmpty())
                        fun text(key: String) = json.optString(key).ifEmpty { null }
                        VerifyResponse(text("code"), text("message"), text("face_match"), text("liveness"), text("similarity"))
                    } catch (e: Exception) {
                        VerifyResponse(it.code.toString(), null, null, null, null)
                    }
                }
                ResultStore.response = result
                latestResponse = result
                verifyResultData.postValue(true)
            }
        })
    }

    companion object {
        private val JPEG = "image/jpeg".toMediaType()
        private val client = OkHttpClient()

        /**
         * The eKYC server's liveness-check address. No file of the tree names it, so the host app
         * (or a test) sets it; while it is unset a check fails as if the server could not be reached.
         */
        @JvmStatic
        var verifyUrl: String? = null
    }
}
