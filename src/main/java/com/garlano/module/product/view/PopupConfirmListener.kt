/*
 * Handles the two buttons of a popup's confirmation dialog: confirming stores an expiry timestamp
 * under the given key and closes the dialog, while declining hands off to the hosting
 * BaseActivity.
 */
package com.garlano.module.product.view

import com.garlano.model.PopupInfo
import com.garlano.module.product2.view.DialogConfirmation
import com.garlano.ui.base.BaseActivity
import unnamed.SharedPrefsManager

class PopupConfirmListener(private val key: String, private val popup: PopupInfo, private val confirmation: DialogConfirmation, private val fragment: ProductListFragment): DialogConfirmation.ClickListener {
    override fun onConfirm() {
        // stores the current time in seconds plus the popup's expiry
        SharedPrefsManager.getInstance().putLong(
            key,
            System.currentTimeMillis() / 1000 + (popup.data?.expires ?: 0L)
        )

        confirmation.dismiss()
    }

    override fun onDecline() {
        (fragment.activity as? BaseActivity)?.onPopupDeclined()
    }
}
