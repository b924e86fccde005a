/*
 * Abstract data-binding base for the user main screen layout, holding final references to its
 * rows, images, containers and text views plus a viewModel variable. The constructor stores each
 * view passed in by position, aliases the avatar image and looks up five header views by id under
 * the root. The static bind methods inflate nothing: they attach to an existing view, using the
 * default binding component unless one is given, and the layout's resource id.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsAvatarImage;
import com.garlano.sdds_component.sddsComponent.SddsAvatarNameBig;
import com.garlano.sdds_component.sddsComponent.SddsItemRegularRowWithAction;
import com.garlano.sdds_component.sddsComponent.SddsItemRegularRowWithTime;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.R;
import com.garlano.ui.customview.SendoTextView;

public abstract class UserMainFragmentVer2Binding extends ViewDataBinding {

    /**
     * Public and not final; this class never assigns it, leaving that to implementations of
     * setViewModel.
     */
    public UserMainViewModel viewModel;

    /**
     * Fields from avatarName through sddsTextView3 are set once, in constructor parameter order.
     */
    public final SddsAvatarNameBig avatarName;

    public final SddsItemRegularRowWithAction actionRow1;

    public final SddsItemRegularRowWithAction actionRow2;

    public final SddsItemRegularRowWithAction actionRow3;

    public final SddsItemRegularRowWithAction actionRow4;

    public final SddsItemRegularRowWithAction actionRow5;

    public final SddsItemRegularRowWithAction actionRow6;

    public final SddsItemRegularRowWithAction actionRow7;

    public final SddsItemRegularRowWithAction actionRow8;

    public final SddsItemRegularRowWithAction actionRow9;

    public final SddsItemRegularRowWithAction actionRow10;

    public final SddsItemRegularRowWithAction actionRow11;

    public final SddsItemRegularRowWithAction actionRow12;

    public final SddsItemRegularRowWithAction actionRow13;

    public final SddsItemRegularRowWithAction actionRow14;

    public final SddsItemRegularRowWithAction actionRow15;

    /**
     * The only row of the time type; it sits between actionRow15 and actionRow16 in the
     * constructor's parameter list.
     */
    public final SddsItemRegularRowWithTime timeRow;

    public final SddsItemRegularRowWithAction actionRow16;

    public final SddsItemRegularRowWithAction actionRow17;

    public final SddsItemRegularRowWithAction actionRow18;

    public final SddsItemRegularRowWithAction actionRow19;

    public final FrameLayout frameLayout1;

    public final FrameLayout frameLayout2;

    public final ImageView iconImage;

    /**
     * Also exposed as ivAvtUser; both fields hold the same instance.
     */
    public final SddsAvatarImage avatarImage;

    public final RelativeLayout containerA;

    public final ImageView imageView1;

    public final ProgressBar progressBar;

    public final LinearLayout linearContainer;

    public final RelativeLayout containerB;

    public final SddsSendoTextView sddsTextView1;

    public final SendoTextView sendoTextView;

    public final SddsSendoTextView sddsTextView2;

    public final TextView textView;

    public final SddsSendoTextView sddsTextView3;

    /** The screen's own names for the avatar and the member/guest header views. */
    public final SddsAvatarImage ivAvtUser;

    /**
     * Found by ViewIds.tvUserName in the constructor rather than passed in, so it is null when the
     * root has no view with that id.
     */
    public final TextView tvUserName;

    /**
     * Found the same way by ViewIds.tvLogin and likewise null when absent.
     */
    public final TextView tvLogin;

    /**
     * layoutMember, layoutMemberInfo and layoutGuest are typed as plain View, so any view class
     * under those ids fits.
     */
    public final View layoutMember;

    public final View layoutMemberInfo;

    public final View layoutGuest;

    /**
     * Views arrive in a fixed positional order; swapping two arguments of the same type, such as
     * actionRow3 and actionRow4, still compiles but binds the wrong views.
     */
    public UserMainFragmentVer2Binding(Object bindingComponent, View view, int localFieldCount, SddsAvatarNameBig avatarName,
            SddsItemRegularRowWithAction actionRow1, SddsItemRegularRowWithAction actionRow2,
            SddsItemRegularRowWithAction actionRow3, SddsItemRegularRowWithAction actionRow4,
            SddsItemRegularRowWithAction actionRow5, SddsItemRegularRowWithAction actionRow6,
            SddsItemRegularRowWithAction actionRow7, SddsItemRegularRowWithAction actionRow8,
            SddsItemRegularRowWithAction actionRow9, SddsItemRegularRowWithAction actionRow10,
            SddsItemRegularRowWithAction actionRow11, SddsItemRegularRowWithAction actionRow12,
            SddsItemRegularRowWithAction actionRow13, SddsItemRegularRowWithAction actionRow14,
            SddsItemRegularRowWithAction actionRow15, SddsItemRegularRowWithTime timeRow,
            SddsItemRegularRowWithAction actionRow16, SddsItemRegularRowWithAction actionRow17,
            SddsItemRegularRowWithAction actionRow18, SddsItemRegularRowWithAction actionRow19,
            FrameLayout frameLayout1, FrameLayout frameLayout2, ImageView iconImage, SddsAvatarImage avatarImage,
            RelativeLayout containerA, ImageView imageView1, ProgressBar progressBar, LinearLayout linearContainer,
            RelativeLayout containerB, SddsSendoTextView sddsTextView1, SendoTextView sendoTextView,
            SddsSendoTextView sddsTextView2, TextView textView, SddsSendoTextView sddsTextView3) {
        // localFieldCount goes to ViewDataBinding, which uses it as the number of observable
        // fields it tracks.
        super(bindingComponent, view, localFieldCount);
        this.avatarName = avatarName;
        this.actionRow1 = actionRow1;
        this.actionRow2 = actionRow2;
        this.actionRow3 = actionRow3;
        this.actionRow4 = actionRow4;
        this.actionRow5 = actionRow5;
        this.actionRow6 = actionRow6;
        this.actionRow7 = actionRow7;
        this.actionRow8 = actionRow8;
        this.actionRow9 = actionRow9;
        this.actionRow10 = actionRow10;
        this.actionRow11 = actionRow11;
        this.actionRow12 = actionRow12;
        this.actionRow13 = actionRow13;
        this.actionRow14 = actionRow14;
        this.actionRow15 = actionRow15;
        this.timeRow = timeRow;
        this.actionRow16 = actionRow16;
        this.actionRow17 = actionRow17;
        this.actionRow18 = actionRow18;
        this.actionRow19 = actionRow19;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.containerA = containerA;
        this.imageView1 = imageView1;
        this.progressBar = progressBar;
        this.linearContainer = linearContainer;
        this.containerB = containerB;
        this.sddsTextView1 = sddsTextView1;
        this.sendoTextView = sendoTextView;
        this.sddsTextView2 = sddsTextView2;
        this.textView = textView;
        this.sddsTextView3 = sddsTextView3;
        // An alias rather than a second lookup: ivAvtUser is the avatarImage argument itself.
        this.ivAvtUser = avatarImage;
        // These lookups search the root's view tree once, at construction, so views added to it
        // later are not picked up.
        this.tvUserName = view.findViewById(ViewIds.tvUserName);
        this.tvLogin = view.findViewById(ViewIds.tvLogin);
        this.layoutMember = view.findViewById(R.id.layoutMember);
        this.layoutMemberInfo = view.findViewById(R.id.layoutMemberInfo);
        this.layoutGuest = view.findViewById(R.id.layoutGuest);
    }

    /**
     * Same as bindWithDefaultComponent; both reach the two-argument bind with DataBindingUtil's
     * default component.
     */
    public static UserMainFragmentVer2Binding bind(View view) {
        return bindWithDefaultComponent(view);
    }

    public static UserMainFragmentVer2Binding bindWithDefaultComponent(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view against the user_main_fragment_ver2 layout id and casts the result;
     * only this overload with an explicit component is deprecated.
     */
    @Deprecated
    public static UserMainFragmentVer2Binding bind(View view, Object component) {
        return (UserMainFragmentVer2Binding) ViewDataBinding.bind(component, view, LayoutRes2.user_main_fragment_ver2);
    }

    /**
     * Abstract, so each concrete binding decides how a new view model is stored and when views
     * refresh.
     */
    public abstract void setViewModel(UserMainViewModel userMainViewModel);
}
