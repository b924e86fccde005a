/*
 * Confirming the dialog calls onNotifyDismiss on the activity's notify listener, if one is set;
 * cancelling does nothing.
 */
package com.garlano.ui.base

import com.garlano.sdds_component.sddsComponent.SddsDialogConfirmation02

class ConfirmationListener(private val activity: BaseUIActivity):
    SddsDialogConfirmation02.ConfirmationClickListener {

    override fun onConfirm() {
        activity.mActionbarNotifyClickListener?.onNotifyDismiss()
    }

    override fun onCancel() {

    }
}
