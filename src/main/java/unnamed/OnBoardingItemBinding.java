/*
 * Abstract data binding for an onboarding item layout, holding its image and title views and the
 * OnBoardingItemInfo bound to them.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlano.group_buy.model.OnBoardingItemInfo;
import com.garlano.ui.customview.SendoImageView;
import com.garlano.ui.customview.SendoTextView;

public abstract class OnBoardingItemBinding extends ViewDataBinding {
   public OnBoardingItemInfo item;
   public final SendoImageView image;
   public final SendoTextView title;

   /**
    * Keeps the image and title views handed in by the concrete binding; localFieldCount goes to
    * ViewDataBinding unchanged.
    */
   public OnBoardingItemBinding(Object bindingComponent, View root, int localFieldCount, SendoImageView image, SendoTextView title) {
      super(bindingComponent, root, localFieldCount);
      this.image = image;
      this.title = title;
   }

   public abstract void setItem(OnBoardingItemInfo item);
}
