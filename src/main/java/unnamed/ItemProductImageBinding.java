package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of one product image cell in a chat order card (item_product_image): the image and
 * the dark overlay with the "+n" count shown on the last cell when more images are cut off.
 */
public final class ItemProductImageBinding implements ViewBinding {
   private final FrameLayout rootView;
   public final ImageView ivProduct;
   public final TextView tvOverlayCount;
   public final View viewOverlay;

   private ItemProductImageBinding(FrameLayout rootView, ImageView ivProduct, TextView tvOverlayCount, View viewOverlay) {
      this.rootView = rootView;
      this.ivProduct = ivProduct;
      this.tvOverlayCount = tvOverlayCount;
      this.viewOverlay = viewOverlay;
   }

   @NonNull
   @Override
   public FrameLayout getRoot() {
      return rootView;
   }

   public static ItemProductImageBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ItemProductImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(com.garlano.R.layout.item_product_image, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ItemProductImageBinding bind(View root) {
      return new ItemProductImageBinding((FrameLayout) root,
            root.findViewById(com.garlano.R.id.ivProduct),
            root.findViewById(com.garlano.R.id.tvOverlayCount),
            root.findViewById(com.garlano.R.id.viewOverlay));
   }
}
