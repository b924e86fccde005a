package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garlano.R;

/**
 * Binds product_filter2_layout_v2, the listing's bottom-sheet filter
 * (filter2/ProductFilterDialogFragment): the list of filters, the apply button's bar under the
 * guideline (the button's click goes to the viewClickListener variable) and the loading view; the
 * viewModel variable holds the sheet's ProductFilterViewModel.
 */
public class FilterViewBindingImpl extends FilterViewBinding {

    public FilterViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.btnApplyFilter), root.findViewById(R.id.guideline),
                root.findViewById(R.id.llButton), root.findViewById(R.id.progressSearchResult), root.findViewById(R.id.rvFilterList));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setViewModel(ProductFilterViewModel filterViewModel) {
        viewModel = filterViewModel;
    }

    @Override
    public void setViewClickListener(ViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
        button.setOnClickListener(viewClickListener == null ? null : viewClickListener::onClick);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
