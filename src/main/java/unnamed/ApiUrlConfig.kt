package unnamed

/**
 * The SendoClick hosts: the recommendation host (OS/serve calls) and the online-sale API host the
 * verify call goes to; RecommendPresenter.configureHosts sets both per build flavor.
 */
object ApiUrlConfig {
    @JvmStatic
    var defaultBaseUrl: String = "https://reco.example/"

    @JvmStatic
    var apiUrl: String = "https://api.market.example/wap_v2/online-sale/"

    @JvmStatic
    fun getVerityBaseUrl(): String = apiUrl
}
