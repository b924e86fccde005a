/*
 * Data binding for the product comment section. A ProductDetail set through setDetail leads to its
 * comment result, and that result's total picks the section header title. The detail's comments
 * and load flag are also pushed into an included comment-list binding. Changes from observed
 * objects set bits in mDirtyFlags, and executeBindings later consumes those bits to decide which
 * views to refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.model.ProductDetail;
import com.garlano.model.product.CommentObjectV2;
import com.garlano.model.product.ResultComment;
import com.garlano.sdds_component.sddsComponent.SddsBigBtnIcon;
import com.garlano.sdds_component.sddsComponent.SddsSectionHeader01;
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel;

public class ProductDetailCommentBinding extends ProductDetailCommentBindingBase {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEWS_WITH_IDS;

  public final RelativeLayout root;

  static {
    // Six binding slots. Slot 1 (the inner RelativeLayout) includes the comment list layout, whose
    // binding lands in slot 4. The view with id flRoot is stored in slot 5.
    INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    INCLUDES.setIncludes(1, new String[]{"product_detail_comment_list_layout"}, new int[]{4}, new int[]{R.layout.product_detail_comment_list_layout});
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.flRoot, 5);
  }

  public ProductDetailCommentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
  }
  public ProductDetailCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observed local fields: comment result (0), included layout (1) and
    // detail (2), matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (SddsSmallBtnLabel) bindings[3]
        , (RelativeLayout) bindings[5]
        , (ProductDetailCommentListLayoutBinding) bindings[4]
        , (FrameLayout) bindings[0]
        , (SddsSectionHeader01) bindings[2]
        );
    this.btnLabel.setTag(null);
    this.root = (RelativeLayout) bindings[1];
    this.root.setTag(null);
    setContainedBinding(this.includedLayout);
    this.frame.setTag(null);
    this.sectionHeader.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones mask with the full-refresh bit and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-refresh bit. It is covered by both the 0x35 and 0x24 masks, and it
        // alone triggers the button style.
        mDirtyFlags = 0x20L;
    }
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding also counts, so the section is not reported as up to
    // date while the list still needs binding.
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeComment((ResultComment) object, fieldId);
        case 1 :
            return onChangeIncludedLayout((ProductDetailCommentListLayoutBinding) object, fieldId);
        case 2 :
            return onChangeDetail((ProductDetail) object, fieldId);
    }
    return false;
  }
  /**
   * Field 0 means the whole result changed and sets 0x1, while field 160 sets 0x10. Both fall in
   * the 0x35 mask, so either one recomputes the header text.
   */
  public final boolean onChangeComment(ResultComment Comment, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    else if (fieldId == 160) {
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeIncludedLayout(ProductDetailCommentListLayoutBinding IncludedLayout, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeDetail(ProductDetail Detail, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags under the lock. A change that arrives during binding sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Boolean detailIsLoadData = null;
    ProductDetail detail = this.detail;
    int detailCommentV2ResultTotal = 0;
    boolean totalJavaLangStringInt0 = false;
    CommentObjectV2 detailCommentsV2 = null;
    ResultComment checkedDetailCommentResult = null;
    String formattedTitle = null;
    String text = null;
    String integerDetailCommentV2ResultTotal = null;

    // 0x35 covers a comment result change, a comment field 160 change, a detail change and a full
    // refresh.
    boolean flag0 = (dirtyFlags & 0x35L) != 0;
    if ((flag0)) {
        // The load flag is read only when the detail changed or a full refresh is running, which
        // is the same condition under which it is pushed to the include below.
        if (((dirtyFlags & 0x24L) != 0) && (detail != null)) {
            detailIsLoadData = detail.isLoadData();
        }
        if (detail != null) {
            detailCommentsV2 = detail.getCommentsV2();
        }
        if (detailCommentsV2 != null) {
            checkedDetailCommentResult = detailCommentsV2.getResult();
        }
        // Observes the comment result currently reached through detail, so later changes to it
        // reach onChangeComment through local field 0.
        updateRegistration(0, checkedDetailCommentResult);
        detailCommentV2ResultTotal = (checkedDetailCommentResult != null ? checkedDetailCommentResult.getTotal() : 0);

        totalJavaLangStringInt0 = detailCommentV2ResultTotal > 0;
        if (flag0) {
            // A total of 12 sets 0x80 and the header gets the formatted product_detail_qa title. A
            // total of 0, or no result at all, sets 0x40 and the empty-state string is shown
            // instead.
            if (totalJavaLangStringInt0) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
    }

    if ((dirtyFlags & 0x80L) != 0) {
        integerDetailCommentV2ResultTotal = PriceFormatter.integerToString(detailCommentV2ResultTotal);
        formattedTitle = String.format(sectionHeader.getResources().getString(R.string.product_detail_qa), integerDetailCommentV2ResultTotal);
    }
    if ((dirtyFlags & 0x35L) != 0) {
        text = totalJavaLangStringInt0 ? formattedTitle : sectionHeader.getResources().getString(R.string.product_detail_qa_empty);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // Runs only on a full refresh, meaning at construction or after an explicit invalidateAll.
        SddsSmallBtnLabel.setStyleDefault(this.btnLabel, 7);
    }
    if ((dirtyFlags & 0x24L) != 0) {
        this.includedLayout.setCommentsV2(detailCommentsV2);
        this.includedLayout.setLoadData(detailIsLoadData);
    }
    if ((dirtyFlags & 0x35L) != 0) {
        this.sectionHeader.setText(text);
    }
    // The included binding runs its own pending work after the new values have been pushed into
    // it.
    executeBindingsOn(includedLayout);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only ids 6 and 110 are accepted; any other id returns false.
    if (6 == variableId) {
        setIcon((SddsBigBtnIcon) variable);
    }
    else if (110 == variableId) {
        setDetail((ProductDetail) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the icon. No dirty bit is set and no rebind is requested, so changing the icon
   * does not by itself refresh any view.
   */
  @Override
  public void setIcon(SddsBigBtnIcon icon) {
    this.icon = icon;
  }
  @Override
  public void setDetail(ProductDetail detail) {
    // Registering on local field 2 routes later notifications from this detail into
    // onChangeDetail.
    updateRegistration(2, detail);
    this.detail = detail;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(110);
    super.requestRebind();
  }
  /**
   * The all-ones start value is overwritten with 0x20 by the constructor's call to invalidateAll.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
