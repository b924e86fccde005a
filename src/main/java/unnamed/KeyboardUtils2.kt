/*
 * Hides or toggles the soft keyboard through the InputMethodManager taken from the
 * application-wide appContext. hideKeyboard catches and prints any exception, including the failed
 * cast when appContext is null, while the other two functions let it propagate.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.garlano.common.SendoApp

object KeyboardUtils2 {
    @JvmStatic
    fun hideKeyboard(view: View?, activity: Activity?) {
        try {
            val inputMethodManager = SendoApp.appContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (view != null) {
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            } else {
                // Without a view, the window token of the activity's focused view is used; a null
                // activity or no focused view passes a null token.
                inputMethodManager.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideSoftInput(view: View?, activity: Activity?) {
        // Does nothing when the view is null or not attached to a window, since it then has no
        // window token.
        if (view?.windowToken != null) {
            val inputMethodManager = SendoApp.appContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun toggleKeyboard(view: View?, activity: Activity?) {
        val inputMethodManager = SendoApp.appContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }
}
