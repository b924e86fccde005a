/*
 * Abstract data-binding base for a layout whose banner image view and LinearLayout container are
 * fixed once at construction. The RatingViewModel2 variable is assigned later through the
 * subclass's setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsBannerImage169;

public abstract class BannerImageBinding extends ViewDataBinding {
    public final SddsBannerImage169 bannerImage;
    public final LinearLayout container;
    public RatingViewModel2 viewModel;

    public BannerImageBinding(Object obj, View view, int localFieldCount, SddsBannerImage169 sddsBannerImage169, LinearLayout linearLayout) {
        super(obj, view, localFieldCount);
        this.bannerImage = sddsBannerImage169;
        this.container = linearLayout;
    }

    public RatingViewModel2 getViewModel() {
        return this.viewModel;
    }

    /**
     * The base class only stores and returns the field; implementations decide how a new model
     * reaches the views.
     */
    public abstract void setViewModel(RatingViewModel2 ratingViewModel);
}
