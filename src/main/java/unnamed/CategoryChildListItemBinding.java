/*
 * Binds a child category row. mapBindings fills five slots: 0 is the root and 1 the name view,
 * both found by tag, and 2 to 4 are the id-mapped views. Setting the category or listener ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings snapshots and clears the flags,
 * writes the name for bit 0x1 and sets the root's click listener for bit 0x2.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.model.Category;

/**
 * Binding of category_child_list_item: a child-category row of the shop listing. Variable 21 is
 * the category (its name is shown), 22 the listener the row's taps go to.
 */
public class CategoryChildListItemBinding extends ViewDataBinding {

    /**
     * Only slots 2 to 4 come from ids. Slot 1, the name view, has no entry and is found by its
     * binding tag, which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llCateSelect, 2);
        sViewsWithIds.put(R.id.flChildCate, 3);
        sViewsWithIds.put(R.id.ivCateIcon, 4);
    }

    public final TextView tvCateName;
    public final View llCateSelect;
    public final FrameLayout flChildCate;
    public final ImageView ivCateIcon;
    protected Category mCategory;
    protected ViewClickListener mListener;
    /**
     * Bits are 0x1 category and 0x2 listener. The start value -1 sets all bits, so the row counts
     * as pending before its first bind.
     */
    private long mDirtyFlags = -1L;

    public CategoryChildListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CategoryChildListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvCateName = (TextView) bindings[1];
        this.llCateSelect = (View) bindings[2];
        this.flChildCate = (FrameLayout) bindings[3];
        this.ivCateIcon = (ImageView) bindings[4];
        ((View) bindings[0]).setTag(null);
        this.tvCateName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setCategory(Category category) {
        this.mCategory = category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setListener(ViewClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets both bits, so the next pass rewrites both the name and the click listener.
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 21) {
            setCategory((Category) variable);
            return true;
        }
        if (variableId == 22) {
            setListener((ViewClickListener) variable);
            return true;
        }
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // A null category sets null text, so a recycled row does not keep the previous
            // category's name.
            tvCateName.setText(mCategory != null ? mCategory.getName() : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            final ViewClickListener listener = mListener;
            // A null listener removes the root's click handler. Otherwise the wrapper captures the
            // listener current at this pass, so a later setListener takes effect only after the
            // next rebind. Taps reach only the root, not llCateSelect.
            getRoot().setOnClickListener(listener == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v);
                }
            });
        }
    }
}
