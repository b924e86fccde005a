/*
 * Binds a Category and an expanded flag to a row holding an arrow icon and a title. Each setter
 * stores its value, sets a dirty bit (1 for category, 2 for expanded), notifies the property and
 * requests a rebind, while invalidateAll sets bit 4 to force a full refresh. executeBindings later
 * takes a snapshot of the bits, clears them and updates only the views those bits cover. The
 * category supplies the title text, and the expanded flag picks both the arrow drawable and the
 * title colour.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.model.Category;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.ui.customview.SendoTextView;

public class CategoryExpandBinding extends BaseCategoryBinding
{
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the rlExpandCollapse id to slot 3 of the bindings array, so mapBindings can place that
     * view even though it is not itself bound.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks the category dirty, bit 2 marks expanded dirty and bit 4 forces a full refresh,
     * all guarded by synchronizing on this binding.
     */
    public long mDirtyFlags;
    
    public CategoryExpandBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings walks the view tree into four slots: 0 is the root LinearLayout, 1 the
        // title, 2 the arrow and 3 the expand/collapse container.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, CategoryExpandBinding.sIncludes, CategoryExpandBinding.sViewsWithIds));
    }
    
    public CategoryExpandBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (SddsImageView)array[2], (LinearLayout)array[0], (RelativeLayout)array[3], (SendoTextView)array[1]);
        // Marks every bit dirty until invalidateAll below narrows the flags to 4.
        this.mDirtyFlags = -1L;
        this.ivArrow.setTag(null);
        this.llRoot.setTag(null);
        this.tvTitle.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside both masks 0x5 and 0x6, so the next pass refreshes the title
            // text, the arrow and the colour together.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Ids 14 and 62 select the category and the expanded flag; any other id returns false so
        // the caller knows this binding did not take it.
        if (14 == n) {
            this.setCategory((Category)o);
        }
        else {
            if (62 != n) {
                return false;
            }
            this.setExpanded((Boolean)o);
        }
        return true;
    }
    
    @Override
    public void setExpanded(final Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }
    
    public void setCategory(final Category category) {
        this.category = category;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen under one lock, so a setter call during binding
            // marks its bit again for a later pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Category category = this.category;
        int textColor = 0;
        final Boolean expanded = this.expanded;
        Drawable drawable = null;
        // Runs for the category bit or the full-refresh bit; a null category gives a null title.
        final String titleValue = (mDirtyFlags & 0x5L) != 0L && category != null ? category.getTitleValue() : null;
        final long n = mDirtyFlags & 0x6L;
        if (n != 0L) {
            // safeUnbox turns a null flag into false, so an unset flag shows the collapsed arrow
            // and a black title.
            final boolean isExpanded = ViewDataBinding.safeUnbox(expanded);
            if (n != 0L) {
                long n4;
                long n5;
                if (isExpanded) {
                    n4 = mDirtyFlags | 0x10L;
                    n5 = 64L;
                }
                else {
                    n4 = mDirtyFlags | 0x8L;
                    n5 = 32L;
                }
                mDirtyFlags = n4 | n5;
            }
            // Example: expanded true gives arrow_expand with a red title; false gives
            // arrow_collapse with a black title.
            drawable = AppCompatResources.getDrawable(this.ivArrow.getContext(), isExpanded ? R.drawable.arrow_expand : R.drawable.arrow_collapse);
            if (isExpanded) {
                textColor = ViewDataBinding.getColorFromResource(this.tvTitle, R.color.red);
            }
            else {
                textColor = ViewDataBinding.getColorFromResource(this.tvTitle, R.color.black);
            }
        }
        // Setting only the category (bit 1) misses mask 0x6, so the arrow and the colour are left
        // as they were.
        if ((0x6L & mDirtyFlags) != 0L) {
            ImageBindings.setImageDrawable(this.ivArrow, drawable);
            this.tvTitle.setTextColor(textColor);
        }
        if ((mDirtyFlags & 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, titleValue);
        }
    }
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.rlExpandCollapse, 3);
    }
}
