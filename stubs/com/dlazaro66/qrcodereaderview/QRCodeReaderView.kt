// Stand-in for dlazaro66's QRCodeReaderView, which no registry reached here serves: a camera view that, with no camera here, reads no code.
package com.dlazaro66.qrcodereaderview

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.SurfaceView

class QRCodeReaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SurfaceView(context, attrs) {

    interface OnQRCodeReadListener {
        fun onQRCodeRead(text: String, points: Array<PointF>)
    }

    private var listener: OnQRCodeReadListener? = null
    private var decodingEnabled = true
    private var running = false

    fun setOnQRCodeReadListener(onQRCodeReadListener: OnQRCodeReadListener?) {
        listener = onQRCodeReadListener
    }

    fun setQRDecodingEnabled(enabled: Boolean) {
        decodingEnabled = enabled
    }

    fun setAutofocusInterval(intervalMillis: Long) {}

    fun setTorchEnabled(enabled: Boolean) {}

    fun setBackCamera() {}

    fun startCamera() {
        running = true
    }

    fun stopCamera() {
        running = false
    }
}
