package com.garlano.chat.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.garlano.core.models.BaseProduct
import unnamed.ChatDetailCallback
import unnamed.HostAppNavigator

/**
 * What the conversation's rows open (ChatDetailAdapter's repository, the widgets' navigation): the
 * screens of the app's navigator (AppNavigatorImpl) of the activity that shows the conversation; the
 * app's navigation (orders, products, links, the shop as the store) as HostAppNavigator maps it.
 */
class ChatDetailNavigator(private val fragment: Fragment) : HostAppNavigator({ fragment.activity }), ChatDetailCallback {

    // What the rows call

    /** A link in a message bubble. */
    override fun openLink(context: Context?, url: String) { nav.goToDeeplink(context, url) }

    /** The partner's avatar: the shop's page ("mShopID"). */
    override fun openShop(context: Context?, bundle: Bundle) = nav.openShop(context, bundle)

    override fun productClicked(activity: Activity?, imageView: ImageView?, imageUrl: String, productId: Int, source: String, position: Int, name: String?, product: BaseProduct) {
        nav.goToProduct(activity ?: fragment.activity, productId.toString())
    }

    /** A voucher's buy button: the product's page, from the product's detail (JSON) that the chat host gave. */
    override fun sendProductWithVoucher(productJson: String, voucherJson: String, context: Context?) {
        nav.openProductDetail(fragment.activity, productJson) {}
    }
}
