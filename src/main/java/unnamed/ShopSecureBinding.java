package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the shop's secure badge (the shop_secure include of item_favourite_shop_v2);
 * callers read only its root.
 */
public final class ShopSecureBinding implements ViewBinding {
   private final View rootView;

   private ShopSecureBinding(View rootView) {
      this.rootView = rootView;
   }

   @NonNull
   @Override
   public View getRoot() {
      return rootView;
   }

   public static ShopSecureBinding bind(View root) {
      return new ShopSecureBinding(root);
   }
}
