package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garlano.sdds_component.sddsComponent.SddsBigBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsEmptyStates;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public abstract class BaseCartBinding extends ViewDataBinding {
    public final CardView cardView;
    public final EmptyCartBinding headerSection;
    public final SddsEmptyStates emptyStates;
    public final SddsImageView topImage;
    public final SddsImageView bottomImage;
    public final InternetErrorBinding footerSection;
    public final RecyclerView itemList;
    public final SddsBtnWide primaryButton;
    public final SddsBtnWide secondaryButton;
    public final SddsBtnWide tertiaryButton;
    public final LinearLayout container;
    public final ShimmerFrameLayout shimmerLayout;
    public final SddsSendoTextView titleText;
    public final SddsSendoTextView subtitleText;
    public final SddsSendoTextView priceText;
    public final SddsSendoTextView oldPriceText;
    public final SddsSendoTextView badgeText;

    public RedeemVoucherViewModel clickHandler;

    public CartViewModel2 viewModel;

    public SddsBigBtnLabel bigLabel;

    public BaseCartBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, EmptyCartBinding headerSection, SddsEmptyStates emptyStates, SddsImageView topImage,
                              SddsImageView bottomImage, InternetErrorBinding footerSection, RecyclerView itemList, SddsBtnWide primaryButton, SddsBtnWide secondaryButton, SddsBtnWide tertiaryButton,
                              LinearLayout container, ShimmerFrameLayout shimmerLayout, SddsSendoTextView titleText, SddsSendoTextView subtitleText,
                              SddsSendoTextView priceText, SddsSendoTextView oldPriceText, SddsSendoTextView badgeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.headerSection = headerSection;
        this.emptyStates = emptyStates;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.footerSection = footerSection;
        this.itemList = itemList;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.container = container;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.badgeText = badgeText;
    }

    public abstract void bindViewModel(CartViewModel2 viewModel);

    public abstract void bindUiState(RedeemVoucherViewModel clickHandler);
}
