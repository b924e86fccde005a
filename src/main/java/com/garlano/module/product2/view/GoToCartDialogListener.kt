/*
 * Handles the go-to-cart confirmation dialog: confirming opens the cart through the application
 * context, and cancelling does nothing.
 */
package com.garlano.module.product2.view

import com.garlano.common.SendoApp
import com.garlano.sdds_component.sddsComponent.SddsDialogConfirmation02
import unnamed.DeepLinkRouter

class GoToCartDialogListener : SddsDialogConfirmation02.ConfirmationClickListener{
    override fun onConfirm() {
        DeepLinkRouter.openCart(SendoApp.appContext)
    }

    override fun onCancel() {

    }
}
