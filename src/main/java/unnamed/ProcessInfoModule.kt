package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

/** The livestream state the process keeps: one stream selection, shared by every screen that gets it. */
fun getProcessInfoModule(): Module = module {
    single<CartSelector> { LiveStreamSelection() }
}
