package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsListTitleAndDes07;

/**
 * Binds a NotifyItemViewModel2 into a list row. setItem registers the model under local field 0,
 * sets dirty bit 0x1 and requests a rebind; executeBindings then reads the model's body, formatted
 * id and deep link and passes them to the SddsListTitleAndDes07 setters. dirtyFlags, read and
 * written only under synchronized(this), holds 0x1 for an item change and 0x2 for a full
 * invalidation.
 */
public class ListItemBinding extends NotifyItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final FrameLayout background;

    public final SddsListTitleAndDes07 titleAndDesc;

    /**
     * The value -1 sets every bit, so the row counts as pending until the constructor's
     * invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 2 of the array from mapBindings is the llBackground view, which the second
        // constructor passes up as a LinearLayout; slots 0 and 1 become background and
        // titleAndDesc.
        sViewsWithIds.put(com.garlano.R.id.llBackground, 2);
    }

    public ListItemBinding(BindingComponent paramDataBindingComponent, View paramView) {
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 3, sIncludes, sViewsWithIds));
    }

    public ListItemBinding(BindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        super(paramDataBindingComponent, paramView, 1, (LinearLayout)paramArrayOfObject[2]);
        this.background = (FrameLayout)paramArrayOfObject[0];
        this.background.setTag(null);
        this.titleAndDesc = (SddsListTitleAndDes07)paramArrayOfObject[1];
        this.titleAndDesc.setTag(null);
        setRootTag(paramView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public final boolean onChangeItem(NotifyItemViewModel2 paramNotifyItemViewModel2, int paramInt) {
        // Only property id 0 marks the item dirty; any other id returns false and leaves the flags
        // alone.
        if (paramInt != 0)
            return false;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public void setItem(NotifyItemViewModel2 paramNotifyItemViewModel2) {
        updateRegistration(0, paramNotifyItemViewModel2);
        this.mItem = paramNotifyItemViewModel2;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            // Clearing inside the lock means a change that lands while the views are being set
            // adds a fresh bit and makes hasPendingBindings true again.
            this.dirtyFlags = 0L;
        }
        NotifyItemViewModel2 notifyItemViewModel2 = this.mItem;
        String str2 = null;
        String str1;
        String str;
        // Example: after invalidateAll l is 2, and 2 & 0x3 is 2, so the values are read; with a
        // null item all three strings stay null and the setters below receive null.
        if ((l & 0x3L) != 0L && notifyItemViewModel2 != null) {
            str = notifyItemViewModel2.getBody();
            str1 = notifyItemViewModel2.getFormattedId();
            str2 = notifyItemViewModel2.getDeepLink();
        } else {
            str1 = null;
            str = null;
        }
        if ((l & 0x3L) != 0L) {
            SddsListTitleAndDes07.setDescription(this.titleAndDesc, str2);
            SddsListTitleAndDes07.setTime(this.titleAndDesc, str1);
            SddsListTitleAndDes07.setTitle(this.titleAndDesc, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        if (paramInt1 != 0)
            return false;
        return onChangeItem((NotifyItemViewModel2)paramObject, paramInt2);
    }

    @Override
    public boolean setVariable(int paramInt, Object paramObject) {
        boolean bool = true;
        if (100 == paramInt) {
            setItem((NotifyItemViewModel2)paramObject);
        } else {
            bool = false;
        }
        return bool;
    }
}
