/*
 * Wraps InputMethodManager calls that show, hide or toggle the soft keyboard for a given view or
 * activity. Each method fetches the manager from the context it is handed and accepts null
 * arguments. Every method except hideKeyboard(activity) catches any exception and returns
 * silently, leaving the keyboard as it was.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardHelper {

    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        activity?.let {
            val inputMethodManager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            // When nothing has focus a new, unattached View stands in, so the token passed on is
            // null.
            val currentFocusedView = it.currentFocus ?: View(it)
            inputMethodManager?.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
        }
    }

    @JvmStatic
    fun hideKeyboard(view: View?, activity: Activity?) = hideKeyboardFromView(view, activity)

    @JvmStatic
    fun hideKeyboardFromView(view: View?, activity: Activity?) {
        try {
            val imm = if (view != null) {
                view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            } else {
                // This is a plain cast rather than as?, so a null activity makes it throw and the
                // catch below ends the call silently.
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }

            if (view != null) {
                imm?.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            } else {
                // Without a view, the token comes from the activity's focused view and is null if
                // nothing has focus.
                val windowToken = activity?.currentFocus?.windowToken
                imm?.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        } catch (e: Exception) {
            // Ignore exception
        }
    }

    @JvmStatic
    fun showKeyboard(view: View?, context: Context?) {
        try {
            if (view == null) return

            // Focus is requested first so that the view is the one the input method serves when
            // showSoftInput runs.
            view.requestFocus()

            val imm = view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        } catch (e: Exception) {
            // Ignore
        }
    }

    fun hideKeyboardIfAttached(view: View?, activity: Activity?) {
        try {
            view?.let {
                // Only a view attached to a window has a token, so detached views are skipped
                // instead of being passed to the manager.
                if (it.windowToken != null) {
                    val imm = it.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(it.windowToken, 0)
                }
            }
        } catch (e: Exception) {
            // Ignore
        }
    }

    fun toggleKeyboard(view: View?, activity: Activity?) {
        try {
            val imm = view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            // This toggles rather than hides: a hidden keyboard is shown and a shown one is
            // hidden, while a null view does nothing.
            imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT)
        } catch (e: Exception) {
            // Ignore
        }
    }
}
