/*
 * Shows a home product cell's name. The root view itself is the name TextView. Variable 112 sets
 * the item whose name executeBindings writes on the next rebind, and other variable ids are
 * refused.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.model.HomeModelItem;

/**
 * Binding of product_item, a product cell of the home product widget (WidgetProduct): the item
 * (variable 112) shows its name.
 */
public class HomeProductItemBinding extends ViewDataBinding {
    public final TextView name;
    private HomeModelItem mItem;
    /**
     * Starts dirty, because the constructor never calls invalidateAll, so the first pass writes
     * the name even before an item is set.
     */
    private boolean mDirty = true;

    public HomeProductItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The cast throws ClassCastException if the layout's root is not a TextView.
        this.name = (TextView) root;
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 112) {
            return false;
        }
        mItem = (HomeModelItem) value;
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        // A null item clears the text, so a cell set to null shows no name left from its earlier
        // item.
        name.setText(mItem == null ? null : mItem.getName());
    }
}
