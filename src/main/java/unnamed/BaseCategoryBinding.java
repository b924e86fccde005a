package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlano.model.Category;
import com.garlano.ui.customview.SendoTextView;

/**
 * Base of the category row bindings: the title view, the bound category and whether the row is
 * the selected one.
 */
public abstract class BaseCategoryBinding extends ViewDataBinding {

    public final SendoTextView title;

    protected Category mCategory;
    protected Boolean mSelected;

    protected BaseCategoryBinding(Object bindingComponent, View root, int localFieldCount, SendoTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }

    /**
     * Subclasses store the flag and schedule a rebind; null counts as not selected.
     */
    public abstract void setSelected(Boolean selected);
}
