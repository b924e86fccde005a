package unnamed

// The game replies under the names the game services use for them.
typealias GameInfoSettingResponse<T> = ApiResponse<T>
typealias GameQuestionResult = GameResultModel
typealias GameRankResponse = GameRankModel
typealias VoteRes = DefaultLayoutConfig
