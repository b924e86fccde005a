/*
 * Hosts one fragment chosen by the start intent and turns its outcome into an activity result for
 * the caller. onCreate injects dependencies and sets the layout. On the first global layout of the
 * root view, initFromIntent reads the SendoFilter and the FRAGMENT_CLASS_NAME_START extra, shows
 * that fragment and installs a checkout callback. The started flag limits that setup to one run,
 * even though the layout listener fires on every pass. Back presses are routed by the same extra:
 * checkout finishes with code 153, and the product screens with RESULT_OK.
 */
package com.garlano.ui.base

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.garlano.core.models.CheckoutWebViewParamData
import com.garlano.core.models.SendoFilter
import dagger.android.AndroidInjection
import unnamed.FilterKeys
import com.garlano.R
import unnamed.KeyboardHelper
import unnamed.ProductLoadingManager
import unnamed.ResultCallback4
import unnamed.StringUtils

open class BaseStartActivity : BaseUIActivity() {

    /**
     * Result code set when the checkout callback reports data; 153 below marks a cancel instead.
     */
    private val resultCode = 152
    var filter: SendoFilter? = null
    /**
     * Set on the first layout pass, so the setup triggered by the listener from onAttachedToWindow
     * runs once.
     */
    private var started = false

    private val checkoutFragmentTag = "CheckoutWebViewFragment"
    /**
     * Stays null until initFromIntent shows a fragment; fragments reach it through
     * getCheckoutCallback.
     */
    private var checkoutCallback: ResultCallback4<CheckoutWebViewParamData?>? = null
    private val productCommentFragmentTag = "ProductDetailCommentFragment"
    /**
     * Tags here and below are full class names, compared against fragment tags in onBackPressed
     * and onToolbarStateChanged.
     */
    private val subCommentFragmentClassName = "com.garlano.module.product2.view.ProductDetailSubCommentFragment"
    private val ratingDialogClassName = "com.garlano.module.product2.view.DialogRatingDetailFragmentV2"
    private val listRatingFragmentClassName = "com.garlano.module.product2.view.ProductDetailListRatingFragment"
    private val attributeFragmentTag = "ProductDetailAttributeFragment"
    private val productListFragmentTag = "ProductListFragment"
    private val cancelResultCode = 153
    /**
     * Search source read from the filter params; searchSource uses it only when it parses as a
     * number.
     */
    private var filterIdText: String? = ""

    private fun setCheckoutCallback(checkoutCallback: ResultCallback4<CheckoutWebViewParamData?>?) {
        this.checkoutCallback = checkoutCallback
    }

    fun getCheckoutCallback(): ResultCallback4<CheckoutWebViewParamData?>? {
        return this.checkoutCallback
    }

    /** Link of the checkout the login screen was opened for ("CHECKOUT_WITHOUT_LOGIN"); null for a plain login. */
    var checkoutWithoutLogin: String? = null

    /**
     * Only stores the link into checkoutWithoutLogin; nothing is invoked.
     */
    fun checkoutCallback(checkoutWithoutLogin: String?) {
        this.checkoutWithoutLogin = checkoutWithoutLogin
    }

    fun getResultCode(): Int {
        return resultCode
    }

    fun getCheckoutFragmentTag(): String {
        return checkoutFragmentTag
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection runs before super.onCreate so injected fields are ready for any fragments
        // restored there.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.baseui_activity_base_start)



    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val rootView = findCachedView(R.id.rlRoot) as RelativeLayout?
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener {
            initFromIntent(this@BaseStartActivity)
        }
    }

    // Runs once, on the first layout pass: reads the start extras and opens the requested fragment.
    private fun initFromIntent(activity: BaseStartActivity) {
        if (!activity.started) {
            activity.started = true
            val fragmentClassName = activity.intent.extras?.getString("FRAGMENT_CLASS_NAME_START")
            // A failure here, for instance getAllParams returning null or a non-String value, is
            // swallowed, leaving filterIdText as it was.
            try {
                activity.filter = activity.intent.extras?.getParcelable("SendoFilter")
                activity.filter?.let {
                    filterIdText = it.getAllParams()!![FilterKeys.getSearchSourceKey()] as String?
                }
            } catch (e: Throwable) {

            }
            // With no class name, nothing is shown and checkoutCallback stays null.
            if (!StringUtils.isEmpty(fragmentClassName)) {
                activity.getFragmentNavigator().showFragment(fragmentClassName, activity)
                activity.setCheckoutCallback(object : ResultCallback4<CheckoutWebViewParamData?> {
                    override fun success(data: CheckoutWebViewParamData?) {
                        // Null data leaves the activity open; otherwise it finishes with code 152
                        // and the extras isSuccess (null read as false), message and errorCode as
                        // strings.
                        data?.apply {
                            val intent = Intent()
                            intent.putExtra("isSuccess", success ?: false)
                            intent.putExtra("message", message.toString())
                            intent.putExtra("errorCode", errorCode.toString())
                            activity.setResult(activity.getResultCode(), intent)
                            activity.finish()
                        }
                    }
                })


            }
        }
    }

    override fun getFragmentContainerId(): Int {
        return R.id.fragment_container
    }

    // The sign-in screens inflate their page into getContainerId(): the same container.
    override fun getContainerId(): Int = getFragmentContainerId()


    override fun onBackPressed() {
        val fragmentList = getActiveFragmentManager()?.fragments
        // With exactly two fragments and the sub-comment or rating dialog on top, back closes only
        // that top entry and keeps the activity.
        if(fragmentList != null && fragmentList.size == 2 && (fragmentList[fragmentList.size-1].tag== subCommentFragmentClassName || fragmentList[fragmentList.size-1].tag==ratingDialogClassName )){
            // Posted, so the keyboard is hidden after this handler returns, using the list
            // captured before the pop.
            Handler().post {run {
                popBackStackFragment(fragmentList,this)
            }}
            getActiveFragmentManager()?.popBackStack()
            return
        }else if(intent.extras?.getString("FRAGMENT_CLASS_NAME_START") == checkoutFragmentTag){
            val resultIntent = Intent()

            setResult(cancelResultCode, resultIntent)
            finish()

        }else if(intent.extras?.getString("FRAGMENT_CLASS_NAME_START") == productCommentFragmentTag){
            ProductLoadingManager.getInstance().clear()
            Handler().post {run {
                finishWithFragment(fragmentList,this)
            }}
        }else if(intent.extras?.getString("FRAGMENT_CLASS_NAME_START") == attributeFragmentTag){
            val resultIntent = Intent()
            // The first fragment handles back before its productDetail argument is copied into the
            // RESULT_OK intent; with no fragments the intent is returned empty.
            if ((fragmentList?.size ?: 0) > 0) {
                (fragmentList?.get(0) as? BaseFragment)?.onBackPressed()
                resultIntent.putExtra("productDetail",fragmentList?.get(0)?.arguments?.getString("productDetail"))
            }
            setResult(RESULT_OK, resultIntent)
            finish()
        }else if(intent.extras?.getString("FRAGMENT_CLASS_NAME_START") == productListFragmentTag){
            if ((fragmentList?.size ?: 0) > 0) {
                (fragmentList?.get(0) as? BaseFragment)?.onBackPressed()
            }
            ProductLoadingManager.getInstance()?.let {
                it.clear()
            }
            // On API 23 and above the activity transition is reversed before finishing; older
            // versions finish at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                finishAfterTransition()
            } else {
                finish()
            }

        }else {
            super.onBackPressed()
        }
    }
    override fun onToolbarStateChanged(state: Int, extras: Bundle?) {
        val fragmentList = getActiveFragmentManager()?.fragments
        // Forwards only when two fragments are present and the first is the rating list.
        if(fragmentList!= null && fragmentList.size == 2 && fragmentList[0].tag== listRatingFragmentClassName){
            (fragmentList[0] as? BaseFragment)?.onToolbarStateChanged(state)
        }
    }

    /**
     * Hides the keyboard for the first fragment's view, then finishes with RESULT_OK and no data.
     */
    private fun finishWithFragment(fragmentList: MutableList<Fragment>?, activity : BaseStartActivity) {


        if ((fragmentList?.size ?: 0) > 0) {
            KeyboardHelper.hideKeyboardIfAttached((fragmentList?.get(0) as? BaseFragment)?.getView(), activity)
        }
        activity?.setResult(Activity.RESULT_OK, null)
        activity?.finish()


    }

    /**
     * Only hides the top fragment's keyboard; the pop itself happens in onBackPressed.
     */
    private fun popBackStackFragment(fragmentList: MutableList<Fragment>, activity : BaseStartActivity) {

        KeyboardHelper.hideKeyboardIfAttached(fragmentList[fragmentList.size-1].getView(), activity)

    }

    // Caches views looked up by id.
    private var viewCache4: MutableMap<Int, View>? = mutableMapOf()
    /**
     * A hit returns the cached view; a miss falls back to findViewById and caches the result, but
     * null isn't cached, so later calls search again.
     */
    override fun findCachedView(id: Int): View? {
        val view = viewCache4?.get(id) ?: findViewById<View?>(id)
        if (view == null)
            return null
        viewCache4?.let {
            it[id] = view
        }
        return view
    }


    /**
     * Numeric filterIdText wins, e.g. "12" gives 12; non-numeric text, or a parse error such as a
     * value beyond Int range, returns the base searchSource.
     */
    override val searchSource: Int
        get() {
        try {
            return if (StringUtils.isNumber(filterIdText)) {
                Integer.parseInt(filterIdText)
            } else {
                super.searchSource
            }
        } catch (ex: Throwable) {
            return super.searchSource
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

}
