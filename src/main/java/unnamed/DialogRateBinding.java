/*
 * Finds the rating dialog's views by id on the given root and keeps them, along with a rating
 * setup the screen stores. Unlike the other bindings it uses findViewById rather than mapBindings,
 * so a view missing from root leaves its field null. It has no dirty flags: hasPendingBindings is
 * always false and executeBindings does nothing, so the rebind that invalidateAll requests changes
 * no view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.ui.customview.CustomRatingBar;
import com.garlano.user.order.viewmodel.DialogRatingSetup;

/**
 * Binding of dialog_rate: the order rating screen. Holds the shop rating bar, the product list,
 * the close/rate/cancel buttons and the rating setup the screen shows.
 */
public class DialogRateBinding extends ViewDataBinding {

    public final RelativeLayout layout;
    public final CustomRatingBar ratingBar;
    public final RecyclerView recyclerView;
    public final TextView tvBtnRateOrder;
    public final ImageView ivBtnClose;
    public final TextView btnRating;
    public final TextView btnCancel;

    /**
     * Public, and also reachable through the getter and setter; null until set.
     */
    public DialogRatingSetup ratingviewModel;

    public DialogRateBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.layout = root.findViewById(R.id.layout);
        this.ratingBar = root.findViewById(R.id.ratingBar);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.tvBtnRateOrder = root.findViewById(R.id.tvBtnRateOrder);
        this.ivBtnClose = root.findViewById(R.id.ivBtnClose);
        this.btnRating = root.findViewById(R.id.btnRating);
        this.btnCancel = root.findViewById(R.id.btnCancel);
        // Lets DataBindingUtil.getBinding find this binding from the root view; unlike the other
        // bindings, this constructor does not call invalidateAll.
        setRootTag(root);
    }

    public static DialogRateBinding bind(View view) {
        return new DialogRateBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public DialogRatingSetup getRatingviewModel() {
        return ratingviewModel;
    }

    public void setRatingviewModel(DialogRatingSetup ratingviewModel) {
        this.ratingviewModel = ratingviewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The screen sets the rating setup through setRatingviewModel; BR holds no id for it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
