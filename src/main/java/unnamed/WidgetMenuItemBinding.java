/*
 * Binds a menu shortcut's title. The constructor finds tvName and schedules a first rebind.
 * setItem or setVariable with id 107 stores the item, marks it dirty and notifies listeners of
 * property 107. executeBindings takes the dirty bits under the lock and, if any are set, writes
 * the item's title into tvName.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.model.HomeModelItem;

/**
 * Binding of widget_menu_item, a shortcut of the home menu widget (WidgetMenu.MenuAdapter): the
 * shortcut is variable 107 and its title shows in tvName; the adapter loads the icon and badge.
 */
public class WidgetMenuItemBinding extends ViewDataBinding {
    @Nullable
    private HomeModelItem mItem;

    private final TextView tvName;

    /**
     * Bit 1L means the item changed and bit 2L means everything was invalidated. The constructor's
     * invalidateAll replaces this starting value with 2.
     */
    private long mDirtyFlags = -1L;

    public WidgetMenuItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null when the layout lacks the id, which is why executeBindings
        // checks tvName.
        tvName = root.findViewById(R.id.tvName);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 107 is the only one accepted. Any other id returns false and changes
        // nothing.
        if (107 == variableId) {
            setItem((HomeModelItem) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable HomeModelItem item) {
        this.mItem = item;
        synchronized (this) {
            // OR keeps any pending invalidateAll bit. For example, 2 | 1 gives 3, so both reasons
            // stay pending.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 3L covers both bits, so either setItem or invalidateAll rewrites the title. For
        // example, after the constructor the flags are 2, and 2 & 3 is nonzero. A null item sets
        // null text.
        if ((dirtyFlags & 3L) != 0 && tvName != null) {
            tvName.setText(mItem != null ? mItem.getTitle() : null);
        }
    }
}
