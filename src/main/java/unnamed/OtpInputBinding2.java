/*
 * Data-binding class for a one-time-code entry layout. It maps thirteen view ids to binding slots,
 * hands the found views to the superclass constructor, and tracks pending work in a dirty-flag
 * field. setVariable accepts only the view model. executeBindings only clears the flags, so no
 * view values are ever written.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsOtpAccountNumberInput;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.ui.customview.SendoTextView;

public class OtpInputBinding2 extends OtpAccountNumberBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 13; slot 0 is the root layout, which has no entry here.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    static {
        viewIndexById.put(ViewIds12.newStvPhoneNumber,1);
        viewIndexById.put(ViewIds12.newTvCodeSendToPhone,2);
        viewIndexById.put(ViewIds12.newRlOtpInput,3);
        viewIndexById.put(ViewIds12.newSddsOtpNumberInput1,4);
        viewIndexById.put(ViewIds12.newSddsOtpNumberInput2,5);
        viewIndexById.put(ViewIds12.newSddsOtpNumberInput3,6);
        viewIndexById.put(ViewIds12.newSddsOtpNumberInput4,7);
        viewIndexById.put(ViewIds12.newSddsOtpNumberInput5,8);
        viewIndexById.put(ViewIds12.newSddsOtpNumberInput6,9);
        viewIndexById.put(ViewIds12.newStvOtpWarning,10);
        viewIndexById.put(ViewIds12.newStvResendTime,11);
        viewIndexById.put(ViewIds12.newStvNoAccount,12);
        viewIndexById.put(ViewIds12.btnBackInputPhoneScreen,13);
    }
    /**
     * Starts at -1 so hasPendingBindings reports work before invalidateAll runs. Any nonzero value
     * means a rebind is pending.
     */
    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout2;
    public OtpInputBinding2(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root plus the thirteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIndexById));
    }
    public OtpInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in a different order from the slots; for example slot 13,
        // the back button, is passed first and slot 1 comes near the end.
        super(bindingComponent, root, 0, (SddsSendoTextView) bindings[13], (RelativeLayout) bindings[3], (SddsOtpAccountNumberInput) bindings[4], (SddsOtpAccountNumberInput) bindings[5], (SddsOtpAccountNumberInput) bindings[6], (SddsOtpAccountNumberInput) bindings[7], (SddsOtpAccountNumberInput) bindings[8], (SddsOtpAccountNumberInput) bindings[9], (SddsSendoTextView) bindings[12], (SendoTextView) bindings[10], (SendoTextView) bindings[1], (SendoTextView) bindings[11], (SendoTextView) bindings[2]);
        this.rootLayout2 = (RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set, and executeBindings clears it to 0.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves everything unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(LoginViewModel ViewModel) {
        // The view model is stored without setting a dirty flag or requesting a rebind.
        this.viewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int index, Object sendoObservable, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
