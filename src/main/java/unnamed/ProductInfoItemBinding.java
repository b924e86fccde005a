package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.garlano.R;
import com.garlano.cart.data.model.ProductCart;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsStepperHorizontalSm;

/**
 * Binding of cart_product_info_item, one product row of the cart: a swipe row with select box, image, attribute, quantity stepper, package-discount badges and the delete and like actions.
 * The row holder assigns viewModel and isEditMode directly and then executes the pending bindings, so every execution
 * binds the product's name, chosen attribute, image, final price, quantity and select mark anew.
 * The select mark follows the row's pick of the current mode (normalState or editState, local field 0),
 * observed with the screen as lifecycle owner, so a tap on the mark shows at once.
 */
public class ProductInfoItemBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivSelect, 1);
        sViewsWithIds.put(R.id.imageProductView, 2);
        sViewsWithIds.put(R.id.tvAttribute, 3);
        sViewsWithIds.put(R.id.stepper, 4);
        sViewsWithIds.put(R.id.rvPackageDiscount, 5);
        sViewsWithIds.put(R.id.tvFindSimilarProduct, 6);
        sViewsWithIds.put(R.id.deleteItem, 7);
        sViewsWithIds.put(R.id.likeItem, 8);
        sViewsWithIds.put(R.id.tvProductName, 9);
        sViewsWithIds.put(R.id.tvPrice, 10);
    }

    public final SwipeRevealLayout cartSwipeRevealLayout;
    public final SddsImageView ivSelect;
    public final SddsImageView imageProductView;
    public final SddsSendoTextView tvAttribute;
    public final SddsStepperHorizontalSm stepper;
    public final RecyclerView rvPackageDiscount;
    public final SddsSendoTextView tvFindSimilarProduct;
    public final FrameLayout deleteItem;
    public final FrameLayout likeItem;
    public final SddsSendoTextView tvProductName;
    public final SddsSendoTextView tvPrice;
    /** The product shown in this row. */
    public CartItem2.ProductItem viewModel;
    /** Whether the cart is in edit mode. */
    public boolean isEditMode;

    public ProductInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ProductInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.cartSwipeRevealLayout = (SwipeRevealLayout) bindings[0];
        this.ivSelect = (SddsImageView) bindings[1];
        this.imageProductView = (SddsImageView) bindings[2];
        this.tvAttribute = (SddsSendoTextView) bindings[3];
        this.stepper = (SddsStepperHorizontalSm) bindings[4];
        this.rvPackageDiscount = (RecyclerView) bindings[5];
        this.tvFindSimilarProduct = (SddsSendoTextView) bindings[6];
        this.deleteItem = (FrameLayout) bindings[7];
        this.likeItem = (FrameLayout) bindings[8];
        this.tvProductName = (SddsSendoTextView) bindings[9];
        this.tvPrice = (SddsSendoTextView) bindings[10];
        this.cartSwipeRevealLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        setLifecycleOwner(lifecycleOwnerOf(root.getContext()));
    }

    /** The screen that a row's views were inflated for, which watches the rows' states. */
    static LifecycleOwner lifecycleOwnerOf(Context context) {
        while (!(context instanceof LifecycleOwner) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof LifecycleOwner ? (LifecycleOwner) context : null;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return viewModel != null;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return localFieldId == 0 && fieldId == BR._all;
    }

    @Override
    protected void executeBindings() {
        CartItem2.ProductItem item = viewModel;
        if (item == null) {
            return;
        }
        ProductCart product = item.getProductCart();
        tvProductName.setText(product.getName());
        tvAttribute.setText(product.getAttributeDisplay());
        tvAttribute.setVisibility(product.isDisplayAttribute() ? View.VISIBLE : View.GONE);
        tvPrice.setText(NumberFormatter2.formatLong(product.getFinalPrice()) + "\u0111");
        SddsImageView.setImageUrl(imageProductView, product.getImage());
        stepper.setTextQuatity(String.valueOf(safeUnbox(product.getQuantity())));
        LiveData<Boolean> selectState = item.selectState(isEditMode);
        updateLiveDataRegistration(0, selectState);
        ivSelect.setSelected(safeUnbox(selectState.getValue()));
    }
}
