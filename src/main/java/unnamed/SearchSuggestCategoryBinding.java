package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a category row of the search suggestions (baseui_search_suggest_category): the
 * category title inside the clickable row.
 */
public abstract class SearchSuggestCategoryBinding extends ViewDataBinding {
  public final TextView titleText;
  public final LinearLayout layout;

  public SearchSuggestCategoryBinding(Object bindingComponent, View root, int localFieldCount,
        TextView titleText, LinearLayout layout) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.layout = layout;
  }
}
