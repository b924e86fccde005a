/*
 * Builds a Koin module that registers a CacheStore, created from the Android context, as the
 * CacheSource singleton, and a CacheRepository wrapping that same source as the
 * CacheRepositoryContract singleton.
 */
package unnamed

import android.content.Context

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

object CacheModule {

    private val cacheModule = module {
        single<CacheSource> { provideCache(androidContext()) }
        single<CacheRepositoryContract> { provideCacheRepository(get()) }
    }

    private fun provideCache(context: Context): CacheStore {
        return CacheStore(context)
    }

    private fun provideCacheRepository(cache: CacheSource): CacheRepository {
        return CacheRepository(cache)
    }

    val module: Module
        get() = cacheModule
}
