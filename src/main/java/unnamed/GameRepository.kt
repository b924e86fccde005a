/*
 * Forwards each game-related remote call to LiveStreamRepository and applies subscribeOn with the
 * injected scheduler. It covers session, question, result, leaderboard, rules and user-update
 * requests, returned as Single or Observable streams. No method caches, maps or combines results,
 * and only subscribeOn is applied, so callers still choose where results are observed.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.Scheduler
import unnamed.Single

class GameRepository(val remoteDataSource: LiveStreamRepository, val scheduler: Scheduler) {

	fun postGame(sessionId: String, questionId: String, gameParams: GameParams, mode: String): Single<BaseResponse> = remoteDataSource
		.postGameAnswer(sessionId, questionId, gameParams, mode)
		.subscribeOn(scheduler)

	fun checkGame(gameCheckingRequest: GameCheckingRequest): Single<BaseResponse> = remoteDataSource
		.checkGameRunning(gameCheckingRequest)
		.subscribeOn(scheduler)

	fun getAllGames(idStream: String): Single<GameListModel> = remoteDataSource
		.getAllGameInfo(idStream)
		.subscribeOn(scheduler)

	fun getGame(sessionId: String): Single<GameInfoModel> = remoteDataSource
		.getGameInfo(sessionId)
		.subscribeOn(scheduler)

	fun getGameDetails(session_id: String): Single<ApiResponse<GameInfoSetting>> = remoteDataSource
		.getGameInfoSetting(session_id)
		.subscribeOn(scheduler)

	fun getGameQuestion(sessionId: String, questionId: String): Single<GameQuestionModel> = remoteDataSource
		.getGameQuestionDetails(sessionId, questionId)
		.subscribeOn(scheduler)

	fun getGameQuestionResult(sessionId: String, questionId: String): Single<GameResultModel> = remoteDataSource
		.getGameQuestionResult(sessionId, questionId)
		.subscribeOn(scheduler)

	/**
	 * limit is passed straight to getGameRank without any range check.
	 */
	fun getGameLeaderboard(sessionId: String, gameId: String, limit: Int): Single<GameRankResponse> = remoteDataSource
		.getGameRank(sessionId, gameId, limit)
		.subscribeOn(scheduler)

	fun getGameHistory(idStream: String): Single<GameDndShortInfo> = remoteDataSource
		.getGameShortInfo(idStream)
		.subscribeOn(scheduler)

	fun getRules(url: String): Single<ApiResponse2> = remoteDataSource
		.getRule(url)
		.subscribeOn(scheduler)

	/**
	 * Entries with null values are dropped before the call, and the unchecked cast depends on that
	 * filter. For example, mapOf("a" to "1", "b" to null) is sent as mapOf("a" to "1").
	 */
	fun request(fields : Map<String, String?> ): Observable<GameDetailsModel> = remoteDataSource
		.getGameDetails(fields.filterValues { it != null } as Map<String, String>)
		.subscribeOn(scheduler)

	fun showGame(sessionId: String): Single<GamePositionModel> = remoteDataSource
		.getGamePosition(sessionId)
		.subscribeOn(scheduler)

	/**
	 * The remote call used here is getGameFields, and it yields an Observable of String rather
	 * than a Single.
	 */
	fun updateUser(fields : UserUpdateRequest) : Observable<String> = remoteDataSource
		.getGameFields(fields)
		.subscribeOn(scheduler)

}
