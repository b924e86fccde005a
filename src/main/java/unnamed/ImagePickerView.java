/*
 * View contract for an image picker screen: a presenter drives loading, error, empty and image
 * states and reports single or multiple selections through it.
 */
package unnamed;

import com.esafirm.imagepicker.model.Image;

import java.util.List;

public interface ImagePickerView extends MvpView {

    void showError(Throwable throwable);

    void showImages(List<Image> images);

    void showProgress();

    void showEmpty();

    void setLoading(boolean visible);

    void onImagesSelected(List<Image> selectedImages, List<ImageFolder> folders);

    void onImageSelected(Image selectedImage);
}
