package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.garlano.model.Rating;
import com.garlano.model.product.ImageRatingMetaData;

/** Base binding of product_detail_rating_info_fragment (one rating with its replies and the reply composer): the rating and its reply-page metadata. */
public abstract class RatingBindingBase extends ViewDataBinding {

    protected Rating rating;
    protected ImageRatingMetaData metaData;

    protected RatingBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setRating(Rating rating);

    public Rating getRating() {
        return rating;
    }

    public abstract void setMetaData(ImageRatingMetaData metaData);

    public ImageRatingMetaData getMetaData() {
        return metaData;
    }
}
