/*
 * Holds the views of the account tab's layout and its included notification suggestion bar, which
 * mapBindings finds once from the layout's tags. The static tables tell mapBindings which slot
 * each view fills: 0 the root, 1 the list, 2 the bar's own binding. The layout declares no
 * variables, so a rebind only clears the dirty flag and runs the bar's pending bindings. The bar's
 * texts come from bindCheckNotification, and no rebind in this class writes them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.user.model.CheckNotificationData;

/**
 * Binds fragment_user_main_v3, the account tab: its list of sections and the included
 * notification suggestion bar.
 */
public class FragmentUserMainV3Binding extends ViewDataBinding {
   /**
    * Three slots in all; the bar's layout is included under the root (slot 0), and its binding
    * fills slot 2.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   public final RelativeLayout rlRootUserFragment;
   public final RecyclerView rvUserMainV3;
   public final ViewNotificationSuggestionProfileBinding notificationSuggestion;

   static {
      sIncludes = new ViewDataBinding.IncludedLayouts(3);
      sIncludes.setIncludes(0, new String[] {"view_notification_suggestion_profile"},
            new int[] {2}, new int[] {com.garlano.R.layout.view_notification_suggestion_profile});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.garlano.R.id.rvUserMainV3, 1);
   }

   public FragmentUserMainV3Binding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   public FragmentUserMainV3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1);
      this.mDirtyFlags = -1L;
      this.rlRootUserFragment = (RelativeLayout) bindings[0];
      this.rvUserMainV3 = (RecyclerView) bindings[1];
      this.notificationSuggestion = (ViewNotificationSuggestionProfileBinding) bindings[2];
      // Registering the bar ties its lifecycle and its rebinds to this binding.
      setContainedBinding(this.notificationSuggestion);
      this.rlRootUserFragment.setTag(null);
      setRootTag(root);
      // Sets the dirty flag so that the first frame runs executeBindings.
      this.invalidateAll();
   }

   /**
    * Shows the server's wording of the notification suggestion: its title, text and the labels of
    * its open and cancel buttons. Null data leaves the bar as it is.
    */
   public void bindCheckNotification(CheckNotificationData data) {
      if (data == null) {
         return;
      }
      notificationSuggestion.titleText.setText(data.getTitle());
      notificationSuggestion.descriptionText.setText(data.getDescription());
      notificationSuggestion.openButton.setText(data.getLabelPositive());
      notificationSuggestion.cancelButton.setText(data.getLabelNegative());
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      // The bar is marked dirty too, so hasPendingBindings stays true until the bar's own bindings
      // have run.
      notificationSuggestion.invalidateAll();
      requestRebind();
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
      // Runs any pending bindings of the bar in this same pass.
      executeBindingsOn(notificationSuggestion);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // This binding's own flag decides first; the bar's state counts only when that flag is
         // clear.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      return notificationSuggestion.hasPendingBindings();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // This layout declares no variable, so every id is rejected.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
