/*
 * Implements LiveStreamService by handing every call unchanged to the injected
 * LiveStreamRepository2 and returning the Single that it gives back. Nothing is cached, mapped or
 * retried here, and the arguments keep their order. Several service names differ from the
 * repository methods they call, so check the target method before changing a mapping.
 */
package unnamed

import com.garlano.livestreambuyer.data.entity.request.SaveVoucherReq
import com.garlano.livestreambuyer.data.entity.request.StopLSReq
import com.garlano.livestreambuyer.data.entity.request.VoteReq
import com.garlano.livestreambuyer.data.entity.response.ActionRes
import com.garlano.livestreambuyer.data.entity.response.UploadImageRes
import java.io.File

/**
 * The repository is the only collaborator and the only state the class has.
 */
class LiveStreamApiRepository(private val apiRepository: LiveStreamRepository2) :
    LiveStreamService {

    /**
     * Stop permission is read from the repository's list of stop-livestream reasons.
     */
    override fun getStopPermission(): Single<StreamStatus> =
            apiRepository.getStopLiveStreamReasons()

    override fun stopLiveStream(
        id: String,
        stopRequest: StopLSReq
    ): Single<StopRes> = apiRepository.stopLiveStream(id, stopRequest)

    override fun getVoteEvaluationConfig(): Single<RatingBreakdown> =
            apiRepository.getVoteOptions()

    override fun voteLiveStream(
        id: String,
        voteRequest: VoteReq
    ): Single<DefaultLayoutConfig> =
            apiRepository.voteLiveStream(id, voteRequest)

    /**
     * The issue maps and the livestream id reach reportLiveStream in the same order.
     */
    override fun reportIssues(reportIssues:  List<HashMap<String, String>>, idLiveStream: String):
            Single<StatusWrapper> =
        apiRepository.reportLiveStream(reportIssues, idLiveStream)

    /**
     * Stream status comes from the full livestream detail call.
     */
    override fun getStreamStatus(idLiveStream: String): Single<DataResponse> =
            apiRepository.getLiveStreamDetail(idLiveStream)

    override fun followShop(followReq:  FollowRequest):
            Single<FollowRes> =
        apiRepository.followUser(followReq)

    override fun unFollowShop(followReq: FollowRequest):
        Single<FollowRes> =
        apiRepository.unfollowUser(followReq)

    /**
     * A null id is forwarded as it is.
     */
    override fun getVoucherList(id: String?):
            Single<DataResponse4> =
        apiRepository.getVoucher(id)

    override fun saveVoucherWallet(id: String, voucherRequest: SaveVoucherReq):
            Single<BaseResponse> =
        apiRepository.saveVoucher(id, voucherRequest)

    override fun shareLiveStreamByUser(id: String):
            Single<ShareEventResponse> =
        apiRepository.shareLiveStream(id)

    /**
     * A null sessionId is forwarded as it is.
     */
    override fun getActionList(sessionId: String?): Single<ActionRes> =
            apiRepository.getActionResult(sessionId)

    override fun getCartTotal(deviceId: String):
            Single<CartTotalRes> =
        apiRepository.getCart(deviceId)

    /**
     * All five paging arguments are nullable and reach getFeed in the same order, so callers may
     * mix page-based and cursor-based values.
     */
    override fun getComments(page: Int?, deviceId: String?, nextPage : String?, limit : Int?, lastID : String?):
            Single<PagedListRes> =
        apiRepository.getFeed(page, deviceId,nextPage,limit,lastID)

    /**
     * The product list is read through getProductDetail.
     */
    override fun getProductList(id: String): Single<ProductListResult> =
            apiRepository.getProductDetail(id)

    /**
     * Livestream info is fetched through getVoucherDetail and typed as VoucherToastResponse.
     */
    override fun getLiveStreamInfo(id: String): Single<VoucherToastResponse> =
            apiRepository.getVoucherDetail(id)

    override fun uploadImage(imageFile: File):
            Single<UploadImageRes> =
        apiRepository.uploadImage(imageFile)


}
