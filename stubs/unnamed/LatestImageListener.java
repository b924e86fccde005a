package unnamed;

import com.esafirm.imagepicker.model.Image;

/**
 * Stand-in for the image picker library's (esafirm ImagePicker) latest-image listener, which
 * ImageFetcher calls with the newest device image, or null when its file is gone; the library is
 * not served by the registries reached here.
 */
public interface LatestImageListener {
    void onLatestImageLoaded(Image image);
}
