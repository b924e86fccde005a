/*
 * Holds the group row's views, found by id in the constructor, and binds only two of them from the
 * row's two Boolean variables. Each setter stores its value, marks the binding dirty and requests
 * a rebind; executeBindings then clears the mark, shows the invited line only when isInvited is
 * TRUE and sets the container selected only when isSelected is TRUE. A null value counts as false,
 * and this binding writes no other view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.sdds_component.sddsComponent.SddsBtnTextIconWide;

/**
 * Binds item_group_buy_is_joining, a group-buy group the user has joined or been invited to
 * (ItemJoinedGroup): the group's name, schema image, price, member progress, members still
 * needed, the countdown and the share button. Its variables show the inviter's line and mark the
 * row selected.
 */
public class ItemGroupBuyIsJoiningBinding extends ViewDataBinding {

    public final ConstraintLayout containerLayout;
    public final ImageView ivGroupSchema;
    public final TextView tvGroupName;
    public final TextView tvPrice;
    public final ProgressBar progressBar;
    public final TextView tvRemain;
    public final TextView tvHint;
    public final TextView tvFullMember;
    public final TextView tvDeadline;
    public final TextView tvInvitedYou;
    public final SddsBtnTextIconWide btnShare;
    public final View overlay;

    protected Boolean mIsInvited;
    protected Boolean mIsSelected;

    /**
     * Starts true, so hasPendingBindings reports work before either variable is set.
     */
    private boolean dirty = true;

    public ItemGroupBuyIsJoiningBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        containerLayout = root.findViewById(R.id.containerLayout);
        ivGroupSchema = root.findViewById(R.id.ivGroupSchema);
        tvGroupName = root.findViewById(R.id.tvGroupName);
        tvPrice = root.findViewById(R.id.tvPrice);
        progressBar = root.findViewById(R.id.progressBar);
        tvRemain = root.findViewById(R.id.tvRemain);
        tvHint = root.findViewById(R.id.tvHint);
        tvFullMember = root.findViewById(R.id.tvFullMember);
        tvDeadline = root.findViewById(R.id.tvDeadline);
        tvInvitedYou = root.findViewById(R.id.tvInvitedYou);
        btnShare = root.findViewById(R.id.btnShare);
        overlay = root.findViewById(R.id.overlay);
        // The root's tag is cleared before setRootTag attaches the binding; the constructor
        // requests no rebind, so nothing binds until a setter or invalidateAll runs.
        root.setTag(null);
        setRootTag(root);
    }

    public Boolean getIsInvited() {
        return mIsInvited;
    }

    public void setIsInvited(Boolean isInvited) {
        mIsInvited = isInvited;
        dirty = true;
        requestRebind();
    }

    public Boolean getIsSelected() {
        return mIsSelected;
    }

    public void setIsSelected(Boolean isSelected) {
        mIsSelected = isSelected;
        dirty = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The variables are reached only through their typed setters; setVariable accepts no id
        // and returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // Boolean.TRUE.equals keeps a null variable from unboxing: null or FALSE hides the line
        // and leaves the container unselected, so setIsInvited(null) gives GONE.
        tvInvitedYou.setVisibility(Boolean.TRUE.equals(mIsInvited) ? View.VISIBLE : View.GONE);
        containerLayout.setSelected(Boolean.TRUE.equals(mIsSelected));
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
