/*
 * Binds the login screen. The constructor maps nine view slots and invalidates, and
 * executeBindings then applies a fixed hint, input type and style to the password field and styles
 * to the login button and message view. Nothing is observed, and the five variable setters only
 * store their values without marking anything dirty, so these bindings run again only after
 * invalidateAll.
 */
package unnamed;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsBigBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsMessage1;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsTextfield;
import com.garlano.sdds_component.sddsComponent.SddsTextfieldDefault;
import com.garlano.ui.customview.SendoTextView;

public class LoginBinding2 extends LoginBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces the value with 0x20, the
     * only bit executeBindings checks.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    protected SddsBtnWide btnWide;
    protected ChatComposeBinding loginHandler;
    protected SddsMessage1 message;
    protected SddsTextfield textfield;
    protected SddsTextfieldDefault textfieldDefault;

    static {
        // There are no included layouts, so mapBindings receives null for the include table.
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Views found only by id take slots 4 to 8. Slots 0 to 3 are not listed here.
        LoginBinding2.VIEWS_WITH_IDS.put(ViewIds12.stvLoginWelcome, 4);
        LoginBinding2.VIEWS_WITH_IDS.put(ViewIds12.stvPhoneNumber, 5);
        LoginBinding2.VIEWS_WITH_IDS.put(ViewIds12.errorInputPassMsgArea, 6);
        LoginBinding2.VIEWS_WITH_IDS.put(ViewIds12.stvErrorInputPass, 7);
        LoginBinding2.VIEWS_WITH_IDS.put(ViewIds12.sddsBtnForgotPass, 8);
    }

    public LoginBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 to 3 plus the five ids listed in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, LoginBinding2.INCLUDES, LoginBinding2.VIEWS_WITH_IDS));
    }

    public LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero locally observed objects, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, ((SddsTextfield) bindings[2]), ((LinearLayout) bindings[6]), ((SddsSendoTextView) bindings[8]), ((SddsBtnWide) bindings[3]), ((SendoTextView) bindings[7]), ((SddsSendoTextView) bindings[4]), ((SddsMessage1) bindings[1]), ((SddsSendoTextView) bindings[5]));
        this.passwordInput.setTag(null);
        // The root slot is kept in this class as a ConstraintLayout rather than passed to the
        // superclass.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginButton.setTag(null);
        this.messageView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts five variable ids; any other id returns false.
        if(BR.textfield == variableId) {
            this.setTextfield(((SddsTextfield)variable));
        }
        else if(BR.textfieldDefault == variableId) {
            this.setTextfieldDefault(((SddsTextfieldDefault)variable));
        }
        else if(BR.message == variableId) {
            this.setMessage(((SddsMessage1)variable));
        }
        else if(BR.loginHandler == variableId) {
            this.setLoginHandler(((ChatComposeBinding)variable));
        }
        else {
            if(BR.btnWide != variableId) {
                return false;
            }
            this.setBtnWide(((SddsBtnWide)variable));
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so an invalidateAll that arrives during this
        // pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 0x20 is set only by invalidateAll, so this block runs on the first pass and after each
        // full invalidation.
        if((dirtyFlags & 0x20L) != 0L) {
            // The hint text is looked up through the password field's own resources.
            Resources resources = this.passwordInput.getResources();
            int hintId = StringResources.new_hint_password;
            SddsTextfield.setHint(this.passwordInput, resources.getString(hintId));
            SddsTextfield.setInputType(this.passwordInput, 524432);
            SddsTextfield.setStyle(this.passwordInput, 9);
            SddsBigBtnLabel.setStyleDisable(this.loginButton, 3);
            SddsMessage1.setStyle(this.messageView, 1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x20L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed objects, no change can mark this binding dirty.
        return false;
    }

    public void setBtnWide(SddsBtnWide btnWide) {
        // Like the other four setters, this one stores the value only. It neither sets a dirty bit
        // nor requests a rebind.
        this.btnWide = btnWide;
    }

    public void setLoginHandler(ChatComposeBinding loginHandler) {
        this.loginHandler = loginHandler;
    }

    public void setMessage(SddsMessage1 message) {
        this.message = message;
    }

    public void setTextfield(SddsTextfield textfield) {
        this.textfield = textfield;
    }

    public void setTextfieldDefault(SddsTextfieldDefault textfieldDefault) {
        this.textfieldDefault = textfieldDefault;
    }
}
