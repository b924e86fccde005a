package kotlinx.android.synthetic.main.qr_code_layout

import android.app.Activity
import android.view.View
import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import com.garlano.R

/** The views of layout qr_code_layout that the QR code screen reads, looked up in the activity. */
val Activity.back: View?
    get() = findViewById(R.id.back)

val Activity.qrdecoderview: QRCodeReaderView?
    get() = findViewById(R.id.qrdecoderview)
