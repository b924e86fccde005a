/*
 * Data binding for a loan payment layout whose views are a ConstraintLayout root, five Guidelines
 * and four ShimmerFrameLayouts, and it binds no variables. The two-argument constructor collects
 * ten views through ViewDataBinding.E into an array. The three-argument constructor hands the
 * guidelines and shimmers to ShimmerGuidelineBinding and keeps the root itself. B sets a dirty
 * flag and calls J, n clears the flag, and z reports whether it is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public class LoanPaymentBinding extends ShimmerGuidelineBinding {
    public static final ViewDataBinding.i includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        ViewDataBinding.i sIncludes = null;
        includes = sIncludes;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Each id maps to its slot in the view array. Slot 0 is left for the root, so the highest
        // slot is 9 and the count passed to E is 10.
        sparseIntArray.put(com.garlano.R.id.gl_ver_1, 1);
        sparseIntArray.put(com.garlano.R.id.gl_ver_2, 2);
        sparseIntArray.put(com.garlano.R.id.gl_ver_3, 3);
        sparseIntArray.put(com.garlano.R.id.gl_ver_4, 4);
        sparseIntArray.put(com.garlano.R.id.gl_ver_5, 5);
        sparseIntArray.put(com.garlano.R.id.shimmerFrameLayout_period, 6);
        sparseIntArray.put(com.garlano.R.id.shimmerFrameLayout_payment, 7);
        sparseIntArray.put(com.garlano.R.id.shimmerFrameLayout_interest, 8);
        sparseIntArray.put(com.garlano.R.id.shimmerFrameLayout_total, 9);
    }

    public LoanPaymentBinding(hc1 dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.E(dataBindingComponent, view, 10, includes, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void B() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        J();
    }

    @Override
    public boolean F(int i, Object obj, int i2) {
        // F returns false for every call, and R accepts every id without storing anything.
        return false;
    }

    @Override
    public boolean R(int i, Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void n() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean z() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public LoanPaymentBinding(hc1 dataBindingComponent, View view, Object[] objArr) {
        // The shimmer views are passed in slot order 8, 7, 6, 9, which is interest, payment,
        // period and total in the id table, not in ascending order. Changing the order of the
        // casts would hand a different shimmer to each superclass parameter.
        super(dataBindingComponent, view, 0, (Guideline) objArr[1], (Guideline) objArr[2], (Guideline) objArr[3], (Guideline) objArr[4], (Guideline) objArr[5], (ShimmerFrameLayout) objArr[8], (ShimmerFrameLayout) objArr[7], (ShimmerFrameLayout) objArr[6], (ShimmerFrameLayout) objArr[9]);
        // -1 sets every bit until B, called at the end, replaces the flags with 1.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        Q(view);
        B();
    }
}
