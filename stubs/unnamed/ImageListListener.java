package unnamed;

import com.esafirm.imagepicker.model.Image;

import java.util.List;

/**
 * Stand-in for the image picker library's (esafirm ImagePicker) image-loader listener, which
 * ImageFetcher calls with the device images it read (and their folders, when asked) or the failure;
 * the library is not served by the registries reached here.
 */
public interface ImageListListener {
    void onImagesLoaded(List<Image> images, List<ImageFolder> folders);

    void onFailed(Throwable throwable);
}
