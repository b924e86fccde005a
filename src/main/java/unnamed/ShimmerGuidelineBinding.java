/*
 * Abstract data binding for a shimmer placeholder layout. It exposes five ConstraintLayout
 * guidelines and four ShimmerFrameLayout views as final fields, assigned once by the concrete
 * binding's constructor.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerGuidelineBinding extends ViewDataBinding {
   public final Guideline guideline;
   public final Guideline guideline1;
   public final Guideline guideline2;
   public final Guideline guideline3;
   public final Guideline guideline4;
   public final ShimmerFrameLayout shimmer;
   public final ShimmerFrameLayout shimmer1;
   public final ShimmerFrameLayout shimmer2;
   public final ShimmerFrameLayout shimmer3;

   public ShimmerGuidelineBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline, Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4, ShimmerFrameLayout shimmer, ShimmerFrameLayout shimmer1, ShimmerFrameLayout shimmer2, ShimmerFrameLayout shimmer3) {
      // The superclass takes the binding component, root view and observable field count. The nine
      // view references are then stored in parameter order, guidelines first and then the shimmer
      // layouts.
      super(bindingComponent, root, localFieldCount);
      this.guideline = guideline;
      this.guideline1 = guideline1;
      this.guideline2 = guideline2;
      this.guideline3 = guideline3;
      this.guideline4 = guideline4;
      this.shimmer = shimmer;
      this.shimmer1 = shimmer1;
      this.shimmer2 = shimmer2;
      this.shimmer3 = shimmer3;
   }
}
