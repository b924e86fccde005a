/*
 * Abstract data binding that keeps a container FrameLayout, a product image, a text view and a
 * title string; subclasses supply setTitle.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsProductImageSquare60Fill;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public abstract class MoreItemBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final SddsProductImageSquare60Fill image;
    public final SddsSendoTextView textView;
    /**
     * Nothing in this class assigns it, so any value has to come from a subclass or a caller.
     */
    public String text;

    public MoreItemBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container,
            SddsProductImageSquare60Fill image, SddsSendoTextView textView) {
        // localFieldCount goes to ViewDataBinding, which uses it to size its tracking of
        // observable local fields.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.image = image;
        this.textView = textView;
    }

    public abstract void setTitle(String title);
}
