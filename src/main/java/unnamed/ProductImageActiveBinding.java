/*
 * Data binding for a product image item that pushes two variables, active and imageUrl, into one
 * SddsProductImageSquare60Fill view. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings then takes and clears the flags under the lock and calls only the static
 * setters whose bits are set. Bit 1 is active, bit 2 is imageUrl, and bit 4 marks an
 * invalidate-all pass that applies both.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsProductImageSquare60Fill;

public class ProductImageActiveBinding extends ViewDataBindingBase2 {
    public static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final RelativeLayout rootView;
    public final SddsProductImageSquare60Fill productImage;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only ivVideo and bgActive get id entries; slots 0 and 1, the root and the product image,
        // are taken up directly by the constructor.
        sparseIntArray.put(com.garlano.R.id.ivVideo, 2);
        sViewsWithIds.put(com.garlano.R.id.bgActive, 3);
    }

    public ProductImageActiveBinding(BindingComponent bindingComponent, View view) {
        // Four slots: root, product image, ivVideo and bgActive.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, NO_INCLUDES, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long j2;
        Boolean bool;
        String str;
        synchronized (this) {
            // Flags are copied and reset under the lock, so a setter called during this pass sets
            // a fresh bit for the next rebind instead of being cleared.
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean bool2 = this.active;
        String str2 = this.imageUrl;
        // Mask 6 means the image bit 2 or the invalidate-all bit 4.
        long j3 = j2 & 6;
        // Mask 5 means the active bit 1 or bit 4; e.g. after only setImageUrl the flags are 2, 2 &
        // 5 = 0, so only the image URL is reapplied.
        if ((j2 & 5) != 0) {
            bool = bool2;
            SddsProductImageSquare60Fill.setActive(this.productImage, bool);
        } else {
            bool = bool2;
        }
        if (j3 != 0) {
            str = str2;
            SddsProductImageSquare60Fill.setImageUrl(this.productImage, str);
        } else {
            str = str2;
        }
    }

    @Override
    public void setActive(Boolean bool) {
        this.active = bool;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 1 is the same id setVariable maps to active.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(String str) {
        this.imageUrl = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // 53 is the same id setVariable maps to imageUrl.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public ProductImageActiveBinding(BindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 3 (bgActive) and slot 2 (ivVideo) are passed to the base in that order.
        super(bindingComponent, view, 0, (View) objArr[3], (ImageView) objArr[2]);
        // -1 marks every bit dirty until invalidateAll narrows it to 4, which still applies both
        // variables on the first pass.
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootView = relativeLayout;
        relativeLayout.setTag(null);
        SddsProductImageSquare60Fill sddsProductImageSquare60Fill = (SddsProductImageSquare60Fill) objArr[1];
        this.productImage = sddsProductImageSquare60Fill;
        sddsProductImageSquare60Fill.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i2, Object obj, int i3) {
        return false;
    }

    @Override
    public boolean setVariable(int i2, Object obj) {
        boolean z;
        // Unknown ids return false without touching state; a value of the wrong type fails at the
        // cast with ClassCastException.
        if (1 == i2) {
            setActive((Boolean) obj);
        } else if (53 == i2) {
            setImageUrl((String) obj);
        } else {
            z = false;
            return z;
        }
        z = true;
        return z;
    }
}
