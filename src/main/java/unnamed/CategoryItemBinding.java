/*
 * Binds a category row: the category's title goes into the title text view, and the selected flag
 * picks the title color and the background of a marker view. Setters store the variable, set a
 * dirty bit, notify the property id and request a rebind; executeBindings later snapshots and
 * clears the bits under the lock and updates only the views whose bits are set. Bit 1 is the
 * category, bit 2 the selected flag and bit 4 a full invalidation, so mask 5 means title work and
 * mask 6 means color work. Row clicks are wired separately through setOnItemClick.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.garlano.model.Category;
import com.garlano.ui.customview.SendoTextView;

public class CategoryItemBinding extends BaseCategoryBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout layout;
    /**
     * Bit set of pending changes: 1 category, 2 selected, 4 everything; guarded by
     * synchronized(this) because setters and executeBindings may run on different threads.
     */
    public long mDirtyFlags;
    public final View view;
    public final ImageView categoryImage;

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, so the next bind refreshes both title (4 & 5)
            // and colors (4 & 6).
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // 116 selects the category and 73 the selected flag; any other id returns false so the
        // caller can try another binding.
        if (116 == variableId) {
            setCategory((Category) variable);
        } else if (73 != variableId) {
            return false;
        } else {
            setSelected((Boolean) variable);
        }
        return true;
    }

    @Override
    public void setSelected(Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    public void setCategory(Category category) {
        this.mCategory = category;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String title;
        int textColor;
        int backgroundColor;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Category category = this.mCategory;
        Boolean bool = this.mSelected;
        String text = null;
        // With bit 1 or 4 set but no category, the title becomes null and the text view is cleared
        // below.
        if ((dirtyFlags & 5) == 0 || category == null) {
            title = null;
        } else {
            title = category.getTitle();
        }
        // Worked case: selected changed and true, so flags 2 give 2|16 = 18, then 18|64 = 82; 82 &
        // 6 = 2 applies the colors and 82 & 5 = 0 leaves the title alone, since bits 8 to 64 stay
        // in this local copy.
        long changed = dirtyFlags & 6;
        if (changed != 0) {
            // A null flag unboxes to false, giving gray text and a transparent background.
            boolean selected = ViewDataBinding.safeUnbox(bool);
            if (changed != 0) {
                dirtyFlags |= selected ? 16L : 8;
                if (selected) {
                    changed = dirtyFlags;
                    dirtyFlags = 64;
                } else {
                    changed = dirtyFlags;
                    dirtyFlags = 32;
                }
                dirtyFlags |= changed;
            }
            textColor = selected ? ViewDataBinding.getColorFromResource(this.title, com.garlano.R.color.red) : ViewDataBinding.getColorFromResource(this.title, com.garlano.R.color.text_gray);
            backgroundColor = ViewDataBinding.getColorFromResource(this.view, selected ? com.garlano.R.color.red : android.R.color.transparent);
        } else {
            textColor = 0;
            backgroundColor = 0;
        }
        // Color and text updates are split by mask, so a change to the selected flag alone never
        // rewrites the title text.
        if ((6 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.view, ColorDrawables.createColorDrawable(backgroundColor));
            this.title.setTextColor(textColor);
        }
        if ((dirtyFlags & 5) != 0) {
            text = title;
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.title, text);
        }
    }

    /**
     * bindings holds the three views mapBindings found: index 0 the root row, index 1 the title
     * passed to the base class, index 2 the marker view; their tags are cleared after capture.
     */
    public CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SendoTextView) bindings[1]);
        // The -1 is replaced at once by invalidateAll's 4, which still schedules a first full
        // bind.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.layout = linearLayout;
        linearLayout.setTag(null);
        View view3 = (View) bindings[2];
        this.view = view3;
        view3.setTag(null);
        this.title.setTag(null);
        // Looked up by id on the root rather than taken from the bindings array.
        this.categoryImage = root.findViewById(com.garlano.R.id.categoryImage);
        setRootTag(root);
        invalidateAll();
    }

    // A tap on the row goes to the listener; null removes it.
    public void setOnItemClick(ViewClickListener listener) {
        this.layout.setOnClickListener(listener == null ? null : v -> listener.onClick(v));
    }
}
