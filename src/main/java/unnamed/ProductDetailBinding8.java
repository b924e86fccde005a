/*
 * Concrete data binding for a product-detail layout. It maps an 18-slot view array into the base
 * class, records what changed as bits in dirtyFlags and rewrites the views in executeBindings.
 * Setting the product or a product field change sets bit 1, setting the view model sets bit 2, and
 * invalidateAll sets bit 4. Three click listeners share onClick, which routes each click by source
 * id to the view model.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.model.ProductDetail;
import com.garlano.sdds_component.sddsComponent.SddsBigBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsDividerFilled;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSectionHeader02;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel;
import com.garlano.ui.customview.EmptyView;

public class ProductDetailBinding8 extends ProductDetailBinding2 implements ClickHandler2.ClickListener {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps layout ids to slots 7 to 17 of the bindings array; slots 0 to 6 belong to the seven
     * views whose tags the constructor clears, with slot 0 the root.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    public final View.OnClickListener firstClickListener;
    /**
     * Bit 1 is the product detail, 2 the view model and 4 a full refresh; 8 and 16 are only set
     * inside executeBindings to pick the price branch. It starts at -1 until the constructor's
     * invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener thirdClickListener;
    public final RelativeLayout root;

    static {
        VIEW_INDEX_MAP.put(com.garlano.R.id.header, 7);
        VIEW_INDEX_MAP.put(com.garlano.R.id.rlProduct, 8);
        VIEW_INDEX_MAP.put(com.garlano.R.id.tvProductAttr, 9);
        VIEW_INDEX_MAP.put(com.garlano.R.id.divider, 10);
        VIEW_INDEX_MAP.put(com.garlano.R.id.headerSub, 11);
        VIEW_INDEX_MAP.put(com.garlano.R.id.rvListSubCombo, 12);
        VIEW_INDEX_MAP.put(com.garlano.R.id.llBottom, 13);
        VIEW_INDEX_MAP.put(com.garlano.R.id.rlPrice, 14);
        VIEW_INDEX_MAP.put(com.garlano.R.id.tvSavePrice, 15);
        VIEW_INDEX_MAP.put(com.garlano.R.id.tvTotalPrice, 16);
        VIEW_INDEX_MAP.put(com.garlano.R.id.flEmpty, 17);
    }

    public ProductDetailBinding8(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, VIEW_INDEX_MAP));
    }

    public ProductDetailBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (SddsBtnWide) bindings[5], (SddsBtnWide) bindings[6], (SddsDividerFilled) bindings[10], (EmptyView) bindings[17], (SddsSectionHeader02) bindings[7], (SddsSectionHeader02) bindings[11], (SddsImageView) bindings[1], (LinearLayout) bindings[13], (RelativeLayout) bindings[14], (RelativeLayout) bindings[8], (RecyclerView) bindings[12], (SddsSmallBtnLabel) bindings[4], (SddsSendoTextView) bindings[3], (SddsSendoTextView) bindings[9], (SddsSendoTextView) bindings[2], (SddsSendoTextView) bindings[15], (SddsSendoTextView) bindings[16]);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.productImage.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.smallLabelButton.setTag(null);
        this.titleText.setTag(null);
        this.shippingText.setTag(null);
        setRootTag(root);
        // The ints 2, 3 and 1 are the source ids onClick switches on, so each listener must keep
        // its id.
        this.firstClickListener = new ClickHandler2(this, 2);
        this.secondClickListener = new ClickHandler2(this, 3);
        this.thirdClickListener = new ClickHandler2(this, 1);
        // Makes the first executeBindings attach the listeners and button styles, which only
        // happens when bit 4 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 4 alone; because 4 falls inside the product mask 5, the
            // product views are refreshed too.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 32 and 25 match the ones the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (32 == variableId) {
            setProductDetail((ProductDetail) variable);
        } else {
            if (25 != variableId) {
                variableSet = false;
            } else {
                setViewModel((ComboViewModel) variable);
            }
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the product registered by updateRegistration(0, ...), so only its
        // changes are handled here.
        return 0 == localFieldId && onChangeProductDetail((ProductDetail) object, fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared together under the lock, so a change that arrives
            // during binding sets fresh bits and causes another pass.
            this.dirtyFlags = 0L;
        }
        ProductDetail productDetail = this.productDetail;
        // Nonzero when the product was set or changed (bit 1) or on a full refresh (bit 4); a
        // view-model change alone leaves every view untouched.
        long productDirtyFlags = dirtyFlags & 5L;
        boolean isFinalPriceZero = false;
        long finalPrice;
        String imageUrl;
        String shipping;
        if (productDirtyFlags != 0L) {
            Long finalPriceValue;
            if (productDetail != null) {
                imageUrl = productDetail.getImage();
                finalPriceValue = productDetail.getFinalPrice();
                shipping = productDetail.getName();
            } else {
                imageUrl = null;
                finalPriceValue = null;
                shipping = null;
            }
            // safeUnbox turns a null final price into 0, so a missing final price takes the same
            // path as a zero one.
            finalPrice = ViewDataBinding.safeUnbox(finalPriceValue);
            if (finalPrice == 0L) {
                isFinalPriceZero = true;
            }
            if (productDirtyFlags != 0L) {
                if (isFinalPriceZero) {
                    // Bit 16 selects the regular price text and bit 8 the final price text; only
                    // one of them is added per pass.
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        } else {
            finalPrice = 0L;
            imageUrl = null;
            shipping = null;
        }
        // Without a final price the regular price is shown
        String regularPriceText = (dirtyFlags & 16L) != 0L
                ? NumberFormatter2.formatLong(Long.valueOf(ViewDataBinding.safeUnbox(productDetail != null ? productDetail.getPrice() : null)))
                + this.titleText.getResources().getString(com.garlano.R.string.vnd) : null;
        // For a final price of 150000 this is the formatted number followed by the vnd string
        // resource.
        String finalPriceText = (dirtyFlags & 8L) != 0L
                ? NumberFormatter2.formatLong(Long.valueOf(finalPrice)) + this.titleText.getResources().getString(com.garlano.R.string.vnd)
                : null;
        long valueIfPrice = dirtyFlags & 5L;
        String priceText = valueIfPrice != 0L ? isFinalPriceZero ? regularPriceText : finalPriceText : null;
        // Listeners and button styles depend only on bit 4, so they are applied on the first pass
        // and after invalidateAll, not on data changes.
        if ((dirtyFlags & 4L) != 0) {
            this.primaryButton.setOnClickListener(this.firstClickListener);
            SddsBigBtnLabel.setStyleDefault(this.primaryButton, 10);
            this.secondaryButton.setOnClickListener(this.secondClickListener);
            SddsBigBtnLabel.setStyleDefault(this.secondaryButton, 1);
            this.smallLabelButton.setOnClickListener(this.thirdClickListener);
        }
        if (valueIfPrice != 0L) {
            // titleText receives the price string and shippingText the product name, as read
            // above.
            SddsImageView.setImageUrl(this.productImage, imageUrl);
            TextViewBindingAdapter.setText(this.titleText, priceText);
            TextViewBindingAdapter.setText(this.shippingText, shipping);
        }
    }

    @Override 
    public void setProductDetail(ProductDetail productDetail) {
        // Registering at slot 0 routes this product's field notifications to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, productDetail);
        this.productDetail = productDetail;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override 
    public void setViewModel(ComboViewModel viewModel) {
        // The view model feeds no bound views, only the click handlers, which read this field at
        // click time.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ComboViewModel viewModel;
        ProductDetail productDetail;
        // Source 1 (small label button) enables checkout, 2 (primary button) adds the combo to the
        // cart with false, and 3 (secondary button) checks it out; each branch does nothing when
        // no view model is set.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    productDetail = this.productDetail;
                    viewModel = this.viewModel;
                    boolean isViewModel = false;
                    if (viewModel != null) {
                        isViewModel = true;
                    }
                    if (isViewModel) {
                        viewModel.checkoutCombo(productDetail);
                        return;
                    }
                    return;
                }
                return;
            }
            ProductDetail productDetail2 = this.productDetail;
            ComboViewModel viewModel2 = this.viewModel;
            boolean isViewModel2 = false;
            if (viewModel2 != null) {
                isViewModel2 = true;
            }
            if (isViewModel2) {
                viewModel2.addComboToCart(productDetail2, false);
                return;
            }
            return;
        }
        viewModel = this.viewModel;
        boolean isViewModel3 = false;
        if (viewModel != null) {
            isViewModel3 = true;
        }
        if (isViewModel3) {
            viewModel.enableCheckout();
        }
    }

    public final boolean onChangeProductDetail(ProductDetail productDetail, int fieldId) {
        // Only field id 0 marks the product dirty and returns true; any other id returns false, so
        // the base binding sees no change.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
