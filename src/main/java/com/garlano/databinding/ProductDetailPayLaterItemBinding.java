/*
 * Binds one pay-later row. The constructor finds the three views by id, and executeBindings fills
 * the title and description from the held PayLaterInfo. setPayLaterInfo marks the binding dirty
 * and requests a rebind. executeBindings then writes the texts and clears the flag, which
 * hasPendingBindings reports.
 */
package com.garlano.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.model.product.PayLaterInfo;

/**
 * Binds product_detail_pay_later_item, one partner of the product page's pay-later block
 * (PayLaterAdapter): its icon, its title and its description (BR.payLaterInfo).
 */
public class ProductDetailPayLaterItemBinding extends ViewDataBinding {

    public final ImageView ivIcon;
    public final TextView tvTitle;
    public final TextView tvDescription;

    private PayLaterInfo payLaterInfo;
    /**
     * Starts true so the first executeBindings runs even before any info has been set.
     */
    private boolean dirty = true;

    public ProductDetailPayLaterItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivIcon = root.findViewById(R.id.ivIcon);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvDescription = root.findViewById(R.id.tvDescription);
        root.setTag(null);
        setRootTag(root);
    }

    public PayLaterInfo getPayLaterInfo() {
        return payLaterInfo;
    }

    public void setPayLaterInfo(PayLaterInfo payLaterInfo) {
        this.payLaterInfo = payLaterInfo;
        dirty = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Generic variable setting is not handled, so the info can only be supplied through
        // setPayLaterInfo.
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // A null info sets both texts to null, so the view does not keep text from an earlier
        // bind.
        tvTitle.setText(payLaterInfo == null ? null : payLaterInfo.getTitle());
        tvDescription.setText(payLaterInfo == null ? null : payLaterInfo.getDescription());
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
