package unnamed

import com.garlano.model.AppConfig

/**
 * The app config last loaded from the server (SendoApp sets it), read by tracking to pick its upload format.
 * To join DeviceInfo2 once com.garlano.model.AppConfig compiles.
 */
object DeviceInfo2Config {
    private var appConfigValue: AppConfig? = null

    @JvmStatic
    fun setAppConfig(config: AppConfig?) {
        appConfigValue = config
    }

    @JvmStatic
    fun getAppConfig(): AppConfig? = appConfigValue
}
