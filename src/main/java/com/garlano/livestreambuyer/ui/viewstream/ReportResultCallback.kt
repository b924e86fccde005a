/*
 * Reports the outcome of a report submission on the stream screen. On success it shows the success
 * toast from the host activity's resources, dismisses the report sheet held in the reference and
 * hides the menu. On failure it only shows the failure toast, and the sheet stays open.
 */
package com.garlano.livestreambuyer.ui.viewstream

import android.widget.Toast
import com.garlano.ui.customview.report_bottom_sheet.ReportBottomSheetFragment
import unnamed.ObjectRef
import unnamed.StringResourceIds6

class ReportResultCallback(private val activity: ViewStreamActivity, private val reportFragment: ObjectRef<ReportBottomSheetFragment>) : (Boolean) -> Unit {
	override fun invoke(success: Boolean) {
		if (success) {
			Toast.makeText(ViewStreamActivity.getHostActivity(activity),
					ViewStreamActivity.getHostActivity(activity)?.resources?.getString(StringResourceIds6.base_report_success), Toast.LENGTH_SHORT)
					.show()
			reportFragment.element?.dismiss()
			ViewStreamActivity.hideMenu(activity)
		}
		else {
			Toast.makeText(ViewStreamActivity.getHostActivity(activity),
					ViewStreamActivity.getHostActivity(activity)?.resources?.getString(StringResourceIds6.base_report_failed), Toast.LENGTH_SHORT)
					.show()
		}
	}
}
