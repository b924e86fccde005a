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
 * Sends the captured sides of a document to the eKYC server for checking. The upload status is
 * false while a request runs and true once its answer (or its failure) is in; a request that
 * cannot reach the server also raises the no-internet flag.
 */
class UploadViewModel : ViewModel() {

    /** The server's answer: "0" is accepted, any other code comes with a message for the user. */
    class UploadResult(private val code: String?, private val message: String?) {
        fun getCode(): String? = code
        fun getMessage(): String? = message
    }

    private val uploadStatus = MutableLiveData<Boolean?>()
    private val noInternet = MutableLiveData<Boolean?>()
    @Volatile
    private var uploadResult: UploadResult? = null

    fun getUploadStatus(): LiveData<Boolean?> = uploadStatus

    fun setUploadStatus(status: Boolean) {
        uploadStatus.value = status
    }

    fun getNoInternet(): LiveData<Boolean?> = noInternet

    fun setNoInternet(value: Boolean) {
        noInternet.value = value
    }

    fun getUploadResult(): UploadResult? = uploadResult

    fun uploadDocuments(front: File, back: File?, config: EkycConfig) {
        uploadResult = null
        val url = uploadUrl?.toHttpUrlOrNull()
        if (url == null) {
            noInternet.value = true
            uploadStatus.value = true
            return
        }
        val session = config.sessionConfig
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("session_id", session.sessionId)
            .addFormDataPart("document_type", session.documentType.name)
            .addFormDataPart("front", front.name, front.asRequestBody(JPEG))
        back?.let { body.addFormDataPart("back", it.name, it.asRequestBody(JPEG)) }
        val request = Request.Builder().url(url)
            .header("api-key", session.apiKey)
            .post(body.build())
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                noInternet.postValue(true)
                uploadStatus.postValue(true)
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    uploadResult = try {
                        val json = JSONObject(it.body?.string().orEmpty())
                        UploadResult(json.optString("code").ifEmpty { null }, json.optString("message").ifEmpty { null })
                    } catch (e: Exception) {
                        UploadResult(it.code.toString(), null)
                    }
                }
                uploadStatus.postValue(true)
            }
        })
    }

    companion object {
        private val JPEG = "image/jpeg".toMediaType()
        private val client = OkHttpClient()

        /**
         * The eKYC server's document upload address. No file of the tree names it, so the host app
         * (or a test) sets it; while it is unset an upload fails as if the server could not be reached.
         */
        @JvmStatic
        var uploadUrl: String? = null
    }
}
