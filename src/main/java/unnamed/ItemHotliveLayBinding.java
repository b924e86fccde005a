/*
 * Binding of a hot-live card. The constructor uses mapBindings to pull the overlay image and the
 * round shop logo out of the view tree, then marks one dirty bit. The UpcomingObject variable is
 * held only so getUpcomingObject can return it. executeBindings writes nothing to the views and
 * only clears the dirty bits.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;

import de.hdodenhof.circleimageview.CircleImageView;

/** Binding of item_hotlive_lay: one hot-live card of the livestream home (cover overlay and shop logo). */
public class ItemHotliveLayBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivOverlay, 1);
        sViewsWithIds.put(R.id.ivItemShopHotliveLogo, 2);
    }

    public final ImageView ivOverlay;
    public final CircleImageView shopLogoView;

    /**
     * Set and read only through the plain setter and getter; storing it requests no rebind.
     */
    private UpcomingObject mUpcomingObject;
    private long mDirtyFlags = -1L;

    public ItemHotliveLayBinding(DataBindingComponent bindingComponent, View root) {
        // 3 sizes the bindings array: root, overlay and logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemHotliveLayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivOverlay = (ImageView) bindings[1];
        this.shopLogoView = (CircleImageView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Called directly by code that holds this binding. setVariable returns false for every id, so
     * generic binding code cannot set this value.
     */
    public void setUpcomingObject(UpcomingObject upcomingObject) {
        mUpcomingObject = upcomingObject;
    }

    public UpcomingObject getUpcomingObject() {
        return mUpcomingObject;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
            mDirtyFlags = 0L;
        }
    }
}
