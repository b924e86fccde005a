/*
 * Holds a user's linked social accounts and the results of linking and unlinking as LiveData, each
 * filled from a UserService call. Responses are posted with postValue, so they may arrive off the
 * main thread; errors go only to the base subscriber and post nothing. On unlink, an account the
 * response flags with error code 1003007 keeps its place in the list but gains the response
 * message.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.model.LinkedSocialAccount
import com.garlano.user.model.LinkedSocialAccountResponse

class LinkedSocialViewModel : BaseViewModel2() {

    private val userService: UserService = UserService()

    val linkedAccounts: MutableLiveData<List<LinkedSocialAccount>> = MutableLiveData()

    val linkResult: MutableLiveData<LinkedSocialAccountResponse> = MutableLiveData()

    val unlinkResult: MutableLiveData<LinkedSocialAccountResponse> = MutableLiveData()

    fun linkAccount(requestKey: String?, accessToken: String?) {
        // Chains the request key and access token onto the provider before execute sends the call;
        // each success posts the whole response to linkResult.
        userService.tokenProvider.setRequestKey(requestKey)
            .setAccessToken(accessToken)
            .execute(object : BaseSubscriber<LinkedSocialAccountResponse>() {
                override fun onNext(response: LinkedSocialAccountResponse) {
                    linkResult.postValue(
                        response
                    )
                }

                override fun onError(e: Throwable) {
                    super.onError(e)

                }
            })
    }

    @Suppress("UNCHECKED_CAST")
    fun unlinkAccount(
        requestKey: String?,
        accessToken: String?,
        accountPosition: Int
    ) {
        userService.preferenceProvider.setRequestKey(requestKey)
            .setAccessToken(accessToken)
            .execute(object : BaseSubscriber<LinkedSocialAccountResponse>() {
                override fun onNext(response: LinkedSocialAccountResponse) {
                    val socialError =
                        response.status?.errorCode == 1003007
                    // The account is removed and reinserted at the same index after its error is
                    // set, editing the current list in place; linkedAccounts itself is not
                    // reposted, so observers see the change when they next read it, for instance
                    // after unlinkResult fires.
                    if (socialError) {
                        val socialAccount: LinkedSocialAccount? =
                            linkedAccounts.value
                                ?.get(accountPosition)
                        (linkedAccounts.value as MutableList<LinkedSocialAccount>?)
                            ?.removeAt(accountPosition)
                        socialAccount?.error = response.status?.message
                        if (socialAccount != null) {
                            (linkedAccounts.value as MutableList<LinkedSocialAccount>?)
                                ?.add(accountPosition, socialAccount)
                        }
                    }
                    unlinkResult.postValue(
                        response
                    )
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    fun loadLinkedAccounts() {
        userService.addressProvider.execute(object : BaseSubscriber<LinkedSocialAccountResponse>() {
            override fun onNext(response: LinkedSocialAccountResponse) {
                linkedAccounts.postValue(
                    response.linkedSocialResult?.socialAccounts ?: ArrayList()
                )
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }
}
