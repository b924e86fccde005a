/*
 * Backs the user account screen. It exposes the session's user info, name and login status as
 * LiveData, and runs UserService calls whose results are posted as "success" or "error" into
 * resultLiveData, or as the response or an empty string into avatarResult. The instance reads
 * Session and the injected SharedPrefsManager, and Factory builds it. The companion holds a static
 * logout path. It clears the cart, session, bus data and the cart-login flag, broadcasts the
 * logout, clears the navigator's session, and then schedules the removal of the stored push token
 * through the global UserService instance.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garlano.core.models.UserInfo
import com.garlano.core.models.UserLoginV2
import com.garlano.ui.base.BaseActivity
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.model.Cart
import com.garlano.user.model.PostResponse
import java.io.File
import javax.inject.Inject

class UserMainViewModel(private val mUserService: UserService, private val mTinyDB: SharedPrefsManager) : ViewModel() {
    private var userInfoLiveData: MutableLiveData<UserInfo> = MutableLiveData()
    private var userNameLiveData: MutableLiveData<String> = MutableLiveData()
    private var loginStatusLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private var resultLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Holds a UserLoginV2 after a successful upload or an empty string after an error, so
     * observers have to check the type.
     */
    val avatarResult: MutableLiveData<Any> = MutableLiveData()
    val encodedUserId: String
    val encodedUserPhone: String

    /**
     * The encoded values are computed once from favoriteProductTotal and favoriteShopTotal (zero
     * when no user) and do not follow later session changes.
     */
    init {
        userInfoLiveData.postValue(Session.getUserInfo())
        encodedUserId = TextFormatter.encode(Session.getUserInfo()?.favoriteProductTotal.orZero())
        encodedUserPhone = TextFormatter.encode(Session.getUserInfo()?.favoriteShopTotal.orZero())
    }

    class Factory @Inject constructor(
            private val mUserService: UserService,
            private val mTinyDB: SharedPrefsManager
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Asking for UserMainViewModel or any supertype of it, ViewModel included, passes this
            // check; any other class throws.
            if (modelClass.isAssignableFrom(UserMainViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return UserMainViewModel(mUserService, mTinyDB) as T
            }
            throw IllegalArgumentException("ViewModel doesn't found")
        }
    }

    fun loginWithToken(token: String) {
        // Any value counts as "success" and any failure as "error"; the response content itself is
        // not kept.
        mUserService.invoiceProvider.token(token).execute(object : ResponseSubscriber<Any>() {

            override fun onError(e: Throwable) {
                resultLiveData.postValue("error")
            }

            override fun onNext(t: Any) {
                resultLiveData.postValue("success")
            }
        })

    }

    fun getUserName(): LiveData<String> {
        // Empty first, so a user without an email shows an empty name rather than a stale one.
        // When there is no user info the null check folds to false, so the branch runs but only
        // gives an empty string.
        var name = ""
        if (!Session.getUserInfo()?.email?.isEmpty().orFalse()) {
            name = Session.getUserInfo()?.email.orEmpty()
        }
        // The account page's binding reads this at each rebind; posting an unchanged name would
        // rebind it again, frame after frame.
        if (userNameLiveData.value != name) userNameLiveData.postValue(name)
        // The same LiveData comes back on every call, and postValue delivers later, so reading
        // value right after a call may still show the previous name.
        return userNameLiveData

    }

    fun unregisterDevice() {
        val tokenFcm: String? = mTinyDB.getString("REGISTRATION_FIRE_BASE_ID_KEY")
        var token: String? = mTinyDB.getString("REGISTRATION_ID_KEY")
        // Without a Firebase id, no request is made and resultLiveData is not posted.
        if (TextFormatter.isEmpty(tokenFcm)) return
        // Without a stored registration id the Firebase id is sent in its place
        if (TextFormatter.isEmpty(token)) {
            token = tokenFcm
        }
        val imei: String? = DeviceUtils.getDeviceId()
        // A null device id is sent as an empty string; the outcome is posted to resultLiveData and
        // logged.
        mUserService.deviceProvider.setDeviceId(imei.orEmpty())
                .setToken(token)
                .setTokenFcm(tokenFcm)
                .execute(object : ResponseSubscriber<PostResponse>() {
                    override fun onNext(t: PostResponse) {
                        resultLiveData.postValue("success")
                        AppLogger.logInfo("UserMainFragment", "Unregister Device -> ${t.message}")
                    }

                    override fun onError(e: Throwable) {
                        resultLiveData.postValue("error")
                        AppLogger.logInfo("UserMainFragment", "Unregister Device Error -> ${e.message}")
                    }

                })
    }

    /** Signs this token out on the server; the answer is not waited for. */
    fun logout(token: String?) {
        // The subscriber overrides nothing, so the response and any error are dropped; a null
        // token is sent as an empty string.
        mUserService.requestUpdateByUrl(object : ResponseSubscriber<UserLoginV2>() {}, ApiClient.instance.getBapiUrl() + "customer/logout", hashMapOf("token" to token.orEmpty()))
    }

    fun getLoginStatus(): LiveData<Boolean> {
        // Read by the account page's binding at each rebind: only a change is posted (see getUserName).
        if (loginStatusLiveData.value != Session.isLoggedIn()) loginStatusLiveData.postValue(Session.isLoggedIn())
        return loginStatusLiveData
    }

    companion object{
        /**
         * This uses the same token choice as unregisterDevice but reads the preferences singleton,
         * and it only logs the outcome.
         */
        fun unregisterPendingToken(){
            val tokenFcm = SharedPrefsManager.getInstance().getString("REGISTRATION_FIRE_BASE_ID_KEY")
            var token = SharedPrefsManager.getInstance().getString("REGISTRATION_ID_KEY")
            if (TextFormatter.isEmpty(tokenFcm)) return
            // Without a stored registration id the Firebase id is sent in its place
            if (TextFormatter.isEmpty(token)) token = tokenFcm

            MainThreadExecutor.execute { unregisterDeviceWithToken(token, tokenFcm) }


        }

        private fun unregisterDeviceWithToken(token: String?, tokenFcm: String?) {
            val userService = UserService.instance.deviceProvider
            val imei: String? = DeviceUtils.getDeviceId()
            userService.setDeviceId(imei.orEmpty())
                    .setToken(token)
                    .setTokenFcm(tokenFcm)
                    .execute(object : ResponseSubscriber<PostResponse>() {
                        override fun onNext(t: PostResponse) {
                            AppLogger.logInfo("UserMainFragment", "Unregister Device -> ${t.message}")
                        }

                        override fun onError(e: Throwable) {
                            AppLogger.logInfo("UserMainFragment", "Unregister Device Error -> ${e.message}")
                        }

                    })
        }


        /**
         * The steps run in order inside one try. If any step throws, for example Session.clear,
         * the remaining steps, the broadcast and the token removal among them, are skipped and the
         * exception is only printed.
         */
        fun logout(context: Context?) {
            try {
                Cart.clearCart()
                Session.clear()
                RxBus.getRxBus(context).setData(null)
                SharedPrefsManager.getInstance().putBoolean("UPDATE_CART_LOGIN", false)
                if (context != null) {
                    val logoutSuccessIntent = Intent().apply {
                        action = "com.garlano.logout.success"
                        setPackage(DeviceInfo.getPackagePrefix())
                    }
                    context.sendBroadcast(logoutSuccessIntent)
                }
                // Any context that is not a BaseActivity, null included, skips the navigator step.
                val activity = if (context !is BaseActivity) null else context as BaseActivity
                activity?.getAppNavigator()
                    ?.clearSession()
                // unregisterPendingToken queues its request on MainThreadExecutor again, so the
                // request runs two hops after logout returns.
                MainThreadExecutor.execute { unregisterPendingToken() }
            }
            catch (ex: Exception){
                ex.printStackTrace()
            }

        }
    }

    fun uploadAvatar(imageFile: File) {
        // On error an empty string is posted rather than null, so observers still receive an
        // update.
        this.mUserService.orderProvider.file(imageFile).execute(object : ResponseSubscriber<UserLoginV2>() {
            override fun onError(e: Throwable) {
                this@UserMainViewModel.avatarResult.postValue("")
            }

            override fun onNext(t: UserLoginV2) {
                this@UserMainViewModel.avatarResult.postValue(t)
            }
        })
    }

    fun getUserInfo(): LiveData<UserInfo> {
        return userInfoLiveData
    }

    fun refreshUserInfo() {
        // init posts the user info only once, so this is called after the session changes to
        // re-post the current Session user info.
        userInfoLiveData.postValue(Session.getUserInfo())
    }
}
