/*
 * Handles the two buttons of the cart confirmation dialog: cancel does nothing, and confirm opens
 * the cart through DeepLinkRouter using the application context.
 */
package com.garlano.module.productV3.view

import com.garlano.common.SendoApp
import com.garlano.sdds_component.sddsComponent.SddsDialogConfirmation02
import unnamed.DeepLinkRouter

class ConfirmationCallback : SddsDialogConfirmation02.ConfirmationClickListener {
    override fun onCancel() { }

    override fun onConfirm() {
        DeepLinkRouter.openCart(SendoApp.appContext)
    }

}
