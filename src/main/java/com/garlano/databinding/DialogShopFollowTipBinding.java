/*
 * Declares the typed view fields of the shop-follow tip dialog's binding. A subclass resolves the
 * views and passes them in, and the fields are final, so they stay fixed for the binding's
 * lifetime.
 */
package com.garlano.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of dialog_shop_follow_tip: the tip's banner, its title and the button that closes it. */
public abstract class DialogShopFollowTipBinding extends ViewDataBinding {

    public final Button btnConfirm;

    public final ImageView ivBanner;

    public final TextView tvTitle;

    /**
     * localFieldCount is passed through to ViewDataBinding unchanged. The implementation passes 0
     * because it observes no fields.
     */
    protected DialogShopFollowTipBinding(Object bindingComponent, View root, int localFieldCount,
                                         Button btnConfirm, ImageView ivBanner, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ivBanner = ivBanner;
        this.tvTitle = tvTitle;
    }
}
