/*
 * Sealed contract exposing a coroutine scope and current lifecycle state; implementations stay
 * within this module.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope

sealed interface LifecycleBridge {
    val scope: CoroutineScope
    val lifecycleState: Lifecycle.State
}
