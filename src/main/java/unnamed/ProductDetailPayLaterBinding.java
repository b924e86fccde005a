/*
 * Holds the pay-later block's header, subtitle text and partner list, plus a subtitle string that
 * is the only value it binds. setSubtitle stores the text, raises the dirty flag and asks for a
 * rebind. executeBindings clears the flag and copies the string into tvSubtitle. setVariable
 * refuses every id, so the subtitle can only come through setSubtitle.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.R;

/**
 * Binds product_detail_pay_later, the product page's pay-later block (ProductDetailPayLaterView):
 * its header with the subtitle (BR.subtitle) and the list of the product's pay-later partners.
 */
public class ProductDetailPayLaterBinding extends ViewDataBinding {

    public final LinearLayout header;
    public final TextView tvSubtitle;
    public final RecyclerView rvList;

    private String subtitle;
    private boolean dirty = true;

    public ProductDetailPayLaterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        header = root.findViewById(R.id.header);
        tvSubtitle = root.findViewById(R.id.tvSubtitle);
        rvList = root.findViewById(R.id.rvList);
        root.setTag(null);
        setRootTag(root);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        dirty = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // A null subtitle goes straight to setText, which leaves the view empty.
        tvSubtitle.setText(subtitle);
    }

    @Override
    public void invalidateAll() {
        // A full invalidation only re-applies the subtitle; the header and list are not touched by
        // any binding pass.
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }
}
