/*
 * Keeps one RefundInfo and writes it into the benefit card's title and icon. setInfo stores the
 * value, marks the binding dirty and schedules a binding pass; executeBindings then copies the
 * display name and icon address into the two views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.model.RefundInfo;

/**
 * Binds card_customer_benefits, one benefit of the product page's benefits block (BenefitsAdapter):
 * its icon and its name (BR.info).
 */
public class CardCustomerBenefitsBinding extends ViewDataBinding {

    public final ImageView ivIcon;
    public final TextView tvTitle;

    private RefundInfo info;
    /**
     * Starts true, so the first pass runs even if setInfo is never called. executeBindings clears
     * it, and setInfo or invalidateAll set it again.
     */
    private boolean dirty = true;

    public CardCustomerBenefitsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivIcon = root.findViewById(R.id.ivIcon);
        tvTitle = root.findViewById(R.id.tvTitle);
        root.setTag(null);
        setRootTag(root);
    }

    public RefundInfo getInfo() {
        return info;
    }

    public void setInfo(RefundInfo info) {
        this.info = info;
        dirty = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id, so the info can be set only through setInfo.
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // With no info the title gets null, which a TextView shows as empty text.
        tvTitle.setText(info == null ? null : info.getDisplayName());
        ImageLoader.load(getRoot().getContext(), ivIcon, info == null ? null : info.getIconUrl());
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }
}
