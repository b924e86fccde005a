package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the online grocery widget's default tile binding: a title and a thumbnail.
 */
public abstract class DefaultItemBinding extends ViewDataBinding {

    public final TextView titleView;
    public final ImageView thumbView;

    protected DefaultItemBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, ImageView thumbView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.thumbView = thumbView;
    }
}
