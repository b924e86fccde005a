package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.model.ProductDetail;
import com.garlano.sdds_component.sddsComponent.SddsBigBtnIcon;
import com.garlano.sdds_component.sddsComponent.SddsSectionHeader01;
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel;

/**
 * The views and variables of product_detail_comment, the product page's question preview
 * (ProductDetailComment), that its binding ProductDetailCommentBinding fills: the header bar
 * (flRoot) with the section header and the more button, and the included question list.
 */
public abstract class ProductDetailCommentBindingBase extends ViewDataBinding {

  public final SddsSmallBtnLabel btnLabel;
  public final RelativeLayout flRoot;
  public final ProductDetailCommentListLayoutBinding includedLayout;
  public final FrameLayout frame;
  public final SddsSectionHeader01 sectionHeader;

  protected SddsBigBtnIcon icon;
  protected ProductDetail detail;

  protected ProductDetailCommentBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
      SddsSmallBtnLabel btnLabel, RelativeLayout flRoot, ProductDetailCommentListLayoutBinding includedLayout,
      FrameLayout frame, SddsSectionHeader01 sectionHeader) {
    super(bindingComponent, root, localFieldCount);
    this.btnLabel = btnLabel;
    this.flRoot = flRoot;
    this.includedLayout = includedLayout;
    this.frame = frame;
    this.sectionHeader = sectionHeader;
  }

  public SddsBigBtnIcon getIcon() {
    return icon;
  }

  public ProductDetail getDetail() {
    return detail;
  }

  public abstract void setIcon(SddsBigBtnIcon icon);

  public abstract void setDetail(ProductDetail detail);
}
