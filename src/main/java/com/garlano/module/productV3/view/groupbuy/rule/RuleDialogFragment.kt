/*
 * Shows a list of group-buy rules in a bottom sheet. setRules stores the list, setupDialog
 * inflates the layout and renderRules turns each Rule into a RuleItem row, and dismissing the
 * sheet reports back through the presenter given to setPresenter. Rows are built only when the
 * layout is first inflated, so setRules has to be called before the dialog is set up for its rules
 * to appear.
 */
package com.garlano.module.productV3.view.groupbuy.rule

import android.app.Dialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garlano.R
import com.garlano.group_buy.model.Rule
import com.garlano.sdds_component.sddsComponent.SddsBottomSheetDialog
import android.view.Window
import androidx.databinding.DataBindingUtil
import unnamed.CollectionUtils
import unnamed.GbRuleBottomSheetDialogBinding
import unnamed.GroupBuyBottomController

class RuleDialogFragment : SddsBottomSheetDialog() {
    private var contentView: View? = null
    private var binding: GbRuleBottomSheetDialogBinding? = null
    private var rules: List<Rule> = CollectionUtils.emptyList()
    private var presenter: GroupBuyBottomController? = null

    /**
     * Clears the container first so rows are never duplicated, then adds one row per rule with a
     * 16dp bottom margin; an empty list leaves the container empty. If the fragment has no
     * context, no row is created and the nullable calls skip that rule.
     */
    private fun renderRules() {
        binding?.rulesContainer?.removeAllViews()
        rules.forEach{rule ->
            context?.let { RuleItem(it) }.also {
                it?.setRuleInfo(rule)
                it?.setMargin(16f)
                binding?.rulesContainer?.addView(it)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        presenter?.onRulesDismissed()
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        (dialog as? BottomSheetDialog)?.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        // The binding is inflated only while contentView is null, so later setupDialog calls reuse
        // the same view and its existing rows.
        if (contentView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.gb_rule_bottom_sheet_dialog, null, false) as GbRuleBottomSheetDialogBinding?
            binding?.let {
                contentView = it.root
                renderRules()
            }
        }

        attachContent(contentView, dialog)
        setBehaviorState(4)
        setLeftImage(R.drawable.ic_close_gray) { dismiss() }
        setToolbarTitle(getString(R.string.group_buy_rule_title))

        contentView?.let {
            onViewCreated(it, savedState)
        }
    }

    fun setRules(rules: List<Rule>){
        this.rules = rules
    }

    fun setPresenter(presenter: GroupBuyBottomController?) {
        this.presenter = presenter
    }

    companion object {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
