/*
 * Binds a product detail screen's views to six bindable variables and to four included layouts.
 * Setters store a value, set a bit in mDirtyFlags and request a rebind. Observed model objects and
 * included bindings report their changes through onFieldChange, which also sets bits.
 * executeBindings takes and clears the flags, works out visibility and badge values only for
 * inputs that changed, writes them to views and child bindings, and then runs the children's own
 * pending bindings. Full invalidation sets bit 0x800, which each view-writing block also checks,
 * so the first pass after construction writes every value.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.chat.model.ChatHistory;
import com.garlano.model.Cart;
import com.garlano.model.ProductDetail;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnIcon;
import com.garlano.sdds_component.sddsComponent.SnackbarWithAction;
import com.garlano.ui.customview.SendoImageView;

public class ProductDetailBindingImpl extends ProductDetailBaseBinding  {

    /**
     * Maps the root's slots 1 and 2 to the layouts included inside them and gives each included
     * layout the binding-array index where its binding is stored.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their fixed indexes in the bindings array
     * (13 to 29), so the constructor can cast them by position.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root frame at index 0. It holds no bound value, but its tag is cleared so the bindings array
     * does not treat it as a binding marker again.
     */
    public final FrameLayout mboundView0;
    /**
     * Unnamed view at index 6 whose visibility follows showBottomBar.
     */
    public final View mboundView6;
    /**
     * Bit set of pending work. 0x1 to 0x8 are the four included bindings, 0x10 is productDetail,
     * 0x20 is viewModel, 0x40 is wideButton, 0x80 is showBottomBar, 0x100 is showTopBar, 0x400 is
     * view model field 9, and 0x800 means everything. It starts at -1 so every bit is set until
     * invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    static {
        // 30 is the total slot count, indexes 0 to 29, and it must match the size passed to
        // mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // Slot 1 (bottomContainer) includes the buy, group-buy footer and join-group-buy layouts,
        // whose bindings land at indexes 10, 11 and 12.
        sIncludes.setIncludes(1, new String[] {"product_detail_buy_layout", "product_detail_group_buy_footer_layout", "join_group_buy_dialog_layout"}, new int[] {10, 11, 12}, new int[] {R.layout.product_detail_buy_layout, R.layout.product_detail_group_buy_footer_layout, R.layout.join_group_buy_dialog_layout});
        // Slot 2 (topBarContainer) includes the custom top bar, whose binding lands at index 9.
        sIncludes.setIncludes(2, new String[] {"top_bar_custom"}, new int[] {9}, new int[] {R.layout.top_bar_custom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedscrollview, 13);
        sViewsWithIds.put(R.id.fakeNav, 14);
        sViewsWithIds.put(R.id.llSocialProof, 15);
        sViewsWithIds.put(R.id.llSocialContent, 16);
        sViewsWithIds.put(R.id.ivSocialProof, 17);
        sViewsWithIds.put(R.id.tvSocialProof, 18);
        sViewsWithIds.put(R.id.btnEvent, 19);
        sViewsWithIds.put(R.id.details_text_container, 20);
        sViewsWithIds.put(R.id.ivCartBg, 21);
        sViewsWithIds.put(R.id.fakeBackground, 22);
        sViewsWithIds.put(R.id.videoLayout, 23);
        sViewsWithIds.put(R.id.llSocialProof2, 24);
        sViewsWithIds.put(R.id.llSocialContent2, 25);
        sViewsWithIds.put(R.id.ivSocialProof2, 26);
        sViewsWithIds.put(R.id.tvSocialProof2, 27);
        sViewsWithIds.put(R.id.flEmptyView, 28);
        sViewsWithIds.put(R.id.tabLayoutTop, 29);
    }

    public ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 30-element array using view tags,
        // sIncludes and sViewsWithIds, so each later cast can rely on a fixed position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    public ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observed fields, one for each onFieldChange case from 0 to
        // 5. Each following argument is cast from the array index given by the maps above, so a
        // layout change that moves an index breaks these casts.
        super(bindingComponent, root, 6
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.TextView) bindings[22]
                , (android.widget.FrameLayout) bindings[14]
                , (com.garlano.ui.customview.EmptyView) bindings[28]
                , (com.garlano.ui.customview.SendoImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[21]
                , (com.garlano.sdds_component.sddsComponent.SddsImageView) bindings[17]
                , (com.garlano.sdds_component.sddsComponent.SddsImageView) bindings[26]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[24]
                , (com.garlano.ui.customview.ObservableScrollView) bindings[13]
                , (QLayoutBuyBinding) bindings[10]
                , (QProductDetailGroupBuyFooterBinding) bindings[11]
                , (JoinGroupBuyDialogBinding) bindings[12]
                , (com.garlano.sdds_component.sddsComponent.SddsSmallBtnIcon) bindings[4]
                , (com.garlano.sdds_component.sddsComponent.SddsSmallBtnIcon) bindings[5]
                , (com.google.android.material.tabs.TabLayout) bindings[29]
                , (com.garlano.sdds_component.sddsComponent.SnackbarWithAction) bindings[7]
                , (TopBarCustomBinding) bindings[9]
                , (com.garlano.ui.customview.SendoTextView) bindings[8]
                , (com.garlano.sdds_component.sddsComponent.SddsSendoTextView) bindings[18]
                , (com.garlano.sdds_component.sddsComponent.SddsSendoTextView) bindings[27]
                , (android.widget.RelativeLayout) bindings[23]
        );
        // Clearing the tags on tagged views removes the markers that mapBindings used to find them
        // and leaves the tags free for other use.
        this.bottomContainer.setTag(null);
        this.topBarContainer.setTag(null);
        this.productImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        // Registers the included layouts as children, so invalidateAll, hasPendingBindings and
        // executeBindingsOn below can reach them.
        setContainedBinding(this.qBuy);
        setContainedBinding(this.qGroupBuyFooter);
        setContainedBinding(this.qJoinGroupBuy);
        this.right2CheckboxIconButton.setTag(null);
        this.shareCheckboxIconButton.setTag(null);
        this.snackbarCustom.setTag(null);
        setContainedBinding(this.topBar);
        this.tvCartBadge.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. It must come after all fields are assigned, because it
        // calls into the child bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any earlier partial bits are replaced by 0x800, which
                // every update block treats as dirty.
                mDirtyFlags = 2048;
        }
        // Children are invalidated as well, so a full rebind also refreshes everything inside the
        // included layouts.
        topBar.invalidateAll();
        qBuy.invalidateAll();
        qGroupBuyFooter.invalidateAll();
        qJoinGroupBuy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matches the one used by the setters and executeBindings, so a flag set on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each child is asked in turn, and the first one with work answers true without the rest
        // being checked.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        if (qBuy.hasPendingBindings()) {
            return true;
        }
        if (qGroupBuyFooter.hasPendingBindings()) {
            return true;
        }
        if (qJoinGroupBuy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Dispatches on the variable ids from the generated BR table. A value of the wrong
            // type for a known id throws ClassCastException from the cast.
            if (6 == variableId) {
                setWideButton((com.garlano.sdds_component.sddsComponent.SddsBtnWide) variable);
            }
            else if (72 == variableId) {
                setShowBottomBar((java.lang.Boolean) variable);
            }
            else if (65 == variableId) {
                setShowTopBar((java.lang.Boolean) variable);
            }
            else if (110 == variableId) {
                setProductDetail((com.garlano.model.ProductDetail) variable);
            }
            else if (112 == variableId) {
                setViewModel((ProductDetailViewModel3) variable);
            }
            else if (19 == variableId) {
                setChatHistory((com.garlano.chat.model.ChatHistory) variable);
            }
            else {
                // Unknown ids are left to the caller, for example a parent binding that tries
                // several bindings in turn.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setWideButton(com.garlano.sdds_component.sddsComponent.SddsBtnWide WideButton) {
        this.mWideButton = WideButton;
        synchronized(this) {
            // Sets only this variable's bit, so executeBindings rewrites just the blocks whose
            // mask includes 0x40.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setShowBottomBar(java.lang.Boolean ShowBottomBar) {
        this.mShowBottomBar = ShowBottomBar;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setShowTopBar(java.lang.Boolean ShowTopBar) {
        this.mShowTopBar = ShowTopBar;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setProductDetail(com.garlano.model.ProductDetail ProductDetail) {
        // Moves the change listener from the previous product to this one, so later field-0
        // changes on it reach onChangeProductDetail. A null value only drops the old registration.
        updateRegistration(4, ProductDetail);
        this.mProductDetail = ProductDetail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ProductDetailViewModel3 ViewModel) {
        // Observes the view model as local field 5. Its field 0 and field 9 changes are routed to
        // onChangeViewModel.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public void setChatHistory(ChatHistory chatHistory) {
        this.mChatHistory = chatHistory;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or to the included-binding
        // registrations. Unlisted slots return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                // Slot 0 carries the group-buy footer binding even though the handler is named
                // onChangeQToolbar.
                return onChangeQToolbar((QProductDetailGroupBuyFooterBinding) object, fieldId);
            case 1 :
                return onChangeTopBar((TopBarCustomBinding) object, fieldId);
            case 2 :
                return onChangeQBuy((QLayoutBuyBinding) object, fieldId);
            case 3 :
                return onChangeQJoinGroupBuy((JoinGroupBuyDialogBinding) object, fieldId);
            case 4 :
                return onChangeProductDetail((com.garlano.model.ProductDetail) object, fieldId);
            case 5 :
                return onChangeViewModel((ProductDetailViewModel3) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeQToolbar(QProductDetailGroupBuyFooterBinding qToolbar, int fieldId) {
        // fieldId 0 means the whole object changed. Other field ids of the footer binding are
        // ignored, so they do not trigger a rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopBar(TopBarCustomBinding topBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeQBuy(QLayoutBuyBinding qBuy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeQJoinGroupBuy(JoinGroupBuyDialogBinding qJoinGroupBuy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProductDetail(com.garlano.model.ProductDetail ProductDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(ProductDetailViewModel3 ViewModel, int fieldId) {
        // Any change to the whole view model marks every expression that reads it (bit 0x20).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under the lock means a setter that runs during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SddsBtnWide wideButton = mWideButton;
        java.lang.Boolean showBottomBar = mShowBottomBar;
        java.lang.Boolean showTopBar = mShowTopBar;
        ProductDetail productDetail = mProductDetail;
        ProductDetailViewModel3 viewModel = mViewModel;
        int showBottomBarViewVISIBLEViewGONE = 0;
        int showTopBarViewVISIBLEViewGONE = 0;
        java.lang.Integer productDetailProductId = null;
        java.lang.String productDetailImageUrl = null;
        int viewModelGetCartCartTotal = 0;
        boolean viewModelGetCartCartTotalGt99 = false;
        int viewModelGetCartCartTotalGt0ViewVISIBLEViewGONE = 0;
        java.lang.Object viewModelGetCartBadgeText = null;
        java.lang.String tvCartBadgeText = null;

        if ((dirtyFlags & 0x880L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset showBottomBar hides the
            // bottom views.
            boolean showBottomBarGetValue = ViewDataBinding.safeUnbox(showBottomBar);

            if ((dirtyFlags & 0x880L) != 0) {
                if (showBottomBarGetValue) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if (showBottomBarGetValue) {
                showBottomBarViewVISIBLEViewGONE = android.view.View.VISIBLE;
            } else {
                showBottomBarViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x900L) != 0) {
            // The same null-as-false rule applies to showTopBar. A null or false value yields
            // GONE.
            boolean showTopBarGetValue = ViewDataBinding.safeUnbox(showTopBar);

            if ((dirtyFlags & 0x900L) != 0) {
                if (showTopBarGetValue) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if (showTopBarGetValue) {
                showTopBarViewVISIBLEViewGONE = android.view.View.VISIBLE;
            } else {
                showTopBarViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }
        // With a null productDetail, the id and URL stay null, and those nulls are still passed to
        // the image view and the top bar below.
        if (((dirtyFlags & 0x810L) != 0) && productDetail != null) {
            productDetailProductId = productDetail.productId;
            productDetailImageUrl = productDetail.imageUrl;
        }
        // 0xc20 covers a full rebind, a new view model (0x20) and a view model field 9 change
        // (0x400).
        if (((dirtyFlags & 0xc20L) != 0)) {
            Cart viewModelGetCart = null;
            if (viewModel != null) {
                viewModelGetCart = viewModel.getCart();
            }
            if (viewModelGetCart != null) {
                // A null view model or cart leaves the total at 0, which hides the badge.
                viewModelGetCartCartTotal = viewModelGetCart.getCartTotal();
            }
            boolean viewModelGetCartCartTotalGt0 = viewModelGetCartCartTotal > 0;
            // Example: a total of 5 gives "5" and the badge is visible, a total of 0 hides the
            // badge, and a total of 150 uses getCartBadgeText.
            viewModelGetCartCartTotalGt99 = viewModelGetCartCartTotal > 99;

            if ((dirtyFlags & 0xc20L) != 0) {
                if (viewModelGetCartCartTotalGt0) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                if (viewModelGetCartCartTotalGt99) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // Visibility depends only on a positive total. The text is still computed at 0 but not
            // shown.
            viewModelGetCartCartTotalGt0ViewVISIBLEViewGONE = viewModelGetCartCartTotalGt0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x20000 is set above only when the total is over 99, so getCartBadgeText is called only
        // when its text will be used.
        if ((dirtyFlags & 0x20000L) != 0 && viewModel != null) {
            viewModelGetCartBadgeText = viewModel.getCartBadgeText();
        }
        // String.valueOf on an Object gives "null" for a null reference, so this path turns any
        // null badge text into that string.
        if ((dirtyFlags & 0xc20L) != 0) {
            // totals above 99 show the view model's badge text instead of the number
            tvCartBadgeText = String.valueOf(!viewModelGetCartCartTotalGt99 ? Integer.valueOf(viewModelGetCartCartTotal) : viewModelGetCartBadgeText);
        }
        // The same productDetail is passed to three child bindings, and the top bar also gets the
        // id taken from it.
        if ((dirtyFlags & 0x810L) != 0) {
            SendoImageView.setImageUrl(this.productImage, productDetailImageUrl);
            this.qBuy.setProductDetail(productDetail);
            this.qGroupBuyFooter.setProductDetail(productDetail);
            this.topBar.setProductId(productDetailProductId);
            this.topBar.setProductDetail(productDetail);
        }
        // Both the index-6 view and the join-group-buy layout follow showBottomBar together.
        if ((dirtyFlags & 0x880L) != 0) {
            this.mboundView6.setVisibility(showBottomBarViewVISIBLEViewGONE);
            this.qJoinGroupBuy.getRoot().setVisibility(showBottomBarViewVISIBLEViewGONE);
        }
        // The wide button is shared by the buy layout and the group-buy footer, and both are
        // updated from the same bit.
        if ((dirtyFlags & 0x840L) != 0) {
            this.qBuy.setWideButton(wideButton);
            this.qGroupBuyFooter.setWideButton(wideButton);
        }
        // This block checks only 0x800, so these fixed values are written on construction and
        // after invalidateAll, never on single-variable changes.
        if ((dirtyFlags & 0x800L) != 0) {
            this.qBuy.setIsFollowing(true);
            SddsSmallBtnIcon.setSource(this.right2CheckboxIconButton, AppCompatResources.getDrawable(this.right2CheckboxIconButton.getContext(), R.drawable.ic_sdds_heart_16));
            SddsSmallBtnIcon.setStyleDefault(this.right2CheckboxIconButton, 7);
            SddsSmallBtnIcon.setSource(this.shareCheckboxIconButton, AppCompatResources.getDrawable(this.shareCheckboxIconButton.getContext(), R.drawable.ic_sdds_share_16));
            SddsSmallBtnIcon.setStyleDefault(this.shareCheckboxIconButton, 7);
            SnackbarWithAction.setTitle(this.snackbarCustom, this.snackbarCustom.getResources().getString(R.string.voucher_saved_into_wallet));
            SnackbarWithAction.setTitleBtn(this.snackbarCustom, this.snackbarCustom.getResources().getString(R.string.see));
        }
        // The group-buy footer's visibility follows showTopBar, not showBottomBar.
        if ((dirtyFlags & 0x900L) != 0) {
            this.qGroupBuyFooter.getRoot().setVisibility(showTopBarViewVISIBLEViewGONE);
        }
        // The badge text and visibility are written together from the same cart total, so they
        // cannot disagree.
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.tvCartBadge, tvCartBadgeText);
            this.tvCartBadge.setVisibility(viewModelGetCartCartTotalGt0ViewVISIBLEViewGONE);
        }
        // Runs after this binding's own writes, so values just passed to the children are applied
        // in the same pass.
        executeBindingsOn(topBar);
        executeBindingsOn(qBuy);
        executeBindingsOn(qGroupBuyFooter);
        executeBindingsOn(qJoinGroupBuy);
    }
}
