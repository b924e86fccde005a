/*
 * Binds the grocery widget's default tile. The layout has no variables. The constructor maps the
 * root and the two views found by id and hands the icon and title to DefaultItemBinding. The
 * binding hooks are empty or reject input, so the tile shows only what other code sets on those
 * views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garlano.R;

/**
 * Binding of widget_online_grocery_default, the online grocery widget's default tile: a thumbnail
 * over a title. The widget's adapter fills both views itself (titleView, thumbView).
 */
public class WidgetOnlineGroceryDefaultBinding extends DefaultItemBinding {

    /**
     * The root takes slot 0, so ivIcon takes slot 1 and tvTitle slot 2, giving a slot count of 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
    }

    public WidgetOnlineGroceryDefaultBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private WidgetOnlineGroceryDefaultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title from slot 2 goes before the icon from slot 1 because that is the order of
        // DefaultItemBinding's parameters. Swapping the indexes would fail the casts.
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected with false, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound here, so a rebind leaves both views as they were last set.
     */
    @Override
    protected void executeBindings() {
    }
}
