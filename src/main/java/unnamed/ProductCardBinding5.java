/*
 * Data-binding holder for a product card layout. The constructor takes the frame, the image views,
 * the linear rows, the title, the progress bar, the relative containers and the text views, and
 * stores each one in a final field of the same name. It hands the binding component, root view and
 * field count to the base class. Two more views, a big label and a send button, sit in mutable
 * fields that the constructor never sets.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsBigBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsPriceSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsProductCardMediaSponsorBadge;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public abstract class ProductCardBinding5 extends ViewDataBinding {
    public final FrameLayout frame;
    /**
     * Four image views named by position; like the other final fields, they are fixed at
     * construction and cannot be swapped later.
     */
    public final SddsImageView imageLeft;
    public final SddsImageView imageRight;
    public final SddsImageView imageTop;
    public final SddsImageView imageBottom;
    public final LinearLayout infoRow;
    public final LinearLayout priceRow;
    public final LinearLayout badgeRow;
    public final SddsSendoTextView titleText;
    public final ProgressBar progressBar;
    /**
     * The main container and the four lettered containers are all RelativeLayouts, and the
     * constructor takes them in this same order.
     */
    public final RelativeLayout containerMain;
    public final RelativeLayout containerA;
    public final RelativeLayout containerB;
    public final RelativeLayout containerC;
    public final RelativeLayout containerD;
    /**
     * The price view has its own price text type and the sponsor badge its own badge type; the
     * other text fields share one text view type.
     */
    public final SddsPriceSendoTextView priceText;
    public final SddsSendoTextView nameText;
    public final SddsSendoTextView brandText;
    public final SddsProductCardMediaSponsorBadge sponsorBadge;
    public final SddsSendoTextView ratingText;
    public final SddsSendoTextView soldText;
    public final SddsSendoTextView discountText;
    public final SddsSendoTextView shippingText;
    public final SddsSendoTextView locationText;
    public final SddsSendoTextView stockText;
    /**
     * Neither field is a constructor parameter, so both start null and stay null until some code
     * assigns them.
     */
    public SddsBigBtnLabel bigLabel;
    public SddsBtnWide sendButton;

    /**
     * Arguments bind by position and many share a type, so swapping two of the same type still
     * compiles but wires the wrong view to a field.
     */
    public ProductCardBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                                  FrameLayout frame, SddsImageView imageLeft, SddsImageView imageRight,
                                  SddsImageView imageTop, SddsImageView imageBottom, LinearLayout infoRow,
                                  LinearLayout priceRow, LinearLayout badgeRow,
                                  SddsSendoTextView titleText, ProgressBar progressBar,
                                  RelativeLayout containerMain, RelativeLayout containerA,
                                  RelativeLayout containerB, RelativeLayout containerC,
                                  RelativeLayout containerD, SddsPriceSendoTextView priceText,
                                  SddsSendoTextView nameText, SddsSendoTextView brandText,
                                  SddsProductCardMediaSponsorBadge sponsorBadge, SddsSendoTextView ratingText,
                                  SddsSendoTextView soldText, SddsSendoTextView discountText,
                                  SddsSendoTextView shippingText, SddsSendoTextView locationText,
                                  SddsSendoTextView stockText) {
        // The base constructor runs before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.infoRow = infoRow;
        this.priceRow = priceRow;
        this.badgeRow = badgeRow;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.containerMain = containerMain;
        this.containerA = containerA;
        this.containerB = containerB;
        this.containerC = containerC;
        this.containerD = containerD;
        this.priceText = priceText;
        this.nameText = nameText;
        this.brandText = brandText;
        this.sponsorBadge = sponsorBadge;
        this.ratingText = ratingText;
        this.soldText = soldText;
        this.discountText = discountText;
        this.shippingText = shippingText;
        this.locationText = locationText;
        this.stockText = stockText;
    }

}
