/*
 * Gives callers one place to make the live-stream app's network calls: reports, stream detail and
 * stop, voting, shop follows, vouchers, cart, feed, product lists, sharing and game sessions.
 * Nearly every method forwards its arguments unchanged to sendoService or gameService and returns
 * that call's result, so errors and threading are whatever those services produce. A few methods
 * shape the request first. reportLiveStream builds its own URL and body, uploadImage turns a File
 * into a multipart part through createImagePart and createImageRequestBody, and nullable ids are
 * passed on as empty strings.
 */
package unnamed

import com.garlano.livestreambuyer.data.entity.request.SaveVoucherReq
import com.garlano.livestreambuyer.data.entity.request.StopLSReq
import com.garlano.livestreambuyer.data.entity.request.VoteReq
import com.garlano.livestreambuyer.data.entity.response.ActionRes
import com.garlano.livestreambuyer.data.entity.response.UploadImageRes
import com.garlano.livestreambuyer.data.source.remote.GameService
import com.garlano.livestreambuyer.data.source.remote.SendoService
import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class LiveStreamRepository(private val uizaService: LiveStreamService,
                           private val sendoService: SendoService,
                           private val gameService:GameService,
                           private val scheduler: SchedulerProvider) {
    /**
     * reportIssues goes in unchanged under report_issues, and report_type is fixed, so this method
     * can only report live streams.
     */
    fun reportLiveStream(reportIssues: List<HashMap<String, String>>, idLiveStream: String): Single<StatusWrapper> {
        // The host is chosen on each call. In production the URL is ApiEndpoints.mapiUrl +
        // "report/issues", otherwise it is mapiStagingUrl + "report/issues". The base strings are
        // joined with no separator, so each must end in a slash for the path to be well formed.
        val url = (if (AppInitializer.isProduction()) ApiEndpoints.mapiUrl else ApiEndpoints.mapiStagingUrl) + "report/issues"
        val body: HashMap<String, Any> = hashMapOf()
        body["report_id"] = idLiveStream
        body["report_type"] = "TYPE_LIVESTREAM"
        body["report_issues"] = reportIssues
        return sendoService.reportLiveStream(url, body)
    }


    fun getLivestreamDetail(idLiveStream: String): Single<DataResponse> {
        return sendoService.getLivestreamDetail(idLiveStream)
    }

    fun uploadImage(imageFile: File): Single<UploadImageRes> {
        val fileBody = createImagePart(imageFile)
        return sendoService.uploadImage(fileBody)
    }

    fun stopLiveStream(id: String, stopRequest: StopLSReq): Single<StopRes> {
        return sendoService.stopLiveStream(id, stopRequest)
    }

    fun getVoteEvaluationConfig(): Single<RatingBreakdown> {
        return sendoService.getVoteEvaluationConfig()
    }

    fun voteLiveStream(id: String, voteRequest: VoteReq): Single<VoteRes> {
        return sendoService.voteLiveStream(id, voteRequest)
    }

    fun getGameInfo(sessionId: String) = gameService.getGameInfo(sessionId)

    fun getAllGameInfo(idStream: String) = gameService.getAllGameInfo(idStream)

    fun getGameShortInfo(idStream: String) = gameService.getGameShortInfo(idStream)

    fun getRule(url: String) = gameService.getRule(url)

    fun getGameRank(sessionId: String, gameId: String, limit: Int) = gameService.getGameRank(sessionId, gameId, limit)

    fun followShop(followReq: FollowRequest): Single<FollowRes> {
        return sendoService.followShop(followReq)
    }

    fun unfollowShop(followReq: FollowRequest): Single<FollowRes> {
        return sendoService.unFollowShop(followReq)
    }

    /**
     * A null id is sent as "", so the service is always called instead of the method failing on
     * null.
     */
    fun getVoucherList(id: String?): Single<DataResponse4> {
        return sendoService.getVoucherList(id.orEmpty())
    }

    fun saveVoucherWallet(id: String, voucherRequest: SaveVoucherReq): Single<BaseResponse> {
        return sendoService.saveVoucherWallet(id, voucherRequest)
    }

    fun getCartTotal(deviceId: String): Single<CartTotalRes> {
        return sendoService.getCartTotal(deviceId)
    }

    fun getActionList(sessionId: String?): Single<ActionRes> {
        return sendoService.getActionList(sessionId.orEmpty())
    }

    fun showVoucherToast(id: String): Single<VoucherToastResponse> {
        return sendoService.showVoucherToast(id)
    }

    fun getGamePosition(sessionId: String): Single<GamePositionModel> {
        return gameService.showGamePosition(sessionId)
    }

    fun getProductList(id: String): Single<ProductListResult> {
        return sendoService.getProductList(id)
    }

    fun createImageRequestBody(file: File): RequestBody {
        return RequestBody.create("image/*".toMediaTypeOrNull(), file)
    }

    /**
     * Wraps the file as a multipart form field named file, with imageFile.name as the file name
     * sent; uploadImage sends this as its single part.
     */
    fun createImagePart(imageFile: File): MultipartBody.Part {
        val fileBody = createImageRequestBody(imageFile)
        return MultipartBody.Part.createFormData("file", imageFile.name, fileBody)
    }

    /**
     * All five arguments are nullable and are handed on as given, with the fixed value 2 inserted
     * as the third argument of the service call.
     */
    fun getFeedList(page: Int?, deviceId: String?, nextPage: String?, limit: Int?, lastID: String?): Single<PagedListRes> {
        return sendoService.getFeedList(page, deviceId, 2, nextPage, limit, lastID)
    }

    fun postGameAnswer(sessionId: String, questionId: String, gameParams: GameParams, mode: String): Single<BaseResponse> {
        return gameService.postGameAnswer(sessionId, questionId, gameParams, mode)
    }

    /**
     * Whatever the method name suggests, the call goes to gameService.requestOTP with the map as
     * its fields argument, and it returns pd5 rather than the Single that most methods here
     * return.
     */
    fun getGameDetails(fields: Map<String, String>): pd5<MapResponse> {
        return gameService.requestOTP(fields = fields)
    }

    fun getGameFields(fields: UserUpdateRequest): pd5<String> {
        return gameService.updateUserProfile(fields = fields)
    }

    fun getGameQuestionDetails(sessionId: String, questionId: String): Single<GameQuestionDetails> {
        return gameService.getGameQuestionDetails(sessionId, questionId)
    }

    fun getGameQuestionResult(sessionId: String, questionId: String): Single<GameQuestionResult> {
        return gameService.getGameQuestionResult(sessionId, questionId)
    }

    fun getGameInfoSetting(session_id: String)= gameService.getGameInfoSetting(session_id)

    fun checkGameRunning(gameCheckingRequest: GameCheckingRequest)= gameService.checkGameDNDRunning(gameCheckingRequest)

    fun getStopPermission(): Single<StreamStatus> {
        return sendoService.getStopPermission()
    }

    fun shareLiveStreamByUser(id: String): Single<ShareEventResponse> {
        return sendoService.shareLiveStreamByUser(id)
    }
}
