/*
 * Asks the user to rate the app, and builds its whole UI from the init block as soon as it is
 * constructed. Three buttons share one preference flag: construction sets IS_REVIEW_APP true, and
 * "later" stores today's date and clears the flag. "Review now" and "cancel" only close the dialog
 * after their action, leaving the flag set.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import com.garlano.ui.customview.SendoTextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ReviewAppDialog(mContext: Context) : Dialog(mContext) {
    @SuppressLint("WrongViewCast")
    private fun initUI() {
        // Set before the dialog is ever shown, so constructing it records the flag even if show is
        // never called.
        SharedPrefsManager.getInstance().putBoolean("IS_REVIEW_APP", true)
        DialogUtils.applyDialogStyle(this)
        setContentView(R.layout.baseui_review_app_dialog)

        val parentLayout = findViewById<LinearLayout>(R.id.parent)
        // Width is the screen width less 40dp in pixels; e.g. a 1080px screen with 40dp converting
        // to 120px gives 960px. The safe calls skip this if the layout is missing.
        parentLayout?.layoutParams?.width =
            DimensionUtils.getScreenWidth(this.context) - DimensionUtils.dpToPx(this.context, 40f).toInt()

        val txtReviewNow = findViewById<SendoTextView>(R.id.btnReviewNow)
        txtReviewNow?.apply {
            setOnClickListener { openStoreReview(it) }
        }

        val btnReviewCancel = findViewById<SendoTextView>(R.id.btnReviewCancel)
        btnReviewCancel?.apply {
            setOnClickListener { onReviewCancelClick(it) }
        }

        val txtReviewLate = findViewById<SendoTextView>(R.id.btnReviewLate)
        txtReviewLate?.apply {
            setOnClickListener { onReviewLaterClick(it) }
        }
    }

    private fun openStoreReview(view: View?) {
        // Opens the Play Store page for this app's own package. When there is no store app to
        // handle it, the dialog just closes.
        val uri =
            Uri.parse("market://details?id=${this.context.packageName}")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            this.context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
        this.dismiss()
    }

    /**
     * Dismisses without touching preferences, so IS_REVIEW_APP stays true.
     */
    private fun onReviewCancelClick(view: View?) {
        this.dismiss()
    }

    private fun onReviewLaterClick(view: View?) {
        // Stores today as the home tab reads it (yyyy-MM-dd).
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time)
        SharedPrefsManager.getInstance().putString("DATE_START_APP_V1", day)
        // Resets the flag that initUI set, alongside the date just saved.
        SharedPrefsManager.getInstance().putBoolean("IS_REVIEW_APP", false)
        this.dismiss()
    }

    init {
        initUI()
    }
}
