/*
 * Abstract base binding for a rating layout. It holds the container LinearLayout and the rating
 * metadata field, and leaves the metadata setter to subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.model.product.ImageRatingMetaData;

public abstract class ImageRatingBinding extends ViewDataBinding {

    public final LinearLayout ratingContainer;

    public ImageRatingMetaData mRatingMetaData;

    public ImageRatingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ratingContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingContainer = ratingContainer;
    }

    public abstract void setRatingMetaData(ImageRatingMetaData RatingMetaData);
}
