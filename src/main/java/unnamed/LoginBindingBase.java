/*
 * Gives typed access to the views of the password login layout. inflate() inflates that layout
 * through DataBindingUtil and returns the resulting binding as this base type, while bind()
 * attaches one to a view that is already inflated. The constructor only stores the eight views a
 * subclass hands it, so each field is set once and never changes afterwards.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsMessage1;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsTextfield;
import com.garlano.ui.customview.SendoTextView;

/** Base binding of activity_input_password: the password field, its error area, the forgot-password link, the login button and the message of the password page. */
public abstract class LoginBindingBase extends ViewDataBinding {

    /**
     * A subclass passes these views in, and the constructor assigns them by position, so adding or
     * reordering a view means changing the parameter list and the fields together.
     */
    public final SddsTextfield passwordInput;
    public final LinearLayout errorArea;
    public final SddsSendoTextView forgotButton;
    public final SddsBtnWide loginButton;
    public final SendoTextView errorText;
    public final SddsSendoTextView welcomeText;
    public final SddsMessage1 messageView;
    public final SddsSendoTextView emailText;

    /**
     * localFieldCount goes unchanged to ViewDataBinding, which uses it to size its table of
     * observed fields.
     */
    protected LoginBindingBase(Object bindingComponent, View root, int localFieldCount, SddsTextfield passwordInput, LinearLayout errorArea, SddsSendoTextView forgotButton, SddsBtnWide loginButton, SendoTextView errorText, SddsSendoTextView welcomeText, SddsMessage1 messageView, SddsSendoTextView emailText) {
        super(bindingComponent, root, localFieldCount);
        this.passwordInput = passwordInput;
        this.errorArea = errorArea;
        this.forgotButton = forgotButton;
        this.loginButton = loginButton;
        this.errorText = errorText;
        this.welcomeText = welcomeText;
        this.messageView = messageView;
        this.emailText = emailText;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the view
     * itself; the layout id comes from LayoutRes3.
     */
    public static LoginBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, LayoutRes3.activity_input_password, root, attachToRoot);
    }

    /**
     * Uses the default binding component held by DataBindingUtil, and the layout id tells the base
     * which binding to build for the view.
     */
    public static LoginBindingBase bind(View view) {
        return (LoginBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes3.activity_input_password);
    }
}
