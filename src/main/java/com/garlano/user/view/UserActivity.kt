/*
 * Hosts the user-area screens in one activity: it starts either the main user fragment or a
 * fragment named in the launching intent, then routes back presses and activity results to
 * whichever auth or profile fragment is attached. onCreate reads the extras and, when login is
 * required, passes a deep-link action to handleDeepLink. onAttachedToWindow then picks the
 * starting fragment from the same intent. After a login, onActivityResult reuses the request code
 * as a deep-link action index to decide where to navigate.
 */
package com.garlano.user.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.garlano.authen.view.InputUsernameFragment
import com.garlano.authen.view.LoginDialog
import com.garlano.authen.view.LoginBySendoIdFragment
import com.garlano.authen.view.NewPasswordFragment
import com.garlano.authen.view.OtpAccountFragment
import com.garlano.authen.view.SignupFragment
import com.garlano.authen.view.UserEditFragment
import com.garlano.ui.base.BaseUIActivity
import com.garlano.R
import unnamed.AppConfig2 as NavigationConfig
import unnamed.CategoryFragmentRouter
import unnamed.OrderDetailViewModel
import unnamed.ViewIds

class UserActivity : BaseUIActivity() {

    /**
     * Set only in onCreate when KEY_NEED_LOGIN is true; it gates the deep-link navigation in the
     * login-result branch of onActivityResult.
     */
    var needLogin  = false
    var filter : String? = null
    /**
     * Only while this is true does back go to an attached FavouriteFragment; otherwise that
     * fragment is skipped and the other tag checks run.
     */
    var handlingBack = false

    private var mainFragment: UserMainFragmentVer2? = null

    /**
     * Appended to by addUpdateListener; being a plain list, it keeps duplicates and order of
     * registration.
     */
    val updateListeners: MutableList<OrderDetailViewModel.OrderCallback> = ArrayList()

    override fun getContainerViewId(): Int {
        return ViewIds.user_fragment_container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_activity)
        filter = intent.extras?.getString("filter")
        setToolbarPaddingEnabled(false)

        if(intent.extras != null && intent.extras!!.getBoolean("KEY_NEED_LOGIN", false)) {
            needLogin = true
            // A missing KEY_ACTION_FORWARD gives index 0, the first DeepLinkAction; any supplied
            // value must be a valid ordinal of that enum.
            handleDeepLink(NavigationConfig.DeepLinkAction.values()[intent.extras?.getInt("KEY_ACTION_FORWARD") ?: 0],intent.extras)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A fresh main fragment is built on every attach, even when the intent route below is
        // shown instead.
        mainFragment = UserMainFragmentVer2()
        var needLoadDeepLink = false
        val extras = intent.extras
        val classAndParams = extras?.getString("FRAGMENT_CLASS_NAME_START")
        // The class string must exist and be non-empty; an empty string falls back to the main
        // fragment.
        if (extras != null && classAndParams != null && classAndParams.isNotEmpty()) {
            needLoadDeepLink = true
        }
        if (needLoadDeepLink) {
            // The router receives the full extras, so any parameters the target fragment needs
            // travel in the same bundle.
            showFragmentFromIntent(CategoryFragmentRouter.createFragment(classAndParams!!, extras))
        } else {
            showFragmentFromIntent(mainFragment!!)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val extras = intent?.extras
        val classAndParams = extras?.getString("FRAGMENT_CLASS_NAME_START")
        if (intent != null && extras != null && classAndParams != null && classAndParams.isNotEmpty()) {
            // Only intents carrying a non-empty class name replace the stored intent; others are
            // dropped, so getIntent keeps the earlier extras. No fragment is shown here.
            setIntent(intent)
        }
    }

    override fun onBackPressed() {
        val favouriteFragment = currentFragmentManager?.findFragmentByTag(FavouriteFragment::class.java.name)
        // The first matching tag wins, so the order of these checks decides which fragment handles
        // back when several are attached.
        if (favouriteFragment != null && handlingBack) {
            (favouriteFragment as? FavouriteFragment)?.onBackPressed()
        } else if (currentFragmentManager?.findFragmentByTag(NewPasswordFragment::class.java.name) != null) {
            (currentFragmentManager?.findFragmentByTag(NewPasswordFragment::class.java.name) as? NewPasswordFragment)?.onBackPressed()
        } else if (currentFragmentManager?.findFragmentByTag(InputUsernameFragment::class.java.name) != null) {
            (currentFragmentManager?.findFragmentByTag(InputUsernameFragment::class.java.name) as? InputUsernameFragment)?.onBackPressed()
            // Unlike the NewPassword branch, which leaves popping to the fragment, this one runs
            // the fragment handler and then pops as well.
            super.onBackPressed()
        } else if (currentFragmentManager?.findFragmentByTag(OtpAccountFragment::class.java.name) != null) {
            (currentFragmentManager?.findFragmentByTag(OtpAccountFragment::class.java.name) as? OtpAccountFragment)?.trackBackAction()
            // OtpAccountFragment only records the back action; the activity still performs the
            // pop.
            super.onBackPressed()
        } else if (currentFragmentManager?.findFragmentByTag(UserEditFragment::class.java.name) != null) {
            val fragment =
                    currentFragmentManager?.findFragmentByTag(UserEditFragment::class.java.name) as? UserEditFragment
            fragment?.let {
                // While the password form is visible, back just hides it and the screen stays;
                // only a second press tracks and pops.
                if (it.passwordLayout?.isVisible == true) it.hidePasswordForm() else {
                    it.trackBackEvent()
                    super.onBackPressed()
                }
            }
        } else if(currentFragmentManager?.findFragmentByTag(LoginBySendoIdFragment::class.java.name) != null) {
            val fragment = (currentFragmentManager?.findFragmentByTag(LoginBySendoIdFragment::class.java.name) as? LoginBySendoIdFragment)
            fragment?.trackBackEvent()
            super.onBackPressed()
        } else if(currentFragmentManager?.findFragmentByTag(SignupFragment::class.java.name) != null) {
            val fragment = (currentFragmentManager?.findFragmentByTag(SignupFragment::class.java.name) as? SignupFragment)
            fragment?.onBackClick()
            super.onBackPressed()
        } else {
            // No tagged fragment matched, so default activity back handling applies.
            super.onBackPressed()
        }
    }

    fun addUpdateListener(updateListener: OrderDetailViewModel.OrderCallback) {
        this.updateListeners.add(updateListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only the first NewUpdateShippingAddressFragmentV2 in fragment order receives the
            // result; with none attached the result falls through to the result-code dispatch.
            211 -> {
                val fragmentArray = ArrayList<NewUpdateShippingAddressFragmentV2>()
                for (fragment in supportFragmentManager.fragments) {
                    if (fragment is NewUpdateShippingAddressFragmentV2) fragmentArray.add(fragment)
                }
                if (fragmentArray.isNotEmpty()) {
                    fragmentArray[0].onActivityResult(requestCode, resultCode, data)
                    return
                }
            }
            103 -> {
                // Clearing the back stack does not return, so the result-code dispatch below still
                // runs for this result.
                if (data?.getBooleanExtra("param_back", false) == true) {
                    clearBackStack()
                }
            }
            // SignupFragment takes precedence over LinkedAccountFragment; with neither attached,
            // the result falls through to the result-code dispatch.
            9002, 64206 -> {
                val fragmentArray = ArrayList<SignupFragment>()
                for(fagment in supportFragmentManager.fragments) {
                    if(fagment is SignupFragment) fragmentArray.add(fagment)
                }
                val linkedAccountFragmentArray = ArrayList<LinkedAccountFragment>()
                for(fagment in supportFragmentManager.fragments) {
                    if(fagment is LinkedAccountFragment) linkedAccountFragmentArray.add(fagment)
                }

                if(fragmentArray.isNotEmpty()) {
                    fragmentArray[0].onActivityResult(requestCode, resultCode, data)
                    return
                } else if (linkedAccountFragmentArray.isNotEmpty()) {
                    linkedAccountFragmentArray[0].onActivityResult(requestCode, resultCode, data)
                    return
                }
            }
            1009 -> {
                // Returns before the result-code dispatch, so this request never triggers
                // deep-link navigation or finish.
                return
            }
        }

        when (resultCode) {
            LoginDialog.RESULT_LOGIN_CODE -> {
                if(needLogin) {
                    // The request code doubles as a DeepLinkAction ordinal, for example
                    // requestCode 0 selects the first action, so a login result arriving under any
                    // request code must fit the enum's range.
                    when (NavigationConfig.DeepLinkAction.values()[requestCode]) {
                        NavigationConfig.DeepLinkAction.ORDER -> {
                            // For ORDER the activity just closes, returning the user to the
                            // caller.
                            finish()
                        }
                        NavigationConfig.DeepLinkAction.EVREVEX -> {
                            appNavigator?.goToEvreVex(this)
                        }
                        NavigationConfig.DeepLinkAction.ADDRESS -> {
                            appNavigator?.goToListScreen(this, null)
                        }
                        NavigationConfig.DeepLinkAction.VOUCHER -> {
                            val bundle = Bundle()
                            // The original deep link, defaulting to an empty string, is forwarded
                            // with fixed source page and block ids.
                            val uriString = intent.extras?.getString("deeplink", "")
                            bundle.putString("deeplink", uriString)
                            bundle.putString("source_page_id", "profile.shop.example")
                            bundle.putString("source_block_id", "ma-giam-gia")
                            appNavigator?.goToVoucherScreen(this, bundle)
                            finish()
                        }
                        NavigationConfig.DeepLinkAction.FAVOURITE -> {
                            val it = Intent(this, FavoriteProductV3Activity::class.java)
                            it.putExtra("type", "FAVORITE")
                            // Request code 11 brings that screen's result back through this
                            // method.
                            startActivityForResult(it, 11)
                        }

                        NavigationConfig.DeepLinkAction.UPDATE_PROFILE -> {
                            appNavigator?.goToUpdateProfileScreen(this, null)
                        }
                        NavigationConfig.DeepLinkAction.FAVOURITE_SHOP -> {
                            val bundle = Bundle()
                            bundle.putInt("KEY_POSITION", 1)
                            bundle.putString("KEY_TOTAL_PRODUCT", "0")
                            bundle.putString("KEY_TOTAL_SHOP", "0")
                            appNavigator?.goToPromotionScreen(this, bundle)
                        }
                        NavigationConfig.DeepLinkAction.LOTUS_SCORE -> {
                            appNavigator?.goToShopScreen(this, null)
                        }
                        NavigationConfig.DeepLinkAction.UPDATE_ORDER_DETAIL -> {
                            // Needs result data that carries extras, because the bundle is
                            // force-unwrapped.
                            appNavigator?.goToNewsScreen(this, data?.extras!!)
                        }
                        NavigationConfig.DeepLinkAction.LIST_CARD_EVREVEX -> {
                            appNavigator?.closeActivity(this)
                        }
                        else -> {}
                    }
                }
            }
            // RESULT_OK leaves the activity unchanged.
            Activity.RESULT_OK -> {}
            else -> {
                // Any result other than OK or canceled closes the activity.
                if (resultCode != Activity.RESULT_CANCELED) {
                    finish()
                }
            }
        }
    }

    // Views already looked up, by resource id
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    /**
     * Only successful lookups are cached; a missing id is searched again on each call, and cached
     * entries are never removed.
     */
    override fun findCachedView(resId: Int): View? {
        var view = viewCache[resId]
        if (view == null) {
            view = findViewById<View>(resId)
            if (view != null) {
                viewCache[resId] = view
            }
        }
        return view
    }
}
