/*
 * Data-binding class for one product option row that shows either a color image or a text label,
 * depending on whether the bound OrderProductOptions reports isColor. It uses the same scheme as
 * other bindings: setters and invalidateAll OR bits into mDirtyFlags and request a rebind, and
 * executeBindings consumes those bits under the lock before setting visibility and text.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderProductColorOptionBinding extends ColorOptionBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The divider is the only view without bound values, at slot 3. Slots 0 to 2 hold the root,
     * colorImage and optionText.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
    }


    public final LinearLayout mRoot;

    /**
     * Bit 0x1 marks new options and bit 0x2 a full invalidation. The initial -1 is replaced with
     * 0x2 by the constructor's invalidateAll call.
     */
    public long mDirtyFlags = -1L;

    public OrderProductColorOptionBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots cover indices 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    public OrderProductColorOptionBinding(DataBindingComponent bindingComponent, View root

            , Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (com.garlano.sdds_component.sddsComponent.SddsSendoTextView) bindings[2]
        );
        this.colorImage.setTag(null);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.optionText.setTag(null);
        setRootTag(root);
        // Ensures the first binding pass sets visibility and text even before any options are
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.orderProductOptions is accepted; other ids return false, and a value of the
        // wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.orderProductOptions == variableId) {
            setOrderProductOptions((com.garlano.user.model.OrderProductOptions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderProductOptions(com.garlano.user.model.OrderProductOptions OrderProductOptions) {
        this.orderProductOptions = OrderProductOptions;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderProductOptions);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so changes made during the
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlano.user.model.OrderProductOptions orderProductOptions = this.orderProductOptions;
        boolean isColor = false;
        int textVisibility = 0;
        java.lang.String orderProductOptionsGetValue = null;
        int colorVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // With null options, isColor stays false and the text stays null, so the row shows an
            // empty text label and hides the color image.
            if (orderProductOptions != null) {
                isColor = orderProductOptions.isColor();
                orderProductOptionsGetValue = orderProductOptions.getPrintValue();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isColor ? 0x8L : 0x4L;
                dirtyFlags |= isColor ? 0x20L : 0x10L;
            }

            // The two visibilities are always opposite. For isColor true, colorImage is VISIBLE
            // and optionText is GONE; for false, the reverse.
            textVisibility = isColor ? android.view.View.GONE : android.view.View.VISIBLE;
            colorVisibility = isColor ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.colorImage.setVisibility(colorVisibility);
            // The label shows getPrintValue, and it is set even when the label is about to be
            // hidden.
            TextViewBindingAdapter.setText(this.optionText, orderProductOptionsGetValue);
            this.optionText.setVisibility(textVisibility);
        }
    }

}
