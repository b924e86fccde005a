/*
 * Exposes the suggestion bar's root and four text views as typed fields and binds no expressions.
 * The two-argument constructor maps the view tree into a five-slot array and passes it to the
 * three-argument constructor, which casts the slots by index. The dirty flag only records a
 * pending rebind: invalidateAll sets it and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds view_notification_suggestion_profile: the bar on the account tab that asks a user with
 * notifications turned off to open the system settings, with its open and cancel buttons.
 */
public class ViewNotificationSuggestionProfileBinding extends ViewDataBinding {
   /**
    * Null because the layout includes no other layouts, so mapBindings has none to bind.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   public final LinearLayout rootLayout;
   public final TextView titleText;
   public final TextView descriptionText;
   public final TextView openButton;
   public final TextView cancelButton;

   static {
      sViewsWithIds = new SparseIntArray();
      // The indices follow this table, not the field order: openButton is slot 1 and titleText is
      // slot 3, and the constructor's casts must stay in step with them.
      sViewsWithIds.put(com.garlano.R.id.openButton, 1);
      sViewsWithIds.put(com.garlano.R.id.cancelButton, 2);
      sViewsWithIds.put(com.garlano.R.id.titleText, 3);
      sViewsWithIds.put(com.garlano.R.id.descriptionText, 4);
   }

   public ViewNotificationSuggestionProfileBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   /**
    * Public, so a caller may pass its own array. Slot 0 must hold the LinearLayout root and slots
    * 1 to 4 must hold TextViews, or the casts throw.
    */
   public ViewNotificationSuggestionProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0);
      // All bits are set until invalidateAll sets the flag to 1.
      this.mDirtyFlags = -1L;
      this.rootLayout = (LinearLayout) bindings[0];
      this.openButton = (TextView) bindings[1];
      this.cancelButton = (TextView) bindings[2];
      this.titleText = (TextView) bindings[3];
      this.descriptionText = (TextView) bindings[4];
      this.rootLayout.setTag(null);
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public void executeBindings() {
      // No views change here; clearing the flag is the whole rebind.
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
