/*
 * Binds one shop group row of the cart. mapBindings walks the root view once and fills a
 * three-slot array: slot 0 is the root LinearLayout, slot 1 the product RecyclerView and slot 2
 * the included footer's root, which gets its own CartShopFooterBinding. The footer is registered
 * as a contained binding, so the lifecycle owner, invalidation and execution all pass down to it.
 * This class binds nothing itself: setVariable accepts no id, and btnWide is only held.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.R;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;

/**
 * Binding of cart_product_list_item, one shop's group in the cart: its product list and the
 * included shop footer (childCartFooter). btnWide is the row's wide button variable.
 */
public class CartProductListItemBinding extends ViewDataBinding {

    /**
     * View ids map to slots of the bindings array; slot 0, the root, has no entry and is taken by
     * mapBindings itself.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.listProduct, 1);
        sViewsWithIds.put(R.id.child_cart_footer, 2);
    }

    public final LinearLayout containerRoot;
    public final RecyclerView listProduct;
    public final CartShopFooterBinding childCartFooter;

    private SddsBtnWide mBtnWide;

    public CartProductListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CartProductListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.containerRoot = (LinearLayout) bindings[0];
        this.listProduct = (RecyclerView) bindings[1];
        // The footer is an included layout; its root carries the include's id.
        this.childCartFooter = new CartShopFooterBinding(bindingComponent, (View) bindings[2]);
        setContainedBinding(this.childCartFooter);
        this.containerRoot.setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    public SddsBtnWide getBtnWide() {
        return mBtnWide;
    }

    public void setBtnWide(SddsBtnWide btnWide) {
        // Only stores the button: no dirty flag and no requestRebind, so setting it changes no
        // view.
        this.mBtnWide = btnWide;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the footer's observers follow this row's lifecycle.
        childCartFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        childCartFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the footer can have pending work, since this binding has no variables.
        return childCartFooter.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so btnWide cannot be set through setVariable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The footer's pending bindings are the only work done here.
        executeBindingsOn(childCartFooter);
    }
}
