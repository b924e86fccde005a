/*
 * Data binding for a notification order row. The constructor maps nine views out of the inflated
 * layout by index and hands them to the superclass. setItem, or a full change on the observed
 * item, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those flags under a lock and, when bit 1 or bit 2 is set, copies the item's strings into the
 * text views and sets the image's URL and visibility. With a null item, every view gets null text
 * and the image is hidden.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.ui.customview.SendoTextView;

public class ItemNotificationOrderBinding extends BaseNotificationOrderBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two views that have no binding expression are given indexes 7 and 8 so that mapBindings
     * still places them in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final FrameLayout rootLayout;

    static {
        sViewsWithIds.put(ViewIds.llBackground, 7);
        sViewsWithIds.put(ViewIds.tvTotalTitle, 8);
    }

    public ItemNotificationOrderBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the length of the bindings array, covering indexes 0 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemNotificationOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, which holds the item. Array
        // slots map to views here: 4 is the image, 7 is the background layout, and 1, 2, 3, 5, 6
        // and 8 are text views.
        super(bindingComponent, root, 1, (SddsImageView) bindings[4], (LinearLayout) bindings[7], (SendoTextView) bindings[3], (SendoTextView) bindings[5], (SendoTextView) bindings[2], (SendoTextView) bindings[1], (SendoTextView) bindings[6], (SendoTextView) bindings[8]);
        // All bits are set here, and invalidateAll below then narrows the flags to 2.
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.amountView.setTag(null);
        this.timestampView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 means that everything must be rebound. executeBindings checks it
            // together with the item bit (1) through the mask 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the item variable is recognised, and any other id returns false.
        if (BR.item == variableId) {
            setItem((NotifyItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(NotifyItemViewModel item) {
        // Slot 0 matches case 0 in onFieldChange, so changes on this item go to onChangeItem.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((NotifyItemViewModel) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeItem(NotifyItemViewModel objItem, int fieldId) {
        // Only an all-properties change marks the row dirty. A change to a single property of the
        // item is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset under the lock, so a setItem that arrives after this
            // point sets new bits and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NotifyItemViewModel item = this.item;
        // 3 is bit 1 (item set or changed) plus bit 2 (full invalidation).
        long itemDirtyFlags = dirtyFlags & 3L;
        int contentTextVisible = 0;
        String contentText = null;
        String itemTitle;
        String titleText;
        String totalText;
        String itemAvatar;
        Spanned contentTextSpan;
        if (itemDirtyFlags != 0L) {
            String titleHtml;
            if (item != null) {
                contentText = item.getDescription();
                itemTitle = item.getPriceText();
                titleText = item.getTimestamp();
                totalText = item.getAmountText();
                itemAvatar = item.getSubtitle();
                titleHtml = item.getTitle();
            } else {
                titleHtml = null;
                itemTitle = null;
                titleText = null;
                totalText = null;
                itemAvatar = null;
            }
            // A null description counts as length 0.
            int contentTextLength = contentText != null ? contentText.length() : 0;
            // The title is parsed as HTML into styled text, and a null title stays null.
            contentTextSpan = titleHtml != null ? Html.fromHtml(titleHtml) : null;
            boolean hasContentText = contentTextLength > 0;
            if (itemDirtyFlags != 0L) {
                dirtyFlags |= hasContentText ? 8L : 4L;
            }
            if (!hasContentText) {
                // The image is hidden when the description is null or empty. Otherwise visibility
                // stays 0, which is View.VISIBLE.
                contentTextVisible = View.GONE;
            }
        } else {
            contentTextSpan = null;
            itemTitle = null;
            titleText = null;
            totalText = null;
            itemAvatar = null;
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.imageView.setVisibility(contentTextVisible);
            // The description string also serves as the image URL.
            SddsImageView.setImageUrl(this.imageView, contentText);
            // Mapping: title to titleView, subtitle to subtitleView, amount text to amountView,
            // timestamp to timestampView, and price text to priceView.
            TextViewBindingAdapter.setText(this.titleView, contentTextSpan);
            TextViewBindingAdapter.setText(this.subtitleView, itemAvatar);
            TextViewBindingAdapter.setText(this.amountView, totalText);
            TextViewBindingAdapter.setText(this.timestampView, titleText);
            TextViewBindingAdapter.setText(this.priceView, itemTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return 0L != this.mDirtyFlags;
        }
    }
}
