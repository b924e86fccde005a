package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garlano.R;
import com.garlano.model.Product;
import com.garlano.module.home.v2.model.HomeRecommendItemV2;
import com.garlano.sdds_component.sddsComponent.SddsImageView;

/**
 * Binding of item_livestream_new_home, the feed's live-stream row: the stream's thumbnail goes to imgBanner
 * (the adapter gives live rows no display image).
 */
public class ItemLivestreamNewHomeBinding extends HomeFeedRowBinding {

    public final SddsImageView imgBanner;

    public ItemLivestreamNewHomeBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imgBanner = root.findViewById(R.id.imgBanner);
    }

    @Override
    protected void bindItem(@Nullable Product item) {
        HomeRecommendItemV2 row = item instanceof HomeRecommendItemV2 ? (HomeRecommendItemV2) item : null;
        SddsImageView.setImageUrl(imgBanner, row != null ? row.getThumbnailUrl() : null);
    }
}
