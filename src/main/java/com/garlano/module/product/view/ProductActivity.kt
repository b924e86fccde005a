/*
 * Hosts the product list screen. It reads its starting filter from the launching intent when
 * attached to a window, copies the intent extras plus a product id into a bundle, and configures
 * search suggestions with a shop id and category path. It then shows ProductListFragmentV2. The
 * filter's title parameter is stored and later used as the toolbar title in onResume.
 */
package com.garlano.module.product.view

import android.os.Bundle
import android.view.View
import com.garlano.R
import com.garlano.core.models.SendoFilter
import com.garlano.ui.base.BaseUIActivity
import unnamed.FilterKeys
import unnamed.ProductPostBuilder
import unnamed.StringUtils

class ProductActivity : BaseUIActivity() {

    private val viewCache: MutableMap<Int, View>? = mutableMapOf()
    override fun getContainerId(): Int = R.id.frmProductDetail
    private var catePath: String? = ""
    /**
     * Checks the map first and falls back to findViewById. Only non-null views are stored, so a
     * missing id is searched again on every call.
     */
    override fun findCachedView(id: Int): View?{
        var view = viewCache?.get(id)
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache?.put(id, view)
            }
        }
        return view
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        intent?.let {
            val sendoFilter = it.getParcelableExtra<SendoFilter>("SendoFilter")
            // Falls back to an empty string when there is no filter, and onResume then leaves the
            // toolbar title unchanged.
            catePath = sendoFilter?.getParam(ProductPostBuilder.titleParamKey()) ?: ""

            val bundle = Bundle()
            // The list reads the filter and category name the screen was opened with.
            it.extras?.let { extras -> bundle.putAll(extras) }
            // Puts the product id explicitly as an int with a default of 0, so the key is always
            // present for the fragment.
            bundle.putInt("PRODUCT_ID", it.getIntExtra("PRODUCT_ID", 0))

            val shopId = it.extras?.getString(FilterKeys.shopIdKey(), "")
            searchSuggestView?.shopId = shopId
            searchSuggestView?.catePath = sendoFilter?.getParam(FilterKeys.catePathKey())



            if (sendoFilter != null && sendoFilter.inputType == 1) {
                showFragmentFromIntent(ProductListFragmentV2.newInstance(bundle))
            }
            else {
                showFragmentFromIntent(ProductListFragmentV2.newInstance(bundle))
            }
        }
    }

    override fun onBackPressed() {
        val backStackEntryCount = supportFragmentManager.backStackEntryCount
        val frags = supportFragmentManager.fragments
        // With exactly one back-stack entry and two fragments, the list fragment handles back
        // before the activity pops the stack.
        if (backStackEntryCount == 1 && frags != null && frags.size == 2) {
            frags.filterIsInstance<ProductListFragmentV2>().firstOrNull()?.onBackPressed()
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.product_layout_activity)
    }

    override fun onResume() {
        super.onResume()
        coordinatorLayout?.fitsSystemWindows = false

        if (!StringUtils.isEmpty(catePath)) {
            setToolbarTitle(catePath)
        }
    }
}
