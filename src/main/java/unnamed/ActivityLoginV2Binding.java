/*
 * Gives the login screen typed handles to its views and a slot for its view model. The constructor
 * stores each view it is handed in a final field, in the order of its parameters. Subclasses must
 * supply the setters for the next button and the message view. The view model accessors only store
 * and return the reference.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsBannerImage169;
import com.garlano.sdds_component.sddsComponent.SddsBtnTextIconWide;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsMessage1;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsTextfield;
import com.garlano.ui.customview.Loading;
import com.garlano.ui.customview.SendoTextView;

/**
 * Base binding of activity_login_v2, the login screen: phone field, social login buttons, error
 * area, next button and terms; its view model is the screen's LoginViewModel.
 */
public abstract class ActivityLoginV2Binding extends ViewDataBinding {

    /**
     * Each field is final and is set only in the constructor, so the views stay the same for the
     * life of the binding.
     */
    public final SddsImageView btnLoginByFacebook;
    public final SddsImageView btnLoginByFpt;
    public final SddsImageView btnLoginByGoogle;
    public final ConstraintLayout ctrLayoutLogin;
    public final LinearLayout errorMsgArea;
    public final SddsBannerImage169 ivBackgroundLogin;
    public final Loading progressBarLoginFPT;
    public final SddsBtnTextIconWide sddsBtnWideNext;
    public final SddsTextfield phoneTextField;
    public final SendoTextView stvErrorLogin;
    public final SddsMessage1 loginMessage;
    public final SddsSendoTextView stvLoginWelcome;
    public final SddsSendoTextView stvSelectLoginType;
    public final LinearLayout stvTermAndPolicy;
    public final SddsSendoTextView stvTermClickable;

    /**
     * Null until setViewModel is called; subclasses read it from here.
     */
    protected LoginViewModel mViewModel;

    protected ActivityLoginV2Binding(Object bindingComponent, View root, int localFieldCount,
            SddsImageView btnLoginByFacebook, SddsImageView btnLoginByFpt, SddsImageView btnLoginByGoogle,
            ConstraintLayout ctrLayoutLogin, LinearLayout errorMsgArea, SddsBannerImage169 ivBackgroundLogin,
            Loading progressBarLoginFPT, SddsBtnTextIconWide sddsBtnWideNext, SddsTextfield phoneTextField,
            SendoTextView stvErrorLogin, SddsMessage1 loginMessage, SddsSendoTextView stvLoginWelcome,
            SddsSendoTextView stvSelectLoginType, LinearLayout stvTermAndPolicy, SddsSendoTextView stvTermClickable) {
        // localFieldCount tells ViewDataBinding how many observable fields a subclass may
        // register.
        super(bindingComponent, root, localFieldCount);
        this.btnLoginByFacebook = btnLoginByFacebook;
        this.btnLoginByFpt = btnLoginByFpt;
        this.btnLoginByGoogle = btnLoginByGoogle;
        this.ctrLayoutLogin = ctrLayoutLogin;
        this.errorMsgArea = errorMsgArea;
        this.ivBackgroundLogin = ivBackgroundLogin;
        this.progressBarLoginFPT = progressBarLoginFPT;
        this.sddsBtnWideNext = sddsBtnWideNext;
        this.phoneTextField = phoneTextField;
        this.stvErrorLogin = stvErrorLogin;
        this.loginMessage = loginMessage;
        this.stvLoginWelcome = stvLoginWelcome;
        this.stvSelectLoginType = stvSelectLoginType;
        this.stvTermAndPolicy = stvTermAndPolicy;
        this.stvTermClickable = stvTermClickable;
    }

    /**
     * Left to subclasses, which decide how the next button value is stored and when it is rebound.
     */
    public abstract void setBtnNext(SddsBtnTextIconWide btnNext);

    /**
     * Abstract like setBtnNext, so every subclass has to handle the message value.
     */
    public abstract void setMessage(SddsMessage1 message);

    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Only stores the reference; no rebind is requested here, so the views do not refresh on this
     * call alone.
     */
    public void setViewModel(LoginViewModel viewModel) {
        mViewModel = viewModel;
    }
}
