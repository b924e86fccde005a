/*
 * Keeps one dirty-flag word. onFieldChange sets the bit of the observed LiveData that changed, and
 * setViewModel sets 0x100. executeBindings takes and clears the word, then redraws only the groups
 * whose mask meets it. The groups register their LiveData in slots 0 to 7, so later changes come
 * back through onFieldChange. The two included bindings are invalidated, given the lifecycle owner
 * and executed together with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garlano.R;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsEmptyStates;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Binding of new_cart_fragment, the cart screen, as the data-binding compiler writes it for the
 * layout's BaseCartBinding: the views by id, the included empty_cart_view and internet_error_view
 * (slots 1 and 2), and the cart view model's state shown on them: the error view while the
 * network-error flag (favoriteResultLiveData: raised when offline, cleared by a loaded page) is up,
 * the empty view for an empty cart otherwise, the bottom bar hidden while loading or empty; and in the
 * bottom bar the selection's total (selectedAmountLiveData), its price before discount
 * (totalAmountLiveData, hidden when the same) and the discount percent, as the cart's own binding
 * (CartSummaryBinding, out) shows them. In edit mode (editMode) the bar shows "Yêu thích" and "Xóa";
 * outside it, the totals and "Mua hàng". The select-all mark shows selectAllLiveData: that is a single
 * event which the fragment's own observer takes, and each of its changes is followed by a new count
 * (selectedQuantityLiveData), so the mark reads it again with the count.
 */
public class NewCartFragmentBindingImpl extends BaseCartBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 binding slots: 0 is the root, 1 and 2 are the included layouts, and 3 to 18 are the
        // views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
                new String[] {"empty_cart_view", "internet_error_view"},
                new int[] {1, 2},
                new int[] {R.layout.empty_cart_view, R.layout.internet_error_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerView, 3);
        sViewsWithIds.put(R.id.new_cart_recyclerview, 4);
        sViewsWithIds.put(R.id.cardBottomBar, 5);
        sViewsWithIds.put(R.id.sendoVoucherInfo, 6);
        sViewsWithIds.put(R.id.sendoVoucherTitle, 7);
        sViewsWithIds.put(R.id.sendoVoucherSelected, 8);
        sViewsWithIds.put(R.id.sendoVoucherDefault, 9);
        sViewsWithIds.put(R.id.icExpandRight, 10);
        sViewsWithIds.put(R.id.selectAll, 11);
        sViewsWithIds.put(R.id.sddsBtnLike, 12);
        sViewsWithIds.put(R.id.sddsBtnDelete, 13);
        sViewsWithIds.put(R.id.sddsBtnOrder, 14);
        sViewsWithIds.put(R.id.flLoading, 15);
        sViewsWithIds.put(R.id.textTotalPrice, 16);
        sViewsWithIds.put(R.id.textOriginalPrice, 17);
        sViewsWithIds.put(R.id.textDiscount, 18);
    }

    // local fields 0..7: emptyLiveData, favoriteResultLiveData, loadingLiveData, selectedAmountLiveData,
    // totalAmountLiveData, discountPercentLiveData, editMode, selectedQuantityLiveData; 0x100, 0x200: the
    // variables; 0x400: all
    private long mDirtyFlags = -1L;

    /**
     * Slot 16 is kept in this class rather than passed to BaseCartBinding.
     */
    public final SddsSendoTextView textTotalPrice;

    public NewCartFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each mapped slot to its view type in the order BaseCartBinding's constructor takes
     * them; 8 is the number of observed LiveData slots.
     */
    private NewCartFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
                , (CardView) bindings[5]
                , (EmptyCartBinding) bindings[1]
                , (SddsEmptyStates) bindings[15]
                , (SddsImageView) bindings[11]
                , (SddsImageView) bindings[10]
                , (InternetErrorBinding) bindings[2]
                , (RecyclerView) bindings[4]
                , (SddsBtnWide) bindings[13]
                , (SddsBtnWide) bindings[12]
                , (SddsBtnWide) bindings[14]
                , (LinearLayout) bindings[6]
                , (ShimmerFrameLayout) bindings[3]
                , (SddsSendoTextView) bindings[7]
                , (SddsSendoTextView) bindings[8]
                , (SddsSendoTextView) bindings[9]
                , (SddsSendoTextView) bindings[17]
                , (SddsSendoTextView) bindings[18]
        );
        this.textTotalPrice = (SddsSendoTextView) bindings[16];
        ((View) bindings[0]).setTag(null);
        // Ties the included bindings to this one, so their rebinds run through this binding's
        // passes.
        setContainedBinding(this.emptyView);
        setContainedBinding(this.internetErrorView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is in each group's mask in executeBindings, so a full invalidation redraws all
            // three groups.
            mDirtyFlags = 0x400L;
        }
        emptyView.invalidateAll();
        internetErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts as pending here.
        return emptyView.hasPendingBindings() || internetErrorView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CartViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CartViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x100 is in all three masks, so a new view model re-reads every LiveData and moves
            // every registration to the new model.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setVoucherViewModel(@Nullable RedeemVoucherViewModel clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included layouts observe their LiveData on the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
        internetErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 to 7 are observed and only whole-value changes (BR._all) count; anything
        // else is ignored and asks for no rebind.
        if (localFieldId < 0 || localFieldId > 7 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Slot n sets bit n. For example, a change in totalAmountLiveData (slot 4) sets 0x10,
            // which meets only the 0x578 mask.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The word is taken and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartViewModel2 model = this.viewModel;
        // Slots 0 to 2, a new view model or a full invalidation.
        if ((dirtyFlags & 0x507L) != 0) {
            LiveData<Boolean> empty = model != null ? model.getEmptyLiveData() : null;
            LiveData<Boolean> networkError = model != null ? model.getFavoriteResultLiveData() : null;
            LiveData<Boolean> loading = model != null ? model.getLoadingLiveData() : null;
            // Registering slot n makes a later change of that LiveData set bit n; a null model
            // unregisters the slot.
            updateLiveDataRegistration(0, empty);
            updateLiveDataRegistration(1, networkError);
            updateLiveDataRegistration(2, loading);
            // A missing LiveData or a null value reads as false. With no model, the cart shows
            // neither the error nor the empty view but does show the bottom bar.
            boolean isEmpty = safeUnbox(empty != null ? empty.getValue() : null);
            boolean isNetworkError = safeUnbox(networkError != null ? networkError.getValue() : null);
            boolean isLoading = safeUnbox(loading != null ? loading.getValue() : null);
            this.internetErrorView.getRoot().setVisibility(isNetworkError ? View.VISIBLE : View.GONE);
            // For example, with empty true and network error true, the error view shows while the
            // empty view and the bottom bar are gone.
            this.emptyView.getRoot().setVisibility(isEmpty && !isNetworkError ? View.VISIBLE : View.GONE);
            this.cardView.setVisibility(isLoading || isEmpty || isNetworkError ? View.GONE : View.VISIBLE);
        }
        // Slots 3 to 6 (amounts, percent and edit mode), a new view model or a full invalidation.
        if ((dirtyFlags & 0x578L) != 0) {
            LiveData<Long> selected = model != null ? model.getSelectedAmountLiveData() : null;
            LiveData<Long> total = model != null ? model.getTotalAmountLiveData() : null;
            LiveData<Float> percent = model != null ? model.getDiscountPercentLiveData() : null;
            LiveData<Boolean> editMode = model != null ? model.getEditMode() : null;
            updateLiveDataRegistration(3, selected);
            updateLiveDataRegistration(4, total);
            updateLiveDataRegistration(5, percent);
            updateLiveDataRegistration(6, editMode);
            boolean isEditMode = safeUnbox(editMode != null ? editMode.getValue() : null);
            Long selectedValue = selected != null ? selected.getValue() : null;
            Long totalValue = total != null ? total.getValue() : null;
            // Both prices are written even while hidden, and the formatter receives the boxed
            // value as it is.
            this.textTotalPrice.setText(NumberFormatter2.formatLong(selectedValue) + "\u0111");
            this.oldPriceText.setText(NumberFormatter2.formatLong(totalValue) + "\u0111");
            // safeUnbox reads a null amount as 0. For example, selected 200000 and total 250000
            // outside edit mode show the old price and the badge, and two nulls hide them.
            int beforeDiscount = isEditMode || safeUnbox(selectedValue) == safeUnbox(totalValue) ? View.GONE : View.VISIBLE;
            this.oldPriceText.setVisibility(beforeDiscount);
            this.badgeText.setVisibility(beforeDiscount);
            // The percent is concatenated as it is, so a Float of 20.0 reads "-20.0%".
            this.badgeText.setText("-" + (percent != null ? percent.getValue() : null) + "%");
            this.textTotalPrice.setVisibility(isEditMode ? View.GONE : View.VISIBLE);
            this.sddsBtnOrder.setVisibility(isEditMode ? View.GONE : View.VISIBLE);
            this.sddsBtnLike.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
            this.sddsBtnDelete.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        }
        // selectAllLiveData gets no registration slot, so its value is read only on passes of this
        // group.
        if ((dirtyFlags & 0x580L) != 0) {
            LiveData<Integer> count = model != null ? model.getSelectedQuantityLiveData() : null;
            updateLiveDataRegistration(7, count);
            LiveData<Boolean> all = model != null ? model.getSelectAllLiveData() : null;
            // A missing or null value clears the mark.
            this.selectAll.setSelected(safeUnbox(all != null ? all.getValue() : null));
        }
        // The included layouts run last, after this pass has set the visibility of their roots.
        executeBindingsOn(emptyView);
        executeBindingsOn(internetErrorView);
    }
}
