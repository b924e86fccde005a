/*
 * Hosts the cart screen: it builds the Dagger graph once, hands out cart subcomponents to
 * fragments and drives an edit mode shared with NewCartFragment. The toolbar and the fragment are
 * set up when the window is attached. The right button toggles setEditing, which updates the
 * fragment's selection, the button label and the back arrow. Back presses leave edit mode before
 * they close the activity.
 */
package com.garlano.cart.presentation.view

import android.os.Bundle
import android.view.View
import com.garlano.ui.base.BaseUIActivity
import unnamed.AppContextHolder
import unnamed.AppLogger
import unnamed.AppModule
import unnamed.CartComponent
import unnamed.CartModule
import unnamed.CartModule2
import unnamed.DaggerMainComponent
import unnamed.LayoutRes4
import unnamed.StringResources3
import unnamed.ViewIdConstants

class NewCartActivity : BaseUIActivity() {
    private var cartFragment: NewCartFragment? = null
    /**
     * Built on first access and reused by every later createActivityComponent call; the
     * synchronized lazy guards concurrent first access.
     */
    val mainComponent by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DaggerMainComponent.builder()
            .appContextHolder(AppContextHolder(applicationContext))
            .appModule(AppModule)
            .cartModule(CartModule())
            .build()
    }
    private var activityComponent: CartComponent? = null
    private var isEditing = false
    fun setEditing(isEditing: Boolean) {
        this.isEditing = isEditing
        cartFragment?.setAllSelected(isEditing)
        setButtonTextRight(getString(if (isEditing) StringResources3.done else StringResources3.edit))
        // The right button is hidden only when leaving edit mode on an empty cart, and nothing
        // here makes it visible again.
        val isCartEmpty = cartFragment?.viewModel?.emptyLiveData?.value == true
        if (isCartEmpty && !isEditing) setButtonTextRightVisibility(View.GONE)
        setIvBackVisibility(if (isEditing) View.GONE else View.VISIBLE)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setLayoutType(26)
        setToolbarTextView(getString(StringResources3.cart_title))
        setRightIcon(0)
        setButtonRight(getString(StringResources3.edit)) {
            setEditing(!isEditing)
        }
        // TopStoreId may be absent, in which case the fragment receives null.
        val topStoreId = intent.getStringExtra("TopStoreId")
        AppLogger.logError("NewCartActivity ", topStoreId)
        cartFragment = NewCartFragment(topStoreId)
        showFragmentFromIntent(cartFragment!!)
    }

    override fun onBackPressed() {
        if (isEditing) {
            setEditing(false)
        } else {
            super.onBackPressed()
        }
    }

    private var isFirstLaunch = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Swipe-back is switched off before super.onCreate runs.
        setSwipeBackEnable(false)
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes4.new_cart_activity)
    }

    /**
     * Each call builds a new subcomponent from mainComponent and replaces the stored one.
     */
    fun createActivityComponent(): CartComponent? {
        activityComponent = mainComponent.cartComponent(CartModule2())
        return activityComponent
    }

    fun clearActivityComponent() {
        activityComponent = null
    }

    /** Shows the cart count on the toolbar's cart icon, as the home screen's toolbar does. */
    fun updateCartBadge(count: Int) {
        navigationToolbar?.setActionbarCartCount(count)
    }

    /** Sets the visibility of the toolbar's right button, e.g. View.GONE once every item is selected. */
    fun updateBottomBar(visibility: Int) {
        setButtonTextRightVisibility(visibility)
    }

    override fun getBaseLayoutResId() = ViewIdConstants.flCartContent
}
