package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Binding of an identity-check screen's view, kept by BaseFragment once the view exists.
 */
class EkycViewBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView
}
