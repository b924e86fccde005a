/*
 * Binds the combo block's note to its text view. setNoteCombo stores the text, marks the binding
 * dirty and requests a rebind. The next executeBindings writes it into tvNoteCombo and clears the
 * flag. The root serves as the block's LinearLayout, and the product list and buy button are only
 * looked up by id.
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
 * Binds product_detail_combo_discount, the product page's combo block (ProductDetailComboDiscount):
 * the combo's note (BR.noteCombo), its products and the button that opens the combo page.
 */
public class ProductDetailComboDiscountBinding extends ViewDataBinding {

    public final LinearLayout layoutComboDiscount;
    public final TextView tvNoteCombo;
    public final RecyclerView rvComboDiscount;
    public final View btnBuyCombo;

    private String noteCombo;
    /**
     * Starts true, so a first binding pass writes the note even if setNoteCombo was never called.
     */
    private boolean dirty = true;

    public ProductDetailComboDiscountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The cast requires the layout's root to be a LinearLayout.
        layoutComboDiscount = (LinearLayout) root;
        tvNoteCombo = root.findViewById(R.id.tvNoteCombo);
        rvComboDiscount = root.findViewById(R.id.rvComboDiscount);
        btnBuyCombo = root.findViewById(R.id.btnBuyCombo);
        root.setTag(null);
        setRootTag(root);
    }

    public String getNoteCombo() {
        return noteCombo;
    }

    public void setNoteCombo(String noteCombo) {
        this.noteCombo = noteCombo;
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
        // A null note leaves the view with empty text.
        tvNoteCombo.setText(noteCombo);
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }
}
