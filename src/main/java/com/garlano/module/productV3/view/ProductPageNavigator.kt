package com.garlano.module.productV3.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garlano.module.paylater.PayLaterGuideActivity
import unnamed.HostAppNavigator

/**
 * The AppNavigator the product page hands its blocks (the pay-later header): each screen on the
 * app's navigator (AppNavigatorImpl) of the page, as HostAppNavigator maps them, but the store screen.
 */
class ProductPageNavigator(activity: Activity) : HostAppNavigator({ activity }) {

    /** The pay-later guide (its one caller, the product page's pay-later header, hands product_id, product_price, page_title and partners, the extras the guide reads). */
    override fun goToStoreScreen(context: Context, bundle: Bundle) = context.startActivity(Intent(context, PayLaterGuideActivity::class.java).putExtras(bundle))
}
