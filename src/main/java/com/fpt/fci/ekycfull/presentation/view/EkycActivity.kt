/*
 * Hosts the eKYC capture flow. It reads the caller's intent extras into an EkycConfig, stores it
 * in a SharedViewModel that its fragments read, asks for missing permissions, and returns results
 * to the caller. finishWithError ends with RESULT_CANCELED and an error message, while
 * finishWithFiles ends with RESULT_OK and one absolute path extra per captured step. It also
 * builds the image and video file paths that fragments write to, one per step name.
 */
package com.fpt.fci.ekycfull.presentation.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.fpt.fci.ekycfull.R
import java.io.File
import java.util.Locale
import java.util.UUID
import unnamed.DocumentType
import unnamed.EkycConfig
import unnamed.EkycSession
import unnamed.EkycStep
import unnamed.ExtraKey
import unnamed.LivenessType
import unnamed.ResultKey
import unnamed.ServerEnvironment
import unnamed.SessionConfig
import unnamed.SharedViewModel
import unnamed.UiConfig

class EkycActivity : AppCompatActivity() {

    private lateinit var btnActionBar: ConstraintLayout

    private var nfcAdapter : NfcAdapter? = null

    private lateinit var sharedViewModel: SharedViewModel
    fun getSharedViewModel(): SharedViewModel = sharedViewModel
    fun setSharedViewModel(viewModel: SharedViewModel) {
        sharedViewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ekyc_new)

        // Back always closes the activity at once, whichever step is showing.
        onBackPressedDispatcher.addCallback(this, object : androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        // EkycSession is reset at each creation, before the view model and config are set up.
        clearSession()

        setSharedViewModel(ViewModelProvider(this)[SharedViewModel::class.java])

        // When parsing fails after finishWithError has already called finish, onCreate returns
        // quietly. Any other failure is rethrown.
        val config = try {
            buildConfig(intent)
        } catch (e: Exception) {
            if (isFinishing) return else throw e
        }
        getSharedViewModel().setConfig(config)

        nfcAdapter = NfcAdapter.getDefaultAdapter(this@EkycActivity)

        btnActionBar = findViewById(R.id.layout_actionbar)

        setupActionBarClick()

        // Permissions are requested only when one is missing. The answer arrives in
        // onRequestPermissionsResult.
        if (!hasAllPermissions()) {

            ActivityCompat.requestPermissions(
                this,
                REQUIRED_PERMISSIONS,
                PERMISSIONS_REQUEST_CODE

            )

        }
    }

    private fun clearSession() {
        EkycSession.clear()
    }

    private fun setupActionBarClick() {
        btnActionBar.setOnClickListener {
            val currentStep = getSharedViewModel().getCurrentStep()
            // Only on the liveness video step does closing report an error, and only when
            // EkycSession holds a pending error. Every other close calls plain finish with no
            // result set, which Android delivers as RESULT_CANCELED.
            if (currentStep == EkycStep.VideoCheckLive) {
                val livenessError = EkycSession.pendingError()
                if (livenessError != null) {
                    finishWithError(getString(R.string.ekyc_error))
                } else {
                    finish()
                }
            } else {
                finish()
            }
        }
    }

    fun hasAllPermissions() =
        REQUIRED_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(
                baseContext, it
            ) == PackageManager.PERMISSION_GRANTED
        }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The actual grant state is checked again instead of reading grantResults. If any
        // permission is still denied, a toast is shown and the activity ends with that message.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            if (!hasAllPermissions()) {
                val message = R.string.permission_deny_text
                Toast.makeText(this, getString(message), Toast.LENGTH_SHORT).show()
                finishWithError(getString(message))
            }
        }
    }

    fun finishWithError(errorMessage: String) {
        val data = Intent().apply {
            putExtra(ResultKey.ERROR_MESSAGE.name, errorMessage)
        }
        setResult(Activity.RESULT_CANCELED, data)
        finish()
    }

    /**
     * getFiles must be non-null, and so must each file in it. Front, Back, Selfie and
     * VideoCheckLive map to their own path extras, and any other step is skipped.
     */
    fun finishWithFiles() {
        val intent = Intent()
        val files = getSharedViewModel().getFiles()!!
        for ((step, file) in files) {
            when (step) {
                EkycStep.Front -> intent.putExtra(ResultKey.FRONT_FILE_PATH.name, file!!.absolutePath)
                EkycStep.Back -> intent.putExtra(ResultKey.BACK_FILE_PATH.name, file!!.absolutePath)
                EkycStep.Selfie -> intent.putExtra(ResultKey.SELFIE_FILE_PATH.name, file!!.absolutePath)
                EkycStep.VideoCheckLive -> intent.putExtra(ResultKey.VIDEO_FILE_PATH.name, file!!.absolutePath)
                else -> {}
            }
        }
        finishWithResult(intent)
    }

    /**
     * The liveness check passed and no result screen is wanted: the captured files go back to the caller.
     */
    fun onVerificationSuccess() = finishWithFiles()

    private fun finishWithResult(intent: Intent?) {
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * finishWithError only sets the result and calls finish; it does not stop this method. With no
     * extras, the bundle!! below throws, and onCreate absorbs that because the activity is
     * finishing.
     */
    private fun buildConfig(intent: Intent): EkycConfig {
        val bundle = intent.extras
        if (bundle == null) {
            finishWithError("Required parameter is not valid")
        }
        return EkycConfig(
            sessionConfig = parseSessionConfig(bundle!!),
            uiConfig = parseUiConfig(bundle)
        )
    }

    private fun parseSessionConfig(bundle: Bundle): SessionConfig {
        val apiKey = bundle.getString(ExtraKey.API_KEY.name)
        val uuid = bundle.getString(ExtraKey.UUID.name)

        // A random UUID is normal. If generating it throws, the caller's uuid joined with the
        // current time in milliseconds is used instead.
        val sessionId = try {
            UUID.randomUUID().toString()
        } catch (e: Exception) {
            "$uuid${System.currentTimeMillis()}"
        }

        // case defaults to 1. -1 marks a missing liveness or document type for validateParams.
        val case = bundle.getInt(ExtraKey.CASE.name, 1)
        val livenessType = bundle.getInt(ExtraKey.LIVENESS_TYPE.name, -1)
        val documentType = bundle.getInt(ExtraKey.DOCUMENT_TYPE.name, -1)

        validateParams(uuid, apiKey, livenessType, documentType)

        // The ints index the enum constants in declaration order, so DOCUMENT_TYPE 0 selects the
        // first DocumentType.
        return SessionConfig(
            uuid = uuid,
            sessionId = sessionId,
            apiKey = apiKey!!,
            livenessType = LivenessType.values()[livenessType],
            documentType = DocumentType.values()[documentType],
            case = case
        )
    }

    private fun parseUiConfig(bundle: Bundle): UiConfig {
        // A missing or blank COLOR extra falls back to the fixed hex string, and Color.parseColor
        // turns that string into an int.
        val color = if (bundle.getString(ExtraKey.COLOR.name).isNullOrBlank())
            "#664080" else bundle.getString(ExtraKey.COLOR.name)!!
        return UiConfig(
            color = Color.parseColor(color),
            colorHex = color,
            isShowResult = bundle.getBoolean(ExtraKey.SHOW_RESULT.name, false),
            isSubmitResult = bundle.getBoolean(ExtraKey.SUBMIT_RESULT.name, false),
            limit = bundle.getInt(ExtraKey.LIMIT.name, 5),
            lang = try {
                    // The language comes from the LANG extra, then the device locale. "vi" is used
                    // only if reading either one throws.
                    bundle.getString(ExtraKey.LANG.name) ?: Locale.getDefault().language
            } catch (e: Exception) {
                "vi"
            },
            environment = ServerEnvironment.values()[bundle.getInt(
                ExtraKey.ENVIRONMENT.name,
                0
            )],
            version = getString(R.string.ekyc_version),
            isAutoCapture = bundle.getBoolean(ExtraKey.AUTO_CAPTURE.name, false),
            isHideFab = false
        )
    }

    private fun validateParams(
        uuid: String?,
        apiKey: String?,
        livenessType: Int,
        documentType: Int
    ) {
        // Any blank uuid or API key, or any type left at -1, ends the activity with an error.
        // Parsing still continues afterwards.
        if (uuid.isNullOrBlank() || apiKey.isNullOrBlank() || livenessType == -1 || documentType == -1) {
            finishWithError("Required parameter is not valid")
        }
    }


    /**
     * The video file is named from the step name plus .mp4, in the app's external files directory.
     */
    fun getVideoFile(name: String): File {
        return File(getExternalFilesDir("null"), "$name.mp4")
    }

    companion object {
        private const val PERMISSIONS_REQUEST_CODE = 10
        /**
         * CAMERA is always required. WRITE_EXTERNAL_STORAGE is added only on API 28 and lower.
         */
        private val REQUIRED_PERMISSIONS = mutableListOf(Manifest.permission.CAMERA).apply {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P)
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }.toTypedArray()

    }



    // Lấy file ảnh theo tên
    fun getImageFile(name: String): File {
        // The image file is named from the step name plus .jpg, so capturing the same step again
        // reuses the same file.
        return File(getExternalFilesDir("null"), "$name.jpg")
    }
}
