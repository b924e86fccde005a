/*
 * Abstract data binding for a notification item footer. getViewModel returns the RatingViewModel2
 * held in viewModel, and subclasses implement setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NotifyItemFooterBinding extends ViewDataBinding {
   public RatingViewModel2 viewModel;

   public NotifyItemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }

   public RatingViewModel2 getViewModel() {
      return this.viewModel;
   }

   public abstract void setViewModel(RatingViewModel2 viewModel);
}
