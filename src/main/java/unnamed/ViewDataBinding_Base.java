package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.garlano.model.RefundInfo;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Holds the views of the refund info row (an icon and its text) and the layout's refundInfo
 * variable, whose text the row shows.
 */
public abstract class ViewDataBinding_Base extends ViewDataBinding {
  public final ImageView ivIcon;

  public final SddsSendoTextView textView;

  /**
   * Null until setRefundInfo is called.
   */
  public RefundInfo refundInfo;

  public ViewDataBinding_Base(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, SddsSendoTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.textView = textView;
  }

  public RefundInfo getRefundInfo() {
    return this.refundInfo;
  }

  public abstract void setRefundInfo(RefundInfo refundInfo);
}
