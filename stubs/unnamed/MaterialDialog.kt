package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialog

/**
 * Stand-in for material-dialogs 0.9.x `com.afollestad.materialdialogs.MaterialDialog` (Maven Central serves
 * that version only built on the old support library, and 2.x+ has another API): the builder's custom view
 * and cancelable flag, which `DialogHelper` uses. The custom view is shown as it is (never wrapped in a scroll view).
 */
class MaterialDialog private constructor(context: Context, val customView: View?) : AppCompatDialog(context) {

    class Builder(private val context: Context) {
        @LayoutRes
        private var layoutRes = 0
        private var cancelable = true

        fun customView(@LayoutRes layoutRes: Int, wrapInScrollView: Boolean): Builder {
            this.layoutRes = layoutRes
            return this
        }

        fun cancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun build(): MaterialDialog {
            val view = if (layoutRes != 0) LayoutInflater.from(context).inflate(layoutRes, null) else null
            return MaterialDialog(context, view).apply {
                view?.let { setContentView(it) }
                setCancelable(cancelable)
            }
        }
    }
}
