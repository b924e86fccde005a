/*
 * Declares Retrofit endpoints for the buyer-side game flow and for the profile and OTP calls. The
 * profile and OTP methods take a full @Url, so they bypass the base URL of whichever Retrofit
 * instance builds this service; two of them default that URL to getBaseUrl() plus a path. The game
 * methods use relative paths keyed by session_id, plus question_id for per-question calls, so they
 * resolve against the Retrofit base URL. getRule puts an absolute URL in its annotation and so
 * also ignores the base URL.
 */
package com.garlano.livestreambuyer.data.source.remote

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import unnamed.ApiResponse2
import unnamed.AppInitializer
import unnamed.BaseResponse
import unnamed.GameAllInfoResponse
import unnamed.GameDndShortInfo
import unnamed.GameInfoResponse
import unnamed.GameInfoSetting
import unnamed.GameInfoSettingResponse
import unnamed.GamePositionModel
import unnamed.GameParams
import unnamed.GameQuestionDetails
import unnamed.GameQuestionResult
import unnamed.GameRankResponse
import unnamed.GameTrackingRequest
import unnamed.OtpResponse
import unnamed.UserUpdateRequest
import unnamed.mg8
import unnamed.pd5

interface GameService {

    companion object {
        /**
         * Computed once, when the companion is first initialised. A non-production AppInitializer
         * selects the pilot host and production selects the main host. The value is not re-read
         * afterwards, even if isProduction() would later answer differently.
         */
        private val baseUrl = if (!AppInitializer.isProduction()) {
            "http://mapi-pilot.marketplace.example/"
        } else {
            "https://mapi.marketplace.example/"
        }

        fun getBaseUrl(): String {
            return baseUrl
        }

    }

    /**
     * A caller that passes no url gets the profile-update path on the host chosen at
     * initialisation. The explicit JSON header states how the serialised UserUpdateRequest body is
     * encoded.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun updateUserProfile(
        @Url url: String = getBaseUrl() + "mob/user/profile/update",
        @Body fields: UserUpdateRequest
    ): pd5<String>

    /**
     * Unlike verifyOtp and requestOTPCheckout, this call sets no Content-Type header, so the
     * content type comes from the body converter.
     */
    @POST
    fun requestOTP(
        @Url url: String = getBaseUrl() + "mob/user/otp/send",
        @Body fields: Map<String, String>
    ): pd5<OtpResponse>

    /**
     * The caller must supply the whole URL, because nothing here prefixes getBaseUrl().
     */
    @POST
    @Headers("Content-Type: application/json")
    fun verifyOtp(
        @Url url: String,
        @Body fields: Map<String, String>
    ): pd5<OtpResponse>

    @POST
    @Headers("Content-Type: application/json")
    fun requestOTPCheckout(
        @Url url: String,
        @Body fields: Map<String, String>
    ): pd5<OtpResponse>

    @GET("game/dnd/buyer/session/{session_id}/info")
    fun getGameInfo(@Path("session_id")session_id:String): mg8<GameInfoResponse>

    @GET("game/dnd/buyer/session/{session_id}/all-game")
    fun getAllGameInfo(@Path("session_id")session_id:String): mg8<GameAllInfoResponse>

    /**
     * Typed as Any, so the caller gets whatever the converter produces and must inspect its shape
     * itself.
     */
    @GET("game/dnd/buyer/session/{session_id}/question")
    fun getGameListQuestion(@Path("session_id")session_id:String): mg8<Any>


    @GET("game/dnd/buyer/session/{session_id}/question/{question_id}")
    fun getGameQuestionDetails(@Path("session_id")session_id:String, @Path("question_id")question_id: String): mg8<GameQuestionDetails>

    /**
     * gameParams is sent as the request body, while mode goes into the query string.
     */
    @POST("game/dnd/buyer/session/{session_id}/question/{question_id}/answer")
    fun postGameAnswer(@Path("session_id")session_id: String, @Path("question_id")question_id: String, @Body gameParams: GameParams, @Query("mode")mode: String): mg8<BaseResponse>

    @POST("game/dnd/buyer/tracking")
    fun checkGameDNDRunning(@Body fields: GameTrackingRequest): mg8<BaseResponse>


    @GET("game/dnd/buyer/session/{session_id}/question/{question_id}/rank")
    fun getGameQuestionRank(@Path("session_id")session_id: String, @Path("question_id")question_id: String): mg8<BaseResponse>

    @GET("game/dnd/buyer/session/{session_id}/question/{question_id}/result")
    fun getGameQuestionResult(@Path("session_id")session_id: String, @Path("question_id")question_id: String): mg8<GameQuestionResult>

    /**
     * gameId is sent under the query name session_game_id, not under its parameter name, and limit
     * is sent as limit.
     */
    @GET("game/dnd/buyer/session/{session_id}/rank")
    fun getGameRank(@Path("session_id")session_id: String, @Query("session_game_id") gameId:String, @Query("limit") limit:Int): mg8<GameRankResponse>

    @GET("game/dnd/buyer/session/{session_id}/short-info")
    fun getGameShortInfo(@Path("session_id")session_id: String): mg8<GameDndShortInfo>

    @GET("game/dnd/buyer/session/{session_id}/show-position")
    fun showGamePosition(@Path("session_id")session_id: String): mg8<GamePositionModel>

    /**
     * Here session_id travels in the query string, not in the path as in the per-session calls
     * above.
     */
    @Headers("Content-Type: application/json")
    @GET("game/dnd/buyer/info")
    fun getGameInfoSetting(@Query("session_id")session_id: String): mg8<GameInfoSettingResponse<GameInfoSetting>>

    /**
     * The absolute URL in the annotation overrides the Retrofit base URL. This call therefore
     * reaches the same fixed host whichever environment getBaseUrl() picked.
     */
    @GET("https://api.marketplace.example/theme-settings/help/marketplace")
    fun getRule(
        @Query("uri") uriStr: String
    ): mg8<ApiResponse2>

}
