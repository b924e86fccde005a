package unnamed

import android.view.View

/**
 * Binds an identity-check screen's view.
 */
object ViewBindingFactory {
    fun bind(view: View): EkycViewBinding = EkycViewBinding(view)
}
