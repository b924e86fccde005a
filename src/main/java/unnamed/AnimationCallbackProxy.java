/*
 * Adapts two overridable hooks, onAnimationStart and onAnimationEnd, to the platform
 * Animatable2.AnimationCallback. getPlatformCallback hands out a platform callback whose methods
 * forward each event to these hooks, so subclasses override only what they need.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public abstract class AnimationCallbackProxy {
   public Animatable2.AnimationCallback mPlatformCallback;

   public Animatable2.AnimationCallback getPlatformCallback() {
      // The callback is created on the first call and reused afterwards, so every later call
      // returns the same platform object.
      if (this.mPlatformCallback == null) {
         this.mPlatformCallback = new Animatable2.AnimationCallback() {
            @Override
            public void onAnimationEnd(Drawable drawable) {
               AnimationCallbackProxy.this.onAnimationEnd(drawable);
            }

            @Override
            public void onAnimationStart(Drawable drawable) {
               AnimationCallbackProxy.this.onAnimationStart(drawable);
            }
         };
      }

      return this.mPlatformCallback;
   }

   public void onAnimationEnd(Drawable drawable) {
   }

   public void onAnimationStart(Drawable drawable) {
   }
}
