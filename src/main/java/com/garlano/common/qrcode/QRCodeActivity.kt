/*
 * Runs a QR scanning screen and turns the first accepted read into an activity result. onCreate
 * wires the reader view to this listener, and onResume and onPause start and stop its camera. Each
 * read sets handlingResult, so later reads are ignored while one is being handled. Results whose
 * host is the shop domain are returned under the "qr_result" extra with RESULT_OK, with portal
 * links rewritten first. Any other valid URL is offered in a confirm dialog that opens it in
 * another app. Anything else gets a not-found dialog, and dismissing either dialog clears the flag
 * so scanning goes on.
 */
package com.garlano.common.qrcode

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.webkit.URLUtil
import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import com.garlano.R
import com.garlano.ui.base.BaseActivity
import kotlinx.android.synthetic.main.qr_code_layout.*

class QRCodeActivity : BaseActivity(), QRCodeReaderView.OnQRCodeReadListener {

    var readerView: QRCodeReaderView? = null
    private var handlingResult = false

    override fun onQRCodeRead(text: String, points: Array<PointF>) {
        // The reader calls this for every decoded frame, so without this flag one code held in
        // view would stack dialogs or results.
        if (handlingResult) return
        handlingResult = true

        var res = text
        // Only the host is matched: the shop's domain or one of its subdomains, not the domain
        // anywhere else in the text. The app's own links are read as the deep link router rewrites
        // them, and a link without a scheme as an https link.
        val link = text.replace("shopapp://com.example.shop/shopapp/", "https://")
        val host = Uri.parse(if (link.contains("://")) link else "https://$link").host?.lowercase() ?: ""
        if (host == "portal.shop.example") {
            // portal links are rewritten to the support page
            res = text.replace(
                "portal.shop.example",
                "www.shop.example/market/support"
            )
        } else if (host != "shop.example" && !host.endsWith(".shop.example")) {
            if (URLUtil.isValidUrl(text)) {
                val alertDialog = AlertDialog.Builder(this)
                    .setNegativeButton("Hủy") { di, _ ->
                        handlingResult = false
                    }
                    .setOnCancelListener {
                        handlingResult = false
                    }
                    .setPositiveButton("Đồng ý") { _, _ ->
                        val intent = Intent(Intent.ACTION_VIEW)
                        // The external app gets the scanned text unchanged, not res or the
                        // rewritten link.
                        val link: String = text
                        intent.data = Uri.parse(link)
                        startActivity(intent)
                        finish()
                    }
                    .create()
                alertDialog.setTitle("Xác nhận")
                alertDialog.setMessage("Mở link: " + text)
                alertDialog.show()
            } else {
                val alertDialog = AlertDialog.Builder(this)
                    .setPositiveButton("Bỏ qua") { di, _ ->
                        handlingResult = false
                    }
                    .setOnCancelListener {
                        handlingResult = false
                    }
                    .create()
                alertDialog.setTitle("Kết quả")
                alertDialog.setMessage("Sản phẩm không tồn tại trên shop.example")
                alertDialog.show()
            }

            return
        }
        // The camera is stopped before finishing so no further frames reach this listener.
        readerView?.stopCamera()

        val intent = Intent()
        // res is the unchanged text for shop hosts and the support-page rewrite for the portal
        // host.
        intent.putExtra("qr_result", res)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qr_code_layout)

        back?.setOnClickListener{
            finish()
        }

        readerView = qrdecoderview
        readerView?.setOnQRCodeReadListener(this)
        readerView?.setQRDecodingEnabled(true)
        readerView?.setAutofocusInterval(2000L)
        readerView?.setTorchEnabled(true)
        readerView?.setBackCamera()

        // The flag lives in the companion and outlives activity instances, so each new scan screen
        // resets it, and other code reads or sets it through isScanned.
        scanned = false
    }

    override fun onPause() {
        super.onPause()
        readerView?.stopCamera()
    }

    override fun onResume() {
        super.onResume()
        readerView?.startCamera()
    }

    companion object {
        private var scanned = false
        var isScanned: Boolean
            get() = scanned
            set(s) {
                scanned = s
            }
    }
}
