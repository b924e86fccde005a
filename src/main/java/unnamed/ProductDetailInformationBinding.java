/*
 * Builds the product page's main block from its root: plain views are found by id, and four
 * included sections get their own bindings over their sub-roots. Only the product variable drives
 * binding. A pass hands the product to the price section and the rating section and runs both at
 * once; the voucher suggestion and shop voucher bindings are created but not fed here. Pending
 * state is this block's flag or either child's, and invalidateAll spreads to those two children.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.core.models.BaseProduct;
import com.garlano.sdds_component.sddsComponent.SddsBtnTextIconWide;
import com.garlano.sdds_component.sddsComponent.SddsFlashSaleBanner;

/**
 * Binds product_detail_information, the product page's main block (ProductDetailInfomation): the
 * flash sale banner, the price section (product_detail_infomation_price_layout, which takes the
 * block's product, BR.product), the price after vouchers, the installment button, the shop
 * vouchers, the rating row (which takes the product too) and the group-buy container.
 */
public class ProductDetailInformationBinding extends ViewDataBinding {

    public final SddsFlashSaleBanner flashSaleBanner;
    public final ProductPriceBinding productInfoSection;
    public final ProductDetailVoucherSuggestionPriceBinding productDetailVoucherSuggestionPrice;
    public final LinearLayout installmentLayout;
    public final SddsBtnTextIconWide installmentButton;
    public final ProductDetailVoucherNew2Binding voucherSection;
    public final ProductDetailInfomationReviewLayoutBinding ratingSection;
    public final LinearLayout groupBuyContainer;

    /**
     * Public, so it can also be written directly; a direct write skips the dirty flag and the
     * rebind that setProduct performs.
     */
    public BaseProduct product;

    private boolean dirty = true;

    public ProductDetailInformationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        flashSaleBanner = root.findViewById(R.id.flashSaleBanner);
        // The field is declared ProductPriceBinding but built as ProductDetailBinding4, so
        // ProductDetailBinding4 must be a ProductPriceBinding for this assignment to compile.
        productInfoSection = new ProductDetailBinding4(bindingComponent, root.findViewById(R.id.productInfoSection));
        productDetailVoucherSuggestionPrice = new ProductDetailVoucherSuggestionPriceBinding(bindingComponent, root.findViewById(R.id.productDetailVoucherSuggestionPrice));
        installmentLayout = root.findViewById(R.id.installmentLayout);
        installmentButton = root.findViewById(R.id.installmentButton);
        voucherSection = new ProductDetailVoucherNew2Binding(bindingComponent, root.findViewById(R.id.voucherSection));
        ratingSection = new ProductDetailInfomationReviewLayoutBinding(bindingComponent, root.findViewById(R.id.ratingSection));
        groupBuyContainer = root.findViewById(R.id.groupBuyContainer);
        root.setTag(null);
        setRootTag(root);
    }

    public BaseProduct getProduct() {
        return product;
    }

    public void setProduct(BaseProduct product) {
        this.product = product;
        dirty = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (BR.product == variableId) {
            setProduct((BaseProduct) value);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // Both children get the product before they run, so price and rating always show the same
        // product; a null product reaches both.
        productInfoSection.setProduct(product);
        ratingSection.setProduct(product);
        // executeBindingsOn runs each child's pending bindings now, inside this pass, instead of
        // waiting for the child's own scheduled rebind.
        executeBindingsOn(productInfoSection);
        executeBindingsOn(ratingSection);
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        // Children are invalidated too; otherwise a full refresh of this block would leave their
        // views as last bound.
        productInfoSection.invalidateAll();
        ratingSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty || productInfoSection.hasPendingBindings() || ratingSection.hasPendingBindings();
    }
}
