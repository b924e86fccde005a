package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garlano.R;
import com.garlano.model.DeliveryInfo;

/**
 * Binds the delivery cards card_delivery_block (a delivery block's service on the product page,
 * DeliveryBlockAdapter) and card_delivery_block_without_icon (an express option in the delivery
 * sheets, DeliveryBlockAdapter2, whose info variable fills the title and description).
 */
public class CardDeliveryBlockBindingImpl extends CardDeliveryBlockBinding {

    public CardDeliveryBlockBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.ivExpress), root.findViewById(R.id.container),
                root.findViewById(R.id.tvTitle), root.findViewById(R.id.tvDescription));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setInfo(DeliveryInfo info) {
        mInfo = info;
        dirty = true;
        requestRebind();
    }

    /** Whether a variable changed since the last binding pass. */
    private boolean dirty = true;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        DeliveryInfo info = mInfo;
        if (info == null) return;
        titleView.setText(info.getTitle() == null ? "" : info.getTitle());
        subtitleView.setText(info.getDescription() == null ? "" : info.getDescription());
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
