/*
 * Gives implementers the global Koin instance as config, fetched again on each access.
 */
package unnamed

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

interface KoinComponentHolder : KoinComponent {
    val config: Koin
        get() = GlobalContext.get()
}
