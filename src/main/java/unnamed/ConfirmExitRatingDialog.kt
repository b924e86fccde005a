package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import com.garlano.rating_order.presentation.ui.custom_ui.CustomListSuggestionView

/**
 * Asks before leaving a rating that was started but not sent. With DIALOG_WITH_LIST_SUGGESTION
 * the quick suggestions are offered too, so a tap on one (reported to galleryCallback) can finish
 * the rating instead. "Continue" closes the dialog; "Leave" ends the rating screen through
 * ratingCallback (BACK_ACTIVITY_WITHOUT_RESET).
 */
class ConfirmExitRatingDialog(
    context: Context,
    private val suggestions: List<SuggestionItem>,
    private val dialogType: SuggestionDialogType,
    private val ratingCallback: RatingCallback,
    private val galleryCallback: GalleryCallback
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_confirm_exit_rating)
        val suggestionView = findViewById<CustomListSuggestionView>(R.id.clsExitSuggestion)
        if (dialogType == SuggestionDialogType.DIALOG_WITH_LIST_SUGGESTION && suggestions.isNotEmpty()) {
            suggestionView.visibility = View.VISIBLE
            suggestionView.renderSuggestions(suggestions, galleryCallback)
        } else {
            suggestionView.visibility = View.GONE
        }
        findViewById<TextView>(R.id.tvContinueRating).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tvExitRating).setOnClickListener {
            dismiss()
            ratingCallback.navigateTo(RatingNavigationTarget.BACK_ACTIVITY_WITHOUT_RESET)
        }
    }
}
