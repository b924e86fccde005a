/*
 * Fetches the merchant token and the super-user token through two user API services taken from
 * Lazy2 holders, and removes the stored super-user token from shared preferences. Both fetches
 * read the access token from the cached session user name and pass the matching converter field as
 * the callback. Every lateinit field used by a method must be assigned before that method runs.
 */
package vn.garlano.pc3.repository

import android.content.SharedPreferences
import android.text.TextUtils
import com.garlano.core.network.BaseService
import unnamed.ApiObserver
import unnamed.Lazy2
import unnamed.Logger4
import unnamed.ResponseConverter
import unnamed.UserSessionCache
import vn.garlano.pc3.model.evrevex.RestSuperUserToken
import vn.garlano.pc3.repository.service.SendoUserApiService

class UserRepository : BaseService() {

    lateinit var dgApiService: Lazy2<SendoUserApiService>
    lateinit var apiService: Lazy2<SendoUserApiService>
    lateinit var prefs: SharedPreferences

    lateinit var superUserTokenHandler: ResponseConverter<Any?, RestSuperUserToken>
    lateinit var merchantTokenHandler: ResponseConverter<Any?, String>

    /**
     * TextUtils.isEmpty is true for both null and "", so in either case observer gets "" at once
     * and no request is made. Otherwise the token is sent as is, without the Bearer prefix.
     */
    fun fetchMerchantToken(observer: ApiObserver<String>) {
        val accessToken = getAccessToken()
        if (TextUtils.isEmpty(accessToken)) {
            observer.onNext("")
        } else {
            val apiService = getApiService()
            executeWithServiceDefaults(
                apiService,
                SendoUserApiService::getEvrevexMerchantToken,
                observer,
                args = arrayOf(accessToken),
                callback = merchantTokenHandler
            )
        }
    }

    /**
     * Uses the dg service and, unlike fetchMerchantToken, sends the token in bearer form even when
     * it is null.
     */
    fun fetchSuperUserToken(observer: ApiObserver<RestSuperUserToken>) {
        Logger4.logInfo("asmith", "getSuperUserToken")
        val apiService = getDgApiService()
        executeWithServiceDefaults(
            apiService,
            SendoUserApiService::getSuperUserToken,
            observer,
            args = arrayOf(toBearerToken(getAccessToken())),
            callback = superUserTokenHandler
        )
    }

    fun clearSuperUserToken() {
        val it = prefs.edit()
        it.remove("flutter.superEvreVexToken")
        // commit writes synchronously, and its boolean result is ignored here.
        it.commit()
    }

    fun getDgApiService(): SendoUserApiService = dgApiService.value

    fun getApiService(): SendoUserApiService = apiService.value

    fun getAccessToken(): String? = UserSessionCache.accessor.userName

    /**
     * Example: "abc" gives "Bearer abc", null gives "" and an empty name gives "Bearer " with a
     * trailing space.
     */
    fun toBearerToken(userName: String?): String {
        return if (userName != null) "Bearer $userName" else ""
    }
}
