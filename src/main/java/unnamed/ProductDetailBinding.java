/*
 * Binds a product detail screen's views to six variables and three included bindings: the top bar,
 * the buy layout and the group-buy footer. Setters and change handlers only OR bits into
 * mDirtyFlags. n later snapshots and clears those bits and updates just the views whose bits are
 * set. B marks bit 1024, which every variable's check in n also accepts. z reports pending work
 * here or in any include.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garlano.chat.model.ChatHistory;
import com.garlano.model.Cart;
import com.garlano.model.ProductDetail;
import com.garlano.sdds_component.sddsComponent.SddsBigBtnIcon;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SnackbarWithAction;
import com.garlano.ui.customview.EmptyView;
import com.garlano.ui.customview.ObservableScrollView;
import com.garlano.ui.customview.SendoTextView;

public class ProductDetailBinding extends BaseBinding  {

    public static final ViewDataBinding.i INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Pending-change bits: 1, 2 and 4 for the included bindings, 8 product detail, 16 and 512 cart
     * view model, 32 wide button, 64 visibility flag, 128 group-buy flag, 1024 full rebind. The
     * constructor's call to B replaces the initial -1 with 1024.
     */
    public long mDirtyFlags = (long)-1;

    static {
        // There are 27 slots, 0 to 26, as the constructors index them. The buy-layout and
        // group-buy-footer layouts go to slots 8 and 9, and the top bar goes to slot 7; the
        // constructor casts those three slots to the included binding types.
        INCLUDES = new ViewDataBinding.i(27);
        INCLUDES.a(0, new String[]{"product_detail_buy_layout", "product_detail_group_buy_footer_layout"}, new int[]{8, 9}, new int[]{com.garlano.R.layout.product_detail_buy_layout, com.garlano.R.layout.product_detail_group_buy_footer_layout});
        INCLUDES.a(1, new String[]{"top_bar_custom"}, new int[]{7}, new int[]{com.garlano.R.layout.top_bar_custom});
        // Maps view resource ids to slots 10 to 26; for example, nestedscrollview is slot 10,
        // which the constructor casts to ObservableScrollView.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.garlano.R.id.nestedscrollview, 10);
        VIEW_IDS.put(com.garlano.R.id.fakeNav, 11);
        VIEW_IDS.put(com.garlano.R.id.llSocialProof, 12);
        VIEW_IDS.put(com.garlano.R.id.llSocialContent, 13);
        VIEW_IDS.put(com.garlano.R.id.ivSocialProof, 14);
        VIEW_IDS.put(com.garlano.R.id.tvSocialProof, 15);
        VIEW_IDS.put(com.garlano.R.id.btnEvent, 16);
        VIEW_IDS.put(com.garlano.R.id.details_text_container, 17);
        VIEW_IDS.put(com.garlano.R.id.details_text_container_1, 18);
        VIEW_IDS.put(com.garlano.R.id.ivCartBg, 19);
        VIEW_IDS.put(com.garlano.R.id.fakeBackground, 20);
        VIEW_IDS.put(com.garlano.R.id.videoLayout, 21);
        VIEW_IDS.put(com.garlano.R.id.llSocialProof2, 22);
        VIEW_IDS.put(com.garlano.R.id.llSocialContent2, 23);
        VIEW_IDS.put(com.garlano.R.id.ivSocialProof2, 24);
        VIEW_IDS.put(com.garlano.R.id.tvSocialProof2, 25);
        VIEW_IDS.put(com.garlano.R.id.flEmptyView, 26);
    }

    public final View divider;

    public ProductDetailBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, E(bindingComponent, root, 27, INCLUDES, VIEW_IDS));
    }

    public ProductDetailBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 6 hold the two icon buttons, the divider, the snackbar and the cart badge,
        // and slots 7 to 9 hold the includes. The 5 matches the five local field ids, 0 to 4, that
        // F dispatches on.
        super(bindingComponent, root, 5, (FloatingActionButton)bindings[16], (RelativeLayout)bindings[0], (FrameLayout)bindings[1], (LinearLayout)bindings[17], (LinearLayout)bindings[18], (TextView)bindings[20], (FrameLayout)bindings[11], (EmptyView)bindings[26], (RelativeLayout)bindings[19], (SddsImageView)bindings[14], (SddsImageView)bindings[24], (LinearLayout)bindings[13], (LinearLayout)bindings[23], (LinearLayout)bindings[12], (LinearLayout)bindings[22], (ObservableScrollView)bindings[10], (ProductDetailBuyLayoutBinding)bindings[8], (ProductDetailGroupBuyFooterBinding)bindings[9], (SddsBigBtnIcon)bindings[2], (SddsBigBtnIcon)bindings[3], (SnackbarWithAction)bindings[5], (TopBarCustomBinding)bindings[7], (SendoTextView)bindings[6], (SddsSendoTextView)bindings[15], (SddsSendoTextView)bindings[25], (RelativeLayout)bindings[21]);

        this.rootLayout.setTag(null);
        this.flProductDetailToolbar.setTag(null);
        this.divider = (View)bindings[4];
        this.divider.setTag(null);
        O(this.buyLayout);
        O(this.groupBuyFooter);
        this.heartButton.setTag(null);
        this.shareButton.setTag(null);
        this.voucherSnackbar.setTag(null);
        O(this.topBar);
        this.cartBadge.setTag(null);
        Q(root);
        // This must come last, because B calls B on topBar, buyLayout and groupBuyFooter, which
        // are only set once the super call has run.
        this.B();
    }

    /**
     * Replaces any pending bits with 1024 alone, then calls B on the three includes before J.
     * Because every variable's check in n accepts 1024, the next n rewrites all bound views and
     * also runs the one-time setup block.
     */
    @Override
    public void B() {
        synchronized(this) {
            this.mDirtyFlags = 1024L;
        }

        this.topBar.B();
        this.buyLayout.B();
        this.groupBuyFooter.B();
        this.J();
    }

    /**
     * Routes a change by local field id: 0 group-buy footer, 1 top bar, 2 buy layout, 3 product
     * detail, 4 cart view model. Any other id returns false. Ids 3 and 4 are the same ones
     * setProductDetail and setCartViewModel pass to W.
     */
    @Override
    public boolean F(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeGroupBuyFooter((ProductDetailGroupBuyFooterBinding)object, fieldId);
            case 1:
                return this.onChangeTopBar((TopBarCustomBinding)object, fieldId);
            case 2:
                return this.onChangeBuyLayout((ProductDetailBuyLayoutBinding)object, fieldId);
            case 3:
                return this.onChangeProductDetail((ProductDetail)object, fieldId);
            case 4:
                return this.onChangeCartViewModel((ProductDetailViewModel)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Sets a variable by numeric id and returns whether the id is known. For example, 72 with
     * Boolean.TRUE goes to setVisibleFlag, while an unlisted id stores nothing and returns false.
     * A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean R(int variableDataOffset, Object o) {
        if (6 == variableDataOffset) {
            this.setWideButton((SddsBtnWide)o);
        } else if (72 == variableDataOffset) {
            this.setVisibleFlag((Boolean)o);
        } else if (65 == variableDataOffset) {
            this.setShowGroupBuy((Boolean)o);
        } else if (110 == variableDataOffset) {
            this.setProductDetail((ProductDetail)o);
        } else if (112 == variableDataOffset) {
            this.setCartViewModel((ProductDetailViewModel)o);
        } else if (19 == variableDataOffset) {
            this.setChatHistory((ChatHistory)o);
        } else {
            return false;
        }

        return true;
    }

    /**
     * Stores the button and marks bit 32 under the lock, so that n passes it to both footers. It
     * then calls e with its variable id and then J; the other setters follow the same store, mark,
     * e, J order.
     */
    @Override
    public void setWideButton(SddsBtnWide btn) {
        this.mWideButton = btn;
        synchronized(this) {
            this.mDirtyFlags |= 32L;
        }

        this.e(6);
        super.J();
    }

    @Override
    public void setShowGroupBuy(Boolean showGroupBuy) {
        this.mShowGroupBuy = showGroupBuy;
        synchronized(this) {
            this.mDirtyFlags |= 128L;
        }

        this.e(65);
        super.J();
    }

    /**
     * Bit 8 makes n push the product to the buy layout, the footer and the top bar, and it also
     * gives the top bar the product's discount.
     */
    @Override
    public void setProductDetail(ProductDetail prd) {
        this.W(3, prd);
        this.mProductDetail = prd;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.e(110);
        super.J();
    }

    /**
     * Bit 16 makes n recompute the cart badge text and visibility.
     */
    @Override
    public void setCartViewModel(ProductDetailViewModel vm) {
        this.W(4, vm);
        this.mCartViewModel = vm;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.e(112);
        super.J();
    }

    /**
     * Only field id 0 marks a change and returns true. The include handlers below work the same
     * way with bits 4, 1 and 2; no check in n reads those bits, so they only keep z returning
     * true.
     */
    public final boolean onChangeProductDetail(ProductDetail productDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeBuyLayout(ProductDetailBuyLayoutBinding productDetailBuyLayoutBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeGroupBuyFooter(ProductDetailGroupBuyFooterBinding productDetailGroupBuyFooterBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Field id 0 sets bit 16 and field id 9 sets bit 512. Both are in n's cart mask 1552, so
     * either one refreshes the badge.
     */
    public final boolean onChangeCartViewModel(ProductDetailViewModel cartVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else if (fieldId == 9) {
            synchronized(this) {
                this.mDirtyFlags |= 512L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeTopBar(TopBarCustomBinding topBarCustomBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    public void setVisibleFlag(Boolean visibleFlag) {
        this.mVisibleFlag = visibleFlag;
        synchronized(this) {
            this.mDirtyFlags |= 64L;
        }

        this.e(72);
        super.J();
    }

    public void setChatHistory(ChatHistory history) {
        this.mChatHistory = history;
    }


    /**
     * Takes and clears the flags under the lock, so any bit set by a setter during this pass stays
     * for the next one. Each check masks the snapshot with its variable's bit plus 1024: 1088 is
     * 64+1024, 1152 is 128+1024, 1032 is 8+1024, 1056 is 32+1024, and 1552 is 16+512+1024.
     */
    @Override
    public void n() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SddsBtnWide wideButton = this.mWideButton;

        String cartBadgeTxt = null;
        boolean visibleFlagGetResult = false;
        int visibleFlagViewVISIBLEViewGONE = 0;
        int showGroupBuyViewGONE = 0;
        Boolean visibleFlag = this.mVisibleFlag;
        int cartCountToInt = 0;
        Boolean showGroupBuy = this.mShowGroupBuy;
        int showGroupBuyViewVISIBLE = 0;
        Integer discount = null;
        ProductDetail productDetail = this.mProductDetail;
        boolean showGroupBuyGetResult = false;
        int visibleCountGreaterThan0ViewGONE = 0;
        Cart cart = null;
        boolean visibleCountGreaterThan0 = false;
        ProductDetailViewModel cartViewModel = this.mCartViewModel;
        String cartCountToString = null;
        boolean visibleCountGreaterThan99 = false;

        if ((dirtyFlags & 1088L) != 0L) {
            visibleFlagGetResult = N(visibleFlag);
            if ((dirtyFlags & 1088L) != 0L) {
                if (visibleFlagGetResult) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }

            // The values follow View: 0 shows and 8 hides, so a false flag hides the divider.
            if (!visibleFlagGetResult) {
                visibleFlagViewVISIBLEViewGONE = 8;
            } else {
                visibleFlagViewVISIBLEViewGONE = 0;
            }
        }


        if ((dirtyFlags & 1152L) != 0L) {
            showGroupBuyGetResult = N(showGroupBuy);
            if ((dirtyFlags & 1152L) != 0L) {
                if (showGroupBuyGetResult) {
                    dirtyFlags |= 16384L | 65536L;
                } else {
                    dirtyFlags |= 8192L | 32768L;
                }
            }

            // The two footers exclude each other: when the flag is true the buy layout gets 8 and
            // the group-buy footer gets 0, and the reverse when it is false.
            if (showGroupBuyGetResult) {
                showGroupBuyViewGONE = 8;
                showGroupBuyViewVISIBLE = 0;
            } else {
                showGroupBuyViewGONE = 0;
                showGroupBuyViewVISIBLE = 8;
            }
        }


        if ((dirtyFlags & 1032L) != 0L) {
            if (productDetail != null) {
                discount = productDetail.discount;
            }
        }


        // A missing view model or cart counts as 0, which hides the badge with 8. A total of 42
        // shows "42". A total of 150 sets the over-99 bit 262144, so the text comes from
        // getCartBadgeText instead.
        if ((dirtyFlags & 1552L) != 0L) {
            if (cartViewModel != null) {
                cart = cartViewModel.getCart();
            }

            cartCountToInt = cart != null ? cart.getCartTotal() : 0;
            visibleCountGreaterThan0 = cartCountToInt > 0;
            visibleCountGreaterThan99 = cartCountToInt > 99;
            if ((dirtyFlags & 1552L) != 0L) {
                if (visibleCountGreaterThan0) {
                    dirtyFlags |= 1048576L;
                } else {
                    dirtyFlags |= 524288L;
                }
            }

            if ((dirtyFlags & 1552L) != 0L) {
                if (visibleCountGreaterThan99) {
                    dirtyFlags |= 262144L;
                } else {
                    dirtyFlags |= 131072L;
                }
            }

            visibleCountGreaterThan0ViewGONE = visibleCountGreaterThan0 ? 0 : 8;
        }

        if ((dirtyFlags & 1552L) != 0L) {
            cartCountToString = !visibleCountGreaterThan99 ? String.valueOf(cartCountToInt) : null;
        }

        if ((dirtyFlags & 262144L) != 0L) {
            if (cartViewModel != null) {
                cartBadgeTxt = cartViewModel.getCartBadgeText();
            }
        }

        if ((dirtyFlags & 1552L) != 0L) {
            // This must follow both reads above: over 99 it uses the view model text, otherwise
            // the digits.
            cartBadgeTxt = visibleCountGreaterThan99 ? String.valueOf(cartBadgeTxt) : cartCountToString;
        }

        if ((dirtyFlags & 1088L) != 0L) {
            this.divider.setVisibility(visibleFlagViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 1152L) != 0L) {
            this.buyLayout.x().setVisibility(showGroupBuyViewGONE);
            this.groupBuyFooter.x().setVisibility(showGroupBuyViewVISIBLE);
        }

        if ((dirtyFlags & 1056L) != 0L) {
            this.buyLayout.setWideButton(wideButton);
            this.groupBuyFooter.setWideButton(wideButton);
        }

        // Only the full rebind bit applies these fixed values: the buy layout set active, the
        // heart and share icons with style 7, and the snackbar's title and button strings.
        if ((dirtyFlags & 1024L) != 0L) {
            this.buyLayout.setActive(true);
            SddsBigBtnIcon.setSource(this.heartButton, AppCompatResources.getDrawable(this.heartButton.getContext(), com.garlano.R.drawable.ic_sdds_heart_16));
            SddsBigBtnIcon.setStyleDefault(this.heartButton, 7);
            SddsBigBtnIcon.setSource(this.shareButton, AppCompatResources.getDrawable(this.shareButton.getContext(), com.garlano.R.drawable.ic_sdds_share_16));
            SddsBigBtnIcon.setStyleDefault(this.shareButton, 7);
            SnackbarWithAction.setTitle(this.voucherSnackbar, this.voucherSnackbar.getResources().getString(com.garlano.R.string.voucher_saved_into_wallet));
            SnackbarWithAction.setTitleBtn(this.voucherSnackbar, this.voucherSnackbar.getResources().getString(com.garlano.R.string.see));
        }

        if ((dirtyFlags & 1032L) != 0L) {
            this.buyLayout.setProductDetail(productDetail);
            this.groupBuyFooter.setProductDetail(productDetail);
            this.topBar.setDiscount(discount);
            this.topBar.setProductDetail(productDetail);
        }

        if ((dirtyFlags & 1552L) != 0L) {
            TextBinder.setText(this.cartBadge, cartBadgeTxt);
            this.cartBadge.setVisibility(visibleCountGreaterThan0ViewGONE);
        }

        ViewDataBinding.p(this.topBar);
        ViewDataBinding.p(this.buyLayout);
        ViewDataBinding.p(this.groupBuyFooter);
    }

    /**
     * Returns true if any bit is set here. Otherwise it asks the top bar, the buy layout and the
     * group-buy footer in that order and returns at the first true.
     */
    @Override
    public boolean z() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.topBar.z()) {
            return true;
        } else if (this.buyLayout.z()) {
            return true;
        } else {
            return this.groupBuyFooter.z();
        }
    }
}
