package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Picks an ImageView target for the requested resource class. Exactly Bitmap gives a BitmapTarget,
 * and Drawable or any subclass gives a DrawableTarget. For example, BitmapDrawable.class takes the
 * Drawable branch. Any other class throws IllegalArgumentException.
 */
public class ViewTargetFactory {
    public <Z> ResourceTarget<ImageView, Z> buildTarget(ImageView imageView, Class<Z> cls) {
        if (Bitmap.class.equals(cls)) {
            return (ResourceTarget<ImageView, Z>) new BitmapTarget(imageView);
        }
        if (Drawable.class.isAssignableFrom(cls)) {
            return (ResourceTarget<ImageView, Z>) new DrawableTarget(imageView);
        }
        throw new IllegalArgumentException("Unhandled class: " + cls + ", try .as*(Class).transcode(ResourceTranscoder)");
    }
}
