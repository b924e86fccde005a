/*
 * Gives callers thin methods for the login-related remote calls, and shortcuts to request builders
 * from LoginRequests. Each endpoint method hands the inherited executeRequest helper four things:
 * the RemoteLoginService interface class, a reference to the matching interface method, the
 * caller's observer, and an array holding path and params. Nothing is returned, so results can
 * only come back through the observer. The companion object holds one lazily built shared instance
 * next to a factory that makes new ones.
 */
package com.garlano.authen.dataservice.proxy

import com.garlano.authen.dataservice.remote.RemoteLoginService
import com.garlano.core.network.BaseService
import unnamed.LoginRequests
import unnamed.SendoObserver

class LoginService : BaseService() {

    /**
     * Login flow
     * Login*/

    fun <T> login(observer: SendoObserver<T>, path: String, params: Map<String, Any>) {
        // The array follows the interface method's parameter order, url first and body second, so
        // the path and params must stay in that order.
        executeRequest(
            RemoteLoginService::class.java,
            RemoteLoginService::login,
            observer,
            arrayOf(path, params)
        )
    }

    fun <T> loginFacebook(observer: SendoObserver<T>, path: String, params: Map<String, Any>) {
        executeRequest(
            RemoteLoginService::class.java,
            RemoteLoginService::loginFacebook,
            observer,
            arrayOf(path, params)
        )
    }

    fun <T> loginGoogle(observer: SendoObserver<T>, path: String, params: Map<String, Any>) {
        executeRequest(
            RemoteLoginService::class.java,
            RemoteLoginService::loginGoogle,
            observer,
            arrayOf(path, params)
        )
    }

    fun <T> registerSocialAccount(observer: SendoObserver<T>, path: String, params: Map<String, Any>) {
        executeRequest(
            RemoteLoginService::class.java,
            RemoteLoginService::registerSocialAccount,
            observer,
            arrayOf(path, params)
        )
    }

    fun <T> submitAgreePolicy(observer: SendoObserver<T>, path: String, params: Map<String, Any>) {
        executeRequest(
            RemoteLoginService::class.java,
            RemoteLoginService::submitAgreePolicy,
            observer,
            arrayOf(path, params)
        )
    }

    fun <T> verifyPhoneNumber(observer: SendoObserver<T>, path: String, params: Map<String, Any>) {
        executeRequest(
            RemoteLoginService::class.java,
            RemoteLoginService::verifyPhoneNumber,
            observer,
            arrayOf(path, params)
        )
    }

    fun <T> checkLoginFpt(observer: SendoObserver<T>, path: String, params: Map<String, Any>) {
        executeRequest(
            RemoteLoginService::class.java,
            RemoteLoginService::checkLoginFpt,
            observer,
            arrayOf(path, params)
        )
    }

    // Each access builds a fresh request object.
    val socialFlow get() = LoginRequests.newCheckAccountExistRequest()
    /**
     * The property names do not match the builders they call; authState, for example, calls
     * newLoginRequest, so check the right-hand call before picking one.
     */
    val phoneFlow get() = LoginRequests.newRegisterSocialRequest()
    val tokenFlow get() = LoginRequests.newUpdateDecreeRequest()
    val authFlow get() = LoginRequests.newAccountConfigRequest()
    val authState get() = LoginRequests.newLoginRequest()

    companion object {
        // create() returns a new object on every call, while instance is built once on first
        // access by lazy (synchronized by default), so objects from create() are never the shared
        // one.
        fun create() = LoginService()
        // The one the request builders share (AuthRequestFactory, LoginRequests).
        val instance: LoginService by lazy { LoginService() }
    }
}
