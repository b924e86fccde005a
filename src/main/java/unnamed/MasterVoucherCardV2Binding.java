/*
 * Base binding for the two-part master voucher card. A subclass passes every view of the layout to
 * the constructor, which stores each one in a final public field. The class also holds the five
 * variables the layout reads. Only setShadow and setHasCondition are declared here; isSaved,
 * isSelected and voucher have no setter in this class.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garlano.core.models.BaseVoucher;
import com.garlano.sdds_component.sddsComponent.SddsAvatarNameSm;
import com.garlano.sdds_component.sddsComponent.SddsBadgeNumberOfUse;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsVoucherCardViewV2;

/**
 * Base of the two-part master voucher card binding: the shop logo, alias and name, the voucher's
 * title, detail, label/value and number of uses, the scrolling condition row, the action button,
 * and the two card halves, with the variables shadow, isSaved, isSelected, voucher and hasCondition.
 */
public abstract class MasterVoucherCardV2Binding extends ViewDataBinding {
    /**
     * The constructor assigns these fields by parameter position, so a layout change needs the
     * parameters, the fields and the subclass call changed together.
     */
    public final SddsSmallBtnLabel btnAction;
    public final LinearLayout conditionContainer;
    public final HorizontalScrollView containerScrollView;
    public final SddsImageView iconButton;
    public final SddsImageView ivShopLogo;
    /**
     * lineEdge and spaceForTitle are typed only as View, so using anything beyond View's own
     * methods needs a cast.
     */
    public final View lineEdge;
    public final View spaceForTitle;
    public final SddsSendoTextView tvAction;
    public final SddsSendoTextView tvDetailVoucher;
    public final SddsSendoTextView tvLabel1;
    public final SddsBadgeNumberOfUse tvNumOfUse;
    public final SddsAvatarNameSm tvShopAlias;
    public final SddsSendoTextView tvStoreName;
    public final SddsSendoTextView tvValue1;
    public final SddsSendoTextView conditionTextView;
    public final SddsSendoTextView tvVoucherTitle;
    public final ConstraintLayout rootLayout;
    public final SddsVoucherCardViewV2 firstCardView;
    public final SddsVoucherCardViewV2 secondCardView;

    /**
     * The variables are boxed Booleans and stay null until set, so code that reads them must check
     * for null before unboxing.
     */
    protected Boolean shadow;
    protected Boolean isSaved;
    protected Boolean isSelected;
    /**
     * Typed as BaseVoucher, so any subtype of it can fill the card.
     */
    protected BaseVoucher voucher;
    protected Boolean hasCondition;

    public MasterVoucherCardV2Binding(Object bindingComponent, View root, int localFieldCount,
                                      SddsSmallBtnLabel btnAction, LinearLayout conditionContainer,
                                      HorizontalScrollView containerScrollView, SddsImageView iconButton,
                                      SddsImageView ivShopLogo, View lineEdge, View spaceForTitle,
                                      SddsSendoTextView tvAction, SddsSendoTextView tvDetailVoucher,
                                      SddsSendoTextView tvLabel1, SddsBadgeNumberOfUse tvNumOfUse,
                                      SddsAvatarNameSm tvShopAlias, SddsSendoTextView tvStoreName,
                                      SddsSendoTextView tvValue1, SddsSendoTextView conditionTextView,
                                      SddsSendoTextView tvVoucherTitle, ConstraintLayout rootLayout,
                                      SddsVoucherCardViewV2 firstCardView, SddsVoucherCardViewV2 secondCardView) {
        // localFieldCount goes unchanged to ViewDataBinding, which sizes its table of observed
        // fields with it.
        super(bindingComponent, root, localFieldCount);
        this.btnAction = btnAction;
        this.conditionContainer = conditionContainer;
        this.containerScrollView = containerScrollView;
        this.iconButton = iconButton;
        this.ivShopLogo = ivShopLogo;
        this.lineEdge = lineEdge;
        this.spaceForTitle = spaceForTitle;
        this.tvAction = tvAction;
        this.tvDetailVoucher = tvDetailVoucher;
        this.tvLabel1 = tvLabel1;
        this.tvNumOfUse = tvNumOfUse;
        this.tvShopAlias = tvShopAlias;
        this.tvStoreName = tvStoreName;
        this.tvValue1 = tvValue1;
        this.conditionTextView = conditionTextView;
        this.tvVoucherTitle = tvVoucherTitle;
        this.rootLayout = rootLayout;
        this.firstCardView = firstCardView;
        this.secondCardView = secondCardView;
    }

    /**
     * Abstract: the subclass decides how a new value reaches the views.
     */
    public abstract void setShadow(Boolean shadow);

    /**
     * Abstract like setShadow; a null value is accepted by the signature.
     */
    public abstract void setHasCondition(Boolean hasCondition);
}
