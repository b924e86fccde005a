/*
 * Declares the data-binding class for a product-detail screen. The constructor receives views that
 * have already been located, plus nested bindings, and stores each one in a public final field.
 * The binding variables are plain fields whose setters are left to a subclass. The first three
 * constructor arguments go straight to ViewDataBinding. Callers set the variables through the
 * abstract setters and read mEnabled back through getEnabled.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garlano.chat.model.ChatHistory;
import com.garlano.model.ProductDetail;
import com.garlano.sdds_component.sddsComponent.SddsBigBtnIcon;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SnackbarWithAction;
import com.garlano.ui.customview.EmptyView;
import com.garlano.ui.customview.ObservableScrollView;
import com.garlano.ui.customview.SendoTextView;

public abstract class BaseBinding extends ViewDataBinding {
    public final FloatingActionButton floatingButton;
    public final RelativeLayout rootLayout;
    public final FrameLayout contentFrame;
    public final LinearLayout topLayout;
    public final LinearLayout bottomLayout;
    public final TextView titleText;
    public final FrameLayout overlayFrame;
    public final EmptyView emptyView;
    public final RelativeLayout headerLayout;
    public final SddsImageView leftImage;
    public final SddsImageView rightImage;
    public final LinearLayout sectionOneLayout;
    public final LinearLayout sectionTwoLayout;
    public final LinearLayout sectionThreeLayout;
    public final LinearLayout sectionFourLayout;
    public final ObservableScrollView scrollView;
    /**
     * These three fields hold nested binding objects rather than plain views, so their child views
     * are reached through these objects and not directly.
     */
    public final ProductDetailBuyLayoutBinding headerView;
    public final ProductDetailGroupBuyFooterBinding footerView;
    public final SddsBigBtnIcon leftButton;
    public final SddsBigBtnIcon rightButton;
    public final SnackbarWithAction snackbar;
    public final TopBarCustomBinding chatButton;
    public final SendoTextView priceText;
    public final SddsSendoTextView nameText;
    public final SddsSendoTextView descriptionText;
    public final RelativeLayout bottomBar;
    /**
     * Binding variables: the shown code only reads mEnabled, through getEnabled, so each field
     * stays null until a subclass setter or a direct assignment fills it.
     */
    public Boolean mEnabled;
    public ProductDetail mProductDetail;
    public ProductDetailViewModel mViewModel;
    public ChatHistory mChatHistory;
    public SddsBtnWide mWideButton;
    public Boolean mFlag;

    /**
     * The order of the view parameters must match the subclass call exactly, because several share
     * a type, such as the six LinearLayouts, and a swapped pair would still compile.
     */
    public BaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          FloatingActionButton floatingButton, RelativeLayout rootLayout,
                          FrameLayout contentFrame, LinearLayout topLayout,
                          LinearLayout bottomLayout, TextView titleText, FrameLayout overlayFrame,
                          EmptyView emptyView, RelativeLayout headerLayout, SddsImageView leftImage,
                          SddsImageView rightImage, LinearLayout sectionOneLayout,
                          LinearLayout sectionTwoLayout, LinearLayout sectionThreeLayout,
                          LinearLayout sectionFourLayout, ObservableScrollView scrollView,
                          ProductDetailBuyLayoutBinding headerView,
                          ProductDetailGroupBuyFooterBinding footerView, SddsBigBtnIcon leftButton,
                          SddsBigBtnIcon rightButton, SnackbarWithAction snackbar,
                          TopBarCustomBinding chatButton, SendoTextView priceText,
                          SddsSendoTextView nameText, SddsSendoTextView descriptionText,
                          RelativeLayout bottomBar) {
        // ViewDataBinding sizes its observer slots for observable binding variables from
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingButton = floatingButton;
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.overlayFrame = overlayFrame;
        this.emptyView = emptyView;
        this.headerLayout = headerLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.sectionOneLayout = sectionOneLayout;
        this.sectionTwoLayout = sectionTwoLayout;
        this.sectionThreeLayout = sectionThreeLayout;
        this.sectionFourLayout = sectionFourLayout;
        this.scrollView = scrollView;
        this.headerView = headerView;
        this.footerView = footerView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.snackbar = snackbar;
        this.chatButton = chatButton;
        this.priceText = priceText;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.bottomBar = bottomBar;
    }

    /**
     * getEnabled returns mEnabled, so it reports this value only if the implementation stores it
     * there.
     */
    public abstract void setEnabled(Boolean enabled);

    public Boolean getEnabled() {
        return mEnabled;
    }

    public abstract void setProductDetail(ProductDetail productDetail);

    public abstract void setViewModel(ProductDetailViewModel viewModel);

    public abstract void setWideButton(SddsBtnWide wideButton);
}
