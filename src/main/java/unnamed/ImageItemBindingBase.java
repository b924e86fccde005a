package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsImageView;

/**
 * Base binding of the one-image row: a SddsImageView whose picture follows the url variable.
 */
public abstract class ImageItemBindingBase extends ViewDataBinding {
    public final SddsImageView imageView;
    public String url;

    public ImageItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            SddsImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public String getUrl() {
        return url;
    }

    public abstract void setUrl(String url);
}
