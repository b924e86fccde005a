/*
 * Holds references to the views of a product card layout. The constructor passes the binding
 * component, root and local field count to ViewDataBinding, then stores each remaining argument in
 * the field of the same name. For that reason, callers must pass the views in exactly the
 * parameter order. wideButton and bigButtonLabel are the only non-final view fields, and the
 * constructor never sets them, so they stay null until other code assigns them.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.CustomRatingBar;
import com.garlano.sdds_component.sddsComponent.SddsBigBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsMedalStoreMd;
import com.garlano.sdds_component.sddsComponent.SddsPriceSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsProductCardMediaSponsorBadge;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Abstract, so a concrete subclass must supply the binding logic that ViewDataBinding requires;
 * this class only stores views.
 */
public abstract class ProductCardBinding3 extends ViewDataBinding {
  /**
   * Not a constructor parameter and not final, so it holds null until assigned, and code using it
   * has to allow for that.
   */
  public SddsBtnWide wideButton;

  public SddsBigBtnLabel bigButtonLabel;

  public final View contentView;

  public final CustomRatingBar ratingBar;

  public final SddsImageView primaryImage;

  public final SddsImageView secondaryImage;

  public final SddsMedalStoreMd medalStore;

  public final SddsMedalStoreMd medalStoreSecond;

  public final LinearLayout leftContainer;

  public final RelativeLayout rightContainer;

  public final LinearLayout bottomContainer;

  public final LinearLayout footerContainer;

  public final TextView titleText;

  public final HorizontalScrollView scrollView;

  public final RelativeLayout sectionOne;

  public final RelativeLayout sectionTwo;

  public final RelativeLayout sectionThree;

  public final RelativeLayout sectionFour;

  public final RelativeLayout sectionFive;

  public final SddsSendoTextView nameText;

  public final SddsSendoTextView brandText;

  public final SddsSendoTextView shopText;

  public final TextView discountText;

  public final SddsPriceSendoTextView priceText;

  public final SddsSendoTextView soldText;

  public final SddsSendoTextView ratingText;

  public final TextView badgeText;

  public final SddsProductCardMediaSponsorBadge sponsorBadge;

  /**
   * Twenty-six views follow the three base arguments. Several neighbours share a type, such as
   * five RelativeLayout sections, two image views and two medal views. A swapped pair therefore
   * still compiles but binds each name to the wrong view.
   */
  public ProductCardBinding3(Object _bindingComponent, View _root,
      int _localFieldCount, View contentView, CustomRatingBar ratingBar,
      SddsImageView primaryImage, SddsImageView secondaryImage, SddsMedalStoreMd medalStore,
      SddsMedalStoreMd medalStoreSecond, LinearLayout leftContainer,
      RelativeLayout rightContainer, LinearLayout bottomContainer, LinearLayout footerContainer,
      TextView titleText, HorizontalScrollView scrollView, RelativeLayout sectionOne,
      RelativeLayout sectionTwo, RelativeLayout sectionThree, RelativeLayout sectionFour,
      RelativeLayout sectionFive, SddsSendoTextView nameText, SddsSendoTextView brandText,
      SddsSendoTextView shopText, TextView discountText, SddsPriceSendoTextView priceText,
      SddsSendoTextView soldText, SddsSendoTextView ratingText, TextView badgeText,
      SddsProductCardMediaSponsorBadge sponsorBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored as given; nothing here checks for null, so a null argument leaves its
    // field null.
    this.contentView = contentView;
    this.ratingBar = ratingBar;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.medalStore = medalStore;
    this.medalStoreSecond = medalStoreSecond;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.bottomContainer = bottomContainer;
    this.footerContainer = footerContainer;
    this.titleText = titleText;
    this.scrollView = scrollView;
    // sectionOne to sectionFive share the RelativeLayout type, so only their position in the call
    // decides which layout each name refers to.
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.nameText = nameText;
    this.brandText = brandText;
    this.shopText = shopText;
    this.discountText = discountText;
    this.priceText = priceText;
    this.soldText = soldText;
    this.ratingText = ratingText;
    this.badgeText = badgeText;
    this.sponsorBadge = sponsorBadge;
  }
}
