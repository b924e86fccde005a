/*
 * Data binding for an onboarding item layout that shows the title of an OnBoardingItemInfo in a
 * text view. R or setItem stores the item, sets dirty bit 1, and calls e(54) and J. n later reads
 * and clears the flags, and when bit 1 or bit 2 was set it copies the item's title, or null, into
 * titleText. Bit 2 comes from B, which the constructor calls, so the first pass of n writes the
 * title even before any item is set.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.group_buy.model.OnBoardingItemInfo;
import com.garlano.ui.customview.SendoImageView;
import com.garlano.ui.customview.SendoTextView;

public class OnBoardingItemBinding2 extends OnBoardingItemBinding {
    public static final ViewDataBinding.i includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final SendoTextView titleText;

    static {
        ViewDataBinding.i sIncludes = null;
        includes = sIncludes;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slots 2 and 3 are found by these ids. Slot 0 is the root, and slot 1, which the
        // constructor reads as titleText, has no entry here.
        sparseIntArray.put(com.garlano.R.id.ivItemBoarding, 2);
        sparseIntArray.put(com.garlano.R.id.tvDescription, 3);
    }

    public OnBoardingItemBinding2(hc1 dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.E(dataBindingComponent, view, 4, includes, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void B() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending bit 1 from setItem is replaced by 2. n still
            // rebinds the title because it tests both bits.
            this.dirtyFlags = 2;
        }
        J();
    }

    @Override
    public boolean F(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean R(int i, Object obj) {
        // Only variable id 54 is handled. Any other id returns false and leaves the item
        // unchanged.
        if (54 != i) {
            return false;
        }
        setItem((OnBoardingItemInfo) obj);
        return true;
    }

    @Override
    public void setItem(OnBoardingItemInfo onBoardingItemInfo) {
        this.item = onBoardingItemInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        e(54);
        super.J();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void n() {
        String str;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OnBoardingItemInfo onBoardingItemInfo = this.item;
        // Example: flags 1 after setItem, or 2 after B, give a nonzero j2, so the title is
        // written. Flags 0 skip both steps and leave titleText untouched.
        long j2 = j & 3;
        // A null item still counts as a change, and n writes null text into titleText.
        if (j2 == 0 || onBoardingItemInfo == null) {
            str = null;
        } else {
            str = onBoardingItemInfo.getTitle();
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean z() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public OnBoardingItemBinding2(hc1 dataBindingComponent, View view, Object[] objArr) {
        // The superclass takes the views registered under ivItemBoarding (slot 2) and
        // tvDescription (slot 3).
        super(dataBindingComponent, view, 0, (SendoImageView) objArr[2], (SendoTextView) objArr[3]);
        // -1 sets every bit until B, called at the end, replaces the flags with 2.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        SendoTextView sendoTextView = (SendoTextView) objArr[1];
        this.titleText = sendoTextView;
        sendoTextView.setTag(null);
        Q(view);
        B();
    }
}
