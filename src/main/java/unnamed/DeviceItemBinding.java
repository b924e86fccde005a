/*
 * Holds the views of one device row, found once when the row is created. The public constructor
 * has ViewDataBinding.mapBindings walk the inflated tree into a nine-slot array. Slot 0 is the
 * root, slots 1 to 8 are the views whose ids sViewsWithIds maps, and the private constructor casts
 * each slot into its field. The row has no binding variables or expressions, so the dirty flag
 * only tracks whether a rebind has been requested: invalidateAll sets it, and executeBindings, run
 * by the rebind the framework schedules, clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsImageView;

/** Binding of item_device_manager: one signed-in device with its icon, name, details, online status, untrusted badge and the remove panel. */
public class DeviceItemBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; each slot number must match the index
     * cast in the private constructor, or a view lands in the wrong field or fails its cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivDeviceIcon, 1);
        sViewsWithIds.put(R.id.tvDeviceTitle, 2);
        sViewsWithIds.put(R.id.tvDeviceInfo, 3);
        sViewsWithIds.put(R.id.tvStatus, 4);
        sViewsWithIds.put(R.id.untrustedBadge, 5);
        sViewsWithIds.put(R.id.ivMore, 6);
        sViewsWithIds.put(R.id.layoutRemove, 7);
        sViewsWithIds.put(R.id.btnRemove, 8);
    }

    public final LinearLayout rootLayout;
    public final SddsImageView ivDeviceIcon;
    public final TextView tvDeviceTitle;
    public final TextView tvDeviceInfo;
    public final TextView tvStatus;
    public final View untrustedBadge;
    public final ImageView ivMore;
    public final LinearLayout layoutRemove;
    public final SddsBtnWide btnRemove;
    /**
     * Starts with every bit set, so the binding reports pending work from the moment it exists;
     * the constructor's invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public DeviceItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DeviceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root itself must be a LinearLayout, or this cast throws ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.ivDeviceIcon = (SddsImageView) bindings[1];
        this.tvDeviceTitle = (TextView) bindings[2];
        this.tvDeviceInfo = (TextView) bindings[3];
        this.tvStatus = (TextView) bindings[4];
        this.untrustedBadge = (View) bindings[5];
        this.ivMore = (ImageView) bindings[6];
        this.layoutRemove = (LinearLayout) bindings[7];
        this.btnRemove = (SddsBtnWide) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static DeviceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the layout into root, attaching it only when attachToRoot is true, and wraps
        // the inflated view through bind.
        return bind(inflater.inflate(LayoutRes2.item_device_manager, root, attachToRoot));
    }

    public static DeviceItemBinding bind(View view) {
        return new DeviceItemBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The row has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
