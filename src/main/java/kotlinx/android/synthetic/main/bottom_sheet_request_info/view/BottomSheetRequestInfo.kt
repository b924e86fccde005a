package kotlinx.android.synthetic.main.bottom_sheet_request_info.view

import android.view.View
import android.widget.TextView
import com.garlano.R

/** The views of layout bottom_sheet_request_info that the request sheet fills, looked up under its root view. */
val View.tvCurlInfo: TextView
    get() = findViewById(R.id.tvCurlInfo)

val View.tvResponseInfo: TextView
    get() = findViewById(R.id.tvResponseInfo)
