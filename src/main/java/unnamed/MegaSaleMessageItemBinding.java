package unnamed;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garlano.R;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Binding of mega_sale_message_item (the name the cart module's mapper gives it), the mega-sale message above a
 * product of the cart: its text shows the hot sale's html. The row holder assigns viewModel directly and then executes
 * the pending bindings, so every execution binds the message anew.
 */
public class MegaSaleMessageItemBinding extends AbstractItemBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView, 1);
    }

    public MegaSaleMessageItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MegaSaleMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SddsSendoTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return viewModel != null;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CartItem2.MegaSale) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CartItem2.MegaSale viewModel) {
        this.viewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        CartItem2.MegaSale item = viewModel;
        if (item == null) {
            return;
        }
        String html = item.getDetail().getHtml();
        textView.setText(html != null ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) : null);
    }
}
