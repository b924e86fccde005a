/*
 * Holds direct references to the views of a rating notice layout, for code that fills them itself:
 * the public constructor or bind(View) walks the root once through mapBindings, and the views it
 * finds are kept in final fields. The layout declares no variables, so setVariable always returns
 * false and executeBindings only clears the dirty flag that invalidateAll set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.R;
import com.garlano.sdds_component.sddsComponent.CustomRatingBar;

/** Binding of layout_notice_rating_home: the home screen's "rate your order" notice. */
public class LayoutNoticeRatingHomeBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so the
     * length of 5 passed to mapBindings covers the root plus four views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtProductName, 1);
        sViewsWithIds.put(R.id.ratingBar, 2);
        sViewsWithIds.put(R.id.rcvProducts, 3);
        sViewsWithIds.put(R.id.btnClose, 4);
    }

    public final TextView txtProductName;
    public final CustomRatingBar ratingBar;
    public final RecyclerView rcvProducts;
    public final ImageView btnClose;
    /**
     * Starts with all bits set, so the binding counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public LayoutNoticeRatingHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutNoticeRatingHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.txtProductName = (TextView) bindings[1];
        this.ratingBar = (CustomRatingBar) bindings[2];
        this.rcvProducts = (RecyclerView) bindings[3];
        this.btnClose = (ImageView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0 dirty and schedules a rebind; with no variables, the rebind only resets the
        // flags to zero.
        invalidateAll();
    }

    public static LayoutNoticeRatingHomeBinding bind(View view) {
        return new LayoutNoticeRatingHomeBinding(DataBindingUtil.getDefaultComponent(), view);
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
