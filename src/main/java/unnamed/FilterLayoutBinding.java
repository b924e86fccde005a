/*
 * Binds one search-results filter layout to its views and keeps a bitmask of which inputs changed
 * since the last bind. The constructor takes views out of the array from mapBindings and calls
 * invalidateAll. setPresenter, setListener and presenter field changes each set a bit and ask for
 * a rebind. executeBindings then reads and clears the mask under the lock and redoes only the
 * blocks whose bits are set. The presenter's start index picks the filter text colour and the
 * trigger icon. One click adapter is shared by four views, and the sort icon loads only on a full
 * invalidation.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlano.R;
import com.garlano.common.customview.MyHorizontalScrollView;
import com.garlano.common.customview.ProductListView;
import com.garlano.common.mix.fab.FloatingActionMenu;
import com.garlano.sdds_component.sddsComponent.SddsDividerLine;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsMessage;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel;
import com.garlano.ui.customview.EmptyView;
import com.garlano.ui.customview.SendoTextView;

public class FilterLayoutBinding extends FragmentBinding {
    public final ImageView triggerImage;

    /**
     * No included layouts, so mapBindings gets null for includes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array (slots 8 to 36). Slots 0 to 7 are not
     * listed here, and the constructor clears the tags on the views in those slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 = presenter replaced, 4 = listener set, 8 = presenter field 43 changed, 16 = full
     * invalidation. Starting at -1 sets every bit, so hasPendingBindings is true before the first
     * bind.
     */
    public long mDirtyFlags = -1L;


    static {
        // Each number here is the array index the constructor casts; for example the swipe id
        // lands in slot 9 and is passed on as the SwipeRefreshLayout.
        sViewsWithIds.put(R.id.rlProductList, 8);
        sViewsWithIds.put(R.id.swipe, 9);
        sViewsWithIds.put(R.id.divide10, 10);
        sViewsWithIds.put(R.id.listProduct, 11);
        sViewsWithIds.put(R.id.empty_view, 12);
        sViewsWithIds.put(R.id.message, 13);
        sViewsWithIds.put(R.id.llAutoSuggestion, 14);
        sViewsWithIds.put(R.id.tvHintSuggest, 15);
        sViewsWithIds.put(R.id.llKeyWords, 16);
        sViewsWithIds.put(R.id.llSortFilter, 17);
        sViewsWithIds.put(R.id.llSendoClick, 18);
        sViewsWithIds.put(R.id.filterHeader, 19);
        sViewsWithIds.put(R.id.tvSortList, 20);
        sViewsWithIds.put(R.id.hsParentQuickFilter, 21);
        sViewsWithIds.put(R.id.llQuickFilter, 22);
        sViewsWithIds.put(R.id.divider, 23);
        sViewsWithIds.put(R.id.childCateWrapper, 24);
        sViewsWithIds.put(R.id.scrollView, 25);
        sViewsWithIds.put(R.id.rlChildCateList, 26);
        sViewsWithIds.put(R.id.childCateList, 27);
        sViewsWithIds.put(R.id.ivHand, 28);
        sViewsWithIds.put(R.id.famEvent, 29);
        sViewsWithIds.put(R.id.badge_home, 30);
        sViewsWithIds.put(R.id.emptyLayoutParent, 31);
        sViewsWithIds.put(R.id.sponsor, 32);
        sViewsWithIds.put(R.id.rvListSponsor, 33);
        sViewsWithIds.put(R.id.flCover, 34);
        sViewsWithIds.put(R.id.llTooltipMegaFilter, 35);
        sViewsWithIds.put(R.id.vTriangle, 36);
    }


    /**
     * Cached adapter, created on the first bind that has a listener and reused afterwards so the
     * views keep the same OnClickListener instance.
     */
    public FilterLayoutBinding.ClickListenerImpl mListener;

    public FilterLayoutBinding(DataBindingComponent bindingComponent, View v) {
        // 37 is the size of the bindings array, covering slots 0 through 36.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 37, sIncludes, sViewsWithIds));
    }

    public FilterLayoutBinding(DataBindingComponent bindingComponent, View v, Object[] bindings) {
        // The 1 is the number of observed fields; the presenter is the only one, under local id 0.
        super(bindingComponent, v, 1, (SendoTextView) bindings[30], (LinearLayout) bindings[3], (ImageView) bindings[7], (RecyclerView) bindings[27], (RelativeLayout) bindings[24], (View) bindings[10], (SddsDividerLine) bindings[23], (RelativeLayout) bindings[31], (EmptyView) bindings[12], (FloatingActionMenu) bindings[29], (LinearLayout) bindings[19], (LinearLayout) bindings[34], (FrameLayout) bindings[6], (MyHorizontalScrollView) bindings[21], (ImageView) bindings[28], (SddsImageView) bindings[2], (ProductListView) bindings[11], (LinearLayout) bindings[14], (LinearLayout) bindings[16], (LinearLayout) bindings[22], (LinearLayout) bindings[18], (LinearLayout) bindings[17], (LinearLayout) bindings[1], (LinearLayout) bindings[35], (SddsMessage) bindings[13], (RelativeLayout) bindings[0], (RelativeLayout) bindings[26], (RelativeLayout) bindings[8], (RecyclerView) bindings[33], (HorizontalScrollView) bindings[25], (LinearLayout) bindings[32], (SwipeRefreshLayout) bindings[9], (SddsSendoTextView) bindings[5], (SddsSendoTextView) bindings[15], (SddsSendoTextView) bindings[20], (View) bindings[36]);
        this.filterLayout.setTag((Object) null);
        this.extraActionImage.setTag((Object) null);
        this.extraActionFrame.setTag((Object) null);
        this.sortIcon.setTag((Object) null);
        this.sortLayout.setTag((Object) null);
        // triggerImage is kept in this class instead of being passed to super, because
        // executeBindings sets its drawable directly.
        this.triggerImage = (ImageView) bindings[4];
        this.triggerImage.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.filterText.setTag((Object) null);
        // Tags the root view with this binding; invalidateAll then schedules the first full bind.
        this.setRootTag(v);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including bits from the initial -1, counts as pending work.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only bit 16. Both the 25 and 20 masks include 16,
            // so this alone makes every block in executeBindings run.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldChangeId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the presenter, as registered by updateRegistration in
                // setPresenter; notices for any other field are ignored.
                return this.onChangePresenter((SearchResultsPresenter) object, fieldChangeId);
            default:
                return false;
        }
    }

    public final boolean onChangePresenter(SearchResultsPresenter object, int fieldChangeId) {
        // Change id 0 (whole object) sets bit 1 and change id 43 sets bit 8. Both feed the colour
        // block, and any other change id returns false without marking work.
        if (fieldChangeId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldChangeId == 43) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setPresenter(SearchResultsPresenter presenter) {
        // Registering under local id 0 routes the presenter's change notices to onFieldChange,
        // which dispatches id 0 to onChangePresenter.
        this.updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // 114 is the same variable id that setVariable maps to setPresenter.
        this.notifyPropertyChanged(114);
        super.J();
    }

    /**
     * Forwards clicks to whichever ViewClickListener was last given to setValue, so the adapter
     * can stay attached while its target changes.
     */
    public static class ClickListenerImpl implements View.OnClickListener {
        public ViewClickListener value;

        @Override
        public void onClick(View v) {
            value.onClick(v);
        }

        public ClickListenerImpl setValue(ViewClickListener value) {
            this.value = value;
            // Gives null back for a null value, so the caller would clear the views' listeners
            // instead of attaching an adapter with nothing to forward to.
            return this.value == null ? null : this;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids: 114 = presenter, 129 = label, 22 = listener. Any other id returns false,
        // meaning this binding does not take it.
        if (114 == variableId) {
            this.setPresenter((SearchResultsPresenter) variable);
        } else if (129 == variableId) {
            this.setLabel((SddsSmallBtnLabel) variable);
        } else {
            if (22 != variableId) {
                return false;
            }

            this.setListener((ViewClickListener) variable);
        }

        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears under the lock, so changes arriving while binding runs
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SearchResultsPresenter p = this.presenter;
        FilterLayoutBinding.ClickListenerImpl mListenerSetValue = null;
        Drawable triggerImageDrawableFilter = null;
        int txtSortColor = 0;
        int filterOrder;
        // Mask 25 = bits 1, 8 and 16: a new presenter, a presenter field-43 change, or a full
        // invalidation.
        if ((dirtyFlags & 25L) != 0L) {
            // A null presenter counts as start index 0, which gives the default colours.
            filterOrder = p != null ? p.getStartIndex() : 0;
            if ((dirtyFlags & 25L) != 0L) {
                if (filterOrder > 0) {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 128L;
                }
            }

            // For example, a start index of 3 gives red text and the red filter icon, while 0 or a
            // negative index gives the default body colour and the plain 16 icon.
            if (filterOrder > 0) {
                txtSortColor = getColorFromResource(this.filterText, R.color.red);
                triggerImageDrawableFilter = AppCompatResources.getDrawable(this.triggerImage.getContext(), R.drawable.ic_filter_red);
            } else {
                txtSortColor = getColorFromResource(this.filterText, R.color.color_text_default_body);
                triggerImageDrawableFilter = AppCompatResources.getDrawable(this.triggerImage.getContext(), R.drawable.ic_sdds_filter_16);
            }
        }

        // Mask 20 = bits 4 and 16. The adapter is created or updated only when a listener exists.
        if ((dirtyFlags & 20L) != 0L && this.listener != null) {
            FilterLayoutBinding.ClickListenerImpl mListenerOldValue = this.mListener;
            if (this.mListener == null) {
                mListenerOldValue = new FilterLayoutBinding.ClickListenerImpl();
                this.mListener = mListenerOldValue;
            }

            mListenerSetValue = mListenerOldValue.setValue(this.listener);
        }

        // With a null listener, mListenerSetValue stays null here, so all four views have their
        // click listeners removed.
        if ((dirtyFlags & 20L) != 0L) {
            this.filterLayout.setOnClickListener(mListenerSetValue);
            this.extraActionImage.setOnClickListener(mListenerSetValue);
            this.extraActionFrame.setOnClickListener(mListenerSetValue);
            this.sortLayout.setOnClickListener(mListenerSetValue);
        }

        // Bit 16 is set only by invalidateAll, so the sort icon is loaded on full invalidations
        // and not on presenter or listener changes.
        if ((dirtyFlags & 16L) != 0L) {
            SddsImageView sortIconView = this.sortIcon;
            SddsImageView.loadImage(sortIconView, this.sortIcon.getResources().getString(R.string.ic_sort_view));
        }

        // Applies the drawable and colour chosen above under the same 25 mask, so the two are
        // always updated together.
        if ((dirtyFlags & 25L) != 0L) {
            ImageBindings.bindDrawable(this.triggerImage, triggerImageDrawableFilter);
            this.filterText.setTextColor(txtSortColor);
        }

    }

    public void setLabel(SddsSmallBtnLabel label) {
        // Sets no dirty bit and requests no rebind; executeBindings does not read the label.
        this.label = label;
    }

    @Override
    public void setListener(ViewClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 4 makes the next executeBindings rebuild the click wiring.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(22);
        super.J();
    }

}
