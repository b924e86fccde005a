/*
 * Forwards every call about the signed-in user to UserSessionCache and keeps no state of its own.
 * @JvmStatic lets Java call the functions without the instance, and the renamed property getters
 * give Java a second spelling.
 */
package unnamed

import com.garlano.core.models.UserInfo
import com.garlano.core.models.UserShippingInfo

/**
 * The name most callers give the signed-in user's session kept by [UserSessionCache]: every member
 * passes through to it.
 */
object Session {
    val isLoggedIn: Boolean
        /**
         * The property's getter would otherwise compile to isLoggedIn(), which clashes with the
         * function below. The rename to loggedIn avoids that clash, and userCode and userName are
         * renamed for the same reason.
         */
        @JvmName("loggedIn") get() = UserSessionCache.isLoggedIn()

    @JvmStatic
    fun isLoggedIn(): Boolean = UserSessionCache.isLoggedIn()

    @JvmStatic
    fun getUserInfo(): UserInfo? = UserSessionCache.loadUserInfo()

    @JvmStatic
    fun loadUserInfo(): UserInfo? = UserSessionCache.loadUserInfo()

    @JvmStatic
    fun replaceUserInfo(info: UserInfo?) {
        // A null info is ignored here, while saveUserInfoAsync passes null through.
        if (info != null) UserSessionCache.replaceUserInfo(info)
    }

    @JvmStatic
    fun saveUserInfoAsync(info: UserInfo?) = UserSessionCache.saveUserInfoAsync(info)

    @JvmStatic
    fun getUserCode(): String = UserSessionCache.getUserCode()

    val userCode: String
        @JvmName("userCode") get() = getUserCode()

    @JvmStatic
    fun getUserName(): String = UserSessionCache.getUserName()

    val userName: String
        @JvmName("userName") get() = getUserName()

    @JvmStatic
    fun getUserPhone(): String = UserSessionCache.getUserPhone()

    /**
     * The customer id is the same value as the user code.
     */
    @JvmStatic
    fun getCustomerId(): String = UserSessionCache.getUserCode()

    @JvmStatic
    fun getToken(): String? = UserSessionCache.getToken()

    @JvmStatic
    fun loadShippingInfo(): UserShippingInfo? = UserSessionCache.loadShippingInfo()

    @JvmStatic
    fun clearShippingInfo() = UserSessionCache.clearShippingInfo()

    @JvmStatic
    fun clear() = UserSessionCache.clear()
}
