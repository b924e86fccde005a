/*
 * Concrete data binding for a layout whose LinearLayout root holds an SddsRadioGroup. The
 * constructors collect both views into a two-slot array, store them and call B. B sets the dirty
 * flag so that z reports pending work until n clears it. With no variables or observed fields, R
 * and F do nothing but return fixed results.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsRadioGroup;

public class RadioGroupBinding  extends RadioGroupBindingBase {

    public static final ViewDataBinding.i sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();
        // The radio group takes slot 1 and the root container takes slot 0, which is why E is
        // asked for 2 bindings.
        sViewsWithIds.put(com.garlano.R.id.sddsRadioGroup, 1);
    }

    // views
    public final LinearLayout container;

    public RadioGroupBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, E(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RadioGroupBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SddsRadioGroup) bindings[1]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        Q(root);
        B();
    }

    @Override
    public boolean R(int localFieldId, Object variable) {
        return true;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;



    @Override
    public void B() {
        synchronized(this) {
            // Any non-zero value makes z return true; only n sets it back to zero.
            dirtyFlags = 0x1L;
        }
        J();
    }

    @Override
    public boolean z() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean F(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void n() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
