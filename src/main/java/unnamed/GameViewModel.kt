/*
 * Backs the game question, answer, result, rule and rankings screens by calling GameService2,
 * switching each result onto scheduler and publishing it into LiveData fields that fragments
 * observe. Most fetch methods follow one pattern: toggle the loading flag around the request,
 * publish only when the response status passes isOne(), and on error show the parsed message and
 * log it. Answer submission is signed: buildAnswerRequest joins the user code, device id, session
 * id and question id, and encryptData HMAC-SHA256s them with keyBytes. The members at the end
 * re-expose the same LiveData and fetch calls under the names the question and rankings fragments
 * read.
 */
package unnamed

import android.text.TextUtils
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import io.reactivex.Scheduler
import java.nio.charset.Charset
import java.util.UUID

class GameViewModel(
        private val useCase: GameService2,
        private val scheduler: Scheduler,
        private val dataManager: DataManager,
        private val deviceUuid: UUID?,
        keyEncode: String,
) : BaseViewModel3() {

    /**
     * HMAC key for encryptData, fixed at construction as the UTF-8 bytes of keyEncode.
     */
    private val keyBytes: ByteArray = keyEncode.toByteArray(Charset.forName("UTF-8"))
    val rankData = MutableLiveData<RankResponse?>()
    val questionInfoData = MutableLiveData<GameQuestionDetails?>()
    private val gameInfoData = MutableLiveData<GamePosition?>()
    private val checkResultData = MutableLiveData<BaseModel?>()

    /**
     * After postGameAnswer this holds one of four status strings; the mutable side stays private
     * and answerStatus is the read view.
     */
    private val answerStatusData = MutableLiveData<String>()
    val answerStatus: LiveData<String> = answerStatusData

    val questionResultData = MutableLiveData<GameResultModel?>()
    private val ruleData = MutableLiveData<ApiResponse2?>()
    val ruleLiveData: LiveData<ApiResponse2?> = ruleData
    private val allGameInfoData = MutableLiveData<List<GameInfoData>?>()
    val gameListData: LiveData<List<GameInfoData>?> = allGameInfoData
    /**
     * The user code comes from DefaultKeySupplier and is read through keyLazy.value when an answer
     * request is built; it prefixes the signed message and is not the HMAC key.
     */
    private val keyLazy = lazySynchronized(DefaultKeySupplier)
    private val keyString: String
        get() = keyLazy.value
    /**
     * Kotlin's toString on a null UUID yields the text "null", so a missing deviceUuid still
     * produces a device id string, and that string goes into both the hash and deviceToken.
     */
    private val deviceIdLazy = lazySynchronized {
        deviceUuid.toString()
    }
    private val deviceIdString: String
        get() = deviceIdLazy.value


    /**
     * Both ids pass through toString, so a null id is sent as the text "null" instead of failing.
     * Results are assigned with .value, which LiveData allows only on the main thread, so
     * scheduler must run there.
     */
    fun fetchGameQuestionDetails(sessionId: String?, questionID: String?) {
        useCase.getGameQuestionDetails(
                session_id = sessionId.toString(),
                question_id = questionID.toString()
        )
                .doOnSubscribe { postLoading(true) }
                .doFinally { postLoading(false) }
                .observeOn(scheduler)
                .subscribe({ response ->
                    if (response?.status.isOne()) {
                        questionInfoData.value = response
                    }
                }, {
                    val errorMessage = CoinFormatter.parseErrorMessage(it)
                    if (!TextUtils.isEmpty(errorMessage)) {
                        messageLiveData.value = errorMessage
                    }
                    Logger2.error(it)
                })
    }


    /**
     * Unlike the question fetches, this toggles no loading flag, reads success from the nested
     * error.status, and only logs a failure.
     */
    fun fetchRule(uri: String) {
        useCase.getRule(uri = uri)
                .observeOn(scheduler)
                .subscribe({ response ->
                    if (response?.error?.status.isOne()) {
                        ruleData.value = response
                    }
                }, {
                    Logger2.error(it)
                })
    }

    /**
     * A non-empty mode marks the submission as automatic and an empty one as manual, which picks
     * the prefix of the status string. For example, mode "" with a passing status yields
     * "manual_success", and any other mode with a failing status yields "auto_failed".
     */
    fun postGameAnswer(
            sessionId: String,
            questionId: String,
            code: String,
            mode: String
    ) {
        // The request is built first so that the hash covers the same session and question ids
        // passed to the call.
        val params = buildAnswerRequest(sessionId, questionId, code)
        useCase.postGameAnswer(
                session_id = sessionId,
                question_id = questionId,
                body = params,
                mode = mode
        )
                .doOnSubscribe { postLoading(true) }
                .doFinally { postLoading(false) }
                .observeOn(scheduler)
                .subscribe({ response ->
                    if (response?.status.isOne()) {
                        if (mode != "") {
                            answerStatusData.value = "auto_success"
                        } else {
                            answerStatusData.value = "manual_success"
                        }
                    } else {
                        if (mode != "") {
                            answerStatusData.value = "auto_failed"
                        } else {
                            answerStatusData.value = "manual_failed"
                        }
                        // A response that arrives but fails the status check sets the user-facing
                        // message as well as the failed status.
                        messageLiveData.value = "Câu hỏi chưa được gửi thành công"
                    }
                }, {
                    // A thrown error also reports a failed status, so all three outcomes (pass,
                    // fail, error) update answerStatus.
                    var errorMessage = CoinFormatter.parseErrorMessage(it)
                    if (errorMessage != "") {
                        messageLiveData.value = errorMessage
                    }
                    if (mode != "") {
                        answerStatusData.value = "auto_failed"
                    } else {
                        answerStatusData.value = "manual_failed"
                    }
                    Logger2.error(it)
                })
    }

    fun checkGameDnd(gameCheckingRequest: GameCheckingRequest) {
        useCase.checkGameDNDRunning(params = gameCheckingRequest)
                .observeOn(scheduler)
                .subscribe({ response ->
                    if (response?.status.isOne()) {

                    }
                }, {
                    Logger2.error(it)
                })
    }

    private fun encryptData(message: String): String {
        val enc = HmacSha256Signer.hmacSha256(keyBytes, message)
        // Base64.DEFAULT wraps lines and ends with a newline; stripping "\n" leaves a single line.
        // A 32-byte HMAC-SHA256 digest encodes to 44 characters plus the newline, so the result is
        // 44 characters.
        return Base64.encodeToString(enc, Base64.DEFAULT).replace(oldValue = "\n", newValue = "")
    }


    private fun buildAnswerRequest(sessionId: String, questionID: String, code: String): GameParams {
        // The parts are joined with no separator: user code "U1", device id "d9", session "s7" and
        // question "q3" give "U1d9s7q3". Any change to this order or spacing changes the hash.
        val message = keyString + deviceIdString + sessionId + (questionID ?: "")
        val encryptCode = encryptData(message = message)
        // deviceToken repeats the device id that was mixed into the hash.
        return GameParams(code = code, hash = encryptCode, deviceToken = deviceIdString)
    }

    fun fetchAllGameInfo(sessionId: String) {
        useCase.getAllGameInfo(sessionId)
                .observeOn(scheduler)
                .subscribe({ response ->
                    if (response?.status.isOne()) {
                        // Only the list is published, so a passing response with a null
                        // gameInfoList sets the published value to null.
                        allGameInfoData.value = response?.gameInfoList
                    }
                }, {
                    Logger2.error(it)
                })
    }

    fun fetchGameInfo(sessionId: String) {
        useCase.getGameInfo(sessionId)
                .doOnSubscribe { postLoading(true) }
                .doFinally { postLoading(false) }
                .observeOn(scheduler)
                .subscribe({ response ->
                    if (response?.status.isOne()) {
                    }
                }, {
                })
    }


    fun fetchQuestionResult(sessionId: String, questionId: String) {
        useCase.getGameQuestionResult(
                session_id = sessionId,
                question_id = questionId
        )
                .doOnSubscribe { postLoading(true) }
                .doFinally { postLoading(false) }
                .observeOn(scheduler)
                .subscribe({ response ->
                    if (response?.status.isOne()) {
                        questionResultData.value = response
                    }
                }, {
                    val errorMessage = CoinFormatter.parseErrorMessage(it)
                    if (!TextUtils.isEmpty(errorMessage)) {
                        messageLiveData.value = errorMessage
                    }
                    Logger2.error(it)
                })
    }

    /**
     * getGameInfo runs first and its response is discarded; getGameRank is requested only after it
     * emits. An error from either call reaches the empty error handler, so it produces no message
     * or log.
     */
    fun fetchRankAfterInfo(sessionId: String, gameId: String, limit: Int) {
        useCase.getGameInfo(session_id = sessionId)
                .flatMap { gameInfoResponse ->
                    useCase.getGameRank(
                            session_id = sessionId,
                            game_id = gameId,
                            limit = limit
                    )
                }.doOnSubscribe { postLoading(true) }
                .doFinally { postLoading(false) }
                .observeOn(scheduler)
                .subscribe({ result ->
                    if (result?.status.isOne()) {
                        rankData.value = result
                    }
                }, {
                })
    }

    /**
     * Gives the same ranking result as fetchRankAfterInfo without the preceding info call, but
     * errors here are shown and logged.
     */
    fun fetchGameRank(sessionId: String, gameId: String, limit: Int) {
        useCase.getGameRank(
                session_id = sessionId,
                game_id = gameId,
                limit = limit
        )
                .doOnSubscribe { postLoading(true) }
                .doFinally { postLoading(false) }
                .observeOn(scheduler)
                .subscribe({ response ->
                    if (response?.status.isOne()) {
                        rankData.value = response
                    }
                }, {
                    val errorMessage = CoinFormatter.parseErrorMessage(it)
                    if (!TextUtils.isEmpty(errorMessage)) {
                        messageLiveData.value = errorMessage
                    }
                    Logger2.error(it)
                })
    }


    /**
     * Set synchronously by checkPhoneVerification, with no network call.
     */
    private val phoneVerifiedData = MutableLiveData<Boolean>()
    /** Whether the viewer's phone is verified, as the phone confirmation page last checked. */
    val phoneVerified: LiveData<Boolean> = phoneVerifiedData

    /**
     * The phone confirmation page checks, each time it is set up for the session [sessionId],
     * whether the signed-in viewer's phone is verified (the session's user: verifyMyPhone 1).
     */
    fun checkPhoneVerification(sessionId: String) {
        // The value comes from CoinFormatter.isLoggedInAndVerified() at the moment of the call.
        phoneVerifiedData.value = CoinFormatter.isLoggedInAndVerified()
    }

    // The question and rankings pages (GameQuestionFragment, GameRankingsFragment, as viewModel2)
    // read this view model under these names.

    /** The question asked, each time it loads. */
    val questionLiveData: LiveData<GameQuestionDetails?> get() = questionInfoData

    /** The result of the question asked (the viewer's answer and the right one). */
    val answerResultLiveData: LiveData<AnswerResult?> = questionResultData.map { it?.data }

    /** How the last answer went: "manual_success", "manual_failed", "auto_success" or "auto_failed". */
    val statusLiveData: LiveData<String> get() = answerStatus

    /** What the last answer's failure says. */
    val toastLiveData: LiveData<String> get() = messageLiveData

    /**
     * Read-only view of rankData, which both fetchGameRank and fetchRankAfterInfo write.
     */
    val rankingsLiveData: LiveData<RankResponse?> get() = rankData

    /** The same, as the rankings-end page reads it. */
    val rankingLive: LiveData<RankResponse?> get() = rankData

    /**
     * These wrappers only forward to the fetch and post methods above, so their behaviour and
     * LiveData targets are the same.
     */
    fun loadQuestion(sessionId: String, questionId: String) = fetchGameQuestionDetails(sessionId, questionId)

    fun submitAnswer(sessionId: String, questionId: String, code: String, mode: String) =
            postGameAnswer(sessionId, questionId, code, mode)

    fun loadResult(sessionId: String, questionId: String) = fetchQuestionResult(sessionId, questionId)

    /** The top [limitTop] of the game [streamId] (the game's id) of the session [gameId]. */
    fun loadRankings(gameId: String, streamId: String, limitTop: Int) = fetchGameRank(gameId, streamId, limitTop)
}
