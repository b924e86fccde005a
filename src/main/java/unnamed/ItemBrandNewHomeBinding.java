package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garlano.R;
import com.garlano.model.Product;
import com.garlano.module.home.v2.model.HomeRecommendItemV2;
import com.garlano.sdds_component.sddsComponent.SddsImageView;

/**
 * Binding of item_brand_new_home, the feed's brand row: the brand's image (the item's display image, which
 * the adapter takes from its banner image) goes to imgProduct.
 */
public class ItemBrandNewHomeBinding extends HomeFeedRowBinding {

    public final SddsImageView imgProduct;

    public ItemBrandNewHomeBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imgProduct = root.findViewById(R.id.imgProduct);
    }

    @Override
    protected void bindItem(@Nullable Product item) {
        HomeRecommendItemV2 row = item instanceof HomeRecommendItemV2 ? (HomeRecommendItemV2) item : null;
        SddsImageView.setImageUrl(imgProduct, row != null ? row.getDisplayImage() : null);
    }
}
