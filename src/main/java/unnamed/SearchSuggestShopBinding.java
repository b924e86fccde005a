package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsShopIdentity;

/**
 * Binding of a shop row of the search suggestions (baseui_search_suggest_shop): the shop's
 * identity (logo, name, badges) inside the clickable row.
 */
public abstract class SearchSuggestShopBinding extends ViewDataBinding {
  public final SddsShopIdentity shopIdentity;
  public final RelativeLayout shopLayout;

  public SearchSuggestShopBinding(Object bindingComponent, View root, int localFieldCount,
        SddsShopIdentity shopIdentity, RelativeLayout shopLayout) {
    super(bindingComponent, root, localFieldCount);
    this.shopIdentity = shopIdentity;
    this.shopLayout = shopLayout;
  }
}
