/*
 * Maps a server environment to four base URLs (mobile API, dg, web and id) and picks the
 * environment from a stored preference. The init block fills all four URL fields once from the
 * given flavor, so they stay fixed for the object's lifetime. resolveFlavor reads the integer
 * saved under APP_ENVIRONMENT and compares it with the env codes of AppConfig2.ServerEnv.
 */
package unnamed

class ApiEnvironment(flavor: ServerEnvironment) {
    val mApiUrl: String
    val dgUrl: String
    val webUrl: String
    val idUrl: String

    val flavor = flavor

    init {
        // Definite assignment of the four vals depends on these branches covering every flavor,
        // and each branch must set all four URLs.
        when (flavor) {
            ServerEnvironment.PRODUCTION -> {
                this.mApiUrl = "https://mapi.store.example/"
                this.dgUrl = "https://dg.store.example/"
                this.webUrl = "https://www.store.example/"
                this.idUrl = "https://id.wallet.example/"
            }
            ServerEnvironment.PILOT -> {
                this.mApiUrl = "http://mapi-pilot.store.example/"
                this.dgUrl = "https://dg-pilot.store.example/"
                this.webUrl = "https://pilot.store.example/"
                this.idUrl = "https://id-pilot.wallet.example/"
            }
            ServerEnvironment.TEST -> {
                this.mApiUrl = "http://m-api.test.store.example/"
                this.dgUrl = "http://dg.test.store.example/"
                this.webUrl = "http://m3.test.store.example/"
                this.idUrl = "http://id-sandbox.wallet.example/"
            }
            ServerEnvironment.STAGING -> {
                this.mApiUrl = "https://mapi-stg.store.example:443/"
                this.dgUrl = "https://dg-stg.store.example/"
                this.webUrl = "https://stg.store.example/"
                this.idUrl = "https://id-pilot.wallet.example/"
            }
        }
    }


    companion object {
        /**
         * Compares the stored integer against each ServerEnv code in turn and returns the first
         * matching flavor.
         */
        fun resolveFlavor(): ServerEnvironment {
            val env = SharedPrefsManager.instance.getInt("APP_ENVIRONMENT")

            if (env == AppConfig2.ServerEnv.TEST.env){
                return ServerEnvironment.TEST
            } else if (env == AppConfig2.ServerEnv.PILOT.env){
                return ServerEnvironment.PILOT
            } else if (env == AppConfig2.ServerEnv.STAGING.env){
                return ServerEnvironment.PILOT
            } else if (env == AppConfig2.ServerEnv.PRO.env){
                return ServerEnvironment.PRODUCTION
            }

            // Any stored value that matches none of the codes falls through to PRODUCTION.
            return ServerEnvironment.PRODUCTION
        }
    }
}
