/*
 * Binds the cart summary screen. It maps the inflated view tree into typed fields, observes
 * LiveData from a cart view model and a voucher view model, and pushes derived text, colors,
 * drawables, button styles and visibilities into the views. Setters and LiveData callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * recomputes only the values whose masks intersect them, and then applies those values. The two
 * included layouts, the empty cart view and the internet error view, are invalidated, given the
 * lifecycle owner and executed together with this binding.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garlano.sdds_component.sddsComponent.SddsBigBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsEmptyStates;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Bits 0x1 through 0x1000 stand for observed slots 0 to 12, 0x4000 for the voucher view model,
 * 0x8000 for the cart view model and 0x10000 for a full invalidation. Every mask built from these
 * bits in executeBindings also contains 0x10000, so a full invalidation recomputes everything.
 */
public class CartSummaryBinding extends BaseCartBinding  {

    /**
     * Records that the root view (index 0) holds two included layouts, which go into binding array
     * slots 17 and 18. The size 23 matches the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag, each mapped to one of array slots
     * 19 to 22.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(
            0,
                new String[] {"empty_cart_view", "internet_error_view"},
                new int[] {17, 18},
                new int[] {LayoutRes4.empty_cart_view, LayoutRes4.internet_error_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.new_cart_recyclerview, 19);
        sViewsWithIds.put(ViewIdConstants.sendoVoucherInfo, 20);
        sViewsWithIds.put(ViewIdConstants.icExpandRight, 21);
        sViewsWithIds.put(ViewIdConstants.flLoading, 22);
    }
    // one bit per observed value or variable that has changed since the last binding pass
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout mboundView0;
    /**
     * Shows the summary text: a provisional label when nothing is selected, otherwise the
     * selected-count string.
     */
    public final SddsSendoTextView mboundView11;
    /**
     * Row hidden when the total price string equals the original price string.
     */
    public final LinearLayout mboundView13;
    public final LinearLayout mboundView2;
    /**
     * Visible only while the cart is in editing mode.
     */
    public final RelativeLayout mboundView4;
    /**
     * Visible only while the cart is not in editing mode; the opposite of mboundView4.
     */
    public final LinearLayout mboundView8;

    /**
     * mapBindings walks the root view and fills a 23-slot array; sIncludes and sViewsWithIds
     * decide which slots the included layouts and id-mapped views land in.
     */
    public CartSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The value 13 is the local field count, matching observed slots 0 to 12 in onFieldChange.
     * Each slot is cast to a fixed view type, so the layout must put a matching view at that index
     * or a ClassCastException is thrown.
     */
    public CartSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (CardView) bindings[3]
            , (EmptyCartBinding) bindings[17]
            , (SddsEmptyStates) bindings[22]
            , (SddsImageView) bindings[5]
            , (SddsImageView) bindings[21]
            , (InternetErrorBinding) bindings[18]
            , (RecyclerView) bindings[19]
            , (SddsBtnWide) bindings[6]
            , (SddsBtnWide) bindings[7]
            , (SddsBtnWide) bindings[16]
            , (LinearLayout) bindings[20]
            , (ShimmerFrameLayout) bindings[1]
            , (SddsSendoTextView) bindings[15]
            , (SddsSendoTextView) bindings[10]
            , (SddsSendoTextView) bindings[9]
            , (SddsSendoTextView) bindings[12]
            , (SddsSendoTextView) bindings[14]
            );
        // Each mapped view's tag is reset to null once the view is held in a field.
        this.cardBottomBar.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(inclEmpty);
        this.imageSelectAll.setTag(null);
        setContainedBinding(inlInternetError);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (SddsSendoTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.btnDelete.setTag(null);
        this.btnCheckout.setTag(null);
        this.btnVoucher.setTag(null);
        this.shimmerLoading.setTag(null);
        this.textDiscount.setTag(null);
        this.textSelectAll.setTag(null);
        this.textVoucherTitle.setTag(null);
        this.textTotalPrice.setTag(null);
        this.textOriginalPrice.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Called last so the first binding pass runs only after every field above is assigned.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10000 instead of OR-ing, which also replaces the initial -1.
     * Every recompute mask contains 0x10000, so the next pass recomputes and applies every value.
     * Both included bindings are invalidated before the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10000L;
        }
        inclEmpty.invalidateAll();
        inlInternetError.invalidateAll();
        requestRebind();
    }
    /**
     * Forwarded to both included bindings so that their LiveData observers follow the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleProvider lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inclEmpty.setLifecycleOwner(lifecycleOwner);
        inlInternetError.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Dispatches a generic variable id to its typed setter. Returns true for the three handled ids
     * and false for any other. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.deleteButton == variableId) {
            setDeleteButton((SddsBigBtnLabel) variable);
        } else if (BR.redeemViewModel == variableId) {
            setRedeemViewModel((RedeemVoucherViewModel) variable);
        } else {
            if (BR.cartViewModel != variableId) {
                return false;
            }
            setCartViewModel((CartViewModel2) variable);
        }
        return true;
    }

    /**
     * Only stores the reference. It sets no dirty bit, requests no rebind, and executeBindings
     * never reads it.
     */
    public void setDeleteButton(SddsBigBtnLabel DeleteButton) {
        this.mDeleteButton = DeleteButton;
    }
    /**
     * Bit 0x8000 is in every cart-derived mask. Replacing the model, even with null, re-reads
     * every cart LiveData and moves each observed slot to the new model's LiveData. With a null
     * model, values fall back to false, 0 or null.
     */
    @Override
    public void setCartViewModel(CartViewModel2 CartViewModel) {
        this.mCartViewModel = CartViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.cartViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 matters only through the voucher title mask 0x15000, so a new voucher model
     * refreshes nothing but the voucher title.
     */
    @Override
    public void setRedeemViewModel(RedeemVoucherViewModel RedeemViewModel) {
        this.mRedeemViewModel = RedeemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.redeemViewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from observed slot n to a handler that sets bit 1<<n; unknown slots return
     * false. Slots are assigned by updateLiveDataRegistration in executeBindings, and handler
     * names do not describe the data. Slot 5 is the total price, slot 10 the original price and
     * slot 12 the voucher title.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsChecked((ObservableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeStateIsLoading((StateLiveData<CartState>) object, fieldId);
            case 2 :
                return onChangeViewModelFormatCartItemCount((ObservableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeStateIsSelectedEnable((StateLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelItemDiscount((ObservableLiveData<Float>) object, fieldId);
            case 5 :
                return onChangeViewModelItemCount((ObservableLiveData<Long>) object, fieldId);
            case 6 :
                return onChangeViewModelIsSelected((ObservableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeInclEmpty((EmptyCartBinding) object, fieldId);
            case 8 :
                return onChangeState((StateLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsEditing((ObservableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelTotalPrice((ObservableLiveData<Long>) object, fieldId);
            case 11 :
                return onChangeInlInternetError((InternetErrorBinding) object, fieldId);
            case 12 :
                return onChangeViewModelTitle((ObservableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, it reacts only to BR._all, the id a LiveData change reports.
     * Returning true makes the base class schedule a rebind.
     */
    public final boolean onChangeViewModelIsChecked(ObservableLiveData<Boolean> ViewModelIsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 carries the cart state, whose loading flag drives the shimmer and the bottom bar.
     */
    public final boolean onChangeStateIsLoading(StateLiveData<CartState> StateIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 carries the selected item count, which drives both button styles and the delete and
     * summary texts.
     */
    public final boolean onChangeViewModelFormatCartItemCount(ObservableLiveData<Integer> ViewModelFormatCartItemCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 carries the cart-empty flag, which feeds the bottom bar and the empty cart view.
     */
    public final boolean onChangeStateIsSelectedEnable(StateLiveData<Boolean> StateIsSelectedEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelItemDiscount(ObservableLiveData<Float> ViewModelItemDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelItemCount(ObservableLiveData<Long> ViewModelItemCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsSelected(ObservableLiveData<Boolean> ViewModelIsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInclEmpty(EmptyCartBinding InclEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 carries the network error flag. Its bit 0x100 also appears in the cart-empty and
     * loading masks because the outputs combine these values.
     */
    public final boolean onChangeState(StateLiveData<Boolean> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsEditing(ObservableLiveData<Boolean> ViewModelIsEditing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTotalPrice(ObservableLiveData<Long> ViewModelTotalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInlInternetError(InternetErrorBinding InlInternetError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(ObservableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread after a rebind request, reads only the LiveData whose bits are set,
     * and writes only the views whose masks match.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view model is read once per pass. Either may be null, in which case its LiveData is
        // treated as absent.
        RedeemVoucherViewModel redeemViewModel = mRedeemViewModel;
        CartViewModel2 cartViewModel = mCartViewModel;
        String voucherTitle;
        // Runs on a full invalidation, a new voucher model, or a change to slot 12.
        if ((dirtyFlags & 0x15000L) != 0) {
            LiveData voucherTitleData;
            if (redeemViewModel != null) {
                voucherTitleData = redeemViewModel.getVoucherTitle();
            } else {
                voucherTitleData = null;
            }
            // Re-registering every pass keeps slot 12 pointed at the current model's LiveData, so
            // later changes arrive as onFieldChange(12).
            updateLiveDataRegistration(12, voucherTitleData);
            if (voucherTitleData != null) {
                voucherTitle = (String) voucherTitleData.getValue();
            } else {
                voucherTitle = null;
            }
        } else {
            voucherTitle = null;
        }
        LiveData stateData;
        boolean isNetworkError;
        boolean isCartEmpty;
        int totalPriceColor;
        int styleDisable;
        int hasSelectedItems;
        String totalPriceText;
        int editingHiddenVisibility;
        Drawable selectAllDrawable;
        LiveData cartEmptyData;
        Boolean networkErrorValue;
        CartState state;
        Boolean cartEmptyValue;
        int editingVisibility;
        int originalPriceVisibility;
        String originalPriceText;
        int deleteStyleDefault;
        Integer selectedCount;
        int checkoutStyleDefault;
        String discountText;
        int selectAllTextColor;
        int loadingVisibility;
        boolean isLoading;
        // Covers slots 0 to 6 and 8 to 10 plus the cart model and full-invalidation bits. When
        // none of these is set, the else branch supplies defaults that no view write below uses,
        // because every write mask here is contained in 0x1877f.
        if ((0x1877fL & dirtyFlags) != 0) {
            long isCheckedFlags = dirtyFlags & 0x18001L;
            if (isCheckedFlags != 0) {
                LiveData isCheckedData;
                if (cartViewModel != null) {
                    isCheckedData = cartViewModel.getIsChecked();
                } else {
                    isCheckedData = null;
                }
                updateLiveDataRegistration(0, isCheckedData);
                // safeUnbox turns a missing value into false, so a null model shows the unchecked
                // text color.
                boolean isChecked = ViewDataBinding.safeUnbox(isCheckedData != null ? (Boolean) isCheckedData.getValue() : null);
                if (isCheckedFlags != 0) {
                    // Bits above 0x10000 record which branch was taken. Later stages test 0x80000,
                    // 0x4000000000, 0x8000000000, 0x100000000000 and 0x40000000000.
                    dirtyFlags |= isChecked ? 4194304L : 2097152L;
                }
                selectAllTextColor = ViewDataBinding.getColorFromResource(textSelectAll, isChecked ? ColorResources.color_blue_400 : ColorResources.color_text_sub_body);
            } else {
                selectAllTextColor = 0;
            }
            long stateFlags = dirtyFlags & 0x18002L;
            if (stateFlags != 0) {
                if (cartViewModel != null) {
                    stateData = cartViewModel.getState();
                } else {
                    stateData = null;
                }
                updateLiveDataRegistration(1, stateData);
                if (stateData != null) {
                    state = (CartState) stateData.getValue();
                } else {
                    state = null;
                }
                if (state != null) {
                    isLoading = state.isLoading();
                } else {
                    isLoading = false;
                }
                if (stateFlags != 0) {
                    if (isLoading) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // Values 0 and 8 are View.VISIBLE and View.GONE. The shimmer shows only while the
                // state reports loading, and a null state counts as not loading.
                loadingVisibility = isLoading ? 0 : 8;
            } else {
                stateData = null;
                loadingVisibility = 0;
                state = null;
                isLoading = false;
            }
            long selectedCountFlags = dirtyFlags & 0x18004L;
            if (selectedCountFlags != 0) {
                LiveData selectedCountData;
                if (cartViewModel != null) {
                    selectedCountData = cartViewModel.getSelectedCount();
                } else {
                    selectedCountData = null;
                }
                updateLiveDataRegistration(2, selectedCountData);
                if (selectedCountData != null) {
                    selectedCount = (Integer) selectedCountData.getValue();
                } else {
                    selectedCount = null;
                }
                // A null count unboxes to 0, so a count of 3 takes the first branch while null or
                // 0 takes the second.
                if (ViewDataBinding.safeUnbox(selectedCount) > 0) {
                    deleteStyleDefault = 1;
                } else {
                    deleteStyleDefault = 0;
                }
                if (selectedCountFlags != 0) {
                    if (deleteStyleDefault != 0) {
                        // Among these bits, 0x4000000000 and 0x100000000000 later enable
                        // formatting the selected count into the delete and summary strings.
                        dirtyFlags = dirtyFlags | 0x10000000L | 0x40000000L | 0x100000000L | 0x4000000000L | 0x100000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000000L | 0x20000000L | 0x80000000L | 0x2000000000L | 0x80000000000L;
                    }
                }
                // With a positive count, the delete style is 1, the checkout style is 7 and the
                // disable value for both is 0. Otherwise these are 0, 0 and 8.
                checkoutStyleDefault = deleteStyleDefault != 0 ? 7 : 0;
                if (deleteStyleDefault != 0) {
                    styleDisable = 0;
                } else {
                    styleDisable = 8;
                }
                hasSelectedItems = deleteStyleDefault;
            } else {
                selectedCount = null;
                deleteStyleDefault = 0;
                checkoutStyleDefault = 0;
                styleDisable = 0;
                hasSelectedItems = 0;
            }
            // The mask includes the network error bit 0x100, so a network error change also
            // re-reads the cart-empty flag.
            long cartEmptyFlags = dirtyFlags & 0x18108L;
            if (cartEmptyFlags != 0) {
                if (cartViewModel != null) {
                    cartEmptyData = cartViewModel.getIsCartEmpty();
                } else {
                    cartEmptyData = null;
                }
                updateLiveDataRegistration(3, cartEmptyData);
                if (cartEmptyData != null) {
                    cartEmptyValue = (Boolean) cartEmptyData.getValue();
                } else {
                    cartEmptyValue = null;
                }
                isCartEmpty = ViewDataBinding.safeUnbox(cartEmptyValue);
                if (cartEmptyFlags != 0) {
                    if (isCartEmpty) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
            } else {
                cartEmptyData = null;
                cartEmptyValue = null;
                isCartEmpty = false;
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                LiveData discountData;
                if (cartViewModel != null) {
                    discountData = cartViewModel.getDiscountPercent();
                } else {
                    discountData = null;
                }
                updateLiveDataRegistration(4, discountData);
                // String.valueOf plus fixed signs build the label; a discount of 12.5f becomes
                // "-12.5%".
                String negativeDiscount = "-" + String.valueOf(discountData != null ? (Float) discountData.getValue() : null);
                discountText = negativeDiscount + "%";
            } else {
                discountText = null;
            }
            if ((dirtyFlags & 0x18420L) != 0) {
                LiveData totalPriceData;
                LiveData originalPriceData;
                // Both prices are fetched together when slot 5 or slot 10 changes, because hiding
                // the original price compares the two.
                if (cartViewModel != null) {
                    totalPriceData = cartViewModel.getTotalPrice();
                    originalPriceData = cartViewModel.getOriginalPrice();
                } else {
                    totalPriceData = null;
                    originalPriceData = null;
                }
                updateLiveDataRegistration(5, totalPriceData);
                updateLiveDataRegistration(10, originalPriceData);
                Long totalPriceValue;
                if (totalPriceData != null) {
                    totalPriceValue = (Long) totalPriceData.getValue();
                } else {
                    totalPriceValue = null;
                }
                Long originalPriceValue;
                if (originalPriceData != null) {
                    originalPriceValue = (Long) originalPriceData.getValue();
                } else {
                    originalPriceValue = null;
                }
                long totalPriceFlags = dirtyFlags & 0x18020L;
                if (totalPriceFlags != 0) {
                    int isTotalZero;
                    // A null or zero total unboxes to 0L and shows in grey; any other total uses
                    // the highlight color. The color is only recomputed under the total price
                    // mask.
                    if (ViewDataBinding.safeUnbox(totalPriceValue) == 0L) {
                        isTotalZero = 1;
                    } else {
                        isTotalZero = 0;
                    }
                    if (totalPriceFlags != 0) {
                        dirtyFlags |= isTotalZero != 0 ? 68719476736L : 34359738368L;
                    }
                    if (isTotalZero != 0) {
                        totalPriceColor = ViewDataBinding.getColorFromResource(textTotalPrice, ColorResources.color_grey_700);
                    } else {
                        totalPriceColor = ViewDataBinding.getColorFromResource(textTotalPrice, ColorResources.color_text_highlight);
                    }
                } else {
                    totalPriceColor = 0;
                }
                String totalPriceString;
                if (totalPriceValue != null) {
                    totalPriceString = totalPriceValue.toString();
                } else {
                    totalPriceString = null;
                }
                String originalPriceString;
                if (originalPriceValue != null) {
                    originalPriceString = originalPriceValue.toString();
                } else {
                    originalPriceString = null;
                }
                if ((dirtyFlags & 0x18020L) != 0) {
                    // The total's decimal string goes through NumberFormatter2.formatPrice, and
                    // the fixed suffix character is appended.
                    totalPriceText = NumberFormatter2.formatPrice(totalPriceString) + "\u0111";
                } else {
                    totalPriceText = null;
                }
                boolean samePrice;
                if (totalPriceString != null) {
                    // Compares decimal strings, not numbers. A total of 150000 and an original of
                    // 150000 are equal, so mboundView13 becomes GONE. A null total always leaves
                    // the row visible.
                    samePrice = totalPriceString.equals(originalPriceString);
                } else {
                    samePrice = false;
                }
                if ((dirtyFlags & 0x18420L) != 0) {
                    dirtyFlags |= samePrice ? 281474976710656L : 140737488355328L;
                }
                if (samePrice) {
                    originalPriceVisibility = 8;
                } else {
                    originalPriceVisibility = 0;
                }
                if ((dirtyFlags & 0x18400L) != 0) {
                    originalPriceText = NumberFormatter2.formatPrice(originalPriceString) + "\u0111";
                } else {
                    originalPriceText = null;
                }
            } else {
                originalPriceVisibility = 0;
                originalPriceText = null;
                totalPriceText = null;
                totalPriceColor = 0;
            }
            long allSelectedFlags = dirtyFlags & 0x18040L;
            if (allSelectedFlags != 0) {
                LiveData allSelectedData;
                if (cartViewModel != null) {
                    allSelectedData = cartViewModel.getIsAllSelected();
                } else {
                    allSelectedData = null;
                }
                updateLiveDataRegistration(6, allSelectedData);
                boolean isAllSelected = ViewDataBinding.safeUnbox(allSelectedData != null ? (Boolean) allSelectedData.getValue() : null);
                if (allSelectedFlags != 0) {
                    dirtyFlags |= isAllSelected ? 262144L : 131072L;
                }
                Context context;
                int drawableRes;
                // The select-all icon uses the checked drawable when every item is selected,
                // otherwise the unchecked one, loaded from imageSelectAll's context.
                if (isAllSelected) {
                    context = imageSelectAll.getContext();
                    drawableRes = DrawableResources.icon24_checked;
                } else {
                    context = imageSelectAll.getContext();
                    drawableRes = DrawableResources.icon24_uncheck;
                }
                selectAllDrawable = AppCompatResources.getDrawable(context, drawableRes);
            } else {
                selectAllDrawable = null;
            }
            // Depends on the state, cart-empty and network error bits because the bottom bar
            // combines all three.
            long networkErrorFlags = dirtyFlags & 0x1810aL;
            if (networkErrorFlags != 0) {
                LiveData networkErrorData;
                if (cartViewModel != null) {
                    networkErrorData = cartViewModel.getIsNetworkError();
                } else {
                    networkErrorData = null;
                }
                updateLiveDataRegistration(8, networkErrorData);
                if (networkErrorData != null) {
                    networkErrorValue = (Boolean) networkErrorData.getValue();
                } else {
                    networkErrorValue = null;
                }
                isNetworkError = ViewDataBinding.safeUnbox(networkErrorValue);
                if (networkErrorFlags != 0) {
                    if (isNetworkError) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                networkErrorValue = null;
                isNetworkError = false;
            }
            long editingFlags = dirtyFlags & 0x18200L;
            if (editingFlags != 0) {
                LiveData isEditingData;
                if (cartViewModel != null) {
                    isEditingData = cartViewModel.getIsEditing();
                } else {
                    isEditingData = null;
                }
                updateLiveDataRegistration(9, isEditingData);
                boolean isEditing = ViewDataBinding.safeUnbox(isEditingData != null ? (Boolean) isEditingData.getValue() : null);
                if (editingFlags != 0) {
                    long flagsWithVisibility;
                    long extraFlag;
                    // Editing sets bit 0x4000000 and not editing sets 0x2000000, and each branch
                    // also adds its own high bit.
                    if (isEditing) {
                        flagsWithVisibility = dirtyFlags | 0x4000000L;
                        extraFlag = 70368744177664L;
                    } else {
                        flagsWithVisibility = dirtyFlags | 0x2000000L;
                        extraFlag = 35184372088832L;
                    }
                    dirtyFlags = flagsWithVisibility | extraFlag;
                }
                // Editing shows mboundView4 and hides mboundView8; not editing does the reverse.
                editingVisibility = isEditing ? 0 : 8;
                editingHiddenVisibility = isEditing ? 8 : 0;
            } else {
                editingHiddenVisibility = 0;
                editingVisibility = 0;
            }
        } else {
            styleDisable = 0;
            selectAllDrawable = null;
            originalPriceVisibility = 0;
            editingHiddenVisibility = 0;
            discountText = null;
            editingVisibility = 0;
            deleteStyleDefault = 0;
            checkoutStyleDefault = 0;
            networkErrorValue = null;
            selectAllTextColor = 0;
            loadingVisibility = 0;
            selectedCount = null;
            cartEmptyData = null;
            cartEmptyValue = null;
            originalPriceText = null;
            totalPriceText = null;
            isLoading = false;
            state = null;
            stateData = null;
            hasSelectedItems = 0;
            isCartEmpty = false;
            isNetworkError = false;
            totalPriceColor = 0;
        }
        // Bit 0x80000 means no network error. The state block only runs on 0x18002, so when just
        // the network error or cart-empty bit changed, isLoading is still the default false. Here
        // it is re-read from the current model.
        if ((dirtyFlags & 0x80000L) != 0) {
            LiveData currentStateData = cartViewModel != null ? cartViewModel.getState() : stateData;
            updateLiveDataRegistration(1, currentStateData);
            if (currentStateData != null) {
                state = (CartState) currentStateData.getValue();
            }
            if (state != null) {
                isLoading = state.isLoading();
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }
        String selectedTotalText;
        // Formats the selected count into the resource pattern only when the count is positive;
        // with 3 selected, the pattern receives 3.
        if ((dirtyFlags & 0x100000000000L) != 0) {
            selectedTotalText = String.format(mboundView11.getResources().getString(StringResources3.total_product_cart_selected), selectedCount);
        } else {
            selectedTotalText = null;
        }
        String deleteCountText;
        // Same as above for the delete button's label pattern, gated by bit 0x4000000000.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            deleteCountText = String.format(btnDelete.getResources().getString(StringResources3.delete_number_item), selectedCount);
        } else {
            deleteCountText = null;
        }
        long loadingOrErrorFlags = dirtyFlags & 0x1810aL;
        // Folds a network error into isLoading. Bit 0x8000000000 marks the case that is neither
        // loading nor an error.
        if (loadingOrErrorFlags != 0) {
            // from here on isLoading is also true on a network error
            if (isNetworkError) {
                isLoading = true;
            }
            if (loadingOrErrorFlags != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
        } else {
            isLoading = false;
        }
        String deleteText;
        String summaryText;
        if ((dirtyFlags & 0x18004L) != 0) {
            // With no selection, the plain resource strings are used; otherwise the
            // count-formatted strings.
            deleteText = hasSelectedItems == 0 ? btnDelete.getResources().getString(StringResources3.delete) : deleteCountText;
            summaryText = hasSelectedItems == 0 ? mboundView11.getResources().getString(StringResources3.provisional) : selectedTotalText;
        } else {
            summaryText = null;
            deleteText = null;
        }
        // Reached only when there is neither loading nor an error. The cart-empty block runs only
        // on 0x18108, so a pure state change left isCartEmpty false; it is fetched from the
        // current model here.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            LiveData currentCartEmptyData = cartViewModel != null ? cartViewModel.getIsCartEmpty() : cartEmptyData;
            updateLiveDataRegistration(3, currentCartEmptyData);
            isCartEmpty = ViewDataBinding.safeUnbox(currentCartEmptyData != null ? (Boolean) currentCartEmptyData.getValue() : cartEmptyValue);
            if ((dirtyFlags & 0x18108L) != 0) {
                if (isCartEmpty) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
        }
        long bottomBarFlags = dirtyFlags & 0x1810aL;
        int bottomBarVisibility;
        // Hidden while loading or on a network error, otherwise hidden exactly when the cart is
        // empty. For example, not loading, no error and an empty cart gives GONE, while the same
        // with items gives VISIBLE.
        if (bottomBarFlags != 0) {
            boolean hideBottomBar;
            if (isLoading) {
                hideBottomBar = true;
            } else {
                hideBottomBar = isCartEmpty;
            }
            if (bottomBarFlags != 0) {
                dirtyFlags |= hideBottomBar ? 17179869184L : 8589934592L;
            }
            bottomBarVisibility = hideBottomBar ? 8 : 0;
        } else {
            bottomBarVisibility = 0;
        }
        // the empty cart view shows only for an empty cart without a network error
        boolean showEmptyView = (dirtyFlags & 0x40000000000L) != 0 ? !isNetworkError : false;
        long emptyViewFlags = dirtyFlags & 0x18108L;
        // Also forces false whenever the cart is not empty or the cart-empty mask did not match.
        if (emptyViewFlags == 0 || !isCartEmpty) {
            showEmptyView = false;
        }
        if ((dirtyFlags & 0x1810aL) != 0) {
            this.cardBottomBar.setVisibility(bottomBarVisibility);
        }
        if (emptyViewFlags != 0) {
            inclEmpty.setIsEmpty(showEmptyView);
        }
        if ((0x18040L & dirtyFlags) != 0) {
            ImageBindings.setImageDrawable(this.imageSelectAll, selectAllDrawable);
        }
        if ((0x18100L & dirtyFlags) != 0) {
            // Passes the raw Boolean, which is null when the model or its value is missing.
            inlInternetError.setIsError(networkErrorValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            TextBindings.setText(this.mboundView11, summaryText);
            SddsBigBtnLabel.setStyleDefault(this.btnDelete, deleteStyleDefault);
            SddsBigBtnLabel.setStyleDisable(this.btnDelete, styleDisable);
            TextBindings.setText(this.btnDelete, deleteText);
            SddsBigBtnLabel.setStyleDefault(this.btnCheckout, checkoutStyleDefault);
            SddsBigBtnLabel.setStyleDisable(this.btnCheckout, styleDisable);
        }
        if ((dirtyFlags & 0x18420L) != 0) {
            this.mboundView13.setVisibility(originalPriceVisibility);
        }
        if ((0x18200L & dirtyFlags) != 0) {
            this.mboundView4.setVisibility(editingVisibility);
            this.mboundView8.setVisibility(editingHiddenVisibility);
        }
        if ((0x10000L & dirtyFlags) != 0) {
            // Bit 0x10000 comes only from invalidateAll, so the voucher button style is applied on
            // full invalidation and never on later data changes.
            SddsBigBtnLabel.setStyleDefault(this.btnVoucher, 1);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            this.shimmerLoading.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            TextBindings.setText(this.textDiscount, discountText);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            this.textSelectAll.setTextColor(selectAllTextColor);
        }
        if ((0x15000L & dirtyFlags) != 0) {
            TextBindings.setText(this.textVoucherTitle, voucherTitle);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            this.textTotalPrice.setTextColor(totalPriceColor);
            TextBindings.setText(this.textTotalPrice, totalPriceText);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            TextBindings.setText(this.textOriginalPrice, originalPriceText);
        }
        // The included bindings run after this binding has pushed its values, so they see
        // setIsEmpty and setIsError from this pass.
        ViewDataBinding.executeBindingsOn(this.inclEmpty);
        ViewDataBinding.executeBindingsOn(this.inlInternetError);
    }

    /**
     * True when this binding has set bits or either included binding has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.inclEmpty.hasPendingBindings()) {
            return true;
        }
        if (this.inlInternetError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
