/*
 * Sends a create-group request for the selected product and reports back in two ways: an error
 * text posted to errorMessage and the caller's GroupBuyCallback. The parameters come from the
 * product detail, a device id and the inherited pageIndex, which is sent as the promotion id.
 * Every failure path, whether a non-1 status, a network error, an HTTP error or any other
 * throwable, posts a message and then calls onFailure.
 */
package unnamed

import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.group_buy.dataservice.proxy.GroupBuyService
import com.garlano.group_buy.model.CreateGroupsRes
import com.garlano.model.ProductDetail
import java.io.IOException
import org.json.JSONObject
import retrofit2.HttpException

class GroupBuyController : GroupBuyViewModel() {

    fun createGroup(
            productDetail: ProductDetail?, createGroupHandler: GroupBuyCallback, name: String?
    ) {
        // Without group-buy info there is nothing to create, so the method returns without calling
        // either callback.
        if (productDetail == null || productDetail.groupBuyInfo == null) return

        // A missing device UUID becomes an empty string. The id is sent as the client id only for
        // guests, while logged-in users send an empty client id.
        val id: String =
                DeviceIdProvider2(SendoApp.getAppContext()).getDeviceUuid()?.toString() ?: ""
        // A null product id or quantity is sent as 0 instead of aborting the request.
        val productID = productDetail.productId ?: 0
        val quality = productDetail.quantitySelect ?: 0
        val map = productDetail.buildAttributeValueMap()

        GroupBuyService.HOLDER.getInstance().createCreateGroupParam().setPromotionId(pageIndex)
                .setClientId(if (UserSessionCache.accessor.isLoggedIn()) "" else id).setProductId(productID).setOptions(map)
                .setQty(quality).setGroupBuyHash(name).buildParams().post(
                        object : Subscriber<CreateGroupsRes>() {
                            override fun onNext(res: CreateGroupsRes) {
                                // Any status other than exactly 1, including null, counts as a
                                // failure and surfaces the server's message.
                                if (res.status == null || res.status != 1) {
                                    errorMessage.postValue(res.message)
                                    createGroupHandler.onFailure()
                                } else {
                                    createGroupHandler.onSuccess(res)
                                }
                            }

                            override fun onError(e: Throwable) {
                                when (e) {
                                    is IOException -> {
                                        // An IOException means no usable response arrived, so a
                                        // fixed network-error text is shown instead.
                                        errorMessage.postValue(
                                                DeviceInfo2.context.getString(
                                                        R.string.group_buy_network_error
                                                )
                                        )
                                    }
                                    is HttpException -> {
                                        // A missing error body becomes "". A body that cannot be
                                        // parsed falls back to the generic error text, so the
                                        // failure callback below is still reached.
                                        val responseBody = e.response()?.errorBody()?.string() ?: ""
                                        // Takes the message field of the JSON error body, so a
                                        // body of {"message":"Group full"} posts Group full.
                                        val errorMessage = try {
                                            JSONObject(responseBody)["message"].toString()
                                        } catch (ex: Exception) {
                                            DeviceInfo2.context.getString(R.string.group_buy_error)
                                        }
                                        // Qualified because the local errorMessage shadows the
                                        // inherited property of the same name.
                                        this@GroupBuyController.errorMessage.postValue(errorMessage)
                                    }
                                    else -> errorMessage.postValue(
                                            DeviceInfo2.context.getString(
                                                    R.string.group_buy_error
                                            )
                                    )
                                }
                                // Runs for every error kind, after the message has been posted.
                                createGroupHandler.onFailure()
                            }
                        }
                )
    }

    interface GroupBuyCallback {
        fun onSuccess(res: CreateGroupsRes?)
        fun onFailure()
    }
}
