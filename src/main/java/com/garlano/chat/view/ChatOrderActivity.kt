package com.garlano.chat.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.garlano.chat.model.Order
import com.garlano.ui.base.BaseUIActivity
import dagger.android.AndroidInjection
import unnamed.ActivitySetup
import unnamed.LayoutIds3
import unnamed.ViewIds13

/**
 * The chat's order picker: the user's orders with the chat's shop (ChatOrderFragment), opened with
 * the shop's id under "shop_id" as the product picker (ChatProductActivity) is. The app component
 * registers an injector for it (DaggerAppComponent, ChatOrderComponent), which sets the fragment
 * injectors and the navigator of BaseActivity. The chosen order goes back as the result, under "order".
 */
class ChatOrderActivity : BaseUIActivity(), ChatOrderFragment.OrderSelectListener {

    var orderFragment: ChatOrderFragment? = null
    var shopId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        ActivitySetup.prepare(this)
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds3.activity_chat_order)
        shopId = intent.getLongExtra("shop_id", 0)
        orderFragment = ChatOrderFragment()
        orderFragment?.setOrderSelectListener(this)
        orderFragment?.arguments = Bundle().apply { putLong("shop_id", shopId) }
        orderFragment?.let { showFragmentFromIntent(it) }
    }

    override fun getContainerId(): Int = ViewIds13.flUserFragmentContainer

    override fun onOrderSelected(order: Order?) {
        setResult(Activity.RESULT_OK, Intent().putExtra("order", order))
        finish()
    }
}
