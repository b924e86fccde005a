package unnamed

import android.app.Dialog
import java.util.UUID

/**
 * The loading indicator shown while a product screen opens, and the key of the current product
 * browsing session that the product views are tracked under. Each new screen dismisses a left-over
 * indicator; leaving the product list or comments clears both.
 */
class ProductLoadingManager private constructor() {
    private var dialog: Dialog? = null
    private var sessionKey: String = UUID.randomUUID().toString()

    fun setDialog(loading: Dialog?) {
        dialog?.takeIf { it !== loading }?.dismiss()
        dialog = loading
    }

    fun dismiss() {
        dialog?.let { if (it.isShowing) it.dismiss() }
        dialog = null
    }

    fun getSessionKey(): String = sessionKey

    /** Set when a rating's replies changed, so the product screen reloads its ratings when shown again. */
    var shouldReloadMap = false
        private set

    fun setShouldReloadMap() {
        shouldReloadMap = true
    }

    // A new browsing session starts after a clear.
    fun clear() {
        dismiss()
        sessionKey = UUID.randomUUID().toString()
    }

    companion object {
        private val manager = ProductLoadingManager()

        // The manager as the screens check it for a left-over indicator.
        @JvmStatic
        val instance: ProductLoadingManager?
            @JvmName("current") get() = manager

        @JvmStatic
        fun getInstance(): ProductLoadingManager = manager
    }
}
