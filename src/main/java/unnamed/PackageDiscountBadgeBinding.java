/*
 * Binds a PackageDiscount to a single small badge view and pushes its text, background color, text
 * color and optional type icon. setDiscount stores the value, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings takes and clears the flags under the
 * object's lock. When either bit is set, it reads the discount and applies all four badge
 * properties together. A non-zero icon id is turned into a drawable through the root view's
 * context.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.garlano.cart.data.model.PackageDiscount;
import com.garlano.sdds_component.sddsComponent.SddsBadgeLabelSm;

public class PackageDiscountBadgeBinding extends PackageDiscountBindingBase  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    // bit 0: discount changed, bit 1: invalidate all
    public  long dirtyFlags = -1l;
    public PackageDiscountBadgeBinding(BindingComponent bindingComponent, View root) {
        // Maps a single view slot with no includes and no id table, so bindings[0] holds the
        // badge.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    public PackageDiscountBadgeBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 
            0
            , (SddsBadgeLabelSm) bindings[0]
            );
        this.badge.setTag(null);
        this.setRootTag(root);
        // The field starts at -1, with all bits set, and this call replaces it with 0x2, so the
        // first executeBindings pushes values even before any discount is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in, so pending bits are replaced by 0x2,
                // which still falls inside the 0x3 mask that executeBindings checks.
                dirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction only 0x1 and 0x2 are ever stored here, because the icon branch
            // bits exist only in the local copy inside executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the value was not taken; a value of the
        // wrong type throws ClassCastException here.
        if (CartBR.discount == variableId) {
            setDiscount((PackageDiscount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscount(PackageDiscount Discount) {
        this.mDiscount = Discount;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(CartBR.discount);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setDiscount that arrives during
        // binding sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean discountTypeIcon = false;
        java.lang.String discountBgColor = null;
        android.graphics.drawable.Drawable discountTypeIconGetDrawable = null;
        java.lang.String discountText = null;
        com.garlano.cart.data.model.PackageDiscount discount = mDiscount;
        int discountTypeIcon0 = 0;
        java.lang.String discountTextColor = null;


        if ((dirtyFlags & 0x3l) != 0) {



                // A null discount leaves the text and colors null and the icon id 0, so the badge
                // is cleared rather than skipped.
                if (discount != null) {
                    discountText = discount.getText();
                    discountBgColor = discount.getBgColor();
                    discountTypeIcon0 = discount.getTypeIcon();
                    discountTextColor = discount.getTextColor();
                }


                discountTypeIcon = (discountTypeIcon0) != (0);


                // Records which icon branch applies in local bit 0x8, for a non-zero icon id, or
                // 0x4, for id 0.
                if((dirtyFlags & 0x3l) != 0) {
                    if(discountTypeIcon) {
                            dirtyFlags |= 0x8l;
                    }
                    else {
                            dirtyFlags |= 0x4l;
                    }
                }
        }

        // The drawable is loaded only on the 0x8 branch, so an icon id of 0 never reaches
        // getDrawable; for example, typeIcon 0 sets 0x4 and setDrawable receives null.
        Drawable typeIconDrawable = (dirtyFlags & 0x8l) != 0 ? ContextCompat.getDrawable(getRoot().getContext(), discountTypeIcon0) : null;
        if ((dirtyFlags & 0x3l) != 0 && discountTypeIcon) {
            discountTypeIconGetDrawable = typeIconDrawable;
        }
        if ((dirtyFlags & 0x3l) != 0) {
            SddsBadgeLabelSm.setBackgroundBadge(this.badge, discountBgColor);
            SddsBadgeLabelSm.setTextColor(this.badge, discountTextColor);
            TextBindingAdapters.setDrawable(this.badge, discountTypeIconGetDrawable);
            TextViewBindingAdapter.setText(this.badge, discountText);
        }
    }
}
