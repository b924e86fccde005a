/*
 * Looks up the views of a category tab's product page once with findViewById and keeps them in
 * public final fields. The header's sort/filter bar and its chip row are grouped into two nested
 * holder classes, both built from the same root. The layout declares no variables and binds no
 * expressions. Every data-binding hook is therefore an empty stub or returns false, and the fields
 * are the only way to reach the views.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.garlano.R;
import com.garlano.sdds_component.sddsComponent.SddsEmptyStates;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.ui.customview.EmptyView;

/**
 * Binding of tab_product_list_layout_fragment_v2, a category tab's product page: the list, its
 * pull-to-refresh, the header that slides with it (sort / layout / filter bar and the quick filter
 * chips), the empty state and the loading view.
 */
public class TabProductListLayoutFragmentV2Binding extends ViewDataBinding {

    /** The header's bar: the sort label, the grid/list toggle and the filter button. */
    public static class SortFilterBar {
        /**
         * Each field is looked up from the whole layout root, not from the bar, so these ids must
         * be unique across the layout. An id that is not found leaves its field null.
         */
        public final View barLayout;
        public final View sortLayout;
        public final TextView tvSort;
        public final ImageView ivLayoutToggle;
        public final View filterLayout;
        public final SddsSendoTextView tvFilter;
        public final ImageView ivFilter;

        /**
         * Package-private, so only the enclosing binding builds it, passing the layout root.
         */
        SortFilterBar(View root) {
            barLayout = root.findViewById(R.id.barLayout);
            sortLayout = root.findViewById(R.id.sortLayout);
            tvSort = root.findViewById(R.id.tvSort);
            ivLayoutToggle = root.findViewById(R.id.ivLayoutToggle);
            filterLayout = root.findViewById(R.id.filterLayout);
            tvFilter = root.findViewById(R.id.tvFilter);
            ivFilter = root.findViewById(R.id.ivFilter);
        }
    }

    /** The header's row of quick filter chips. */
    public static class QuickFilter {
        public final View rootLayout;
        public final ViewGroup filterContainer;

        QuickFilter(View root) {
            // rootLayout is the view with the id quickFilterLayout; filterContainer is the
            // ViewGroup for the chip row.
            rootLayout = root.findViewById(R.id.quickFilterLayout);
            filterContainer = root.findViewById(R.id.filterContainer);
        }
    }

    public final View contentLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    public final View headerLayout;
    public final SortFilterBar sortFilterBar;
    public final QuickFilter quickFilter;
    public final SddsEmptyStates emptyStates;
    public final EmptyView emptyView;

    public TabProductListLayoutFragmentV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root view itself is the content layout, so it needs no lookup.
        contentLayout = root;
        swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
        headerLayout = root.findViewById(R.id.headerLayout);
        sortFilterBar = new SortFilterBar(root);
        quickFilter = new QuickFilter(root);
        emptyStates = root.findViewById(R.id.emptyStates);
        emptyView = root.findViewById(R.id.emptyView);
        // Clears the root's tag, then setRootTag stores this binding on the root so the binding
        // can later be retrieved from that view.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * There is nothing to invalidate because no expression is bound. For the same reason
     * hasPendingBindings always returns false and executeBindings does nothing.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
