package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a keyword row of the search suggestions (baseui_search_suggest_base): the keyword
 * text, which the adapter highlights and makes clickable.
 */
public abstract class SearchSuggestBaseBinding extends ViewDataBinding {
  public final TextView keywordText;

  public SearchSuggestBaseBinding(Object bindingComponent, View root, int localFieldCount,
        TextView keywordText) {
    super(bindingComponent, root, localFieldCount);
    this.keywordText = keywordText;
  }
}
