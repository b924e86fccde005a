/*
 * Declares the game calls. Each one takes session, question, game or stream ids, or a request
 * object, and returns a SingleCall or RxSingle that carries a typed response for the caller to
 * handle.
 */
package unnamed

interface GameService2 {

    fun getAllGameInfo(idStream: String): SingleCall<GameAllInfoResponse>

    fun getGameInfo(session_id: String): SingleCall<GameInfoResponse>

    fun getGameInfoSetting(session_id: String): SingleCall<GameInfoSettingResponse<GameInfoSetting>>

    fun postGameAnswer(
        session_id: String,
        question_id: String,
        body: GameParams,
        mode: String
    ): SingleCall<BaseResponse>


    fun checkGameDNDRunning(params: GameCheckingRequest): SingleCall<BaseResponse>

    fun getRule(uri: String): SingleCall<ApiResponse2>

    fun getGameQuestionDetails(
        session_id: String,
        question_id: String
    ): SingleCall<GameQuestionDetails>

    fun getGameQuestionResult(
        session_id: String,
        question_id: String
    ): SingleCall<GameQuestionResult>

    fun getGameRank(
        session_id: String,
        game_id: String,
        limit: Int
    ): SingleCall<GameRankResponse>

    fun getGameShortInfo(idStream: String): SingleCall<GameDndShortInfo>

    /**
     * This is the only call here whose session id may be null.
     */
    fun showGamePosition(sessionId: String?): SingleCall<GamePositionModel>

    /**
     * These last two return RxSingle rather than SingleCall, and submitFields yields a plain
     * String.
     */
    fun submitFields(fields: UserUpdateRequest): RxSingle<String>

    fun requestOTP(fields: Map<String, String>): RxSingle<OtpResponse>
}
