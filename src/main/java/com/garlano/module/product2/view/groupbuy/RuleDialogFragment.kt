/*
 * Bottom-sheet dialog that lists group-buy rules. setupDialog inflates the layout once, fills its
 * rules container with one RuleItem per entry in rules, and attaches it with a close icon and a
 * title. rules must be assigned before the first setupDialog, because later calls reuse the cached
 * contentView without rendering again. dismissCallback is notified when the sheet closes.
 */
package com.garlano.module.product2.view.groupbuy

import android.app.Dialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garlano.R
import com.garlano.group_buy.model.Rule
import com.garlano.module.productV3.view.groupbuy.rule.RuleItem
import com.garlano.sdds_component.sddsComponent.SddsBottomSheetDialog
import unnamed.DismissCallback
import unnamed.GbRuleBottomSheetDialogBinding

class RuleDialogFragment : SddsBottomSheetDialog() {

    private var contentView: View? = null
    private var binding: GbRuleBottomSheetDialogBinding? = null

    var rules: List<Rule> = listOf()
    var dismissCallback: DismissCallback? = null

    private fun renderRules() {
        // Clearing first keeps a repeat call from stacking duplicate rows; when the fragment has
        // no context, no RuleItem is created.
        binding?.rulesContainer?.removeAllViews()
        //render rules
        rules.forEach { rule ->
            val item = context?.let { RuleItem(it) }
            item?.setRuleInfo(rule)
            item?.setMargin(16f)
            binding?.rulesContainer?.addView(item)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener is notified only after the base class has handled the dismissal.
        dismissCallback?.onDismissed()
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        //use to set title, background, behavior
        (dialog as? BottomSheetDialog)?.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        // contentView is cached, so inflation and renderRules happen only on the first call and
        // later calls reattach the same view.
        if (contentView == null) {
            binding = DataBindingUtil.inflate<GbRuleBottomSheetDialogBinding>(
                LayoutInflater.from(activity),
                R.layout.gb_rule_bottom_sheet_dialog,
                null,
                false
            )
            binding?.apply {
                contentView = root
                renderRules()
            }

        }

        attachContent(contentView, dialog)
        setBehaviorState(4)
        setLeftImage(R.drawable.ic_close_gray) {
            dismiss()
        }
        setToolbarTitle(getString(R.string.group_buy_rule_title))
        // onViewCreated is invoked by hand with the inflated view and is skipped if inflation
        // produced no binding.
        contentView?.let { onViewCreated(it, savedState) }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
