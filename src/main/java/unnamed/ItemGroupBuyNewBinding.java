/*
 * Declares the views and three Boolean state variables of a group-buy row. A subclass finds the
 * views, passes them to the protected constructor and implements the setters, which store the
 * value and schedule a rebind. Callers read state back through the getters, which return the
 * stored Boolean and give null if that setter never ran.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Binding of item_group_buy_new: one group-buy row (ItemGroupBuyView) with the group's name,
 * price, schema image, progress of members, the invite block and the countdown label. Its
 * variables say whether the row is selected, came from an invitation, or has run out of time.
 */
public abstract class ItemGroupBuyNewBinding extends ViewDataBinding {
    public final ImageView ivGroupSchema;
    public final ConstraintLayout layoutInvite;
    public final ProgressBar progressBar;
    public final SddsSendoTextView tvInvite;
    public final SddsSendoTextView tvName;
    public final SddsSendoTextView tvPrice;
    public final SddsSendoTextView tvSub1;
    public final SddsSendoTextView tvSub2;
    public final SddsSendoTextView tvSub3;
    public final SddsSendoTextView tvTime;

    /**
     * Boxed, so each value stays null until its setter runs.
     */
    protected Boolean mIsDisabled;
    protected Boolean mIsInvited;
    protected Boolean mIsSelected;

    /**
     * Only stores the views it is handed. localFieldCount goes unchanged to the base binding,
     * which sizes its observable-field listeners from it.
     */
    protected ItemGroupBuyNewBinding(Object bindingComponent, View root, int localFieldCount,
                                     ImageView ivGroupSchema, ConstraintLayout layoutInvite, ProgressBar progressBar,
                                     SddsSendoTextView tvInvite, SddsSendoTextView tvName, SddsSendoTextView tvPrice,
                                     SddsSendoTextView tvSub1, SddsSendoTextView tvSub2, SddsSendoTextView tvSub3,
                                     SddsSendoTextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.ivGroupSchema = ivGroupSchema;
        this.layoutInvite = layoutInvite;
        this.progressBar = progressBar;
        this.tvInvite = tvInvite;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvSub1 = tvSub1;
        this.tvSub2 = tvSub2;
        this.tvSub3 = tvSub3;
        this.tvTime = tvTime;
    }

    public Boolean getIsDisabled() {
        return mIsDisabled;
    }

    public Boolean getIsInvited() {
        return mIsInvited;
    }

    public Boolean getIsSelected() {
        return mIsSelected;
    }

    /**
     * Implementations store the value, mark its dirty bit and request a rebind, so the view
     * changes on the next binding pass rather than at once.
     */
    public abstract void setIsDisabled(Boolean isDisabled);

    public abstract void setIsInvited(Boolean isInvited);

    public abstract void setIsSelected(Boolean isSelected);
}
