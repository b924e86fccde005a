package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsBtnWide;

/**
 * Binding of request_permission_bottomsheet: the sheet that sends the user to the app's system
 * settings page (RequestPermissionBottomSheet). Its layout has no bound expressions; the app's
 * data-binding mapper builds it for the tag "layout/request_permission_bottomsheet_0".
 */
public class RequestPermissionBottomsheetBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root layout; the settings button fills slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garlano.R.id.openSettingsButton, 1);
    }

    public final SddsBtnWide openSettingsButton;
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public RequestPermissionBottomsheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    public RequestPermissionBottomsheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.openSettingsButton = (SddsBtnWide) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
