/*
 * Abstract data-binding holder for a layout with a FrameLayout container and an SddsImageView,
 * both fixed at construction; subclasses supply setUrl.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsImageView;

public abstract class AbstractImageBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final SddsImageView imageView;

    public String url;

    public AbstractImageBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, SddsImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.container = container;
        this.imageView = imageView;
    }

    /**
     * Left to subclasses; nothing in this class writes the public url field.
     */
    public abstract void setUrl(String url);

}
