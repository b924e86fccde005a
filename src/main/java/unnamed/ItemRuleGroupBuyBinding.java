package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.group_buy.model.Rule;
import com.garlano.sdds_component.sddsComponent.SddsListTitleAndDes01;
import com.garlano.ui.customview.SendoImageView;

/**
 * The binding of layout item_rule_group_buy (one group-buy rule: its icon, title and description),
 * as data binding generates it; GroupBuyRuleBinding fills it in.
 */
public abstract class ItemRuleGroupBuyBinding extends ViewDataBinding {
    public final SendoImageView ruleImage;
    public final SddsListTitleAndDes01 titleAndDescription;
    protected Rule rule;

    protected ItemRuleGroupBuyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            SendoImageView ruleImage, SddsListTitleAndDes01 titleAndDescription) {
        super(bindingComponent, root, localFieldCount);
        this.ruleImage = ruleImage;
        this.titleAndDescription = titleAndDescription;
    }

    public abstract void setRule(Rule rule);

    public Rule getRule() {
        return rule;
    }
}
