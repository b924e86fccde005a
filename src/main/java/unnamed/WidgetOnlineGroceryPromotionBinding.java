/*
 * Hand-written data binding for the promotion tile. bind(item), or setVariable with BR.item,
 * stores the item in mItem, marks the binding dirty and requests a rebind. executeBindings later
 * copies the item's title and icon into the views. The dirty flag is shared between callers and
 * the rebind pass, is guarded by the binding's own lock, and is what hasPendingBindings reports.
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
import com.garlano.module.home.v2.model.HomeOnlineGroceryItemV2;

/**
 * Binding of widget_online_grocery_promotion, the online grocery widget's promotion tile: the
 * item's picture and its title, set through bind(item).
 */
public class WidgetOnlineGroceryPromotionBinding extends PromotionItemBinding {

    /**
     * Maps the layout's view ids to slots in the array that mapBindings fills. Slot 0 is the root,
     * which is why three slots are asked for.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBanner, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
    }

    private final ImageView bannerView;
    private final TextView titleView;
    private boolean dirty;

    public WidgetOnlineGroceryPromotionBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private WidgetOnlineGroceryPromotionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.bannerView = (ImageView) bindings[1];
        this.titleView = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void bind(HomeOnlineGroceryItemV2 item) {
        mItem = item;
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is refused with false, so the framework knows this binding does
        // not take that variable.
        if (BR.item == variableId) {
            bind((HomeOnlineGroceryItemV2) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before mItem is read, so a bind that arrives during this pass sets
        // it again and schedules another pass instead of being lost.
        synchronized (this) {
            dirty = false;
        }
        HomeOnlineGroceryItemV2 item = mItem;
        // A null item clears the title but leaves the banner as it was, because the image is
        // loaded only for an item that is present.
        titleView.setText(item != null ? item.getTitle() : null);
        if (item != null) {
            ImageLoader.loadUrl(bannerView.getContext(), bannerView, item.getIcon());
        }
    }
}
