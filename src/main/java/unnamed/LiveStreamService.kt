/*
 * Declares the viewer's livestream server calls, each answering with a Single of its own reply
 * type. Ids are plain strings, and some calls accept null ids or paging values.
 */
package unnamed

import com.garlano.livestreambuyer.data.entity.request.SaveVoucherReq
import com.garlano.livestreambuyer.data.entity.request.StopLSReq
import com.garlano.livestreambuyer.data.entity.request.VoteReq
import com.garlano.livestreambuyer.data.entity.response.ActionRes
import com.garlano.livestreambuyer.data.entity.response.UploadImageRes
import java.io.File

/**
 * The livestream calls the viewer screens' view models use (LiveStreamApiRepository serves them).
 */
interface LiveStreamService {
    fun getStopPermission(): Single<StreamStatus>

    fun stopLiveStream(id: String, stopRequest: StopLSReq): Single<StopRes>

    fun getVoteEvaluationConfig(): Single<RatingBreakdown>

    fun voteLiveStream(id: String, voteRequest: VoteReq): Single<DefaultLayoutConfig>

    /**
     * Takes one string map per reported issue, together with the stream they concern.
     */
    fun reportIssues(reportIssues: List<HashMap<String, String>>, idLiveStream: String): Single<StatusWrapper>

    fun getStreamStatus(idLiveStream: String): Single<DataResponse>

    fun followShop(followReq: FollowRequest): Single<FollowRes>

    fun unFollowShop(followReq: FollowRequest): Single<FollowRes>

    fun getVoucherList(id: String?): Single<DataResponse4>

    fun saveVoucherWallet(id: String, voucherRequest: SaveVoucherReq): Single<BaseResponse>

    fun shareLiveStreamByUser(id: String): Single<ShareEventResponse>

    fun getActionList(sessionId: String?): Single<ActionRes>

    fun getCartTotal(deviceId: String): Single<CartTotalRes>

    /**
     * Every paging argument is nullable, so a caller passes only the page number or cursor values
     * it has.
     */
    fun getComments(page: Int?, deviceId: String?, nextPage: String?, limit: Int?, lastID: String?): Single<PagedListRes>

    fun getProductList(id: String): Single<ProductListResult>

    fun getLiveStreamInfo(id: String): Single<VoucherToastResponse>

    /**
     * Sends a local image file and returns the upload reply.
     */
    fun uploadImage(imageFile: File): Single<UploadImageRes>
}
