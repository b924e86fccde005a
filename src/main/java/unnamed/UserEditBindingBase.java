/*
 * Holds every view of the profile edit screen for the code that fills and checks it. The model
 * comes in through setModel, whose handling a subclass provides. inflate and bind both go through
 * DataBindingUtil with the user_edit_fragment layout id. The object they return is whichever
 * binding class is registered for that layout, and every field is fixed once its constructor has
 * run.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsListRegularRow03;
import com.garlano.sdds_component.sddsComponent.SddsMessage1;
import com.garlano.sdds_component.sddsComponent.SddsTextfield;
import com.garlano.ui.customview.SendoTextView;

/** Base binding of user_edit_fragment: the profile fields (name, phone, e-mail, birthday, gender) and the change-password form. */
public abstract class UserEditBindingBase extends ViewDataBinding {

    /**
     * Every field is public and final. Each is set once by the constructor from the views the
     * subclass passes and is never replaced, so callers hold the same view objects for the
     * binding's whole life.
     */
    public final SddsBtnWide confirmPasswordButton;
    public final SddsTextfield rePasswordInput;
    public final EditText dobInput;
    public final EditText emailInput;
    public final EditText nameInput;
    public final SddsTextfield newPasswordInput;
    public final EditText phoneInput;
    public final LinearLayout newPasswordErrorLayout;
    public final LinearLayout rePasswordErrorLayout;
    public final LinearLayout genderTitle;
    public final LinearLayout dobTitle;
    public final LinearLayout emailTitle;
    public final LinearLayout nameTitle;
    public final LinearLayout phoneTitle;
    public final LinearLayout bottomLayout;
    public final RadioButton femaleRadio;
    public final RadioButton maleRadio;
    public final RadioGroup genderGroup;
    public final RelativeLayout passwordLayout;
    public final RelativeLayout rootLayout;
    public final RelativeLayout userInfoLayout;
    public final SddsListRegularRow03 accountRow;
    public final SddsMessage1 messageView;
    public final SendoTextView newPasswordError;
    public final SendoTextView rePasswordError;
    public final Button btnConfirmEmail;
    public final Button btnConfirmPhone;
    public final TextView dobLabel;
    public final TextView emailLabel;
    public final TextView changePasswordLink;
    public final TextView nameLabel;
    public final TextView phoneLabel;
    public final TextView genderError;
    public final TextView emailError;
    public final TextView nameError;
    public final TextView phoneError;
    public final View accountSeparator;

    // The binding hands rbtFemale first, as maleRadio: as in the gender dialog each radio field holds the button its name
    // does not say, so populateFields ticks the button whose id the save reads back as the same gender.
    protected UserEditBindingBase(Object bindingComponent, View root, int localFieldCount, SddsBtnWide confirmPasswordButton, SddsTextfield rePasswordInput, EditText dobInput, EditText emailInput, EditText nameInput, SddsTextfield newPasswordInput, EditText phoneInput, LinearLayout newPasswordErrorLayout, LinearLayout rePasswordErrorLayout, LinearLayout genderTitle, LinearLayout dobTitle, LinearLayout emailTitle, LinearLayout nameTitle, LinearLayout phoneTitle, LinearLayout bottomLayout, RadioButton maleRadio, RadioButton femaleRadio, RadioGroup genderGroup, RelativeLayout passwordLayout, RelativeLayout rootLayout, RelativeLayout userInfoLayout, SddsListRegularRow03 accountRow, SddsMessage1 messageView, SendoTextView newPasswordError, SendoTextView rePasswordError, Button btnConfirmEmail, Button btnConfirmPhone, TextView dobLabel, TextView emailLabel, TextView changePasswordLink, TextView nameLabel, TextView phoneLabel, TextView genderError, TextView emailError, TextView nameError, TextView phoneError, View accountSeparator) {
        // localFieldCount is how many observable fields the subclass watches. The views arrive
        // already looked up and are only stored here.
        super(bindingComponent, root, localFieldCount);
        this.confirmPasswordButton = confirmPasswordButton;
        this.rePasswordInput = rePasswordInput;
        this.dobInput = dobInput;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.newPasswordInput = newPasswordInput;
        this.phoneInput = phoneInput;
        this.newPasswordErrorLayout = newPasswordErrorLayout;
        this.rePasswordErrorLayout = rePasswordErrorLayout;
        this.genderTitle = genderTitle;
        this.dobTitle = dobTitle;
        this.emailTitle = emailTitle;
        this.nameTitle = nameTitle;
        this.phoneTitle = phoneTitle;
        this.bottomLayout = bottomLayout;
        // maleRadio and femaleRadio are stored from the parameters of the same name. So the order
        // in which the subclass passes the two buttons alone decides which button each field
        // holds.
        this.femaleRadio = femaleRadio;
        this.maleRadio = maleRadio;
        this.genderGroup = genderGroup;
        this.passwordLayout = passwordLayout;
        this.rootLayout = rootLayout;
        this.userInfoLayout = userInfoLayout;
        this.accountRow = accountRow;
        this.messageView = messageView;
        this.newPasswordError = newPasswordError;
        this.rePasswordError = rePasswordError;
        this.btnConfirmEmail = btnConfirmEmail;
        this.btnConfirmPhone = btnConfirmPhone;
        this.dobLabel = dobLabel;
        this.emailLabel = emailLabel;
        this.changePasswordLink = changePasswordLink;
        this.nameLabel = nameLabel;
        this.phoneLabel = phoneLabel;
        this.genderError = genderError;
        this.emailError = emailError;
        this.nameError = nameError;
        this.phoneError = phoneError;
        this.accountSeparator = accountSeparator;
    }

    /**
     * Abstract: how the presenter is kept and used lies wholly in the subclass, and this base
     * keeps no reference to it.
     */
    public abstract void setModel(ProfileEditPresenter model);

    /**
     * DataBindingUtil builds the binding registered for the user_edit_fragment layout id. The
     * generic result is cast to this type on return, so a different registered class would throw
     * ClassCastException here.
     */
    public static UserEditBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, LayoutRes3.user_edit_fragment, root, attachToRoot);
    }

    public static UserEditBindingBase bind(View view) {
        // Uses the default component. The explicit cast fails with ClassCastException in the same
        // way if the view was bound with another binding class.
        return (UserEditBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes3.user_edit_fragment);
    }
}
