/*
 * Binds a notification row to an observable view model. setViewModel registers the model in local
 * field slot 0 so its property changes reach onFieldChange, stores it and requests a rebind.
 * executeBindings then copies the icon, type label, title and time-ago text into the four views. A
 * single dirty flag takes the place of the usual bit mask.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds item_my_event, a row of the account's own notifications (NotificationAdapter3): its type's icon and label,
 * its text and how long ago it came, from its view model (BR.viewModel); a change of the view model binds the row again.
 */
public class ItemMyEventBinding extends ViewDataBinding {

    public final ImageView ivIcon;
    public final TextView tvType;
    public final TextView tvTitle;
    public final TextView tvTime;

    private NotificationViewModel2 viewModel;
    private boolean dirty = true;

    public ItemMyEventBinding(DataBindingComponent bindingComponent, View root) {
        // 1 reserves the one local field slot that updateRegistration uses for the view model.
        super(bindingComponent, root, 1);
        ivIcon = root.findViewById(com.garlano.R.id.ivIcon);
        tvType = root.findViewById(com.garlano.R.id.tvType);
        tvTitle = root.findViewById(com.garlano.R.id.tvTitle);
        tvTime = root.findViewById(com.garlano.R.id.tvTime);
        root.setTag(null);
        setRootTag(root);
    }

    public NotificationViewModel2 getViewModel() {
        return viewModel;
    }

    public void setViewModel(NotificationViewModel2 viewModel) {
        // Registering before storing moves the listener from the old model to the new one; passing
        // null removes it.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty = true;
        // Returning true tells the base class that the change matters, so it schedules a rebind.
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (BR.viewModel == variableId) {
            setViewModel((NotificationViewModel2) value);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // With no model, the views keep whatever they last showed.
        if (viewModel == null) return;
        ivIcon.setImageDrawable(viewModel.getIcon());
        tvType.setText(viewModel.getTypeLabel());
        tvTitle.setText(viewModel.getTitle());
        tvTime.setText(viewModel.getTimeAgo());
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
