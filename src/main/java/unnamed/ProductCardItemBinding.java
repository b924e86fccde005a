/*
 * A data-binding class for a product card layout that has no bound variables or expressions. The
 * static table gives each view id its slot in the array that mapBindings fills, and the second
 * constructor casts those slots into the base-class fields. The only state is a dirty flag:
 * invalidateAll sets it and requests a rebind, and executeBindings just clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsPriceSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsProductCardMediaSponsorBadge;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public class ProductCardItemBinding
  extends ProductCardListV4Binding
{
  /**
   * There are no included layouts, so mapBindings receives null here.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots 1 through 23 of the bindings array. Slot 0 has no entry and is passed
   * on as a RelativeLayout.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * The initial -1 sets every bit, so the binding counts as pending until the constructor's
   * invalidateAll sets the flag to 1.
   */
  public long mDirtyFlags = -1L;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(ViewIds.ivProImage, 1);
    sViewsWithIds.put(ViewIds.imgHasVideo, 2);
    sViewsWithIds.put(ViewIds.tvSponsor, 3);
    sViewsWithIds.put(ViewIds.llEventBanner, 4);
    sViewsWithIds.put(ViewIds.pro_name, 5);
    sViewsWithIds.put(ViewIds.rlProPrice, 6);
    sViewsWithIds.put(ViewIds.tvProPrice, 7);
    sViewsWithIds.put(ViewIds.tvPromotionPrice, 8);
    sViewsWithIds.put(ViewIds.tvProFinalPrice, 9);
    sViewsWithIds.put(ViewIds.llBottomPromotions, 10);
    sViewsWithIds.put(ViewIds.rlProgressBar, 11);
    sViewsWithIds.put(ViewIds.progressBar, 12);
    sViewsWithIds.put(ViewIds.txtRemainProduct, 13);
    sViewsWithIds.put(ViewIds.imgHunterDeal, 14);
    sViewsWithIds.put(ViewIds.rlSupportingRating, 15);
    sViewsWithIds.put(ViewIds.txtInfoSold, 16);
    sViewsWithIds.put(ViewIds.llParentRatingList, 17);
    sViewsWithIds.put(ViewIds.txtRatingPercent, 18);
    sViewsWithIds.put(ViewIds.txtTotalRating, 19);
    sViewsWithIds.put(ViewIds.rlSupportingText, 20);
    sViewsWithIds.put(ViewIds.txtInfoLeft, 21);
    sViewsWithIds.put(ViewIds.txtInfoRight, 22);
    sViewsWithIds.put(ViewIds.llAction, 23);
  }
  
  public ProductCardItemBinding(DataBindingComponent bindingComponent, View root)
  {
    // 24 is the size of the bindings array, slots 0 through 23, one for each view in the table
    // plus slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  
  public ProductCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Each index must match the id table above. If one changes without the other, a view lands in
    // the wrong field or fails its cast with ClassCastException. The 0 is the number of observed
    // local fields, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0, (SddsImageView)bindings[2], (SddsImageView)bindings[14], (SddsImageView)bindings[1], (LinearLayout)bindings[23], (LinearLayout)bindings[10], (LinearLayout)bindings[4], (LinearLayout)bindings[17], (SddsSendoTextView)bindings[5], (ProgressBar)bindings[12], (RelativeLayout)bindings[0], (RelativeLayout)bindings[6], (RelativeLayout)bindings[11], (RelativeLayout)bindings[15], (LinearLayout)bindings[20], (SddsPriceSendoTextView)bindings[9], (SddsSendoTextView)bindings[7], (SddsSendoTextView)bindings[8], (SddsProductCardMediaSponsorBadge)bindings[3], (SddsSendoTextView)bindings[21], (SddsSendoTextView)bindings[22], (SddsSendoTextView)bindings[16], (SddsSendoTextView)bindings[18], (SddsSendoTextView)bindings[13], (SddsSendoTextView)bindings[19]);
    // The root's tag is cleared before setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the new binding dirty and schedules its first rebind.
    invalidateAll();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // Every variable id is reported as handled, though nothing is stored.
    return true;
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // There are no expressions to evaluate, so executing bindings only clears the dirty flag.
      this.mDirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any nonzero value, including the initial -1, counts as pending.
      if (this.mDirtyFlags != 0L) {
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
      // The flag is set under the same lock used by executeBindings and hasPendingBindings, and
      // the rebind is requested after the lock is released.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
