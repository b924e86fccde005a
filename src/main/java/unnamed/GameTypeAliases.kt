package unnamed

// The game replies under the names the game services use for them.
typealias GameInfoSettingResponse<T> = ApiResponse<T>
typealias GameQuestionResult = GameResultModel
typealias VoteRes = DefaultLayoutConfig
typealias QuestionResponse = GameQuestionDetails
typealias AnswerResult = GameResultData
