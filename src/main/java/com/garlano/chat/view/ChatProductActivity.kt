/*
 * Shows ChatProductFragment for the shop in the "shop_id" extra, below a container pulled up by
 * the status bar height. The activity registers itself as the fragment's ProductListener and
 * passes a SelectionCallback: the selection count toggles the send button, and a close request
 * finishes without a result. Picked products come back to the caller as an RESULT_OK intent under
 * "products" before the screen closes.
 */
package com.garlano.chat.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.garlano.R
import com.garlano.chat.model.ChatMessageObjectProduct
import com.garlano.ui.base.BaseUIActivity
import unnamed.ActivitySetup
import unnamed.LayoutIds3
import unnamed.ViewIds13

class ChatProductActivity : BaseUIActivity(), ChatProductFragment.ProductListener {

    private val fragmentContainerId: Int = ViewIds13.flUserFragmentContainer
    var productFragment: ChatProductFragment? = null
    var shopId: Long = 0
    // Negative top margin equal to the status bar height
    val statusBarOffset: Int
        get() {
            // Example: a 24px status bar gives -24; if the resource is not found the result is 0
            // and nothing moves.
            var diff = 0
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) diff -= resources.getDimensionPixelSize(resourceId)
            return diff
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivitySetup.prepare(this)
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds3.activity_chat_order)
        // Unlike ChatActivity, the shift is applied on every SDK level.
        val layoutParams = findViewById<FrameLayout>(ViewIds13.flUserFragmentContainer).layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = statusBarOffset
        findViewById<FrameLayout>(ViewIds13.flUserFragmentContainer).layoutParams = layoutParams
        productFragment = ChatProductFragment()
        // A missing extra gives 0, which is passed on to the fragment unchanged.
        shopId = intent.getLongExtra("shop_id", 0)
        productFragment?.setListener(this)
        // The picked products go back to the conversation as the result, under "products"; the
        // send button shows once one is picked, the close button goes back without a pick.
        val sendButton = findViewById<View>(R.id.btnSendProducts)
        sendButton?.setOnClickListener { productFragment?.sendSelectedProducts() }
        productFragment?.setCallback(object : ChatProductFragment.SelectionCallback {
            override fun onCountChanged(countSelected: Int?) {
                // A count of 2 shows the button; 0 or null hides it.
                sendButton?.visibility = if ((countSelected ?: 0) > 0) View.VISIBLE else View.GONE
            }
            override fun onCloseRequested() = finish()
            override fun onSearchFocused() {}
            override fun onProductsSelected(products: ArrayList<ChatMessageObjectProduct>) {
                setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("products", products))
                finish()
            }
        })
        // The shop id is set as an argument before the fragment is shown, so the fragment has it
        // when it is created.
        val bundle = Bundle()
        bundle.putLong("shop_id", shopId)
        productFragment?.arguments = bundle
        productFragment?.let { showFragmentFromIntent(it) }
    }

    override fun getContainerId(): Int {
        return fragmentContainerId
    }

    companion object
}
