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

/**
 * Binding for the product card layout; every view is bound statically, so it has no variables.
 */
public class ProductCardItemBinding
  extends ProductCardListV4Binding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;
  
  static
  {
    // Maps each view id to its slot in the bound-views array, which has 24 slots in total.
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
  
  public ProductCardItemBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Slot 0 is the root layout; the 23 ids map to slots 1 through 23, so the array needs 24
    // entries.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 24, sIncludes, sViewsWithIds));
  }
  
  public ProductCardItemBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Array indexes must match the slots registered in the static block; a mismatched index would
    // cast the wrong view.
    super(paramDataBindingComponent, paramView, 0, (SddsImageView)paramArrayOfObject[2], (SddsImageView)paramArrayOfObject[14], (SddsImageView)paramArrayOfObject[1], (LinearLayout)paramArrayOfObject[23], (LinearLayout)paramArrayOfObject[10], (LinearLayout)paramArrayOfObject[4], (LinearLayout)paramArrayOfObject[17], (SddsSendoTextView)paramArrayOfObject[5], (ProgressBar)paramArrayOfObject[12], (RelativeLayout)paramArrayOfObject[0], (RelativeLayout)paramArrayOfObject[6], (RelativeLayout)paramArrayOfObject[11], (RelativeLayout)paramArrayOfObject[15], (LinearLayout)paramArrayOfObject[20], (SddsPriceSendoTextView)paramArrayOfObject[9], (SddsSendoTextView)paramArrayOfObject[7], (SddsSendoTextView)paramArrayOfObject[8], (SddsProductCardMediaSponsorBadge)paramArrayOfObject[3], (SddsSendoTextView)paramArrayOfObject[21], (SddsSendoTextView)paramArrayOfObject[22], (SddsSendoTextView)paramArrayOfObject[16], (SddsSendoTextView)paramArrayOfObject[18], (SddsSendoTextView)paramArrayOfObject[13], (SddsSendoTextView)paramArrayOfObject[19]);
    // Clears the root's tag so it no longer counts as an unbound view marker.
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public boolean onFieldChange(int paramInt, Object paramObject, int paramInt2)
  {
    // No observable fields are bound, so a change notification never triggers a rebind.
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    // Accepts any variable id and value without storing it.
    return true;
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // All flags are cleared, since there are no bindings left to apply.
      this.mDirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any set bit means a rebind is still pending.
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
      // A single bit is enough because the layout has no per-variable flags.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
