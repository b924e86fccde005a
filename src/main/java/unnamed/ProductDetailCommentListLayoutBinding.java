package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.R;
import com.garlano.model.product.CommentObjectV2;

/**
 * Binds product_detail_comment_list_layout, the list of the product page's question preview that
 * ProductDetailCommentBinding includes: it takes the product's comments and whether its data had
 * loaded; the block (ProductDetailComment) fills the list (rcvComments) with them.
 */
public class ProductDetailCommentListLayoutBinding extends ViewDataBinding {

  public final RecyclerView rcvComments;

  private CommentObjectV2 commentsV2;
  private Boolean loadData;
  private boolean dirty = true;

  public ProductDetailCommentListLayoutBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    rcvComments = root.findViewById(R.id.rcvComments);
    root.setTag(null);
    setRootTag(root);
  }

  public CommentObjectV2 getCommentsV2() {
    return commentsV2;
  }

  public void setCommentsV2(CommentObjectV2 commentsV2) {
    this.commentsV2 = commentsV2;
    dirty = true;
    requestRebind();
  }

  public Boolean getLoadData() {
    return loadData;
  }

  public void setLoadData(Boolean loadData) {
    this.loadData = loadData;
    dirty = true;
    requestRebind();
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
    // The list shows once the product's comments have come (the block sets its adapter then).
    dirty = false;
    rcvComments.setVisibility(commentsV2 == null ? View.GONE : View.VISIBLE);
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
