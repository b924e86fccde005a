package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.model.Product;

/**
 * Base of the bindings of the home feed's recommendation rows (flash sale, daily deal, brand,
 * banner, live stream, search trend): the row's item is variable 109, as the feed adapter sets it;
 * each row binds what its layout shows of the item.
 */
public abstract class HomeFeedRowBinding extends ViewDataBinding {
    @Nullable
    protected Product mItem;

    private long mDirtyFlags = -1L;

    protected HomeFeedRowBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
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
        if (109 == variableId) {
            setItem((Product) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable Product item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(109);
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
        if ((dirtyFlags & 3L) != 0) {
            bindItem(mItem);
        }
    }

    /** Binds the row's views to the item; rows whose views the adapter fills itself bind nothing. */
    protected void bindItem(@Nullable Product item) {
    }
}
