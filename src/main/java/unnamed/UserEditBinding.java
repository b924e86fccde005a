/*
 * Data binding for the user edit screen. The constructor maps 37 view slots through mapBindings,
 * hands them to the base class and schedules the first pass. Of the five variables, only the
 * ProfileEditPresenter model marks a dirty bit and requests a rebind. executeBindings snapshots
 * and clears mDirtyFlags. Bit 0x20 applies the fixed password-field, button, row and message
 * setup. Bit 0x20 or the model bit 0x2 copies the model's birthday, last name and phone onto the
 * inputs, along with drawables, colors and enabled states that depend on verification. Every
 * access to mDirtyFlags synchronizes on the binding.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlano.R;

import com.garlano.authen.view.UserEditFragment;
import com.garlano.core.models.UserInfo;
import com.garlano.sdds_component.sddsComponent.SddsBigBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsListRegularRow03;
import com.garlano.sdds_component.sddsComponent.SddsMessage1;
import com.garlano.sdds_component.sddsComponent.SddsTextfield;
import com.garlano.ui.customview.SendoTextView;

public class UserEditBinding extends UserEditBindingBase {

    /**
     * No included layouts exist, so mapBindings only resolves views found by id or by binding tag.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array, slots 10 to 36. Slots 0 to 9 are
     * absent, so mapBindings finds those views by their binding tags, which the constructor clears
     * afterwards.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rlUserInfo, 10);
        sViewsWithIds.put(ViewIds.llChooseGenderTitle, 11);
        sViewsWithIds.put(ViewIds.tvGender, 12);
        sViewsWithIds.put(ViewIds.rgGender, 13);
        sViewsWithIds.put(ViewIds.rbtMale, 14);
        sViewsWithIds.put(ViewIds.rbtFemale, 15);

        sViewsWithIds.put(ViewIds.tvStateChooseGender, 16);
        sViewsWithIds.put(ViewIds.llNameTitle, 17);
        sViewsWithIds.put(ViewIds.tvName, 18);
        sViewsWithIds.put(ViewIds.tvStateName, 19);
        sViewsWithIds.put(ViewIds.llPhoneTitle, 20);
        sViewsWithIds.put(ViewIds.tvPhone, 21);
        sViewsWithIds.put(ViewIds.tvStatePhone, 22);
        sViewsWithIds.put(ViewIds.tvConfirmPhone, 23);
        sViewsWithIds.put(ViewIds.llEmailTitle, 24);
        sViewsWithIds.put(ViewIds.tvEmail, 25);
        sViewsWithIds.put(ViewIds.tvStateEmail, 26);
        sViewsWithIds.put(ViewIds.tvConfirmEmail, 27);
        sViewsWithIds.put(ViewIds.llDobTitle, 28);
        sViewsWithIds.put(ViewIds.tvDob, 29);
        sViewsWithIds.put(ViewIds.vSpace, 30);
        sViewsWithIds.put(ViewIds.rlChangePassword, 31);


        sViewsWithIds.put(ViewIds.errorMsgAreaPassword, 32);
        sViewsWithIds.put(ViewIds.stvErrorPassword, 33);
        sViewsWithIds.put(ViewIds.errorMsgAreaPasswordConfirm, 34);
        sViewsWithIds.put(ViewIds.stvErrorPasswordConfirm, 35);
        sViewsWithIds.put(ViewIds.lnBottom, 36);
    }

    /**
     * Bit set of pending work: 0x20 means everything and 0x2 means the model changed. It starts as
     * all ones, but the constructor's invalidateAll overwrites it with 0x20 before any pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    private SddsBtnWide mButton;
    /**
     * The only variable that executeBindings reads.
     */
    private ProfileEditPresenter mModel;
    private SddsMessage1 mMessage;
    private SddsTextfield mTextField;
    private UserEditFragment mFragment;

    public UserEditBinding(DataBindingComponent bindingComponent, View root) {
        // 37 is the slot count, one past the highest index, 36, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public UserEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never
        // reporting a change. The casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 0
                , (SddsBtnWide) bindings[9]
                , (SddsTextfield) bindings[7]
                , (EditText) bindings[4]
                , (EditText) bindings[3]
                , (EditText) bindings[1]
                , (SddsTextfield) bindings[6]
                , (EditText) bindings[2]
                , (LinearLayout) bindings[32]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[36]
                , (RadioButton) bindings[15]
                , (RadioButton) bindings[14]
                , (RadioGroup) bindings[13]
                , (RelativeLayout) bindings[31]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[10]
                , (SddsListRegularRow03) bindings[5]
                , (SddsMessage1) bindings[8]
                , (SendoTextView) bindings[33]
                , (SendoTextView) bindings[35]
                , (Button) bindings[27]
                , (Button) bindings[23]
                , (TextView) bindings[29]
                , (TextView) bindings[25]
                , (TextView) bindings[12]
                , (TextView) bindings[18]
                , (TextView) bindings[21]
                , (TextView) bindings[16]
                , (TextView) bindings[26]
                , (TextView) bindings[19]
                , (TextView) bindings[22]
                , (View) bindings[30]
        );
        // Clears the binding tags that mapBindings used to find slots 0 to 9, leaving those views
        // untagged.
        this.confirmPasswordButton.setTag(null);
        this.rePasswordInput.setTag(null);
        this.dobInput.setTag(null);
        this.emailInput.setTag(null);
        this.nameInput.setTag(null);
        this.newPasswordInput.setTag(null);
        this.phoneInput.setTag(null);
        this.rootLayout.setTag(null);
        this.accountRow.setTag(null);
        this.messageView.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so the first pass sees every view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so earlier bits are replaced by 0x20 alone; nothing is
            // lost because 0x20 triggers both binding blocks.
            mDirtyFlags = 1L << 5;
        }
        // Requested after the flag is set, so the scheduled pass finds work to do.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, such as 0x20 from invalidateAll or 0x2 from setModel, means a pass is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids fall through and return false, telling the caller the variable does not
        // belong to this layout.
        if (BR.button == variableId) {
            setButton((SddsBtnWide) variable);
        } else if (BR.model == variableId) {
            setModel((ProfileEditPresenter) variable);
        } else if (BR.textField == variableId) {
            setTextField((SddsTextfield) variable);
        } else if (BR.message == variableId) {
            setMessage((SddsMessage1) variable);
        } else if (BR.fragment == variableId) {
            setFragment((UserEditFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields, so no field change ever triggers a rebind.
        return false;
    }


    /**
     * Stores the button without marking anything dirty, so it causes no rebind.
     */
    public void setButton(SddsBtnWide Button) {
        this.mButton = Button;
    }


    @Override
    public void setModel(ProfileEditPresenter Model) {
            this.mModel = Model;
        synchronized (this) {
            // Example: after construction the flags are 0x20, and setModel makes them 0x22, so the
            // next pass applies both the fixed setup and the model values. Once that pass clears
            // them, a new model gives 0x2, which still matches the 0x22 mask.
            mDirtyFlags |= 0x2L;
        }
        // Observers of the binding itself learn of the model change before the rebind is queued.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }


    public void setMessage(SddsMessage1 Message) {
        this.mMessage = Message;
    }


    public void setTextField(SddsTextfield TextField) {
        this.mTextField = TextField;
    }


    public void setFragment(UserEditFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock: a setter that runs after this point sets fresh
            // bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileEditPresenter model = mModel;
        // Nonzero when either the full-invalidate bit 0x20 or the model bit 0x2 is set.
        long modelDirtyFlags = dirtyFlags & 0x22L;
        Drawable noDrawable = null;
        String modelBirthday = null;
        boolean numberVerified;
        boolean emailStateActive;
        Drawable emailDrawable;
        int phoneTextColor;
        String modelUserInfoAccount;
        Drawable phoneDrawable;
        String modelUserInfoLastname;

        if (modelDirtyFlags != 0) {
                UserInfo modelUserInfo;
                // A null model leaves every derived value null, so safeUnbox below turns the
                // missing flags into false and 0.
                if (model != null) {
                    // read model.userInfo
                    modelUserInfo = model.getUserInfo();
                    // read model.birthday
                    modelBirthday = model.formatBirthday();
                } else {
                    modelBirthday = null;
                    modelUserInfo = null;
                }

                Boolean modelUserInfoVerifiedEmail;
                Integer modelUserInfoVerifiedNumber;
                Integer modelUserInfoEmailState;
                if (modelUserInfo != null) {
                    // read model.userInfo.verifiedEmail
                    modelUserInfoVerifiedEmail = modelUserInfo.getEmailVerified();
                    // read model.userInfo.verifiedNumber
                    modelUserInfoVerifiedNumber = modelUserInfo.getVerifyMyPhone();
                    // read model.userInfo.emailState
                    modelUserInfoEmailState = modelUserInfo.getCanUpdateEmail();
                    // read model.userInfo.lastname
                    modelUserInfoLastname = modelUserInfo.getLastName();
                    // read model.userInfo.account
                    modelUserInfoAccount = modelUserInfo.getPhone();
                } else {
                    modelUserInfoAccount = null;
                    modelUserInfoVerifiedEmail = null;
                    modelUserInfoVerifiedNumber = null;
                    modelUserInfoEmailState = null;
                    modelUserInfoLastname = null;
                }

                // safeUnbox maps null to false or 0, so only a value of exactly 1 counts as a
                // verified number or an active email state. For example, getVerifyMyPhone()
                // returning 2 or null gives numberVerified false.
                boolean emailVerified = ViewDataBinding.safeUnbox(modelUserInfoVerifiedEmail);
                int verifiedNumberValue = ViewDataBinding.safeUnbox(modelUserInfoVerifiedNumber);
                int emailStateValue = ViewDataBinding.safeUnbox(modelUserInfoEmailState);
                boolean emailNotVerified = !emailVerified;
                numberVerified = verifiedNumberValue == 1;
                emailStateActive = emailStateValue == 1;

                if (modelDirtyFlags != 0) {
                    if (emailNotVerified) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    if (numberVerified) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }

                // read emailVerified ? ic_verify_number : null
                emailDrawable = emailNotVerified ? null : AppCompatResources.getDrawable(this.emailInput.getContext(), R.drawable.ic_verify_number);
                // read numberVerified ? null : ic_verify_number
                phoneDrawable = !numberVerified ? AppCompatResources.getDrawable(this.phoneInput.getContext(), R.drawable.ic_verify_number) : noDrawable;
                // read numberVerified ? color_grey_wish : color_text_success
                phoneTextColor = ViewDataBinding.getColorFromResource(this.phoneInput, numberVerified ? R.color.color_grey_wish : R.color.color_text_success);
        } else {
            // These defaults only satisfy definite assignment: this branch means neither 0x2 nor
            // 0x20 is set, so the block that would apply them is skipped and the views keep their
            // values.
            modelUserInfoLastname = null;
            emailDrawable = null;
            phoneDrawable = null;
            modelUserInfoAccount = null;
            phoneTextColor = 0;
            emailStateActive = false;
            numberVerified = false;
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // The fixed setup runs only with bit 0x20, that is on the first pass or after
            // invalidateAll, never on a change to the model alone.
            TextViewBindingAdapter.setText(this.confirmPasswordButton, this.confirmPasswordButton.getResources().getString(R.string.complete_button));
            SddsBigBtnLabel.setStyleDisable(this.confirmPasswordButton, 1);
            SddsTextfield.setHint(this.rePasswordInput, this.rePasswordInput.getResources().getString(R.string.enter_new_password));
            // Both password fields get the same input type value and style 5, each with its own
            // hint and title strings.
            SddsTextfield.setInputType(this.rePasswordInput, 524432);
            SddsTextfield.setStyle(this.rePasswordInput, 5);
            SddsTextfield.setTitle(this.rePasswordInput, this.rePasswordInput.getResources().getString(R.string.confirm_new_password));
            SddsTextfield.setHint(this.newPasswordInput, this.newPasswordInput.getResources().getString(R.string.from_eight_words));
            SddsTextfield.setInputType(this.newPasswordInput, 524432);
            SddsTextfield.setStyle(this.newPasswordInput, 5);
            SddsTextfield.setTitle(this.newPasswordInput, this.newPasswordInput.getResources().getString(R.string.password));
            SddsListRegularRow03.setImage(this.accountRow, AppCompatResources.getDrawable(this.accountRow.getContext(), R.drawable.ic_sdds_arrow_right));
            SddsMessage1.setStyle(this.messageView, 2);
        }
        // The email field shows the verify drawable at start and end only when the email is
        // verified, and it is enabled only when its state is 1. The phone field shows the drawable
        // only when the number is unverified and is enabled only when it is verified. Its color is
        // grey_wish when verified and the success color otherwise; for example, verifyMyPhone 1
        // gives no drawable, an enabled field and grey_wish.
        if ((dirtyFlags & 0x22L) != 0) {
            // The birthday text comes from formatBirthday(), the name field shows getLastName()
            // and the phone field shows getPhone(); nulls from a missing model or user info are
            // passed to the views unchanged.
            TextViewBindingAdapter.setText(this.dobInput, modelBirthday);
            TextViewBindingAdapter.setDrawableStart(this.emailInput, emailDrawable);
            TextViewBindingAdapter.setDrawableEnd(this.emailInput, emailDrawable);
            this.emailInput.setEnabled(emailStateActive);
            TextViewBindingAdapter.setText(this.nameInput, modelUserInfoLastname);
            TextViewBindingAdapter.setDrawableStart(this.phoneInput, phoneDrawable);
            TextViewBindingAdapter.setDrawableEnd(this.phoneInput, phoneDrawable);
            this.phoneInput.setEnabled(numberVerified);
            TextViewBindingAdapter.setText(this.phoneInput, modelUserInfoAccount);
            this.phoneInput.setTextColor(phoneTextColor);
        }
    }
}
