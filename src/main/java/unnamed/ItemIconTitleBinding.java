/*
 * Binds a three-view item layout with no bound variables: a root LinearLayout holding an icon
 * ImageView and a title text view. The constructor maps the views and then marks the binding
 * dirty, and executeBindings only clears that flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public class ItemIconTitleBinding extends BaseItemIconTitleBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each child view's ID to its slot in the bindings array that mapBindings fills; slot 0 is
   * the root, which has no entry here.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.ivIcon, 1);
    sViewsWithIds.put(ViewIds.tvTitle, 2);
  }

  public final LinearLayout llItemIcon;

  public long mDirtyFlags = -1L;

  public ItemIconTitleBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemIconTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (SddsSendoTextView) bindings[2]
    );
    this.llItemIcon = (LinearLayout) bindings[0];
    this.llItemIcon.setTag(null);
    setRootTag(root);
    // Sets the dirty flag, so hasPendingBindings reports true until the first executeBindings
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int localFieldId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to push into the views, so a rebind only resets the flags that
      // hasPendingBindings reads.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
