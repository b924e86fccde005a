/*
 * Handles picks from the action-bar context menu by matching the chosen text against the first two
 * entries of list.
 */
package com.garlano.ui.base

import com.garlano.sdds_component.sddsComponent.SddsContextMenu
import com.garlano.sdds_component.sddsComponent.SddsDialogConfirmation02
import java.util.ArrayList

class ContextMenuListener(val list: ArrayList<String>, val activity: BaseUIActivity) : SddsContextMenu.OnItemSelectedListener{
    override fun onItemSelected(item: String): Boolean {

        // The first entry forwards to onNotifyClick, and the second opens a confirmation dialog
        // that leads to onNotifyDismiss. Any other item does nothing but still returns true as
        // handled.
        if (item == list[0]) {
            activity.mActionbarNotifyClickListener?.onNotifyClick()
        } else if(item == list[1]){
            val dlgConfirnPage =
                    SddsDialogConfirmation02.newInstance(
                            title = "Xóa thông báo", decs = "Xóa tất cả thông báo?",
                            cancelText = "Bỏ qua", confirmText = "Xóa hết")
            dlgConfirnPage.setClickListener(ConfirmationListener(activity))
            activity.getActiveFragmentManager()?.let {
                dlgConfirnPage?.show(it, "")
            }
        }
        return true
    }
}
