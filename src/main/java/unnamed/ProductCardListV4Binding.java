/*
 * Base binding of the list product card. It keeps one final field for each of the card's 24 views,
 * all set once from the subclass's call to this constructor. It declares no variables, setters or
 * binding pass, so nothing in it writes to the views; it only gives the card's views typed names.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsPriceSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsProductCardMediaSponsorBadge;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Base of the list product card binding (product_card_list_v4): the product image with its video
 * and hunter-deal marks, the sponsor badge, event banner, name, prices, the stock progress, the
 * rating and sold counts, the supporting texts and the action row.
 */
public abstract class ProductCardListV4Binding extends ViewDataBinding {
    public final SddsImageView imgHasVideo;
    public final SddsImageView imgHunterDeal;
    public final SddsImageView ivProImage;
    public final LinearLayout llAction;
    public final LinearLayout llBottomPromotions;
    public final LinearLayout llEventBanner;
    public final LinearLayout llParentRatingList;
    public final SddsSendoTextView proName;
    public final ProgressBar progressBar;
    public final RelativeLayout rootLayout;
    public final RelativeLayout rlProPrice;
    public final RelativeLayout rlProgressBar;
    public final RelativeLayout rlSupportingRating;
    /**
     * rlSupportingText is a LinearLayout, while the other rl fields are RelativeLayouts, so layout
     * params for its children must be LinearLayout ones.
     */
    public final LinearLayout rlSupportingText;
    public final SddsPriceSendoTextView tvProFinalPrice;
    public final SddsSendoTextView tvProPrice;
    public final SddsSendoTextView tvPromotionPrice;
    /**
     * tvSponsor is the sponsor badge component, not a text view like the other tv fields.
     */
    public final SddsProductCardMediaSponsorBadge tvSponsor;
    public final SddsSendoTextView txtInfoLeft;
    public final SddsSendoTextView txtInfoRight;
    public final SddsSendoTextView txtInfoSold;
    public final SddsSendoTextView txtRatingPercent;
    public final SddsSendoTextView txtRemainProduct;
    public final SddsSendoTextView txtTotalRating;

    /**
     * The subclass must pass the 24 views in this order. Many neighbours share a type: the three
     * image views, the LinearLayouts, the RelativeLayouts and the run of SddsSendoTextViews. A
     * swapped pair therefore compiles and puts one view in the other's field. localFieldCount goes
     * to ViewDataBinding as the number of observed fields.
     */
    public ProductCardListV4Binding(Object bindingComponent, View root, int localFieldCount,
                                    SddsImageView imgHasVideo, SddsImageView imgHunterDeal, SddsImageView ivProImage,
                                    LinearLayout llAction, LinearLayout llBottomPromotions, LinearLayout llEventBanner,
                                    LinearLayout llParentRatingList, SddsSendoTextView proName, ProgressBar progressBar,
                                    RelativeLayout rootLayout, RelativeLayout rlProPrice, RelativeLayout rlProgressBar,
                                    RelativeLayout rlSupportingRating, LinearLayout rlSupportingText,
                                    SddsPriceSendoTextView tvProFinalPrice, SddsSendoTextView tvProPrice,
                                    SddsSendoTextView tvPromotionPrice, SddsProductCardMediaSponsorBadge tvSponsor,
                                    SddsSendoTextView txtInfoLeft, SddsSendoTextView txtInfoRight,
                                    SddsSendoTextView txtInfoSold, SddsSendoTextView txtRatingPercent,
                                    SddsSendoTextView txtRemainProduct, SddsSendoTextView txtTotalRating) {
        // Runs first, and the fields are assigned only afterwards, so none of them is set while
        // ViewDataBinding's constructor runs.
        super(bindingComponent, root, localFieldCount);
        this.imgHasVideo = imgHasVideo;
        this.imgHunterDeal = imgHunterDeal;
        this.ivProImage = ivProImage;
        this.llAction = llAction;
        this.llBottomPromotions = llBottomPromotions;
        this.llEventBanner = llEventBanner;
        this.llParentRatingList = llParentRatingList;
        this.proName = proName;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.rlProPrice = rlProPrice;
        this.rlProgressBar = rlProgressBar;
        this.rlSupportingRating = rlSupportingRating;
        this.rlSupportingText = rlSupportingText;
        this.tvProFinalPrice = tvProFinalPrice;
        this.tvProPrice = tvProPrice;
        this.tvPromotionPrice = tvPromotionPrice;
        this.tvSponsor = tvSponsor;
        this.txtInfoLeft = txtInfoLeft;
        this.txtInfoRight = txtInfoRight;
        this.txtInfoSold = txtInfoSold;
        this.txtRatingPercent = txtRatingPercent;
        this.txtRemainProduct = txtRemainProduct;
        this.txtTotalRating = txtTotalRating;
    }
}
