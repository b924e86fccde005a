package unnamed

import android.content.Intent

/**
 * Launch arguments of the stream report screen (ReportActivity): the path of the screenshot to send
 * with the report, uploaded when the screen opens; none when the report goes without an image.
 */
class ReportArgs(val imagePath: String? = null) {

    companion object {
        const val KEY_IMAGE_PATH = "report_image_path"

        /** Reads the arguments back from the screen's intent; a missing extra gives no image. */
        fun from(intent: Intent?): ReportArgs = ReportArgs(intent?.getStringExtra(KEY_IMAGE_PATH))
    }
}
