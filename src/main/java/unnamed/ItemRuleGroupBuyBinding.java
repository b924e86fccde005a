/*
 * An abstract data binding that holds the rule icon view, the title-and-description view and the
 * Rule shown in them. getRule returns the protected rule field, which only a subclass can fill
 * through its setRule.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlano.group_buy.model.Rule;
import com.garlano.sdds_component.sddsComponent.SddsListTitleAndDes01;
import com.garlano.ui.customview.SendoImageView;

/**
 * Binding of item_rule_group_buy: one group-buy rule's icon, title and description. Its
 * implementation is GroupBuyRuleBinding.
 */
public abstract class ItemRuleGroupBuyBinding extends ViewDataBinding {

    public final SendoImageView ruleImage;
    public final SddsListTitleAndDes01 titleAndDescription;
    protected Rule rule;

    protected ItemRuleGroupBuyBinding(Object bindingComponent, View root, int localFieldCount,
                                      SendoImageView ruleImage, SddsListTitleAndDes01 titleAndDescription) {
        // localFieldCount is passed through unchanged, so the subclass decides how many observed
        // fields the base class tracks.
        super(bindingComponent, root, localFieldCount);
        this.ruleImage = ruleImage;
        this.titleAndDescription = titleAndDescription;
    }

    public Rule getRule() {
        return rule;
    }

    public abstract void setRule(Rule rule);
}
