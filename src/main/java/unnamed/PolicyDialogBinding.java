/*
 * Concrete data binding for a policy dialog layout. It maps nine view slots found under the root
 * into the base-class fields, clears their tags, and tracks pending work in a dirty-flag bitmask.
 * invalidateAll sets bit 0x2 and requests a rebind. executeBindings takes and clears the flags
 * under the lock, then applies the default style to the big button label if that bit was set.
 * setVariable accepts only the label variable.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsBigBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsCheckboxItem;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public class PolicyDialogBinding
  extends DialogPolicyBinding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to their slot in the bindings array. Slots 0 and 1 are not listed, yet the
   * constructor still reads the root layout from slot 0 and the label from slot 1.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Starts as -1, with all bits set, so the binding is dirty until the constructor's invalidateAll
   * narrows it to 0x2.
   */
  public long dirtyFlags = -1L;
  public final LinearLayout rootLayout;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(ViewIds12.ivClose, 2);
    sViewsWithIds.put(ViewIds12.txtTitle, 3);
    sViewsWithIds.put(ViewIds12.svContent, 4);
    sViewsWithIds.put(ViewIds12.txtContent, 5);
    sViewsWithIds.put(ViewIds12.cbPolicy, 6);
    sViewsWithIds.put(ViewIds12.txtPolicyAgree, 7);
    sViewsWithIds.put(ViewIds12.txtPolicyError, 8);
  }
  
  public PolicyDialogBinding(DataBindingComponent bindingComponent, View root)
  {
    // 9 is the bindings array length, covering slots 0 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  
  public PolicyDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slot order differs from argument order: label 1, checkbox 6, close image 2, scroll view 4,
    // content text 5, agree text 7, error text 8, title 3.
    super(bindingComponent, root, 0, (SddsBigBtnLabel)bindings[1], (SddsCheckboxItem)bindings[6], (SddsImageView)bindings[2], (ScrollView)bindings[4], (SddsSendoTextView)bindings[5], (SddsSendoTextView)bindings[7], (SddsSendoTextView)bindings[8], (SddsSendoTextView)bindings[3]);
    label.setTag(null);
    rootLayout = (LinearLayout)bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      // Flags are copied and cleared under the lock, so bits set by another thread after this
      // point stay pending for the next pass.
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    // Only bit 0x2, the one set by invalidateAll, triggers the label styling.
    if ((flags & 0x2) != 0) {
      SddsBigBtnLabel.setStyleDefault(label, 1);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 2;
    }
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // Any other variable id returns false, meaning it was not handled.
    if (BR.label != variableId) {
      return false;
    }
    setLabel((SddsBigBtnLabel)variable);
    return true;
  }
  
  public void setLabel(SddsBigBtnLabel label)
  {
    // Only stores the field; it sets no dirty bit and requests no rebind.
    bigBtnLabel = label;
  }
}
