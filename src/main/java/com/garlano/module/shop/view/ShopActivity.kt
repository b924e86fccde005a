/*
 * Hosts the shop screen. On creation it inflates the shop-info stub, reads the shop id and mall
 * flag from the launching Intent, shows a ShopInfoFragment, and wires an expandable category list
 * and a slide-in info panel. The panel moves by translation only: it starts 1500px to the left,
 * and toggleShopInfoPanel slides it in or out while showing or hiding a background layer, keeping
 * its state in isInfoPanelOpen. The extras' shop id doubles as searchSource, and isSenMall is
 * reapplied on every resume.
 */
package com.garlano.module.shop.view

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import com.garlano.R
import com.garlano.ui.base.BaseUIActivity
import com.garlano.ui.customview.SendoTextView
import unnamed.ShopCategoryAdapter
import unnamed.ViewIds17.btnCloseShopInfoNav
import unnamed.ViewIds17.layoutBackground
import unnamed.ViewIds17.lvShopCategory
import unnamed.ViewIds17.navShopInfoPanel
import unnamed.ViewIds17.txtShopCategoryTitle

class ShopActivity : BaseUIActivity() {

    private var isInfoPanelOpen: Boolean = false
    private var shopId: Int = 0
    private var isSenMall: Int = 0
    private var categoryAdapter: ShopCategoryAdapter? = null

    public override val isCategorySearch = true

    /**
     * Search is scoped to the shop id taken from the extras. It is 0 before readShopExtras runs or
     * when the extra is absent.
     */
    public override val searchSource: Int
        get() = shopId

    override fun getBaseLayoutResId(): Int = R.id.shop_fragment_container

    fun readShopExtras() {
        intent?.extras?.let {
            // Bundle.getInt returns 0 for a missing key, so a launch without these extras leaves
            // both values at 0.
            shopId = it.getInt(EXTRA_SHOP_ID)
            isSenMall = it.getInt(EXTRA_IS_SEN_MALL)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.shop_activity)
        findViewById<ViewStub>(R.id.vsShopInfo).inflate()

        // Keeps only one group open at a time by collapsing the previously expanded group when a
        // different one expands. On the first expansion it collapses group -1.
        findViewById<ExpandableListView>(lvShopCategory).setOnGroupExpandListener(object : ExpandableListView.OnGroupExpandListener {
            var lastExpandedGroup = -1
            override fun onGroupExpand(groupPosition: Int) {
                if (groupPosition != lastExpandedGroup)
                    findViewById<ExpandableListView>(lvShopCategory).collapseGroup(lastExpandedGroup)
                lastExpandedGroup = groupPosition
            }
        })
        getSearchSuggestView()?.isShopScreen = true
        // Runs before the fragment is shown and before resume, so shopId and isSenMall are already
        // set when searchSource and setSenMallType read them.
        readShopExtras()
        showFragmentFromIntent(ShopInfoFragment())
        layoutType = 8
        setToolbarTitle("")

        categoryAdapter = ShopCategoryAdapter(this)
        findViewById<ExpandableListView>(lvShopCategory)?.setAdapter(categoryAdapter)
        // Set again after the adapter is attached, which replaces the listener above and starts
        // its own tracking from -1.
        findViewById<ExpandableListView>(lvShopCategory).setOnGroupExpandListener(object : ExpandableListView.OnGroupExpandListener {
            var lastExpandedGroup = -1
            override fun onGroupExpand(groupPosition: Int) {
                if (groupPosition != lastExpandedGroup)
                    findViewById<ExpandableListView>(lvShopCategory).collapseGroup(lastExpandedGroup)
                lastExpandedGroup = groupPosition
            }
        })
        // The background and the close button both call toggle, so tapping either while the panel
        // is open closes it.
        findViewById<View>(layoutBackground)?.setOnClickListener { toggleShopInfoPanel() }
        findViewById<ImageView>(btnCloseShopInfoNav).setOnClickListener { toggleShopInfoPanel() }
        // The info panel starts off-screen to the left until it is toggled open.
        findViewById<LinearLayout>(navShopInfoPanel)?.translationX = -1500f
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the mall setting from the extras holds after returning to
        // this screen.
        setSenMallType(isSenMall)
    }

    fun setCategoryEnabled(enabled: Boolean) {
        categoryAdapter?.enabled = enabled
    }

    fun setCategoryTitle(shopName: String) {
        // title_shop_info_all is a format string, and shopName fills its placeholder.
        findViewById<SendoTextView>(txtShopCategoryTitle).text = String.format(resources.getString(R.string.title_shop_info_all), shopName)
    }

    fun toggleShopInfoPanel() {
        if (!isInfoPanelOpen) {
            findViewById<LinearLayout>(navShopInfoPanel)?.visibility = View.VISIBLE
            // The later translationX(0) sets the final target, so the panel ends on-screen at 0
            // after the system's long animation duration.
            findViewById<LinearLayout>(navShopInfoPanel)?.animate()?.translationXBy(-1500.0f)?.translationX(0f)?.setDuration(resources.getInteger(android.R.integer.config_longAnimTime).toLong())
            findViewById<View>(layoutBackground)?.visibility = View.VISIBLE
            isInfoPanelOpen = true
        } else {

            // The panel slides back to -1500 but stays VISIBLE off-screen, while the background is
            // hidden at once rather than animated.
            findViewById<LinearLayout>(navShopInfoPanel).animate()?.translationXBy(0.0f)?.translationX(-1500.0f)?.setDuration(resources.getInteger(android.R.integer.config_longAnimTime).toLong())
            findViewById<View>(layoutBackground)?.visibility = View.GONE
            isInfoPanelOpen = false
        }
    }

    companion object {
        /**
         * Lets callers build an Intent carrying the shop id while the key constant itself stays
         * private.
         */
        fun getShopIdExtraKey() = EXTRA_SHOP_ID
        private const val EXTRA_SHOP_ID = "mShopID"
        private const val EXTRA_SHOP_URL = "mShopUrl"
        private const val EXTRA_IS_SEN_MALL = "IS_SEN_MALL"
    }
}
