package unnamed

/**
 * The web addresses of the server the app talks to: the site's host (ApiEnvironment's web address for the
 * build's flavor) and the path of an order's page on it, which takes the order's increment id.
 */
class ApiConfig private constructor(private val environment: ApiEnvironment) {

    fun host(): String = environment.webUrl

    fun orderPathFormat(): String = DeepLinkRouter.DeepLinkPaths.orderViewNrPath + "%s/"

    companion object {
        fun current(): ApiConfig = ApiConfig(ApiEnvironment(ApiEnvironment.resolveFlavor()))
    }
}
