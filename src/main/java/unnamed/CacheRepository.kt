package unnamed

/** Where the recorded HTTP exchanges are kept: the in-app store of CacheInterceptor. */
typealias CacheSource = CacheStore

/** Read side of the recorded HTTP exchanges, for the network inspector. */
interface CacheRepositoryContract {
    fun entries(): List<String>
}

class CacheRepository(private val cache: CacheSource) : CacheRepositoryContract {
    override fun entries(): List<String> = cache.entries()
}
