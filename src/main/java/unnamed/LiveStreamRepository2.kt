/*
 * Exposes the remote live-stream source to callers, covering streams, feeds, follows, products,
 * uploads, voting, game settings, sharing and vouchers. No method caches, transforms or combines
 * results. The class holds no state beyond the source and scheduler, so its methods can be called
 * in any order. Choosing the thread on which results are observed is left to callers.
 */
package unnamed

import com.garlano.livestreambuyer.data.entity.request.SaveVoucherReq
import com.garlano.livestreambuyer.data.entity.request.StopLSReq
import com.garlano.livestreambuyer.data.entity.request.VoteReq
import com.garlano.livestreambuyer.data.entity.response.ActionRes
import com.garlano.livestreambuyer.data.entity.response.UploadImageRes

import io.reactivex.Scheduler
import java.io.File

/**
 * Each method forwards to the remote source and subscribes on the scheduler, so every caller gets
 * the same threading.
 */
class LiveStreamRepository2(
    private val remoteDataSource: LiveStreamRepository,
    private val scheduler: Scheduler
) {
    fun getLiveStreamDetail(idLiveStream: String): mg8<DataResponse> {
        // Because this subscribeOn is applied directly to the source, a further subscribeOn added
        // by a caller does not move the remote call to another thread.
        return remoteDataSource.getLivestreamDetail(idLiveStream).subscribeOn(scheduler)
    }

    /**
     * All five paging arguments, nulls included, are passed to the source unchanged.
     */
    fun getFeed(page: Int?, deviceId: String?, nextPage: String?, limit: Int?, lastID: String?): mg8<PagedListRes> {
        return remoteDataSource.getFeedList(page, deviceId, nextPage, limit, lastID).subscribeOn(scheduler)
    }

    /**
     * Each issue map is forwarded as given, with no validation here.
     */
    fun reportLiveStream(reportIssues: List<HashMap<String, String>>, idLiveStream: String): mg8<StatusWrapper> {
        return remoteDataSource.reportLiveStream(reportIssues, idLiveStream).subscribeOn(scheduler)
    }

    /**
     * A null sessionId is passed through rather than rejected.
     */
    fun getActionResult(sessionId: String?): mg8<ActionRes> {
        return remoteDataSource.getActionList(sessionId).subscribeOn(scheduler)
    }

    /**
     * This delegates to getCartTotal, so the result is a CartTotalRes.
     */
    fun getCart(deviceId: String): mg8<CartTotalRes> {
        return remoteDataSource.getCartTotal(deviceId).subscribeOn(scheduler)
    }

    fun followUser(followReq: FollowRequest): mg8<FollowRes> {
        return remoteDataSource.followShop(followReq).subscribeOn(scheduler)
    }

    fun unfollowUser(followReq: FollowRequest): mg8<FollowRes> {
        return remoteDataSource.unfollowShop(followReq).subscribeOn(scheduler)
    }

    /**
     * This delegates to the source's getProductList, and its result type is ProductListResult.
     */
    fun getProductDetail(id: String): mg8<ProductListResult> {
        return remoteDataSource.getProductList(id).subscribeOn(scheduler)
    }

    fun uploadImage(imageFile: File): mg8<UploadImageRes> {
        return remoteDataSource.uploadImage(imageFile).subscribeOn(scheduler)
    }

    /**
     * This delegates to the source's getStopPermission, so search for that name when tracing this
     * call.
     */
    fun getStopLiveStreamReasons(): mg8<StreamStatus> {
        return remoteDataSource.getStopPermission().subscribeOn(scheduler)
    }

    fun stopLiveStream(id: String, stopRequest: StopLSReq): mg8<StopRes> {
        return remoteDataSource.stopLiveStream(id, stopRequest).subscribeOn(scheduler)
    }

    fun getVoteOptions(): mg8<RatingBreakdown> {
        return remoteDataSource.getVoteEvaluationConfig().subscribeOn(scheduler)
    }

    fun voteLiveStream(id: String, voteRequest: VoteReq): mg8<DefaultLayoutConfig> {
        return remoteDataSource.voteLiveStream(id, voteRequest).subscribeOn(scheduler)
    }

    /** The game settings of a stream's game session. */
    fun getGameInfoSetting(sessionId: String): mg8<GameInfoSettingResponse<GameInfoSetting>> {
        return remoteDataSource.getGameInfoSetting(sessionId).subscribeOn(scheduler)
    }

    fun shareLiveStream(id: String): mg8<ShareEventResponse> {
        return remoteDataSource.shareLiveStreamByUser(id).subscribeOn(scheduler)
    }

    /**
     * A null id is forwarded as is.
     */
    fun getVoucher(id: String?): mg8<DataResponse4> {
        return remoteDataSource.getVoucherList(id).subscribeOn(scheduler)
    }

    fun saveVoucher(id: String, voucherRequest: SaveVoucherReq): mg8<BaseResponse> {
        return remoteDataSource.saveVoucherWallet(id, voucherRequest).subscribeOn(scheduler)
    }

    /**
     * This delegates to the source's showVoucherToast, and its result type is
     * VoucherToastResponse.
     */
    fun getVoucherDetail(id: String): mg8<VoucherToastResponse> {
        return remoteDataSource.showVoucherToast(id).subscribeOn(scheduler)
    }
}
