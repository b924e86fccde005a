/*
 * Fills one product row of a shop in the cart. setProduct stores the product, raises bit 0x1 of
 * the dirty flags and schedules a pass. executeBindings takes and clears the flags and, when the
 * bit is set, hands the product to the product card. The small button and text zone variables are
 * only held for callers to read back and change no view. The remaining views are found once by
 * mapBindings and exposed as fields for the adapter.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.R;
import com.garlano.model.ProductDetail;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsProductCart;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsStepperHorizontalSm;
import com.garlano.sdds_component.sddsComponent.SddsTextZoneSm;

/**
 * Binding of cart_product_item, one product row of a shop in the cart: the product card, hot-sale
 * line, attribute line, delivery badges, quantity stepper, remaining quantity, status and combo
 * notices and the combo-discount list. The product card shows the product (image, name, prices);
 * the adapter fills the other views. The variables are the row's
 * product and the small button and text zone it was built with.
 */
public class CartProductItemBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns. The row's outer container is
     * the root in slot 0, so these ids fill slots 1 to 18 and the array has 19 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llRoot, 1);
        sViewsWithIds.put(R.id.sddsProductCart, 2);
        sViewsWithIds.put(R.id.rlHotsale, 3);
        sViewsWithIds.put(R.id.imgHotsale, 4);
        sViewsWithIds.put(R.id.tvsHotSale, 5);
        sViewsWithIds.put(R.id.txtAttr, 6);
        sViewsWithIds.put(R.id.tvEditAttribute, 7);
        sViewsWithIds.put(R.id.horizontalScroll, 8);
        sViewsWithIds.put(R.id.llPackageDelivery, 9);
        sViewsWithIds.put(R.id.sddsStepper, 10);
        sViewsWithIds.put(R.id.tvRemainQuantity, 11);
        sViewsWithIds.put(R.id.llSameProduct, 12);
        sViewsWithIds.put(R.id.tvDelete, 13);
        sViewsWithIds.put(R.id.tzDiscountMessage, 14);
        sViewsWithIds.put(R.id.oStatusSm, 15);
        sViewsWithIds.put(R.id.tvNoticeCombo, 16);
        sViewsWithIds.put(R.id.llMessageComboDiscount, 17);
        sViewsWithIds.put(R.id.rcvComboDiscountZone, 18);
    }

    /**
     * Slot 0 holds the root container, which is distinct from llRoot, the inner layout found by
     * id.
     */
    public final LinearLayout lnlCartProductItemContainer;
    public final LinearLayout llRoot;
    public final SddsProductCart sddsProductCart;
    public final FrameLayout rlHotsale;
    public final SddsImageView imgHotsale;
    public final TextView tvsHotSale;
    public final SddsSendoTextView txtAttr;
    public final SddsSendoTextView tvEditAttribute;
    public final HorizontalScrollView horizontalScroll;
    public final LinearLayout llPackageDelivery;
    public final SddsStepperHorizontalSm sddsStepper;
    public final SddsSendoTextView tvRemainQuantity;
    public final SddsSmallBtnLabel llSameProduct;
    public final SddsSendoTextView tvDelete;
    public final SddsTextZoneSm tzDiscountMessage;
    public final SddsTextZoneSm oStatusSm;
    public final SddsTextZoneSm tvNoticeCombo;
    public final LinearLayout llMessageComboDiscount;
    public final RecyclerView rcvComboDiscountZone;

    private ProductDetail mProduct;
    /**
     * Starts at -1, all bits set, so a pass is pending from the start. invalidateAll in the
     * constructor then narrows it to 0x1, the one bit this binding uses, meaning the product
     * changed.
     */
    private long mDirtyFlags = -1L;
    private SddsSmallBtnLabel mSmallBtnLabel;
    private SddsTextZoneSm mTextZone;

    public CartProductItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 19 must cover slot 18, the highest slot in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private CartProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.lnlCartProductItemContainer = (LinearLayout) bindings[0];
        this.llRoot = (LinearLayout) bindings[1];
        this.sddsProductCart = (SddsProductCart) bindings[2];
        this.rlHotsale = (FrameLayout) bindings[3];
        this.imgHotsale = (SddsImageView) bindings[4];
        this.tvsHotSale = (TextView) bindings[5];
        this.txtAttr = (SddsSendoTextView) bindings[6];
        this.tvEditAttribute = (SddsSendoTextView) bindings[7];
        this.horizontalScroll = (HorizontalScrollView) bindings[8];
        this.llPackageDelivery = (LinearLayout) bindings[9];
        this.sddsStepper = (SddsStepperHorizontalSm) bindings[10];
        this.tvRemainQuantity = (SddsSendoTextView) bindings[11];
        this.llSameProduct = (SddsSmallBtnLabel) bindings[12];
        this.tvDelete = (SddsSendoTextView) bindings[13];
        this.tzDiscountMessage = (SddsTextZoneSm) bindings[14];
        this.oStatusSm = (SddsTextZoneSm) bindings[15];
        this.tvNoticeCombo = (SddsTextZoneSm) bindings[16];
        this.llMessageComboDiscount = (LinearLayout) bindings[17];
        this.rcvComboDiscountZone = (RecyclerView) bindings[18];
        // The root's tag is cleared before setRootTag stores this binding on the root view, where
        // DataBindingUtil looks for it.
        this.lnlCartProductItemContainer.setTag(null);
        setRootTag(root);
        // Marks the product as changed, so the first pass runs even before setProduct is called;
        // the card then receives a null product.
        invalidateAll();
    }

    public ProductDetail getProduct() {
        return mProduct;
    }

    public void setProduct(ProductDetail product) {
        this.mProduct = product;
        // OR keeps any bit already raised. Because the flags share the lock with executeBindings,
        // a product set while a pass is reading them is not cleared away unseen.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public SddsSmallBtnLabel getSmallBtnLabel() {
        return mSmallBtnLabel;
    }

    public void setSmallBtnLabel(SddsSmallBtnLabel smallBtnLabel) {
        // Only stores the button; no pass is scheduled and no view changes.
        this.mSmallBtnLabel = smallBtnLabel;
    }

    public SddsTextZoneSm getTextZone() {
        return mTextZone;
    }

    public void setTextZone(SddsTextZoneSm textZone) {
        this.mTextZone = textZone;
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
        // Returns false for every id, so no variable can be set by id, only through the typed
        // setters.
        return false;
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
            // Clearing inside the lock and acting on the copy means that a setProduct arriving
            // after this point raises the bit again and schedules its own pass. Example: the flags
            // 0x1 are copied, the field drops to 0, the card is filled, and hasPendingBindings
            // then reports false.
            mDirtyFlags = 0;
        }
        // The product card shows the row's product: image, name and prices.
        if ((dirtyFlags & 0x1L) != 0) {
            SddsProductCart.setProductImage(this.sddsProductCart, mProduct);
        }
    }
}
