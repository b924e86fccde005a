/*
 * Holds typed references to the views of the all-categories screen and binds nothing. mapBindings
 * fills seven slots from the ids in sViewsWithIds, with slot 0 the root. The constructor casts
 * each slot to its field's type, so a layout whose view at one of these ids has another class
 * fails here with a ClassCastException. inflate and bind both use DataBindingUtil's default
 * component. With no variables or observed fields, each of the bind-cycle methods does nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.R;
import com.garlano.sdds_component.sddsComponent.SddsEmptyStates;
import com.garlano.sdds_component.sddsComponent.SddsNavSearchDefault;

/**
 * Binding of category_fragment_v2 (the all-categories screen): the search header (search field,
 * clear icon, cancel button), the category grid and the empty state over it. No variables are
 * bound.
 */
public class CategoryFragmentV2Binding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.searchView, 2);
        sViewsWithIds.put(R.id.clearIcon, 3);
        sViewsWithIds.put(R.id.cancelButton, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.emptyStates, 6);
    }

    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final SddsNavSearchDefault searchView;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SddsEmptyStates emptyStates;

    public CategoryFragmentV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0, the root, gets no field. invalidateAll is not called here; with an empty
     * executeBindings, no first bind is needed.
     */
    private CategoryFragmentV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.headerLayout = (LinearLayout) bindings[1];
        this.searchView = (SddsNavSearchDefault) bindings[2];
        this.clearIcon = (ImageView) bindings[3];
        this.cancelButton = (TextView) bindings[4];
        this.recyclerView = (RecyclerView) bindings[5];
        this.emptyStates = (SddsEmptyStates) bindings[6];
        // Tags the root with this binding so a later lookup on the same view returns it instead of
        // a new one.
        setRootTag(root);
    }

    @NonNull
    public static CategoryFragmentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout is inflated and bound in one step; the default component is whatever was last
        // set on DataBindingUtil, and it may be null.
        return new CategoryFragmentV2Binding(DataBindingUtil.getDefaultComponent(), inflater.inflate(R.layout.category_fragment_v2, root, attachToRoot));
    }

    @NonNull
    public static CategoryFragmentV2Binding bind(@NonNull View view) {
        // The view passed in must be this layout's root, since mapBindings searches for the mapped
        // ids beneath it.
        return new CategoryFragmentV2Binding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no variable or field can ever be waiting to bind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
