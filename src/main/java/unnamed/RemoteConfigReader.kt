package unnamed

import kotlin.reflect.KClass

/**
 * The name SendoApp gives [FireBaseUtils.archiveValue]: reads one typed remote setting, kept as {"value": ...}.
 */
object RemoteConfigReader {
    @JvmStatic
    fun <T : Any> read(
        name: String,
        dataType: KClass<T>,
        default: T,
        remoteConfig: RemoteConfig? = RemoteConfig.getInstance()
    ): T = FireBaseUtils.archiveValue(name, dataType, default, remoteConfig)
}
