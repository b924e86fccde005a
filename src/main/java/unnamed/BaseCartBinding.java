/*
 * Holds the views of a cart screen layout for data binding: a card, empty and offline states, a
 * select-all image, the item list, delete, like and order buttons, voucher rows, a shimmer
 * placeholder, and price and badge text. A subclass passes each view into the constructor, which
 * stores it in a final field. The subclass also supplies the two abstract setters that take the
 * cart model and the voucher model.
 */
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
    /**
     * Each final view field is assigned once in the constructor and keeps that view for the
     * binding's whole life.
     */
    public final CardView cardView;
    public final EmptyCartBinding emptyView;
    public final SddsEmptyStates emptyStates;
    public final SddsImageView selectAll;
    public final SddsImageView bottomImage;
    public final InternetErrorBinding internetErrorView;
    public final RecyclerView itemList;
    public final SddsBtnWide sddsBtnDelete;
    public final SddsBtnWide sddsBtnLike;
    public final SddsBtnWide sddsBtnOrder;
    public final LinearLayout sendoVoucherInfo;
    public final ShimmerFrameLayout shimmerLayout;
    public final SddsSendoTextView sendoVoucherTitle;
    public final SddsSendoTextView sendoVoucherSelected;
    public final SddsSendoTextView sendoVoucherDefault;
    public final SddsSendoTextView oldPriceText;
    public final SddsSendoTextView badgeText;

    /**
     * The constructor does not assign this, so it stays null until it is set, for example through
     * setVoucherViewModel.
     */
    public RedeemVoucherViewModel clickHandler;

    /**
     * Like the other two mutable fields, this starts as null because the constructor leaves it
     * unset.
     */
    public CartViewModel2 viewModel;

    /**
     * No setter in this class assigns it.
     */
    public SddsBigBtnLabel bigLabel;

    public BaseCartBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, EmptyCartBinding emptyView, SddsEmptyStates emptyStates, SddsImageView selectAll,
                              SddsImageView bottomImage, InternetErrorBinding internetErrorView, RecyclerView itemList, SddsBtnWide sddsBtnDelete, SddsBtnWide sddsBtnLike, SddsBtnWide sddsBtnOrder,
                              LinearLayout sendoVoucherInfo, ShimmerFrameLayout shimmerLayout, SddsSendoTextView sendoVoucherTitle, SddsSendoTextView sendoVoucherSelected,
                              SddsSendoTextView sendoVoucherDefault, SddsSendoTextView oldPriceText, SddsSendoTextView badgeText) {
        // The root view and the local field count go to ViewDataBinding, where the count gives the
        // number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.emptyView = emptyView;
        this.emptyStates = emptyStates;
        this.selectAll = selectAll;
        this.bottomImage = bottomImage;
        this.internetErrorView = internetErrorView;
        this.itemList = itemList;
        this.sddsBtnDelete = sddsBtnDelete;
        this.sddsBtnLike = sddsBtnLike;
        this.sddsBtnOrder = sddsBtnOrder;
        this.sendoVoucherInfo = sendoVoucherInfo;
        this.shimmerLayout = shimmerLayout;
        this.sendoVoucherTitle = sendoVoucherTitle;
        this.sendoVoucherSelected = sendoVoucherSelected;
        this.sendoVoucherDefault = sendoVoucherDefault;
        this.oldPriceText = oldPriceText;
        this.badgeText = badgeText;
    }

    public abstract void setViewModel(CartViewModel2 viewModel);

    public abstract void setVoucherViewModel(RedeemVoucherViewModel clickHandler);
}
