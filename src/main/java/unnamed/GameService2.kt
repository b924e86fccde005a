package unnamed

/**
 * Game session, question, ranking and user calls; the game ones return SingleCall and the user
 * ones return RxSingle.
 */
interface GameService2 {

    fun getAllGameInfo(idStream: String?): SingleCall<AllGameInfo>

    fun getGameInfo(sessionId: String): SingleCall<GameInfo>

    fun getGameInfoSetting(session_id: String): SingleCall<GameDataResponse<GameInfoSetting>>

    fun postGameAnswer(
        sessionId: String,
        questionId: String,
        gameParams: GameParams,
        mode: String
    ): SingleCall<BaseResponse>


    fun checkGameDNDRunning(gameCheckingRequest: GameCheckingRequest): SingleCall<BaseResponse>

    fun getRule(url: String): SingleCall<ApiResponse>

    fun getGameQuestionDetails(
        sessionId: String,
        questionId: String
    ): SingleCall<GameQuestionDetails>

    fun getGameQuestionResult(
        sessionId: String,
        questionId: String
    ): SingleCall<GameQuestionResult>

    fun getGameRank(
        sessionId: String,
        gameId: String,
        limit: Int
    ): SingleCall<GameRank>

    fun getGameShortInfo(idStream: String): SingleCall<GameDndShortInfo>

    /**
     * sessionId may be null here, unlike getGameInfo.
     */
    fun showGamePosition(sessionId: String?): SingleCall<GamePositionModel>

    fun submitFields(fields: UserUpdateRequest): RxSingle<String>

    fun requestOTP(fields: Map<String, String>): RxSingle<OtpResponse>
}
