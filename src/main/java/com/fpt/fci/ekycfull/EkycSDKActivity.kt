/*
 * Shows a chooser with three document-type buttons and forwards the caller's intent extras, plus
 * the chosen type, to EkycActivity. The activity then passes that activity's result back to its
 * own caller and finishes. setupTypeClickListener binds each button to onDocumentTypeClick, which
 * launches through resultLauncher, and the launcher's callback hands the outcome to
 * onResultReceived. An optional NOT_SHOW extra hides one button.
 */
package com.fpt.fci.ekycfull

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.fpt.fci.ekycfull.presentation.view.EkycActivity
import unnamed.DocumentType
import unnamed.IntentKey
import unnamed.ReturnParamType

class EkycSDKActivity : AppCompatActivity() {
    private val tag = "EkycSDKActivity"
    /**
     * registerForActivityResult must be called before the activity reaches STARTED, and a property
     * initializer runs during construction, which meets that rule.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onResultReceived(result)
    }

    private fun onDocumentTypeClick(intent: Intent, type: DocumentType, view: View) {
        try {
            val args = intent.extras
            if (args == null) {
                finish()
            }

            // This local shadows the parameter, so the incoming intent is used only as the source
            // of extras copied into the new one.
            val intent = Intent(this, EkycActivity::class.java)
            // The type travels as an ordinal, so the receiver must decode it with the same
            // DocumentType order, and reordering the enum changes the value sent.
            args!!.putInt(IntentKey.DOCUMENT_TYPE.name, type.ordinal)
            intent.putExtras(args)
            resultLauncher.launch(intent)
        } catch (e: Exception) {
            Log.e(tag, e.toString())
        }
    }

    private fun onResultReceived(result: ActivityResult) {
        // Any result other than RESULT_OK is passed on as RESULT_CANCELED, carrying the child's
        // data unchanged.
        if (result.resultCode != Activity.RESULT_OK) {
            val data = result.data ?: return
            setResult(Activity.RESULT_CANCELED, data)
        } else {
            val data = result.data ?: return
            // TYPE is true when the child already returned OCR_RESULT. Otherwise OCR_RESULT is
            // filled from the "extra_card_number" string extra, which may be null, and TYPE is
            // false.
            if (data.getStringExtra(ReturnParamType.OCR_RESULT.name) != null) {
                data.putExtra(ReturnParamType.TYPE.name, true)
            } else {
                data.putExtra(ReturnParamType.OCR_RESULT.name, result.data?.getStringExtra("extra_card_number"))
                data.putExtra(ReturnParamType.TYPE.name, false)
            }
            setResult(Activity.RESULT_OK, data)
        }
        finish()
    }

     fun setupTypeClickListener(view: TextView, intent: Intent, documentType: DocumentType) {
        view.setOnClickListener {
            onDocumentTypeClick(intent, documentType, it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_choose)

        val identityBtn: TextView = findViewById(R.id.btnIdentity)
        val driverLisenceBtn: TextView = findViewById(R.id.btnDelivery)
        val passportBtn: TextView = findViewById(R.id.btnPassport)

        setupTypeClickListener(identityBtn, intent, DocumentType.IDENTITY_CARD)
        setupTypeClickListener(driverLisenceBtn, intent, DocumentType.DRIVER_LICENSE)
        setupTypeClickListener(passportBtn, intent, DocumentType.PASSPORT)

        // -1 marks the extra as absent. A value equal to PASSPORT.ordinal hides only the passport
        // button, and a value matching none of the three ordinals hides nothing.
        val notShowParam = intent.getIntExtra(IntentKey.NOT_SHOW.name,-1)
        if(notShowParam != -1) {
            when (notShowParam) {
                DocumentType.IDENTITY_CARD.ordinal -> identityBtn.visibility =View.GONE
                DocumentType.DRIVER_LICENSE.ordinal ->  driverLisenceBtn.visibility = View.GONE
                DocumentType.PASSPORT.ordinal ->  passportBtn.visibility = View.GONE
            }
        }
    }



}
