package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garlano.R;
import com.garlano.model.Product;
import com.garlano.module.home.v2.model.HomeRecommendItemV2;
import com.garlano.sdds_component.sddsComponent.SddsImageView;

/**
 * Binding of item_banner_new_home, the feed's banner row: the banner's image (the item's display image,
 * which the adapter takes from its banner image) goes to imgBanner.
 */
public class ItemBannerNewHomeBinding extends HomeFeedRowBinding {

    public final SddsImageView imgBanner;

    public ItemBannerNewHomeBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imgBanner = root.findViewById(R.id.imgBanner);
    }

    @Override
    protected void bindItem(@Nullable Product item) {
        HomeRecommendItemV2 row = item instanceof HomeRecommendItemV2 ? (HomeRecommendItemV2) item : null;
        SddsImageView.setImageUrl(imgBanner, row != null ? row.getDisplayImage() : null);
    }
}
