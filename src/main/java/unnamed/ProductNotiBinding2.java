/*
 * Data-binding implementation that copies text and image values from a shared view model into a
 * title-and-description view and a product info view. Pending work is tracked in dirtyFlags under
 * the instance lock: bit 1 marks a view-model change, and bit 2 marks a full invalidation, which
 * the constructor sets once. executeBindings takes and clears the flags and pushes view-model
 * values when either bit is set. It sets the icon only on a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsListTitleAndDes06;
import com.garlano.sdds_component.sddsComponent.SddsNotiProductInfo;

public class ProductNotiBinding2 extends NotifyItemOrderUnreadBinding {

   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags = -1L;
   public final FrameLayout background;
   public final SddsListTitleAndDes06 titleAndDes;
   public final SddsNotiProductInfo productInfo;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // The background layout registered here becomes index 3 of the bindings array and is passed
      // to the superclass.
      viewsWithIds.put(ViewIds3.llBackground, 3);
   }

   public ProductNotiBinding2(BindingComponent component, View root) {
      // mapBindings collects the 4 views this class expects, at indices 0 to 3.
      this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
   }

   public ProductNotiBinding2(BindingComponent component, View root, Object[] bindings) {
      super(component, root, 1, (LinearLayout)bindings[3]);
      this.background = (FrameLayout)bindings[0];
      this.background.setTag((Object)null);
      this.titleAndDes = (SddsListTitleAndDes06)bindings[1];
      this.titleAndDes.setTag((Object)null);
      this.productInfo = (SddsNotiProductInfo)bindings[2];
      this.productInfo.setTag((Object)null);
      setRootTag(root);
      // Replaces the initial -1 with 2 so the first pass also sets the icon.
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      // Only local field 0, the view model registered in setSharedViewModel, is observed.
      if(localFieldId != 0) {
         changed = false;
      } else {
         changed = this.onChangeViewModel((RatingViewModel2)object, fieldId);
      }

      return changed;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean handled;
      if(BR.sharedViewModel == variableId) {
         this.setSharedViewModel((RatingViewModel2)value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void setSharedViewModel(RatingViewModel2 viewModel) {
      // Registering under id 0 routes the model's change notifications to onFieldChange.
      this.updateRegistration(0, viewModel);
      this.sharedViewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.sharedViewModel);
      super.requestRebind();
   }

   public final boolean onChangeViewModel(RatingViewModel2 viewModel, int fieldId) {
      // Only a whole-object change marks the binding dirty; any other field id returns false and
      // is ignored.
      if(fieldId == BR.all) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   @Override
   public void executeBindings() {
      long dirty;
      synchronized(this) {
         // Because the flags are read and cleared under the lock, a change flagged during this
         // pass triggers a later pass instead of being lost.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      RatingViewModel2 viewModel = this.sharedViewModel;
      long changed = dirty & 3L;
      String description = null;
      String productImage;
      String title;
      String priceTotal;
      String time;
      String productName;
      // With a null view model every value stays null, so the setters below receive nulls.
      // Example: after setSharedViewModel, dirty is 1 and changed is 1, so values are pushed but
      // the icon is skipped; after invalidateAll, dirty is 2 and both happen.
      if(changed != 0L && viewModel != null) {
         productImage = viewModel.getProductImage();
         title = viewModel.getTitle();
         priceTotal = viewModel.getPriceTotal();
         time = viewModel.getTime();
         productName = viewModel.getProductName();
         description = viewModel.getDescription();
      } else {
         productImage = null;
         title = null;
         priceTotal = null;
         time = null;
         productName = null;
      }

      if(changed != 0L) {
         SddsListTitleAndDes06.setDescription(this.titleAndDes, description);
         SddsListTitleAndDes06.setTime(this.titleAndDes, time);
         SddsListTitleAndDes06.setTitle(this.titleAndDes, title);
         SddsNotiProductInfo.setProductImage(this.productInfo, productImage);
         SddsNotiProductInfo.setPriceTotal(this.productInfo, priceTotal);
         SddsNotiProductInfo.setProductName(this.productInfo, productName);
      }

      if((dirty & 2L) != 0L) {
         SddsListTitleAndDes06 titleView = this.titleAndDes;
         SddsListTitleAndDes06.setIcon(titleView, AppCompatResources.getDrawable(titleView.getContext(), DrawableIds12.ic_basic_icon_24_dot));
      }

   }
}
