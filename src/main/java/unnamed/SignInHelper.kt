/*
 * Defines the contract for sign-in helpers: each holds its activity, reports through a settable
 * callback, and implements signIn, result handling and disconnect.
 */
package unnamed

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * Base class for social sign-in helpers
 */
abstract class SignInHelper(val activity: AppCompatActivity) {
    var callback: MessageCallback2? = null

    companion object {}

    abstract fun signIn()

    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    abstract fun disconnect()
}
