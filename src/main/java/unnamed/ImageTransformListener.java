/*
 * Receives an image view together with an angle and a scale value.
 */
package unnamed;

import android.widget.ImageView;

public interface ImageTransformListener {
    void onImageTransform(ImageView imageView, float angle, float scale);
}
