/*
 * Binds a group-buy rule's icon, title and description into an image view and a
 * title-and-description component. setRule stores the rule, sets bit 1 of dirtyFlags under the
 * lock and requests a rebind, while invalidateAll sets bit 2 instead. executeBindings takes and
 * clears the flags, then pushes the rule's values, or nulls when there is no rule. It turns off
 * the single-line description only on a full rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.group_buy.model.Rule;
import com.garlano.sdds_component.sddsComponent.SddsListTitleAndDes01;
import com.garlano.ui.customview.SendoImageView;

public class GroupBuyRuleBinding extends ItemRuleGroupBuyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public GroupBuyRuleBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: index 0 is the root layout, 1 the image and 2 the text
        // component.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public GroupBuyRuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SendoImageView) bindings[1], (SddsListTitleAndDes01) bindings[2]);
        this.ruleImage.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.titleAndDescription.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id returns false, so the caller knows it
        // was not handled.
        if (126 == variableId) {
            this.setRule((Rule) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setRule(Rule rule) {
        this.rule = rule;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared together under the lock, so bits set during binding trigger
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Rule rule = this.rule;
        long dirty = dirtyFlags & 3L;
        String image = null;
        String title = null;
        String description = null;
        // With a null rule all three values stay null and are still pushed to the views, which
        // clears them.
        if (dirty != 0L && rule != null) {
            image = rule.getIcon();
            description = rule.getDescription();
            title = rule.getTitle();
        }

        if (dirty != 0L) {
            SendoImageView.setImageUrl(this.ruleImage, image);
            SddsListTitleAndDes01.setDescription(this.titleAndDescription, description);
            SddsListTitleAndDes01.setTitle(this.titleAndDescription, title);
        }

        // Bit 2 is set only by invalidateAll, so this fixed setting is applied on the first pass
        // and after full invalidations, not on rule changes.
        if ((dirtyFlags & 2L) != 0L) {
            SddsListTitleAndDes01.setSingleLineDescription(this.titleAndDescription, false);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
