/*
 * Resolves a ComponentKoin from the holder itself, else from KoinContextHolder.
 */
package unnamed

import android.content.ComponentCallbacks

fun ComponentCallbacks.getComponentKoin(): ComponentKoin {
    return when (this) {
        is KoinComponentHolder -> this.getKoin()
        else -> KoinContextHolder.get().getKoin()
    }
}
