/*
 * Implements GameService2 by passing each game call to the Retrofit GameService and returning
 * whatever that service returns. The two user calls differ: their results are narrowed to
 * single-value calls, and the profile update passes its fields as a named argument.
 */
package unnamed

import com.garlano.livestreambuyer.data.source.remote.GameService

/**
 * The game calls of the stream screens ([GameService2]) sent through the game server's Retrofit
 * service; the user calls go to the profile and OTP addresses that service names.
 */
class GameServiceCalls(private val service: GameService) : GameService2 {

    override fun getAllGameInfo(idStream: String) = service.getAllGameInfo(idStream)

    override fun getGameInfo(session_id: String) = service.getGameInfo(session_id)

    override fun getGameInfoSetting(session_id: String) = service.getGameInfoSetting(session_id)

    override fun postGameAnswer(session_id: String, question_id: String, body: GameParams, mode: String) =
        service.postGameAnswer(session_id, question_id, body, mode)

    override fun checkGameDNDRunning(params: GameCheckingRequest) = service.checkGameDNDRunning(params)

    override fun getRule(uri: String) = service.getRule(uri)

    override fun getGameQuestionDetails(session_id: String, question_id: String) =
        service.getGameQuestionDetails(session_id, question_id)

    override fun getGameQuestionResult(session_id: String, question_id: String) =
        service.getGameQuestionResult(session_id, question_id)

    override fun getGameRank(session_id: String, game_id: String, limit: Int) =
        service.getGameRank(session_id, game_id, limit)

    override fun getGameShortInfo(idStream: String) = service.getGameShortInfo(idStream)

    /**
     * The id is turned into text first, so a null id goes out as the string "null".
     */
    override fun showGamePosition(sessionId: String?) = service.showGamePosition(sessionId.toString())

    /**
     * singleOrError fails the call if the service emits no value or more than one value; otherwise
     * it passes on that one value.
     */
    override fun submitFields(fields: UserUpdateRequest): RxSingle<String> =
        service.updateUserProfile(fields = fields).singleOrError()

    /**
     * Uses the same narrowing as the profile update, for the OTP request's reply.
     */
    override fun requestOTP(fields: Map<String, String>): RxSingle<OtpResponse> =
        service.requestOTP(fields = fields).singleOrError()
}
