/*
 * Registers Koin factories that bind each repository to its service interface.
 */
package unnamed

import org.koin.dsl.module

val dependencyModule = module {

    factory { LiveStreamApiRepository(get()) as LiveStreamService}
    factory { GiftRainRepository(get()) as GiftRainService }
}
