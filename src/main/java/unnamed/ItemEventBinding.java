package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds item_event, a row of the event notifications (NotificationAdapter2): the notification's text, its time and
 * its image, from its view model (BR.viewModel); a change of the view model binds the row again.
 */
public class ItemEventBinding extends ViewDataBinding {

    public final ImageView ivImage;
    public final TextView tvContent;
    public final TextView tvTime;

    private NotificationViewModel viewModel;
    private boolean dirty = true;

    public ItemEventBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        ivImage = root.findViewById(com.garlano.R.id.ivImage);
        tvContent = root.findViewById(com.garlano.R.id.tvContent);
        tvTime = root.findViewById(com.garlano.R.id.tvTime);
        root.setTag(null);
        setRootTag(root);
    }

    public NotificationViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(NotificationViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty = true;
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (BR.viewModel == variableId) {
            setViewModel((NotificationViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        if (viewModel == null) return;
        tvContent.setText(viewModel.getIdText());
        tvTime.setText(viewModel.getFormattedPrice());
        // an unread event shows at full strength, a read one faded
        getRoot().setAlpha(viewModel.getCount() == 0 ? 1f : 0.6f);
        ImageLoader.loadImage(getRoot().getContext(), ivImage, viewModel.getContent(), null, null);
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
