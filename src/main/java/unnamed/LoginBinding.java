/*
 * Data binding for the login screen layout: it maps the layout's views into the parent binding's
 * fields, then applies a fixed setup through one dirty-flag bit. The first constructor collects 16
 * view slots with mapBindings, and the second casts each slot to its view type. Then invalidateAll
 * sets bit 4 and requests a rebind. executeBindings then takes and clears the flags under the lock
 * and configures the phone field, message and next button once.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.garlano.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsBannerImage169;
import com.garlano.sdds_component.sddsComponent.SddsBtnTextIconWide;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsMessage1;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsTextfield;
import com.garlano.ui.customview.Loading;
import com.garlano.ui.customview.SendoTextView;

public class LoginBinding extends ActivityLoginV2Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array for indexes 3 to 15; slots 0 to 2 are not
     * listed, and the constructor reads them from bindings and clears their tags.
     */
    public static final SparseIntArray    sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctrLayoutLogin, 3);
        sViewsWithIds.put(R.id.ivBackgroundLogin, 4);
        sViewsWithIds.put(R.id.stvLoginWelcome, 5);
        sViewsWithIds.put(R.id.stvSelectLoginType, 6);
        sViewsWithIds.put(R.id.errorMsgArea, 7);
        sViewsWithIds.put(R.id.stvErrorLogin, 8);
        sViewsWithIds.put(R.id.sddsBtnWideNext, 9);
        sViewsWithIds.put(R.id.btnLoginByFacebook, 10);
        sViewsWithIds.put(R.id.btnLoginByGoogle, 11);
        sViewsWithIds.put(R.id.btnLoginByFpt, 12);
        sViewsWithIds.put(R.id.stvTermAndPolicy, 13);
        sViewsWithIds.put(R.id.stvTermClickable, 14);
        sViewsWithIds.put(R.id.progressBarLoginFPT, 15);
    }

    public final  FrameLayout          mRootLayout;
    private SddsBtnTextIconWide mBtnNext;
    private SddsMessage1 mMessage;
    /**
     * Starts at -1, all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 4.
     */
    public        long       mDirtyFlags = -1L;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the size of the bindings array, one slot for each index 0 to 15 read in the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the flags become exactly bit 4, the only bit
            // executeBindings tests.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Returns true only for the btnNext and message ids; any other id returns false, telling
        // the caller it was not handled.
        if (BR.btnNext == variableId) {
            this.setBtnNext((SddsBtnTextIconWide) object);
        } else {
            if (BR.message != variableId) {
                return false;
            }
            this.setMessage((SddsMessage1) object);
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and clearing in one locked step keeps an invalidateAll from another thread from
        // being lost between the two.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Enabling the field, its hint, the message style and the next button's label are applied
        // only after B() sets bit 4, normally once after construction.
        if ((dirtyFlags & 4L) != 0L) {
            this.phoneTextField.setInputEnabled(true);
            SddsTextfield.setHint(phoneTextField, phoneTextField.getResources().getString(R.string.phone_place_holder));
            SddsMessage1.setStyle(loginMessage, 2);
            SddsBtnTextIconWide.setText(sddsBtnWideNext, sddsBtnWideNext.getResources().getString(R.string.next));
            SddsBtnTextIconWide.setStyleDefault(sddsBtnWideNext, 1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True right after construction (-1, then 4) and false once executeBindings has
            // cleared the flags.
            if (this.mDirtyFlags != 0L)
                return true;
            else
                return false;
        }
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent expects at that position, so the indexes must
        // match sViewsWithIds and the layout.
        super(bindingComponent, root, 0,
            (SddsImageView) bindings[10], (SddsImageView) bindings[12], (SddsImageView) bindings[11], (ConstraintLayout) bindings[3],
            (LinearLayout) bindings[7], (SddsBannerImage169) bindings[4], (Loading) bindings[15],
            (SddsBtnTextIconWide) bindings[9], (SddsTextfield) bindings[1],
            (SendoTextView) bindings[8], (SddsMessage1) bindings[2],
            (SddsSendoTextView) bindings[5], (SddsSendoTextView) bindings[6],
            (LinearLayout) bindings[13], (SddsSendoTextView) bindings[14]
        );
        this.mRootLayout = (FrameLayout) bindings[0];
        // The root, phone field and message are the slots not found through sViewsWithIds, so
        // their tags are reset here after mapping.
        this.mRootLayout.setTag(null);
        this.phoneTextField.setTag(null);
        this.loginMessage.setTag(null);
        setRootTag(root);
        // Sets bit 4 so the one-time setup in executeBindings runs on the next rebind.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    /**
     * Only stores the value; no dirty bit is set and executeBindings does not read it.
     */
    public void setBtnNext(SddsBtnTextIconWide btnNext) {
        this.mBtnNext = btnNext;
    }

    public void setMessage(SddsMessage1 message) {
        this.mMessage = message;
    }
}
