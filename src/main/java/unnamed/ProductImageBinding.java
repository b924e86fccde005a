/*
 * Concrete binding for a product image item. It maps the wishlist image and the expand view by id
 * into a three-slot bindings array and passes them to the base class, with null for one base
 * field. It tracks pending work in a dirty flag. No variables are bound, so executeBindings only
 * clears that flag.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsPropertyImageV2;

public class ProductImageBinding extends ItemAttributeImageBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.garlano.R.id.ivWishList, 1);
		sViewsWithIds.put(com.garlano.R.id.vExpand, 2);
	}

	public ProductImageBinding(DataBindingComponent bindingComponent, View view) {
		// 3 is the bindings array length: slot 0 for the root, then the two mapped views.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
	}

	public ProductImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 1 is the wishlist image and slot 2 the expand view, matching the ids registered in
		// the static block.
		super(bindingComponent, root, 0, null, (SddsPropertyImageV2) bindings[1], (View) bindings[2]);
		((ConstraintLayout) bindings[0]).setTag(null);
		// The root layout in slot 0 is cast to ConstraintLayout and its tag cleared, so the layout
		// must have that type.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return (dirtyFlags != 0) ? true : false;
		}
	}

	/**
	 * Starts as -1, so hasPendingBindings reports true until bindings run for the first time.
	 */
	public long dirtyFlags = -1L;

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// One bit is enough because executeBindings checks no bits and only resets the value
			// to zero.
			dirtyFlags = 0x1;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Accepts any variable id and value without storing them, and returns true for all of
		// them.
		return true;
	}

}
