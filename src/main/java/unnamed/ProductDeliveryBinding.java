/*
 * Holds the delivery block's four views, found by id in the root, and two variables.
 * setProductDetail stores the product, marks the binding dirty and requests a rebind.
 * setProgressView only stores its view. executeBindings clears the flag and writes nothing into
 * the views, so hasPendingBindings is true only between a setter or invalidateAll and the next
 * binding pass.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.model.ProductDetail;
import com.garlano.sdds_component.sddsComponent.SddsBigBtnIcon;

/**
 * Binds product_delivery, the product page's delivery block (ProductDeliveryHolder): the more-info
 * row and button that open the more-info sheet, and the scrolling row of the product's delivery
 * packages (BR.productDetail, BR.progressView).
 */
public class ProductDeliveryBinding extends ViewDataBinding {

    public final View btnMore;
    public final View rlMoreInfo;
    public final LinearLayout layoutDeliveries;
    public final HorizontalScrollView scrollDeliveries;

    private ProductDetail productDetail;
    private SddsBigBtnIcon progressView;
    /**
     * Starts true, so hasPendingBindings reports work until the first executeBindings.
     */
    private boolean dirty = true;

    public ProductDeliveryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup returns null if that id is absent from the inflated layout.
        btnMore = root.findViewById(R.id.btnMore);
        rlMoreInfo = root.findViewById(R.id.rlMoreInfo);
        layoutDeliveries = root.findViewById(R.id.layoutDeliveries);
        scrollDeliveries = root.findViewById(R.id.scrollDeliveries);
        // Clears the root's tag before setRootTag stores this binding there.
        root.setTag(null);
        setRootTag(root);
    }

    public ProductDetail getProductDetail() {
        return productDetail;
    }

    public void setProductDetail(ProductDetail productDetail) {
        this.productDetail = productDetail;
        dirty = true;
        requestRebind();
    }

    public SddsBigBtnIcon getProgressView() {
        return progressView;
    }

    public void setProgressView(SddsBigBtnIcon progressView) {
        // Unlike setProductDetail, this neither marks the binding dirty nor requests a rebind.
        this.progressView = progressView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }
}
