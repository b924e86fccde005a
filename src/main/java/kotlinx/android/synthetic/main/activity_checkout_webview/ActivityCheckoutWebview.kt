package kotlinx.android.synthetic.main.activity_checkout_webview

import android.app.Activity
import android.webkit.WebView
import android.widget.ProgressBar
import com.garlano.R

/** The views of layout activity_checkout_webview that the web screens read, looked up in the activity's content. */
val Activity.wvWeb: WebView
    get() = findViewById(R.id.wvWeb)

val Activity.progressLoader: ProgressBar
    get() = findViewById(R.id.progressLoader)
