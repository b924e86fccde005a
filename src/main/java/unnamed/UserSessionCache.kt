/*
 * Keeps the signed-in user's profile and shipping details in static memory, loading them lazily
 * from shared-preference strings parsed as JSON with LoganSquare. loadUserInfo is the hub: the
 * properties, the getters, isLoggedIn and updateFromLogin all read through it, so any read may
 * parse stored JSON again. Login state is stored under its own key and copied onto the cached
 * UserInfo on each load or replace. clear removes the stored user data, the separate token and the
 * login state, and leaves an empty UserInfo in memory. Shipping info is parsed at most once and
 * then served from memory.
 */
package unnamed

import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.UserInfo
import com.garlano.core.models.UserLoginV2
import com.garlano.core.models.UserShippingInfo

/**
 * Cache for user session state: the logged-in user's info and the shipping info,
 * kept in memory and backed by persistent storage.
 */
class UserSessionCache {

    // ══════════════════════════════════════════════════════════════════════════
    // CacheAccessor
    // ══════════════════════════════════════════════════════════════════════════
    companion object CacheAccessor {

        // ── In-memory cache ───────────────────────────────────────────────────
        private var userInfo: UserInfo? = null
        /**
         * Parsed once by loadShippingInfo and then kept; clearShippingInfo swaps in an empty
         * object without touching storage.
         */
        private var shippingInfo: UserShippingInfo? = null
        /**
         * Holds whatever saveLastShippingInfo was last given, null included, in memory only.
         */
        private var lastShippingInfo: UserShippingInfo? = null

        /**
         * Set by saveLoginType; it starts empty and is not read back from storage here.
         */
        var loginType: String = ""

        // The names callers also reach this cache and its values by.
        @JvmStatic
        val accessor: CacheAccessor get() = this

        /**
         * Each of these properties calls its matching function on every read, so every read runs
         * loadUserInfo.
         */
        val isLoggedIn: Boolean
            @JvmName("loggedIn") get() = isLoggedIn()

        val userName: String
            @JvmName("userName") get() = getUserName()

        val userCode: String
            @JvmName("userCode") get() = getUserCode()

        val userDisplayName: String
            @JvmName("userDisplayName") get() = getUserDisplayName()

        fun getUserInfo(): UserInfo? = loadUserInfo()

        // ── UserInfo ──────────────────────────────────────────────────────────

        /**
         * Loads UserInfo from storage when it is not cached or has no access token,
         * otherwise refreshes the cached login state.
         */
        @Synchronized
        fun loadUserInfo(): UserInfo? {
            // Storage is read again whenever the cached token is null or empty, not only on first
            // use, so while logged out every call parses the stored JSON.
            if (userInfo == null || userInfo?.accessToken.isNullOrEmpty()) {
                try {
                    userInfo = LoganSquare.parse(
                        SharedPrefsManager.getInstance()
                            .getString("CACHE_USER_INFO"),
                        UserInfo::class.java
                    )
                } catch (e: Exception) {
                    // A parse error is only printed and leaves userInfo as it was, so a bad stored
                    // value falls through to the fallback below.
                    e.printStackTrace()
                }
            }
            // If nothing could be parsed, an empty UserInfo is cached and returned; otherwise
            // loginState is refreshed from its own key on every call.
            if (userInfo == null) {
                userInfo = UserInfo()
            } else {
                userInfo?.loginState = SharedPrefsManager.getInstance()
                    .getString(UserInfo.loginStateKey)
            }
            return userInfo
        }

        fun saveUserInfoAsync(info: UserInfo?) {
            // The write is deferred, so this returns before storage changes.
            MainThreadExecutor.postToMainThread { cacheUserInfo(info) }
        }

        /**
         * Writes storage only; the in-memory copy is left as is, and loadUserInfo reads storage
         * again only while the cached token is empty.
         */
        fun cacheUserInfo(info: UserInfo?) {
            try {
                SharedPrefsManager.getInstance().putString(
                    "CACHE_USER_INFO",
                    LoganSquare.serialize(info)
                )
                // Stores RE_LOGIN_STATE only when info has a token and no state is stored yet, so
                // an existing state is never overwritten here.
                if (!StringUtils2.isEmpty(info?.accessToken)
                    && StringUtils2.isEmpty(
                        SharedPrefsManager.getInstance()
                            .getString(UserInfo.loginStateKey)
                    )
                ) {
                    SharedPrefsManager.getInstance()
                        .putString(UserInfo.loginStateKey, UserInfo.RE_LOGIN_STATE)
                }
            } catch (e: Exception) {
                // Failures are reported, not thrown, so the caller cannot tell that a save failed.
                CrashReporter.getInstance().recordException(e)
            }
        }

        fun updateUserInfoField(value: String?) {
            // Changes memory only, does nothing when no UserInfo is cached, and stays unsaved
            // until cacheUserInfo runs.
            userInfo?.avatarUrl = value
        }

        /**
         * Replaces the memory copy only; loginState is re-read from its key.
         */
        fun replaceUserInfo(info: UserInfo) {
            userInfo = info
            userInfo?.loginState = SharedPrefsManager.getInstance()
                .getString(UserInfo.loginStateKey)
        }

        /**
         * Copies the present, non-empty fields of a login response into the current UserInfo
         * and returns it.
         */
        fun updateFromLogin(userLoginInfo: UserLoginV2?): UserInfo {
            // This is normally the cached object itself, so the fields below are changed in place
            // and later reads see them before anything is saved.
            val existing = loadUserInfo() ?: UserInfo()
            val loginResult = userLoginInfo?.result
            val data = loginResult?.data
            val token = loginResult?.metaData?.token

            // One token fills both accessToken and chatToken; a missing or empty token keeps the
            // old values.
            if (!token.isNullOrEmpty()) {
                existing.accessToken = token
                existing.chatToken = token
            }

            // Strings are applied only when non-empty; other nullable fields whenever present.
            data?.customerId?.takeIf { it.isNotEmpty() }?.let { existing.userId = it }
            data?.birthday?.let { existing.birthday = it }
            data?.email?.takeIf { it.isNotEmpty() }?.let { existing.email = it }
            data?.phone?.takeIf { it.isNotEmpty() }?.let { existing.phone = it }
            // true becomes 1 and false becomes 0.
            data?.phoneVerified?.let { existing.verifyMyPhone = if (it) 1 else 0 }
            data?.canUpdateEmail?.let { existing.canUpdateEmail = it }
            data?.canUpdatePhone?.let { existing.canUpdatePhone = it }
            data?.createdAt?.let { existing.createdTime = it }
            data?.gender?.let { existing.gender = it }

            // fullName is first set to firstName alone; the lastName block below overwrites it
            // when a lastName is present.
            data?.firstName?.takeIf { it.isNotEmpty() }?.let {
                existing.firstName = it.trim()
                existing.fullName = it.trim()
            }
            data?.lastName?.takeIf { it.isNotEmpty() }?.let {
                existing.lastName = it.trim()
                // fullName is rebuilt from firstName plus lastName. If firstName is null or empty,
                // only lastName is used.
                val first = data?.firstName?.trim().orEmpty()
                // For example, firstName " An " and lastName "Le " give "An Le".
                existing.fullName = if (first.isEmpty()) it.trim() else "$first ${it.trim()}"
            }

            data?.fptId?.takeIf { it.isNotEmpty() }?.let { existing.fptId = it }
            data?.avatar?.takeIf { it.isNotEmpty() }?.let { existing.avatarUrl = it }
            data?.checkoutVerified?.let { existing.verifyCheckout = it }
            data?.favoriteProductTotal?.let { existing.favoriteProductTotal = it }
            data?.favoriteShopTotal?.let { existing.favoriteShopTotal = it }
            data?.canCheckoutNative?.let { existing.canCheckoutNative = it }
            // Only true is copied; false or null leaves the old value.
            if (data?.newAccount == true) existing.newAccount = data.newAccount
            data?.company?.let { existing.company = it }

            if (StringUtils2.isEmpty(
                    SharedPrefsManager.getInstance()
                        .getString(UserInfo.loginStateKey)
                )
            ) {
                // Sets the state on the memory copy only; nothing is written to the preference key
                // here.
                userInfo?.loginState = UserInfo.RE_LOGIN_STATE
            }
            data?.genderConfirmed?.let { existing.genderConfirmed = it }
            data?.termCondition?.let { existing.termCondition = it }
            data?.shouldUpdateDob?.let {
                existing.shouldUpdateDob = it
            }

            // Nothing here writes storage; the result stays in memory until it is saved, for
            // example through cacheUserInfo.
            return existing
        }

        fun clear() {
            SharedPrefsManager.getInstance().remove("CACHE_USER_INFO")
            // Also drops the separately stored token.
            saveToken(null)
            userInfo = UserInfo()
            SharedPrefsManager.getInstance().remove(UserInfo.loginStateKey)
        }

        /**
         * True only for a token of length one or more; any exception gives false.
         */
        fun isLoggedIn(): Boolean = try {
            val ui = loadUserInfo()
            ui != null && (ui.accessToken?.length ?: 0) > 0
        } catch (e: Exception) {
            false
        }

        // ── Convenience getters ───────────────────────────────────────────────

        fun getUserName(): String = loadUserInfo()?.accessToken ?: ""

        fun getUserPhone(): String = loadUserInfo()?.chatToken ?: ""

        fun getUserCode(): String = loadUserInfo()?.userId ?: ""

        fun getUserDisplayName(): String = loadUserInfo()?.fptId ?: ""

        /**
         * Stored under its own key, separate from UserInfo.accessToken.
         */
        fun getToken(): String? = SharedPrefsManager.getInstance()
            .getString("EVREVEX_TOKEN_KEY")

        fun saveToken(token: String?) {
            if (token != null) {
                SharedPrefsManager.getInstance().putString("EVREVEX_TOKEN_KEY", token)
            } else {
                SharedPrefsManager.getInstance().remove("EVREVEX_TOKEN_KEY")
            }
        }

        /**
         * Saved to storage and memory; userInfo gets it only if one is cached.
         */
        fun saveLoginType(type: String) {
            SharedPrefsManager.getInstance().putString("LOGIN_TYPE", type)
            loginType = type
            userInfo?.loginType = type
        }

        // ── ShippingInfo ──────────────────────────────────────────────────────

        fun loadShippingInfo(): UserShippingInfo? {
            // This method is not synchronized and reloads only when null, so an empty object from
            // a failed parse or from clearShippingInfo stays in use.
            if (shippingInfo == null) {
                try {
                    shippingInfo = LoganSquare.parse(
                        SharedPrefsManager.getInstance()
                            .getString("USER_SHIPPING_INFO"),
                        UserShippingInfo::class.java
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (shippingInfo == null) shippingInfo = UserShippingInfo()
            }
            return shippingInfo
        }

        fun saveLastShippingInfo(info: UserShippingInfo?) {
            lastShippingInfo = info
        }

        fun clearShippingInfo() {
            shippingInfo = UserShippingInfo()
        }
    }
}
